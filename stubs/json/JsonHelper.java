// Stand-in for the Open Measurement SDK's JSON helper: a view's bounds, and the switch map over output-device
// statuses (1 unknown, 2 not detected; map value 1 means no output device).
package json;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelper {
    private JsonHelper() {
    }

    public static JSONObject createBounds(int x, int y, int width, int height) {
        JSONObject bounds = new JSONObject();
        try {
            bounds.put("x", x);
            bounds.put("y", y);
            bounds.put("width", width);
            bounds.put("height", height);
        } catch (JSONException e) {
            logging.Logger.error("Error with creating viewStateObject", e);
        }
        return bounds;
    }

    public static final class StatusSwitch {
        public static final int[] map = {2, 1};
    }
}
