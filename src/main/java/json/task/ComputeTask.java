/*
 * Task that sends a JSON hierarchy to matching views only when it differs from the last one
 * cached. doInBackground compares it with TaskState's cached JSON. When they differ, it updates
 * the cache and returns the JSON text; otherwise it returns null. onPostExecute then pushes that
 * text to each view whose id is in viewIds.
 */
package json.task;

import android.text.TextUtils;

import hierarchy.TaskState;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

import session.NativeBridge;
import session.ViewRegistry;

import util.JsonUtils;

import views.ViewNode;

import viewstate.ViewState;

public final class ComputeTask extends BaseJsonTask {

    protected ComputeTask(TaskState registry, HashSet<String> viewIds, JSONObject json, long timestamp) {
        super(registry, viewIds, json, timestamp);
    }

    @Override
    public final String doInBackground(Object[] objects) {
        TaskState state = (TaskState) host;
        JSONObject cache = state.lastJson;
        String jsonResult = null;
        // The cache is updated during the background step, before delivery. An identical JSON
        // queued next therefore returns null and is skipped.
        if (!JsonUtils.areEqual(json, cache)) {
            state.lastJson = json;
            jsonResult = json.toString();
        }
        return jsonResult;
    }

    @Override
    public final void onPostExecute(String jsonResult) {
        // A null or empty result skips delivery but still calls super, so the queue moves on.
        if (!TextUtils.isEmpty(jsonResult)) {
            ViewRegistry registry = ViewRegistry.instance;
            if (registry != null) {
                for (ViewNode node : Collections.unmodifiableCollection(registry.nodes)) {
                    if (viewIds.contains(node.id)) {
                        ViewState state = node.state;
                        // A view updated after this snapshot's timestamp is skipped, so an older
                        // snapshot cannot overwrite newer state; an equal timestamp still
                        // delivers.
                        if (timestamp >= state.lastUpdated) {
                            state.status = 2;
                            NativeBridge.instance.callMethod(state.getTarget(), "setNativeViewHierarchy", jsonResult,
                                    state.sessionId);
                        }
                    }
                }
            }
        }
        super.onPostExecute(jsonResult);
    }
}
