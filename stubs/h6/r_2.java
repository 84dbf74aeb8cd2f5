// Stand-in for the Facebook SDK's FacebookSdk (shrunk): its state and executor; the context comes from social.SocialSdk.
package h6;

import android.content.Context;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class r_2 {
    public static final r_2 a = new r_2();
    public static final String b_4 = "FacebookSdk";
    public static final Object u = new Object();
    public static boolean q;
    private static final Executor executor = Executors.newSingleThreadExecutor();

    public static Executor c() {
        return executor;
    }

    /** The application id: none is configured here. */
    public static String b() {
        return sdk.SdkContext.getAppId();
    }

    /** Whether advertiser-id collection is enabled: never here. */
    public static boolean f(Context context) {
        return false;
    }
}
