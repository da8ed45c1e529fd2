// Stand-in for the host's interfaces.
package c5277_interfaces.enums;

public enum EMeasureType
{
    TEMPERATURE, POWER_S, CNTR_PORT, DATA_PORT;

    public int getId()
    {
        return ordinal();
    }
}
