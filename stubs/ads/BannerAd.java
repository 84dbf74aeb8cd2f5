// Stand-in for the ad library (abi.tech-style wrapper over AdMob) under the name the code uses: no ad is ever filled.
package ads;

import app.ads.AdManager;

/** A banner and the manager it reports paid events through. */
public final class BannerAd {
    public final AdManager manager;

    public BannerAd(AdManager manager) {
        this.manager = manager;
    }
}
