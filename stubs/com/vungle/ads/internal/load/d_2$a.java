// Stand-in for a Vungle SDK internal (shrunk; no ad is ever filled here): a failed load (the callback has nothing to be told here).
package com.vungle.ads.internal.load;

import adload.LoadCallback;

public final class d_2$a {
    private d_2$a() {
    }

    public static void b(d_2 loader, Throwable error, LoadCallback callback) {
    }
}
