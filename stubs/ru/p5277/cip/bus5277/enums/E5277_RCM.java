// Stand-in for the bus library.
package ru.p5277.cip.bus5277.enums;

import c5277_interfaces.enums.ELang;
import java.util.HashMap;

public enum E5277_RCM
{
    RCM_LOCAL, RCM_REMOTE;

    public static HashMap<Integer, String> fill(ELang _lang)
    {
        HashMap<Integer, String> result = new HashMap<>();
        for(E5277_RCM item : values())
        {
            result.put(item.ordinal(), item.name());
        }
        return result;
    }
}
