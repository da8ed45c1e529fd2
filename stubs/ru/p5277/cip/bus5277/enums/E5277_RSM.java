// Stand-in for the bus library.
package ru.p5277.cip.bus5277.enums;

import c5277_interfaces.enums.ELang;
import java.util.HashMap;

public enum E5277_RSM
{
    RSM_OFF, RSM_ON, RSM_LAST;

    public static HashMap<Integer, String> fill(ELang _lang)
    {
        HashMap<Integer, String> result = new HashMap<>();
        for(E5277_RSM item : values())
        {
            result.put(item.ordinal(), item.name());
        }
        return result;
    }
}
