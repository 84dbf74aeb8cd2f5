// Stand-in for the Facebook SDK's Utility (shrunk): a JSON array as strings, and debug logging of an exception.
package com.facebook.internal;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class e0_2 {
    private e0_2() {
    }

    public static List<String> g(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    /**
     * Logs every time, while the Facebook SDK's Utility.logd logs only with debug enabled.
     */
    public static void E(String tag, Exception e) {
        Log.d(tag, e.getClass().getSimpleName() + ": " + e.getMessage());
    }
}
