// Stand-in for the Open Measurement SDK's view-tree node processor interface.
package viewinfo;

import android.view.View;

import org.json.JSONObject;

public interface NodeProcessor {
    JSONObject buildStatus(View view);

    void visitRootViews(View view, JSONObject state, ChildVisitor visitor, boolean isRoot, boolean includeDetails);

    interface ChildVisitor {
    }
}
