// Stand-in for the bus library.
package ru.p5277.cip.bus5277;

public interface Bus5277Interface
{
    Object communicate(Bus5277Packet _packet, int _respSize, int _timeout, boolean _flag);
}
