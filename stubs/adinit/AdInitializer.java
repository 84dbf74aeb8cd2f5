// Stand-in for the ad library (abi.tech-style wrapper over AdMob) under the name the code uses: no ad is ever filled.
package adinit;

public final class AdInitializer {
    private static final AdInitializer INSTANCE = new AdInitializer();

    public static AdInitializer getInstance() {
        return INSTANCE;
    }
}
