// Stand-in for an ExoPlayer internal bundled in AppLovin (shrunk): a value restored from a Bundle.
package com.applovin.impl;

import android.os.Bundle;

public class o2_2 {
    public interface a_2 {
        o2_2 a(Bundle bundle);
    }
}
