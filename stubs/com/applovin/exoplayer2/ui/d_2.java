// Stand-in for an AppLovin SDK internal (the SDK is not served; no ad is ever filled).
package com.applovin.exoplayer2.ui;

public class d_2 {
    public void a() {
    }
}
