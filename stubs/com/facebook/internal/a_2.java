// Stand-in for the Facebook SDK's AttributionIdentifiers (shrunk): no advertising id can be had here.
package com.facebook.internal;

import android.content.Context;

public class a_2 {
    public static a_2 f;
    public String attributionId;

    public String a() {
        return attributionId;
    }

    public static final class a_3 {
        /**
         * One instance is kept for good and its id is never set, while the Facebook SDK reads real
         * ids.
         */
        public static a_2 a(Context context) {
            if (f == null) f = new a_2();
            return f;
        }
    }
}
