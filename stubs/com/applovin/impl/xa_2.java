// Stand-in for an ExoPlayer internal bundled in AppLovin (shrunk): a codec-support check.
package com.applovin.impl;

public class xa_2 {
    public interface a_2 {
        boolean a(int mimeType, int profile, int level, int width, int height);
    }

    public static boolean c(int mimeType, int profile, int level, int width, int height) {
        return false;
    }
}
