// Stand-in for the ad library (abi.tech-style wrapper over AdMob) under the name the code uses: no ad is ever filled.
package com.abi.tech.ads.admob

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * App-open ads: on each return of the process to the foreground an app-open ad is requested, unless
 * an ad is already showing, an interstitial is on screen, an ad was just clicked, or the current
 * activity is in [disabledActivities]. The request never fills, so nothing is shown.
 */
class AppOpenManager private constructor() : AppOpenAdHolder(), Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    var isShowingAd = false
    var application: Application? = null
    var appOpenAdUnitId = ""
    @JvmField var adClicked = false
    @JvmField var interstitialShowing = false
    val disabledActivities: MutableCollection<Class<*>> = LinkedHashSet()
    private var currentActivity: Activity? = null

    /** The activity an app-open ad shows on (the name the library-internal DispatchRunnable reads). */
    val g: Activity? get() = currentActivity

    override fun onStart(owner: LifecycleOwner) {
        val activity = currentActivity
        if (adClicked) {
            adClicked = false
            return
        }
        if (isShowingAd || interstitialShowing || activity == null || activity.javaClass in disabledActivities) return
        AppOpenAd.load(activity, appOpenAdUnitId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                isShowingAd = false
            }
        })
    }

    override fun onActivityResumed(activity: Activity) { currentActivity = activity }
    override fun onActivityStarted(activity: Activity) { currentActivity = activity }
    override fun onActivityDestroyed(activity: Activity) { if (currentActivity === activity) currentActivity = null }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private val manager by lazy { AppOpenManager() }

        @JvmStatic fun getInstance(): AppOpenManager = manager

        /** The callback a shown app-open ad reports to: the ad is gone once dismissed or failed. */
        @JvmStatic fun c(owner: AppOpenManager): FullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() { owner.isShowingAd = true }
            override fun onAdDismissedFullScreenContent() { owner.isShowingAd = false; owner.c = null }
            override fun onAdFailedToShowFullScreenContent(error: AdError) { owner.isShowingAd = false; owner.c = null }
        }
    }
}
