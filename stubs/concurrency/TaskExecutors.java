// Stand-in for Firebase's task executors.
package concurrency;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutors {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
}
