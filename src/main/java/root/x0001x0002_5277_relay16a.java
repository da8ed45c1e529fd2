/*
 * Drives a device on the 5277 bus through the inherited `iface` and `addr` fields. `dataParser`
 * turns a raw status payload into port flags, temperature and power. `exec` hands switching and
 * timer commands to the superclass. `getConfiguration` reads the bus address and four setting
 * bytes into records keyed 0 to 4. `setConfiguration` takes records with the same keys, changes
 * the address if needed, then writes the four settings, so records read by one can be passed back
 * to the other.
 */
package root;

import c5277_configuration.ChoiceboxCR;
import c5277_configuration.ConfigurationRecord;
import c5277_configuration.TextfieldCR;

import c5277_interfaces.DeviceStorage;
import c5277_interfaces.LogHandler;
import c5277_interfaces.enums.ECommandType;
import c5277_interfaces.enums.ELang;
import c5277_interfaces.enums.ELogType;
import c5277_interfaces.enums.EMeasureType;
import c5277_interfaces.enums.EProcResult;
import c5277_interfaces.events.Event;

import java.util.HashMap;

import ru.p5277.cip.bus5277.BodyInfo;
import ru.p5277.cip.bus5277.BodyRaw;
import ru.p5277.cip.bus5277.BodySettingsRead;
import ru.p5277.cip.bus5277.BodySettingsWrite;
import ru.p5277.cip.bus5277.Bus5277DeviceInstance;
import ru.p5277.cip.bus5277.Bus5277Packet;
import ru.p5277.cip.bus5277.enums.E5277_PM;
import ru.p5277.cip.bus5277.enums.E5277_RBT;
import ru.p5277.cip.bus5277.enums.E5277_RCM;
import ru.p5277.cip.bus5277.enums.E5277_RSM;
import ru.p5277.cip.bus5277.enums.ECRName;
import ru.p5277.cip.bus5277.enums.EFunc;
import ru.p5277.cip.bus5277.enums.EResp;

public class x0001x0002_5277_relay16a extends Bus5277DeviceInstance
{
    public x0001x0002_5277_relay16a(LogHandler _log, DeviceStorage _storage, long _timeDelta)
    {
        super(_log, _storage, _timeDelta, 5);
        version = "0.2";
    }

    @Override
    protected void dataParser(long _uptime, byte[] _data, HashMap<Integer, Object> _measures, boolean _isEvent)
    {
        // The payload is read in order: one status byte, then two `Sdnf` values, temperature first
        // and current second; changing the read order would shift every measure.
        BodyRaw body = new BodyRaw(_data, 0, _data.length);
        int value = body.getByte();
        // Bit 0 gives `CNTR_PORT` and bit 4 gives `DATA_PORT`; for a status byte of 0x10
        // `CNTR_PORT` is false and `DATA_PORT` is true.
        _measures.put(0x1000000 | EMeasureType.CNTR_PORT.getId(), 0 != (value & 0x01));
        _measures.put(0x1000000 | EMeasureType.DATA_PORT.getId(), 0 != (value & 0x10));
        _measures.put(EMeasureType.TEMPERATURE.getId(), body.getSdnf());
        Float current = body.getSdnf();
        // Power is 250 times the current, so 2.0 gives 500.0; a null current yields a null power
        // instead of failing on unboxing.
        Float power = null == current ? null : 250 * current;
        _measures.put(EMeasureType.POWER_S.getId(), power);
    }

    @Override
    public EProcResult exec(ECommandType _command, int _channelNum, byte[] _param)
    {
        // Only the four listed command types are passed to the superclass `exec` together with the
        // fixed value 1.
        return exec(_command, _channelNum, _param, 1, new ECommandType[]{ECommandType.TURN_OFF, ECommandType.TURN_ON, ECommandType.SWITCH, ECommandType.SET_TIMER});
    }

    protected EProcResult inquireRs485(HashMap<Integer, Object> _measures, HashMap<Integer, Event> _events)
    {
        // Returns `UNSUPPORTED` and leaves both maps untouched.
        return EProcResult.UNSUPPORTED;
    }

