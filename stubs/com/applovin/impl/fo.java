// Stand-in for an ExoPlayer internal bundled in AppLovin (shrunk): a holder of a value restored from a Bundle.
package com.applovin.impl;

import android.os.Bundle;

public class fo {
    public static final class d_2 extends o2_2 {
        public final Bundle values;

        public d_2(Bundle values) {
            this.values = values;
        }

        public static o2_2 b(Bundle bundle) {
            return new d_2(bundle);
        }
    }
}
