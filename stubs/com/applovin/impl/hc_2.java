// Stand-in for an ExoPlayer internal bundled in AppLovin (shrunk).
package com.applovin.impl;

public class hc_2 {
    public interface a_2 {
    }
}
