/*
 * Holds the executor passed in, its own SyncCounter, and a pending flag that starts false.
 */
package app.bridge;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import app.bridge.q_2;

public final class TaskQueue {

    @NonNull
    public final SyncCounter lock = new SyncCounter();
    @NonNull
    public final Executor executor;
    public boolean pending = false;

    public TaskQueue(@NonNull q_2 listenerRegistry, @NonNull g0.g_2 executor) {
        this.executor = executor;
    }
}
