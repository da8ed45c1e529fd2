/*
 * Runs x0001x0002_5277_relay16a against the in-memory Relay16aUnit and checks configuration reads
 * and writes, relay commands, polled measures, timeouts and rejected input. Each test works
 * through the helpers read, write and exec, which wrap the driver calls and assert on their result
 * codes. JUnit builds a new instance for each test, so the unit, the driver and the record map
 * start fresh every time.
 */
package root;

import static org.junit.Assert.*;

import c5277_configuration.ConfigurationRecord;
import c5277_interfaces.enums.*;
import example.Relay16aUnit;
import java.util.HashMap;
import org.junit.Test;

public class Relay16aTest
{
    private final Relay16aUnit unit = new Relay16aUnit(5);
    private final x0001x0002_5277_relay16a driver = new x0001x0002_5277_relay16a((_type, _obj) -> {}, null, 0);
    private final HashMap<Integer, ConfigurationRecord> records = new HashMap<>();

    public Relay16aTest()
    {
        // The unit was built at address 5, so the driver must target 5 to get answers.
        driver.connect(unit, 5);
    }

    private String read()
    {
        assertEquals(EProcResult.OK, driver.getConfiguration(records, false, ELang.EN));
        // HashMap lists the small Integer keys used here in ascending order, so the string begins
        // with record 0.
        return records.values().stream().map(ConfigurationRecord::getValue).toList().toString();
    }

    private EProcResult write(String... _values)
    {
        for(int i = 0; i < _values.length; i++)
        {
            // The record map is empty until read() has filled it, and get(i) then returns null, so
            // every test calls read() before it writes. Records beyond the values given keep what
            // the last read left in them.
            records.get(i).setValue(_values[i]);
        }
        return driver.setConfiguration(records, false, ELang.EN);
    }

    private boolean exec(ECommandType _command, int _channelNum)
    {
        // Only channel 1 is accepted. Any other channel must return UNSUPPORTED, and the relay
        // state returned then shows whether the unit was left untouched.
        assertEquals(1 == _channelNum ? EProcResult.OK : EProcResult.UNSUPPORTED, driver.exec(_command, _channelNum, new byte[0]));
        return unit.relay;
    }

    @Test
    public void readsConfiguration()
    {
        assertEquals("[5, 0, 0, 0, 0]", read());
    }

    @Test
    public void writesConfigurationAtNewAddress()
    {
        read();
        assertEquals(EProcResult.OK, write("6", "1", "2", "11", "9"));
        // Record 0 holds the unit's bus address, and the in-memory unit answers only packets sent
        // to its current address, so the driver is moved to 6 before reading back.
        driver.connect(unit, 6);
        // The fourth value, written as 11, is expected to read back as 3.
        assertEquals("[6, 1, 2, 3, 9]", read());
    }

    @Test
    public void commandsSwitchRelay()
    {
        // Trace: TURN_ON sets the relay, SWITCH toggles it off, SET_TIMER is expected to leave it
        // on, TURN_OFF clears it, and TURN_ON on channel 2 is rejected, so the relay stays off.
        assertTrue(exec(ECommandType.TURN_ON, 1));
        assertFalse(exec(ECommandType.SWITCH, 1));
        assertTrue(exec(ECommandType.SET_TIMER, 1));
        assertFalse(exec(ECommandType.TURN_OFF, 1));
        assertFalse(exec(ECommandType.TURN_ON, 2));
    }

    @Test
    public void pollGivesMeasures()
    {
        HashMap<Integer, Object> measures = new HashMap<>();
        unit.relay = true;
        unit.temperature = 21.5f;
        unit.current = 2;
        assertEquals(EProcResult.OK, driver.inquire(measures, null));
        assertEquals("{0=21.5, 1=500.0, 16777218=true, 16777219=false}", measures.toString());
        unit.relay = false;
        unit.dataPort = true;
        unit.current = Float.NaN;
        driver.inquire(measures, null);
        // The same map is reused here. A NaN current leaves key 1 in place with a null value
        // instead of removing it, and the two flag keys swap.
        assertEquals("{0=21.5, 1=null, 16777218=false, 16777219=true}", measures.toString());
    }

    @Test
    public void silentUnitTimesOut()
    {
        read();
        // The unit still answers only at address 5, so with the driver pointed at 9 both reading
        // and writing must report TIMEOUT. write("5") relies on the records filled by the read
        // above.
        driver.connect(unit, 9);
        assertEquals(EProcResult.TIMEOUT, driver.getConfiguration(records, false, ELang.EN));
        assertEquals(EProcResult.TIMEOUT, write("5"));
    }

    @Test
    public void recordNotNumberFaultsAndWritesNothing()
    {
        read();
        // The non-numeric third value must fail the whole write. Even the valid first two values
        // are not stored, as the read below shows.
        assertEquals(EProcResult.FAULT, write("5", "2", "x"));
        assertEquals("[5, 0, 0, 0, 0]", read());
    }
}
