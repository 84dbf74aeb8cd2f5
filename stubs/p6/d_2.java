// Stand-in for the Facebook SDK's app-events JSON builder (shrunk).
package p6;

import android.content.Context;
import org.json.JSONException;
import org.json.JSONObject;

public class d_2 {
    public enum a_2 {
        MOBILE_INSTALL_EVENT
    }

    public static JSONObject a(a_2 activity, com.facebook.internal.a_2 identifiers, String anonymousId,
            boolean limitTracking, Context context) throws JSONException {
        JSONObject json = new JSONObject();
        // Puts the enum name here; the Facebook SDK maps the install event to MOBILE_APP_INSTALL
        // instead.
        json.put("event", activity.name());
        json.put("anon_id", anonymousId);
        json.put("application_tracking_enabled", !limitTracking);
        if (identifiers != null && identifiers.a() != null) json.put("attribution", identifiers.a());
        return json;
    }
}
