// Stand-in for the host's interfaces.
package c5277_interfaces;

import c5277_interfaces.enums.ELogType;

public interface LogHandler
{
    void log(ELogType _type, Object _obj);
}
