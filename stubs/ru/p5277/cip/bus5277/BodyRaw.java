// Stand-in for the bus library.
package ru.p5277.cip.bus5277;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class BodyRaw
{
    private final byte[] data;
    private int pos;

    public BodyRaw(byte[] _data, int _offset, int _length)
    {
        data = Arrays.copyOfRange(_data, _offset, _offset + _length);
    }

    public byte[] getData()
    {
        return data;
    }

    public int getByte()
    {
        return data[pos++] & 0xff;
    }

    public Float getSdnf()
    {
        float value = ByteBuffer.wrap(data, pos, 4).getFloat();
        pos += 4;
        return Float.isNaN(value) ? null : value;
    }
}
