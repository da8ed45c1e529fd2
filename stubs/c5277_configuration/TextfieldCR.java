// Stand-in for the host's form records.
package c5277_configuration;

public class TextfieldCR extends ConfigurationRecord
{
    public TextfieldCR(int _id, String _name, String _value, String _pattern)
    {
        super(_id, _name, _value);
    }
}
