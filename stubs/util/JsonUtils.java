// Stand-in for the Open Measurement SDK's JSON helper: whether two JSON objects hold the same content.
package util;

import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static boolean areEqual(JSONObject first, JSONObject second) {
        if (first == null || second == null) return first == second;
        return first.toString().equals(second.toString());
    }
}
