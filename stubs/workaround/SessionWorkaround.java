// Stand-in for a CameraX workaround: enabled when the camera has a session quirk.
package workaround;

import core.QuirkSet;

public class SessionWorkaround {
    public final boolean enabled;

    public SessionWorkaround(QuirkSet quirks) {
        enabled = quirks.contains(quirk.CameraSessionQuirk.class);
    }
}
