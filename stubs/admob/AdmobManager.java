// Stand-in for the ad library (abi.tech-style wrapper over AdMob) under the name the code uses: no ad is ever filled.
package admob;

import android.app.Dialog;

/** Interstitial frequency settings and the loading dialog shown before an interstitial. */
public final class AdmobManager {
    private static final AdmobManager INSTANCE = new AdmobManager();
    public int clickCount;
    public final int clickInterval = 3;
    public final int impressionLimit = 100;
    public Dialog loadingDialog;

    public static AdmobManager getInstance() {
        return INSTANCE;
    }
}
