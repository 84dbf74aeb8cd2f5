// Stand-in for CameraX's sequential executor: runs tasks in order on a delegate.
package executor;

import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    private final g0.g_2 serial;

    public SerialExecutor(Executor delegate) {
        serial = new g0.g_2(delegate);
    }

    @Override
    public void execute(Runnable task) {
        serial.execute(task);
    }
}
