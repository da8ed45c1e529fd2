// Stand-in for the bus library's link to the 5277 bus.
package ru.p5277.cip.bus5277;

public interface Bus5277Interface
{
    Object communicate(Bus5277Packet _packet, int _respSize, int _timeout, boolean _flag);
}
