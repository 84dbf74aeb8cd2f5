/*
 * Base for tasks that carry a JSON snapshot, the set of view ids it applies to and the time it was
 * taken, next to the shared TaskState.
 */
package json.task;

import hierarchy.TaskState;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class BaseJsonTask extends TaskBase {
    public final HashSet<String> viewIds;
    public final JSONObject json;
    public final long timestamp;

    public BaseJsonTask(TaskState registry, HashSet<String> viewIds, JSONObject json, long timestamp) {
        super(registry);
        // Copies the set, so later changes to the caller's set do not change which views this task
        // updates.
        this.viewIds = new HashSet<>(viewIds);
        this.json = json;
        this.timestamp = timestamp;
    }
}
