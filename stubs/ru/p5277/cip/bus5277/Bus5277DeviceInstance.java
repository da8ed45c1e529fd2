// Stand-in for the bus library.
package ru.p5277.cip.bus5277;

import c5277_configuration.ConfigurationRecord;
import c5277_interfaces.*;
import c5277_interfaces.enums.*;
import c5277_interfaces.events.Event;
import java.nio.ByteBuffer;
import java.util.*;
import ru.p5277.cip.bus5277.enums.*;

public abstract class Bus5277DeviceInstance
{
    private final LogHandler logHandler;
    private final long timeDelta;
    protected String version;
    protected Bus5277Interface iface;
    protected int addr;

    public Bus5277DeviceInstance(LogHandler _log, DeviceStorage _storage, long _timeDelta, int _recordsQnt)
    {
        logHandler = _log;
        timeDelta = _timeDelta;
    }

    public void connect(Bus5277Interface _iface, int _addr)
    {
        iface = _iface;
        addr = _addr;
    }

    protected abstract void dataParser(long _uptime, byte[] _data, HashMap<Integer, Object> _measures, boolean _isEvent);

    public abstract EProcResult exec(ECommandType _command, int _channelNum, byte[] _param);

    protected abstract EProcResult inquireRs485(HashMap<Integer, Object> _measures, HashMap<Integer, Event> _events);

    public abstract EProcResult getConfiguration(HashMap<Integer, ConfigurationRecord> _records, boolean _uidAddressing, ELang _lang);

    public abstract EProcResult setConfiguration(HashMap<Integer, ConfigurationRecord> _records, boolean _uidAddressing, ELang _lang);

    public EProcResult inquire(HashMap<Integer, Object> _measures, HashMap<Integer, Event> _events)
    {
        EProcResult result = inquireRs485(_measures, _events);
        if(EProcResult.UNSUPPORTED == result)
        {
            Bus5277Packet respB5p = (Bus5277Packet)iface.communicate(new Bus5277Packet(EFunc.DATA_READ, addr), 12, 20, false);
            result = toResult(respB5p);
            if(EProcResult.OK == result)
            {
                dataParser(System.currentTimeMillis() - timeDelta, respB5p.getBody().getData(), _measures, false);
            }
        }
        return result;
    }

    protected EProcResult exec(ECommandType _command, int _channelNum, byte[] _param, int _channels, ECommandType[] _supported)
    {
        if(1 > _channelNum || _channelNum > _channels || !Arrays.asList(_supported).contains(_command))
        {
            return EProcResult.UNSUPPORTED;
        }
        byte[] data = ByteBuffer.allocate(2 + _param.length).put((byte)_command.ordinal()).put((byte)_channelNum).put(_param).array();
        return toResult((Bus5277Packet)iface.communicate(new Bus5277Packet(EFunc.EXEC, addr, new BodyRaw(data, 0, data.length)), 4, 20, false));
    }

    private EProcResult toResult(Bus5277Packet _resp)
    {
        return EResp.OK == _resp.getResp() ? EProcResult.OK : EResp.NO_ANSWER == _resp.getResp() ? EProcResult.TIMEOUT : EProcResult.INVALID_DATA;
    }

    protected void log(ELogType _type, Exception _ex)
    {
        logHandler.log(_type, _ex);
    }
}
