// Stand-in for an AppLovin SDK internal (shrunk; no ad is ever filled here).
package com.applovin.impl.mediation;

import android.app.Activity;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public class g_2 {
    public static void e(g_2 adapter, MaxAdapterResponseParameters parameters, Activity activity) {
    }
}
