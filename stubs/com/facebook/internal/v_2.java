// Stand-in for the Facebook SDK's Logger (shrunk): writes to Logcat.
package com.facebook.internal;

public class v_2 {
    public static final Log e = new Log();

    public static final class Log {
        public void b(h6.c0_2 behavior, String tag, String message) {
            android.util.Log.d(tag, behavior + ": " + message);
        }
    }
}
