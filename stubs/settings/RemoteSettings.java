// Stand-in for the Facebook SDK's remote settings: no settings server can be had, so loading only records the request.
package settings;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RemoteSettings {
    public static final RemoteSettings INSTANCE = new RemoteSettings();
    public static final AtomicBoolean loadRequested = new AtomicBoolean(false);
    public static int loads;

    private RemoteSettings() {
    }

    public static synchronized void load() {
        loads++;
    }
}
