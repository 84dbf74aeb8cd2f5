/*
 * Base AsyncTask for the JSON tasks. It keeps the host whose state the tasks read. After a task
 * finishes on the main thread, it clears the owning queue's current task and starts the next one.
 */
package json.task;

import android.os.AsyncTask;

public abstract class TaskBase extends AsyncTask<Object, Void, String> {
    public final TaskHost host;
    public TaskBase.QueueOwner owner;

    public TaskBase(TaskHost host) {
        this.host = host;
    }

    @Override
    public void onPostExecute(String jsonResult) {
        // A task with no owner runs on its own and triggers nothing afterwards.
        if (owner != null) {
            // Casts the owner to TaskQueue, so any other QueueOwner implementation throws
            // ClassCastException here.
            TaskQueue queue = (TaskQueue) owner;
            queue.current = null;
            queue.runNext();
        }
    }

    public interface QueueOwner {
    }

    public interface TaskHost {
    }
}
