// Stand-in for a Vungle SDK internal (shrunk; no ad is ever filled here).
package com.vungle.ads.internal.executor;

public final class f_2 {
    private f_2() {
    }

    public static void a() {
    }
}
