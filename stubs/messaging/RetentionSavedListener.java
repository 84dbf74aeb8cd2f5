// Stand-in for a Firebase Messaging internal: stores the proxy-retention choice once it is set.
package messaging;

import android.content.Context;
import com.google.android.gms.tasks.OnSuccessListener;

public class RetentionSavedListener implements OnSuccessListener<Void> {
    private final Context context;
    private final boolean retain;

    public RetentionSavedListener(Context context, boolean retain) {
        this.context = context;
        this.retain = retain;
    }

    @Override
    public void onSuccess(Void unused) {
        ProxyPreferences.get(context).edit().putBoolean("proxy_retention", retain).apply();
    }
}
