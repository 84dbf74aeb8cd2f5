// Stand-in for the Open Measurement SDK's device holder: the UiModeManager, set once the SDK starts.
package common;

import android.app.UiModeManager;

public final class DeviceContext {
    public static UiModeManager uiModeManager;

    private DeviceContext() {
    }
}
