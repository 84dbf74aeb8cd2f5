// Stand-in for the ad library (abi.tech-style wrapper over AdMob) under the name the code uses: no ad is ever filled.
package config;

/** The same configuration as adconfig.AdConfig, under the name app.ads uses. */
public final class AdConfig {
    public static adconfig.AdConfig getInstance() {
        return adconfig.AdConfig.getInstance();
    }
}
