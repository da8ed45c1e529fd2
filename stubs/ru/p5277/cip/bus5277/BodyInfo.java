// Stand-in for the bus library's INFO reply body.
package ru.p5277.cip.bus5277;

public class BodyInfo
{
    private final int busAddr;

    public BodyInfo(byte[] _data, int _offset)
    {
        busAddr = _data[_offset] & 0xff;
    }

    public int getBusAddr()
    {
        return busAddr;
    }
}
