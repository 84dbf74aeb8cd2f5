// Stand-in for a Vungle SDK internal (shrunk; no ad is ever filled here).
package com.vungle.ads;

public class s_2 {
    public static final class a {
        public static void e(s_2 ad) {
        }
    }
}