    @Override
    public EProcResult getConfiguration(HashMap<Integer, ConfigurationRecord> _records
                                        , boolean _uidAddressing
                                        , ELang _lang)
    {
        // `INVALID_DATA` remains the result whenever a reply is neither `OK` nor `NO_ANSWER`.
        EProcResult result = EProcResult.INVALID_DATA;
        try
        {
            Bus5277Packet respB5p = (Bus5277Packet)iface.communicate(new Bus5277Packet(EFunc.INFO, addr), 36, 20, false);
            if(EResp.OK == respB5p.getResp())
            {
                // The address shown in record 0 is taken from the INFO reply.
                BodyInfo bi = new BodyInfo(respB5p.getBody().getData(), 0);
                // Reads four bytes from settings offset 0, the same block that `setConfiguration`
                // writes.
                respB5p = (Bus5277Packet)iface.communicate(new Bus5277Packet(EFunc.SETTINGS_READ, addr, new BodySettingsRead(0, 4)), 7, 20, false);
                if(EResp.OK == respB5p.getResp())
                {
                    BodyRaw br = respB5p.getBody();
                    // The first three settings keep only their low three bits, so a byte of 0x0D
                    // becomes 5; the port mode keeps the full unsigned byte.
                    int rcmId = br.getByte() & 0x07;
                    int rbtId = br.getByte() & 0x07;
                    int rsmId = br.getByte() & 0x07;
                    int pmId = br.getByte() & 0xff;
                    // The port-mode choices are built from exactly four `E5277_PM` constants,
                    // while the other choiceboxes get their lists from `fill`.
                    HashMap<Integer, String> epms = new HashMap<>();
                    epms.put(E5277_PM.PM_NONE.getId(), E5277_PM.PM_NONE.getText(_lang));
                    epms.put(E5277_PM.PM_DI.getId(), E5277_PM.PM_DI.getText(_lang));
                    epms.put(E5277_PM.PM_DIH.getId(), E5277_PM.PM_DIH.getText(_lang));
                    epms.put(E5277_PM.PM_BUTTON.getId(), E5277_PM.PM_BUTTON.getText(_lang));
                    // Record keys 0 to 4 follow the order in which `setConfiguration` reads them
                    // back.
                    _records.put(0, new TextfieldCR(0, ECRName.ADDRESS.getText(_lang), Integer.toString(bi.getBusAddr()), "\\d"));
                    _records.put(1, new ChoiceboxCR(1, ECRName.CONTROL_MODE.getText(_lang), Integer.toString(rcmId), E5277_RCM.fill(_lang)));
                    _records.put(2, new ChoiceboxCR(2, ECRName.BUTTONS_TYPE.getText(_lang), Integer.toString(rbtId), E5277_RBT.fill(_lang)));
                    _records.put(3, new ChoiceboxCR(3, ECRName.START_MODE.getText(_lang), Integer.toString(rsmId), E5277_RSM.fill(_lang)));
                    _records.put(4, new ChoiceboxCR(4, ECRName.EPORT_MODE.getText(_lang), Integer.toString(pmId), epms));
                    result = EProcResult.OK;
                }
                else if(EResp.NO_ANSWER == respB5p.getResp())
                {
                    result = EProcResult.TIMEOUT;
                }
            }
            else if(EResp.NO_ANSWER == respB5p.getResp())
            {
                result = EProcResult.TIMEOUT;
            }
        }
        catch(Exception ex)
        {
            // Any exception, including a failed cast of the reply, is logged and reported as
            // `FAULT`.
            log(ELogType.ERR, ex);
            result = EProcResult.FAULT;
        }
        return result;
    }

    @Override
    public EProcResult setConfiguration(HashMap<Integer, ConfigurationRecord> _records
                                        , boolean _uidAddressing
                                        , ELang _lang)
    {
        EProcResult result = EProcResult.INVALID_DATA;
        try
        {
            // A missing record 0 or a non-numeric value throws, and the method returns `FAULT`
            // before anything is sent.
            int newAddr = Integer.parseInt(_records.get(0).getValue());
            // The address changes first and the settings write that follows goes to newAddr;
            // if the change fails or times out, the method returns before any settings are
            // written.
            if(newAddr != addr)
            {
                // The new address is sent as a single byte, so values above 255 are truncated; for
                // example, 300 becomes 44.
                BodyRaw body = new BodyRaw(new byte[]{(byte)newAddr}, 0, 1);
                Bus5277Packet respB5p = (Bus5277Packet)iface.communicate(new Bus5277Packet(EFunc.ADDR_SET, addr, body), 4, 20, false);
                if(EResp.NO_ANSWER == respB5p.getResp())
                {
                    return EProcResult.TIMEOUT;
                }
                if(EResp.OK != respB5p.getResp())
                {
                    return result;
                }
            }
            // Values are cast to bytes in the same order that `getConfiguration` reads them,
            // giving the four-byte block written at offset 0.
            byte rcmId = (byte)Integer.parseInt(_records.get(1).getValue());
            byte rbtId = (byte)Integer.parseInt(_records.get(2).getValue());
            byte rsmId = (byte)Integer.parseInt(_records.get(3).getValue());
            byte pmId = (byte)Integer.parseInt(_records.get(4).getValue());
            byte[] data = {rcmId, rbtId, rsmId, pmId};
            // The write is addressed to `newAddr`, which equals `addr` when the address was left
            // unchanged.
            Bus5277Packet respB5p = (Bus5277Packet)iface.communicate(new Bus5277Packet(EFunc.SETTINGS_WRITE, newAddr, new BodySettingsWrite(0, data)), 4, 20, false);
            if(EResp.OK == respB5p.getResp())
            {
                result = EProcResult.OK;
            }
            else if(EResp.NO_ANSWER == respB5p.getResp())
            {
                result = EProcResult.TIMEOUT;
            }
        }
        catch(Exception ex)
        {
            log(ELogType.ERR, ex);
            result = EProcResult.FAULT;
        }
        return result;
    }
}
