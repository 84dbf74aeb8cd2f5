package json.task;

import java.util.Collections;

import session.NativeBridge;
import session.ViewRegistry;

import views.ViewNode;

import viewstate.ViewState;

public final class FinishTask extends BaseJsonTask {

    protected FinishTask() {
        super(null, null, null, 0);
    }

    @Override
    public final String doInBackground(Object[] objects) {
        // Serialization happens on the worker thread, keeping toString off the main thread.
        return json.toString();
    }

    @Override
    public final void onPostExecute(String jsonResult) {
        ViewRegistry registry = ViewRegistry.instance;
        if (registry != null) {
            for (ViewNode node : Collections.unmodifiableCollection(registry.nodes)) {
                if (viewIds.contains(node.id)) {
                    ViewState state = node.state;
                    // Skips views updated after this snapshot was taken, and views already at
                    // status 3, so each view gets the final hierarchy at most once.
                    if ((timestamp >= state.lastUpdated)
                            && (state.status != 3)) {
                        state.status = 3;
                        NativeBridge.instance.callMethod(state.getTarget(), "setNativeViewHierarchy", jsonResult,
                                state.sessionId);
                    }
                }
            }
        }
        // Advances the queue only after delivery.
        super.onPostExecute(jsonResult);
    }
}
