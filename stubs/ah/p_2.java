// Stand-in for the Facebook SDK's anonymous app-device id (shrunk): kept in the app's preferences.
package ah;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public class p_2 {
    public static String H(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
        String id = preferences.getString("anonymousAppDeviceGUID", null);
        if (id == null) {
            id = "XZ" + UUID.randomUUID();
            preferences.edit().putString("anonymousAppDeviceGUID", id).apply();
        }
        return id;
    }
}
