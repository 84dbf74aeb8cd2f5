// Stand-in for the Open Measurement SDK's per-view processor: a view's bounds, and a walk over a group's children.
package viewinfo;

import android.view.View;
import android.view.ViewGroup;

import json.JsonHelper;

import org.json.JSONObject;

import walker.ViewTreeWalker;

public class ViewProcessor implements NodeProcessor {
    @Override
    public JSONObject buildStatus(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return JsonHelper.createBounds(location[0], location[1], view.getWidth(), view.getHeight());
    }

    @Override
    public void visitRootViews(View view, JSONObject state, ChildVisitor visitor, boolean isRoot,
            boolean includeDetails) {
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            ((ViewTreeWalker) visitor).visitView(group.getChildAt(i), this, state, includeDetails);
        }
    }
}
