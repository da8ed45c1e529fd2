// Stand-in for the host's form records.
package c5277_configuration;

import java.util.HashMap;

public class ChoiceboxCR extends ConfigurationRecord
{
    public ChoiceboxCR(int _id, String _name, String _value, HashMap<Integer, String> _items)
    {
        super(_id, _name, _value);
    }
}
