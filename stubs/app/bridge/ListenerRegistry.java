// Stand-in for a CameraX internal: a camera control that runs its work on an executor.
package app.bridge;

import java.util.concurrent.Executor;

public class ListenerRegistry {
    public final Executor executor;

    public ListenerRegistry(Executor executor) {
        this.executor = executor;
    }
}
