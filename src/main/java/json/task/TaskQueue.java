/*
 * Runs queued TaskBase instances one at a time. runNext takes the head of pending, records it as
 * current and executes it on a single-thread executor. Each task whose owner is this queue calls
 * runNext again from onPostExecute, so the deque drains in order until current becomes null.
 */
package json.task;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskQueue implements TaskBase.QueueOwner {
    public final ArrayDeque<TaskBase> pending = new ArrayDeque<>();
    public final ThreadPoolExecutor executor;
    public TaskBase current = null;

    public TaskQueue() {
        // One core thread, one maximum thread and an unbounded queue mean tasks never run in
        // parallel. The one-second keep-alive applies only to threads above the core size.
        executor = new ThreadPoolExecutor(
                1,
                1,
                1,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>()
        );
    }

    public final void runNext() {
        // poll returns null on an empty deque, which sets current to null and ends the chain.
        TaskBase task = pending.poll();
        current = task;
        if (task != null) {
            task.executeOnExecutor(executor);
        }
    }
}
