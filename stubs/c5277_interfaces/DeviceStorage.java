// Stand-in for the host program's device storage interface; the driver only hands it on.
package c5277_interfaces;

public interface DeviceStorage
{
}
