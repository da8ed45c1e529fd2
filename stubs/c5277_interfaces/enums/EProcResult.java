// Stand-in for the host program's enum EProcResult.
package c5277_interfaces.enums;

public enum EProcResult
{
    OK, INVALID_DATA, TIMEOUT, FAULT, UNSUPPORTED
}
