// Stand-in for the Open Measurement SDK's ad session: a weak reference to the ad's view.
package session;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class TrackedSession {
    public Reference<?> viewRef = new WeakReference<>(null);
}
