/*
 * Task that sets TaskState's cached JSON to null on a background thread, so the next ComputeTask
 * compares its JSON against null.
 */
package json.task;

import hierarchy.TaskState;

public final class ClearTask extends TaskBase {

    protected ClearTask(TaskState registry) {
        super(registry);
    }

    @Override
    public final String doInBackground(Object[] objects) {
        TaskState registry = (TaskState) host;
        registry.lastJson = null;
        return null;
    }
}
