// Stand-in for a Firebase Messaging internal: the notification-proxy setup; nothing is proxied here.
package messaging;

import android.content.Context;

public final class ProxySetup {
    private ProxySetup() {
    }

    public static void initialize(Context context) {
    }
}
