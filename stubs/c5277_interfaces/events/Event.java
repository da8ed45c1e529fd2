// Stand-in for the host program's event class.
package c5277_interfaces.events;

public class Event
{
}
