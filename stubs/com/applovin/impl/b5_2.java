// Stand-in for an ExoPlayer internal bundled in AppLovin (shrunk): restored from a Bundle.
package com.applovin.impl;

import android.os.Bundle;

public class b5_2 extends o2_2 {
    public final Bundle values;

    public b5_2(Bundle values) {
        this.values = values;
    }

    public static o2_2 b(Bundle bundle) {
        return new b5_2(bundle);
    }
}
