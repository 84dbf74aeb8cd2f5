/*
 * Task that delivers a JSON hierarchy to matching views without consulting the cache ComputeTask
 * uses, and sets each such view's status to 3. doInBackground only serializes the JSON; delivery
 * happens in onPostExecute.
 */
package json.task;

import hierarchy.TaskState;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

import session.NativeBridge;
import session.ViewRegistry;

import views.ViewNode;

import viewstate.ViewState;

public final class FinishTask extends BaseJsonTask {

    protected FinishTask(TaskState registry, HashSet<String> viewIds, JSONObject json, long timestamp) {
        super(registry, viewIds, json, timestamp);
    }

    @Override
    public final String doInBackground(Object[] objects) {
        return json.toString();
    }

    @Override
    public final void onPostExecute(String jsonResult) {
        ViewRegistry registry = ViewRegistry.instance;
        if (registry != null) {
            for (ViewNode node : Collections.unmodifiableCollection(registry.nodes)) {
                if (viewIds.contains(node.id)) {
                    ViewState state = node.state;
                    // A view already at status 3 is not sent again, so repeated finish tasks reach
                    // each view once. A view updated after this snapshot's timestamp is also
                    // skipped.
                    if ((timestamp >= state.lastUpdated)
                            && (state.status != 3)) {
                        state.status = 3;
                        NativeBridge.instance.callMethod(state.getTarget(), "setNativeViewHierarchy", jsonResult,
                                state.sessionId);
                    }
                }
            }
        }
        // Calling super returns control to the owning queue, if any, so the next pending task
        // starts.
        super.onPostExecute(jsonResult);
    }
}
