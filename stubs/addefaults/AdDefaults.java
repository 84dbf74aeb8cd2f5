// Stand-in for the ad library (abi.tech-style wrapper over AdMob) under the name the code uses: no ad is ever filled.
package addefaults;

public final class AdDefaults {
    public static int value;
}
