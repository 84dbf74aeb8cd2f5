// Stand-in for a Firebase thread-pool executor.
package tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SimpleExecutor implements Executor {
    private final ExecutorService pool;

    public SimpleExecutor(int threads) {
        pool = Executors.newFixedThreadPool(threads);
    }

    @Override
    public void execute(Runnable task) {
        pool.execute(task);
    }
}
