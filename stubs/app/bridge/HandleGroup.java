// Stand-in for a CameraX internal: handles released together.
package app.bridge;

import java.util.ArrayList;
import java.util.List;

public class HandleGroup {
    public final List<Handle> handles = new ArrayList<>();

    public static class Handle {
        public boolean released;

        public void release() {
            released = true;
        }
    }
}
