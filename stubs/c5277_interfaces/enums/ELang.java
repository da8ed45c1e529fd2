// Stand-in for the host program's enum ELang.
package c5277_interfaces.enums;

public enum ELang
{
    EN
}
