// Stand-in for an AppLovin SDK internal (shrunk; the SDK is not served): an ad that is never filled.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.tl;

public class b {
    public static Object x(tl response) {
        return null;
    }

    public static Object S(b ad, tl response) {
        return null;
    }
}
