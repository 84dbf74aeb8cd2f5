// Stand-in for an ExoPlayer internal bundled in AppLovin (shrunk).
package com.applovin.impl;

public class vb_2 {
    public interface b {
        void a(Object event);
    }
}
