// Stand-in for an AppLovin SDK internal (the SDK is not served; no ad is ever filled).
package com.applovin.impl.sdk;

public class j_2 {
    public static void k(j_2 sdk) {
    }
}
