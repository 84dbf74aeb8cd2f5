// Stand-in for a CameraX operation.
package listeners;

public class Operation {
    public interface Callback {
    }
}
