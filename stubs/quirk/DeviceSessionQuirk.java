// Stand-in for a CameraX quirk (only its class is asked for).
package quirk;

public class DeviceSessionQuirk {
}
