// Stand-in for the Facebook SDK's app-settings manager (shrunk): no settings server can be had, so only settings
// stored here for an app id are found.
package com.facebook.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class p_2 {
    public static final p_2 a = new p_2();
    static final Map<String, o_2> settings = new ConcurrentHashMap<>();

    private p_2() {
    }

    public static o_2 h(String appId, boolean forceRequery) {
        return appId == null ? null : settings.get(appId);
    }
}
