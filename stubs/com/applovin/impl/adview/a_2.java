// Stand-in for an AppLovin ad-view internal (shrunk; no ad is ever shown).
package com.applovin.impl.adview;

import android.view.MotionEvent;

public class a_2 {
    public static void e(a_2 view, MotionEvent event) {
    }
}
