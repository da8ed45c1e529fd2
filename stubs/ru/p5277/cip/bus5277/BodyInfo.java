// Stand-in for the bus library.
package ru.p5277.cip.bus5277;

public class BodyInfo extends BodyRaw
{
    public BodyInfo(byte[] _data, int _offset)
    {
        super(_data, _offset, 1);
    }

    public int getBusAddr()
    {
        return getByte();
    }
}
