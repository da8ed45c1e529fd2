// Stand-in for the host program's enum ELogType.
package c5277_interfaces.enums;

public enum ELogType
{
    ERR
}
