// Stand-in for the bus library.
package ru.p5277.cip.bus5277.enums;

import c5277_interfaces.enums.ELang;

public enum ECRName
{
    ADDRESS, CONTROL_MODE, BUTTONS_TYPE, START_MODE, EPORT_MODE;

    public String getText(ELang _lang)
    {
        return name();
    }
}
