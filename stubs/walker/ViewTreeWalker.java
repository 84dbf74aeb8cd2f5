// Stand-in for the Open Measurement SDK's tree walker: adds each visited view's state under its parent's
// "childViews" and walks on into its children.
package walker;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import viewinfo.NodeProcessor;

public class ViewTreeWalker implements NodeProcessor.ChildVisitor {
    public void visitView(View view, NodeProcessor processor, JSONObject parentState, boolean includeDetails) {
        if (view.getVisibility() != View.VISIBLE) return;
        JSONObject state = processor.buildStatus(view);
        try {
            JSONArray children = parentState.optJSONArray("childViews");
            if (children == null) {
                children = new JSONArray();
                parentState.put("childViews", children);
            }
            children.put(state);
        } catch (JSONException e) {
            logging.Logger.error("Error with adding child view", e);
        }
        processor.visitRootViews(view, state, this, false, includeDetails);
    }
}
