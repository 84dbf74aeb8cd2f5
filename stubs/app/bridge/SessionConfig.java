// Stand-in for a CameraX internal (a capture session configuration).
package app.bridge;

public class SessionConfig {
}
