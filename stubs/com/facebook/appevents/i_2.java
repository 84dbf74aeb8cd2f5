// Stand-in for the Facebook SDK's app-event store (shrunk): persisted events, kept in memory here.
package com.facebook.appevents;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    public static final List<Object[]> stored = new ArrayList<>();

    public static synchronized void a(a_2 accessTokenAppId, s_2 appEvents) {
        stored.add(new Object[]{accessTokenAppId, appEvents});
    }
}
