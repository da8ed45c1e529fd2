// Stand-in for the host program's log interface.
package c5277_interfaces;

import c5277_interfaces.enums.ELogType;

public interface LogHandler
{
    void log(ELogType _type, Object _obj);
}
