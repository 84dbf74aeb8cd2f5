// Stand-in for a CameraX internal (a deferrable surface).
package core;

public class SurfaceHandle {
}
