// Stand-in for a Firebase Messaging internal: its preferences.
package messaging;

import android.content.Context;
import android.content.SharedPreferences;

public final class ProxyPreferences {
    private ProxyPreferences() {
    }

    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
