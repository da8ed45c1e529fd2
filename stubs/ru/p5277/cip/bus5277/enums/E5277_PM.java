// Stand-in for the bus library.
package ru.p5277.cip.bus5277.enums;

import c5277_interfaces.enums.ELang;

public enum E5277_PM
{
    PM_NONE, PM_DI, PM_DIH, PM_BUTTON;

    public int getId()
    {
        return ordinal();
    }

    public String getText(ELang _lang)
    {
        return name();
    }
}
