// Stand-in for the Facebook SDK's context accessors: the application context SocialSdk.initialize recorded; no app
// id is configured here.
package sdk;

import android.content.Context;

import social.SocialSdk;

public final class SdkContext {
    private SdkContext() {
    }

    public static Context applicationContext() {
        return SocialSdk.getApplicationContext();
    }

    public static String getAppId() {
        return null;
    }
}
