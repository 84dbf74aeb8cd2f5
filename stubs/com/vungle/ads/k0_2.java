// Stand-in for a Vungle SDK internal (shrunk; no ad is ever filled here); its nested b holds both helpers the bridge files call.
package com.vungle.ads;

public class k0_2 {
    public static final class b {
        public static void d(k0_2 ad) {
        }

        public static void b(k0_2 ad, h1_2 error) {
        }
    }
}
