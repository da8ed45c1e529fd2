// Stand-in for the host's form records.
package c5277_configuration;

public abstract class ConfigurationRecord
{
    private final String name;
    private String value;

    public ConfigurationRecord(int _id, String _name, String _value)
    {
        name = _name;
        value = _value;
    }

    public String getName()
    {
        return name;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String _value)
    {
        value = _value;
    }
}
