// Stand-in for a CameraX internal (shrunk): the GL state of a surface processor.
package m0;

public class j_2 {
    public int i;
    public boolean current;
    public int textureRequests;

    public void d(boolean makeCurrent) {
        current = makeCurrent;
    }

    public void c() {
        textureRequests++;
    }
}
