// Stand-in for the host program: runs each job once.
package example;

import c5277_configuration.ConfigurationRecord;
import c5277_interfaces.enums.*;
import java.util.HashMap;
import root.x0001x0002_5277_relay16a;

public class Host
{
    public static void main(String[] _args)
    {
        Relay16aUnit unit = new Relay16aUnit(5);
        unit.temperature = 23.5f;
        unit.current = 2.0f;
        x0001x0002_5277_relay16a driver = new x0001x0002_5277_relay16a((_type, _obj) -> System.out.println(_type + ": " + _obj), null, System.currentTimeMillis());
        driver.connect(unit, 5);
        HashMap<Integer, ConfigurationRecord> records = new HashMap<>();
        System.out.println("getConfiguration: " + driver.getConfiguration(records, false, ELang.EN));
        for(ConfigurationRecord record : records.values())
        {
            System.out.println("  " + record.getName() + " = " + record.getValue());
        }
        records.get(0).setValue("6");
        records.get(3).setValue("2");
        System.out.println("setConfiguration: " + driver.setConfiguration(records, false, ELang.EN));
        driver.connect(unit, 6);
        System.out.println("exec TURN_ON: " + driver.exec(ECommandType.TURN_ON, 1, new byte[0]));
        HashMap<Integer, Object> measures = new HashMap<>();
        System.out.println("inquire: " + driver.inquire(measures, new HashMap<>()) + ", measures: " + measures);
    }
}
