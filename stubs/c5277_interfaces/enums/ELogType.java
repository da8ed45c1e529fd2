// Stand-in for the host's interfaces.
package c5277_interfaces.enums;

public enum ELogType
{
    ERR
}
