// Stand-in for an AppLovin SDK internal (shrunk; the SDK is not served) (an ad view controller type).
package com.applovin.impl.adview;

public class b {
}
