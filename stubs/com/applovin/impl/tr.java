// Stand-in for an AppLovin SDK internal (shrunk; the SDK is not served).
package com.applovin.impl;

public class tr {
    public static void b(com.applovin.impl.adview.b controller) {
    }
}
