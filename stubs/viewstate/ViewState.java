// Stand-in for the Open Measurement SDK's per-view state: the WebView to report to and the last update.
package viewstate;

import java.lang.ref.WeakReference;

public class ViewState {
    public long lastUpdated;
    public int status;
    public String sessionId;
    public WeakReference<Object> target = new WeakReference<>(null);

    public Object getTarget() {
        return target.get();
    }
}
