// Stand-in for a CameraX internal: a processing node's output, released once nothing uses it.
package processing;

public class OutputNode {
    public boolean released;
    public boolean closed;

    public void checkRelease() {
        if (released) closed = true;
    }
}
