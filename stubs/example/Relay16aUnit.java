// Stand-in for the relay16a unit, in memory.
package example;

import c5277_interfaces.enums.ECommandType;
import java.nio.ByteBuffer;
import java.util.Arrays;
import ru.p5277.cip.bus5277.*;
import ru.p5277.cip.bus5277.enums.EResp;

public class Relay16aUnit implements Bus5277Interface
{
    public int addr;
    public boolean relay;
    public boolean dataPort;
    public float temperature;
    public float current;
    private final byte[] settings = new byte[4];

    public Relay16aUnit(int _addr)
    {
        addr = _addr;
    }

    @Override
    public Object communicate(Bus5277Packet _packet, int _respSize, int _timeout, boolean _flag)
    {
        if(addr != _packet.getAddr())
        {
            return new Bus5277Packet(EResp.NO_ANSWER, null);
        }
        byte[] data = null == _packet.getBody() ? null : _packet.getBody().getData();
        byte[] reply = {};
        switch(_packet.getFunc())
        {
            case INFO -> reply = new byte[]{(byte)addr};
            case SETTINGS_READ -> reply = Arrays.copyOfRange(settings, data[0], data[0] + data[1]);
            case SETTINGS_WRITE -> System.arraycopy(data, 1, settings, data[0], data.length - 1);
            case ADDR_SET -> addr = data[0] & 0xff;
            case EXEC -> relay = ECommandType.SWITCH == ECommandType.values()[data[0]] ? !relay : ECommandType.TURN_OFF.ordinal() != data[0];
            default -> reply = ByteBuffer.allocate(9).put((byte)((relay ? 0x01 : 0) | (dataPort ? 0x10 : 0))).putFloat(temperature).putFloat(current).array();
        }
        return new Bus5277Packet(EResp.OK, new BodyRaw(reply, 0, reply.length));
    }
}
