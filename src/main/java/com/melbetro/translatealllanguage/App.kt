/*
 * Boots the app's process-wide services and maps the device locale to a supported language.
 * onCreate runs once per process: it publishes itself as the singleton, builds an AdConfig and
 * stores it in AdConfigStore, initializes Mobile Ads with test device IDs, wires the app-open ad
 * manager, starts the social SDK and Koin, and finally registers itself for activity and process
 * lifecycle events. The activity callbacks are empty, and only the process ON_START handler acts,
 * by logging.
 */
package com.melbetro.translatealllanguage

import adconfig.AdConfig
import app.ads.AdManager
import app.ads.AdapterStatusLogger
import adstore.AdConfigStore
import android.app.Activity
import android.app.Application
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.abi.tech.ads.admob.AppOpenManager
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.melbetro.translatealllanguage.ui.activities.MainUIActivity
import app.koin.KoinInitializer
import languages.LanguageItem
import org.koin.core.context.startKoin
import social.SocialSdk
import speech.TtsLanguages
import tts.TtsEngineListener

/**
 * Registered on itself at the end of onCreate, so it receives every activity callback and the
 * process-level start event.
 */
class App : Application(), Application.ActivityLifecycleCallbacks, LifecycleObserver {

    companion object {
        /**
         * Set first in onCreate; because it is lateinit, reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App

        /**
         * Returns the list entry whose code equals the device's primary language, or null. A
         * language counts only if TtsLanguages reports it and it also appears in the list below.
         * For example, a French device yields the French item, while a language missing from
         * either gives null.
         */
        fun findDeviceLanguage(): LanguageItem? {
            val deviceLanguage =
                    Resources.getSystem().configuration.locales.get(0).language
            // When TTS does not list the device language, nothing in the list can match and the
            // method returns null.
            var currentLanguage =
                    if (TtsLanguages.supportedLanguageCodes()
                                    .contains(deviceLanguage)
                    ) {
                        deviceLanguage
                    } else {
                        ""
                    }
            // The list is rebuilt on every call. Its codes are unique, so the first match in the
            // loop below is the only one.
            val allLangs = ArrayList<LanguageItem>()
            allLangs.apply {
                add(LanguageItem("Hindi", "hi", R.drawable.ic_hindi))
                add(LanguageItem("Spanish", "es", R.drawable.ic_spanish))
                add(LanguageItem("Croatian", "hr", R.drawable.ic_croatia))
                add(LanguageItem("Czech", "cs", R.drawable.ic_czech_republic))
                add(LanguageItem("Dutch", "nl", R.drawable.ic_dutch))
                add(LanguageItem("English", "en", R.drawable.ic_english))
                add(LanguageItem("Filipino", "fil", R.drawable.ic_filipino))
                add(LanguageItem("French", "fr", R.drawable.ic_france))
                add(LanguageItem("German", "de", R.drawable.ic_german))
                add(LanguageItem("Indonesian", "in", R.drawable.ic_indonesian))
                add(LanguageItem("Italian", "it", R.drawable.ic_italian))
                add(LanguageItem("Japanese", "ja", R.drawable.ic_japanese))
                add(LanguageItem("Korean", "ko", R.drawable.ic_korean))
                add(LanguageItem("Malay", "ms", R.drawable.ic_malay))
                add(LanguageItem("Polish", "pl", R.drawable.ic_polish))
                add(LanguageItem("Portuguese", "pt", R.drawable.ic_portugal))
                add(LanguageItem("Russian", "ru", R.drawable.ic_russian))
                add(LanguageItem("Serbian", "sr", R.drawable.ic_serbian))
                add(LanguageItem("Swedish", "sv", R.drawable.ic_swedish))
                add(LanguageItem("Turkish", "tr", R.drawable.ic_turkish))
                add(LanguageItem("Vietnamese", "vi", R.drawable.ic_vietnamese))
            }

            for (i in allLangs){
                if (currentLanguage == i.code)
                    return i
            }
            return null

        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        TtsEngineListener.appContext = applicationContext

        // Tokens come from string resources. App-open ads are switched on here, which makes the
        // appOpenEnabled check further down always pass.
        val config = AdConfig(this@App).apply {
            facebookClientToken = resources.getString(R.string.facebook_client_token)
            adjustTiktokToken = resources.getString(R.string.adjust_token_tiktok)
            appOpenAdUnitId = "YOUR_APP_OPEN_AD_UNIT_ID"
            appOpenEnabled = true
        }

        AdConfigStore.getInstance().config = config

        val adManager = AdManager.getInstance()
        val testDeviceIds = config.testDeviceIds
        val tiktokToken = config.adjustTiktokToken
        // WebView data directories must not be shared between processes
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Only secondary processes, whose name differs from the package name, get a suffixed
            // WebView directory. This runs before Mobile Ads starts because the suffix must be set
            // before the process first uses a WebView.
            val processName = Application.getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        // AdapterStatusLogger is the listener that receives adapter status once initialization
        // completes.
        MobileAds.initialize(this@App, AdapterStatusLogger())
        // Applies the configured test device IDs to every later ad request.
        MobileAds.setRequestConfiguration(
                RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        )
        adManager.adjustToken = tiktokToken
        adManager.context = this@App

        if (config.appOpenEnabled) {
            val appOpenManager = AppOpenManager.getInstance()
            val app = config.application
            val adUnitId = config.appOpenAdUnitId
            // Clears the showing flag before the manager is hooked into activity and process
            // lifecycle events.
            appOpenManager.isShowingAd = false
            appOpenManager.application = app
            app.registerActivityLifecycleCallbacks(appOpenManager)
            ProcessLifecycleOwner.get().lifecycle.addObserver(appOpenManager)
            appOpenManager.appOpenAdUnitId = adUnitId
        }
        SocialSdk.clientToken = config.facebookClientToken
        SocialSdk.autoInitEnabled = true
        SocialSdk.initialize(this@App)
        AdManager.getInstance().clickTracking = true
        AdManager.getInstance().callbackSuppressed = true

        // Runs whether or not app-open ads are enabled, adding MainUIActivity to the manager's
        // disabledActivities.
        val appOpenManager = AppOpenManager.getInstance()
        Log.d("AppOpenManager", "disableAppResumeWithActivity: " + MainUIActivity::class.java.name)
        appOpenManager.disabledActivities.add(MainUIActivity::class.java)
        // Koin starts after the ad and social setup, using a KoinInitializer built from this
        // application.
        startKoin(KoinInitializer(this))

        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }


    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }


    /**
     * Fires when the process as a whole enters the foreground, as reported by
     * ProcessLifecycleOwner, not on each activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        Log.d( "Language Translator" ,"currentActivity")

    }


}
