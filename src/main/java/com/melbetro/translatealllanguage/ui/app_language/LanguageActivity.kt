/*
 * Shows the app-language picker: a list of eight languages fed into LanguageAdapter, a blurred
 * overlay over llRoot, and native ads loaded in the background. onCreate must run first, because
 * binding and languageAdapter are lateinit and the other methods read binding. loadNativeAd stores
 * each loaded ad in its nativeAds slot and chains one more load, while showNativeAd puts a given
 * ad into frAds.
 */
package com.melbetro.translatealllanguage.ui.app_language

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import com.applovin.impl.mediation.debugger.ui.testmode.b
import com.google.android.gms.ads.LoadAdError
import com.melbetro.translatealllanguage.App
import com.melbetro.translatealllanguage.R
import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import applanguage.LanguageAdapter
import applanguage.LanguageClickCallback
import languages.LanguageItem
import applanguage.LastNativeAdCallback
import applanguage.NativeAdSlotCallback
import applanguage.StartupTask
import h4.AdManager
import i.AdActivity
import i4.NativeAdData
import m4.AdCallback
import utils.ActivityUtils
import app.binding.ActivityLanguageBinding

class LanguageActivity : AdActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: ActivityLanguageBinding
    lateinit var languageAdapter: LanguageAdapter
    var selectedLanguage: LanguageItem? = null
    var adVariantA = false
    /**
     * Shared by every loadNativeAd call, so at most one retry happens across all slots, not one
     * per slot.
     */
    var adRetried = false
    /**
     * Three slots, indexes 0 to 2, all empty at start; loadNativeAd writes the loaded ad or null
     * into the slot it is given.
     */
    val nativeAds = arrayListOf<NativeAdData?>(null, null, null)

    /**
     * Passing false hides the blur view; true blurs llRoot behind it with radius 1.
     */
    fun setBlurEnabled(enabled: Boolean) {
        val blurView: BlurView = binding.blurView
        if (!enabled) {
            blurView.visibility = View.GONE
            return
        }
        // Android 12 (API 31) and later use RenderEffectBlur; older versions fall back to
        // RenderScriptBlur, which takes this activity as context.
        val blurAlgorithm: BlurAlgorithm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RenderEffectBlur()
        } else {
            RenderScriptBlur(this)
        }

        blurView.setupWith(binding.llRoot, blurAlgorithm).setBlurRadius(1f)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // 2. Khởi tạo RecyclerView và Adapter
        languageAdapter = LanguageAdapter(this,
            LanguageClickCallback(this)
        )

        binding.rvLanguage.adapter = languageAdapter
        binding.rvLanguage.adapter = languageAdapter

        // 3. Nạp dữ liệu ngôn ngữ vào adapter
        val languages = mutableListOf<LanguageItem>()
        ActivityUtils.setupLanguage(this)
        languages.add(LanguageItem("English", "en", R.drawable.ic_english))
        languages.add(LanguageItem("Hindi", "hi", R.drawable.ic_hindi))
        languages.add(LanguageItem("Spanish", "es", R.drawable.ic_spanish))
        languages.add(LanguageItem("French", "fr", R.drawable.ic_france))
        languages.add(LanguageItem("Portuguese", "pt", R.drawable.ic_portugal))
        languages.add(LanguageItem("Korean", "ko", R.drawable.ic_korean))
        languages.add(LanguageItem("Russian", "ru", R.drawable.ic_russian))
        languages.add(LanguageItem("Turkish", "tr", R.drawable.ic_turkish))
        // If the device language is known and not already in the list, the last entry is dropped
        // and the device language is put first, so the list keeps eight entries. For example, an
        // unlisted device language ends up first, followed by English through Russian, with
        // Turkish removed.
        if (App.findDeviceLanguage() != null && !languages.contains(App.findDeviceLanguage())) {
            languages.removeAt(languages.size - 1)
            App.findDeviceLanguage()?.let { languages.add(0, it) }
        }
        languageAdapter.items.clear()
        languageAdapter.items.addAll(languages)
        languageAdapter.notifyDataSetChanged()
        binding.btnDone.setOnClickListener(b(this, 4))



        // 4. Bật hiệu ứng blur
        setBlurEnabled(true)

        val nativeUnit = if (adVariantA) {
            "YOUR_AD_UNIT_ID_7"
        } else {
            "YOUR_AD_UNIT_ID_8"
        }
        // Slot 0 uses the first language layout and reports to NativeAdSlotCallback; slot 1 is
        // loaded through loadNativeAd below.
        AdManager.getInstance().loadNative(
            this,
            nativeUnit,
            R.layout.layout_native_language_1,
            NativeAdSlotCallback(this, 0, R.layout.layout_native_language_1)
        )

        loadNativeAd(R.layout.layout_native_language_2, 1)
        StartupTask(this).start()
    }

    /**
     * The shimmer is hidden in both branches; only a non-null ad is handed to AdManager for
     * display in frAds.
     */
    fun showNativeAd(ad: NativeAdData?) {
        if (ad != null) {
            binding.shimmerAds.shimmerNativeLarge.visibility = View.GONE
            AdManager.getInstance().showNative(this@LanguageActivity, ad, binding.frAds, binding.shimmerAds.shimmerNativeLarge)
        } else {
            binding.shimmerAds.shimmerNativeLarge.visibility = View.GONE
        }
    }

    fun loadNativeAd(layoutId: Int, index: Int) {
        var adUnitId = "YOUR_AD_UNIT_ID_5"
        if (adVariantA) {
            adUnitId = "YOUR_AD_UNIT_ID_6"
        }

        AdManager.getInstance()
            .loadNative(
                this@LanguageActivity,
                adUnitId,
                layoutId,
                object : AdCallback() {
                    override fun onNativeAdLoaded(nativeAd: NativeAdData?) {
                        // A success fills the slot and immediately starts one more load with the
                        // third language layout, using the same unit id.
                        nativeAds[index] = nativeAd
                        AdManager.getInstance().loadNative(this@LanguageActivity, adUnitId, R.layout.layout_native_language_3, LastNativeAdCallback(this@LanguageActivity))
                    }

                    override fun onAdFailedToLoad(error: LoadAdError?) {
                        // The first failure anywhere retries the same layout and index once; a
                        // later failure clears the slot and stops. Example: slot 1 fails,
                        // adRetried becomes true and slot 1 is requested again; if that also
                        // fails, nativeAds[1] is set to null.
                        if (this@LanguageActivity.adRetried) {
                            nativeAds[index] = null
                            return
                        }
                        this@LanguageActivity.adRetried = true
                        this@LanguageActivity.loadNativeAd(layoutId, index)
                    }
                }
            )
        return
    }
}
