// Stand-in for the Facebook SDK's AppEventsLogger (shrunk): no install referrer is known here.
package com.facebook.appevents;

public class k_2 {
    public static final String c = "AppEventsLogger";

    public static final class a_2 {
        public static String c() {
            return null;
        }
    }
}
