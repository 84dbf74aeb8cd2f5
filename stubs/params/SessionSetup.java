// Stand-in for a CameraX internal (session output configuration).
package params;

public class SessionSetup {
}
