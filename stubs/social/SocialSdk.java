// Stand-in for the Facebook SDK's start-up entry (FacebookSdk): the service can't be had here, so initialize only
// records the client token, the auto-init flag and the application context.
package social;

import android.content.Context;

public final class SocialSdk {
    public static String clientToken;
    public static boolean autoInitEnabled;
    private static Context applicationContext;

    private SocialSdk() {
    }

    public static synchronized void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized Context getApplicationContext() {
        return applicationContext;
    }
}
