// Stand-in for the host's interfaces.
package c5277_interfaces.events;

public class Event
{
}
