// Stand-in for an AppLovin SDK internal (shrunk; the SDK is not served) (an ad response type).
package com.applovin.impl;

public class tl {
}
