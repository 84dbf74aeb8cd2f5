// Stand-in for an AppLovin SDK internal (the SDK is not served; no ad is ever filled).
package com.applovin.impl.sdk;

public class b {
    public static void a(b sdk) {
    }
}
