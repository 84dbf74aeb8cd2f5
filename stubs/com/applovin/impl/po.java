// Stand-in for an ExoPlayer internal bundled in AppLovin (shrunk): restored from a Bundle.
package com.applovin.impl;

import android.os.Bundle;

public class po extends o2_2 {
    public final Bundle values;

    public po(Bundle values) {
        this.values = values;
    }

    public static o2_2 b(Bundle bundle) {
        return new po(bundle);
    }
}
