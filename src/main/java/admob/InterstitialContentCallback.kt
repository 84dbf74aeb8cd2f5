/*
 * Records and ends one tab-switch interstitial. Each impression bumps a per-unit counter and a
 * timestamp, and both dismissal and a failed show run finish, which clears the showing flag and
 * the loading dialog before moving on. Only dismissal stamps InterstitialState.lastShownAt, so a
 * failed show leaves the last-shown time unchanged.
 */
package admob

import adcallback.AdCallbackWrapper
import adstate.InterstitialState
import android.app.Activity
import android.content.Context
import com.abi.tech.ads.admob.AppOpenManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * The tab-switch interstitial's callback: an impression is counted per ad unit in
 * setting_admob.pref (the count the dashboard caps) and stamped in AbiTech_ad_pref; when the ad
 * is closed or fails to show, the loading dialog goes and the screen moves on.
 */
class InterstitialContentCallback(
    private val manager: AdmobManager,
    private val activity: Activity,
    private val wrapper: AdCallbackWrapper,
    private val ad: InterstitialAd
) : FullScreenContentCallback() {
    override fun onAdImpression() {
        val counts = activity.getSharedPreferences("setting_admob.pref", Context.MODE_PRIVATE)
        // This reads and then writes. With 2 impressions stored for the unit, the count becomes 3;
        // a unit with no entry starts from 0 and becomes 1. apply writes asynchronously.
        counts.edit().putInt(ad.adUnitId, counts.getInt(ad.adUnitId, 0) + 1).apply()
        // The stamp is wall-clock milliseconds from System.currentTimeMillis.
        activity.getSharedPreferences("AbiTech_ad_pref", Context.MODE_PRIVATE).edit()
            .putLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", System.currentTimeMillis()).apply()
    }

    override fun onAdDismissedFullScreenContent() {
        // Stamped before finish, and only on dismissal, so lastShownAt counts only ads that were
        // actually closed.
        InterstitialState.lastShownAt = System.currentTimeMillis()
        finish()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        finish()
    }

    private fun finish() {
        // Cleared on both dismissal and failure, so the flag never stays set after this ad ends.
        AppOpenManager.getInstance().interstitialShowing = false
        manager.loadingDialog?.dismiss()
        manager.loadingDialog = null
        // onNext runs last, after the dialog is gone; the wrapper's guard turns any second call
        // into a no-op.
        wrapper.onNext()
    }
}
