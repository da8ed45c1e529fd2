// Stand-in for the bus library.
package ru.p5277.cip.bus5277;

public class BodySettingsRead extends BodyRaw
{
    public BodySettingsRead(int _offset, int _size)
    {
        super(new byte[]{(byte)_offset, (byte)_size}, 0, 2);
    }
}
