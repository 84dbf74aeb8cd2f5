/*
 * Shows the language list, marks a chosen entry, and loads native ads into three numbered slots
 * that appear when the user taps a language. onCreate builds the view binding by hand first,
 * because every later step (the blur, the list, the tap handler, the ad display) reads it. It then
 * pre-selects the entry matching the device locale, fills the adapter, and starts the ad requests.
 * A tap stores the language name in AppPreferences, updates the selected flags of the shared list,
 * and shows the ads held in slots 1 and 2. The Koin-resolved repository is what
 * saveSelectedLanguage later writes the choice to.
 */
package com.melbetro.translatealllanguage.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.binding.BlurRelativeBinding
import app.binding.AdsShimmerNativeLargeBinding
import app.language.ui.ItemSpacingDecoration
import app.language.ui.ItemTapListener
import app.language.ui.LanguageListAdapter
import app.translate.ads.AdWaitTimer
import app.translate.ads.FixedSlotAdCallback
import app.translate.ads.NativeAdSlotCallback
import app.translate.ads.showNativeWhenClickCoroutine
import dao.LangSDao

import com.facebook.internal.i0_2
import com.google.android.gms.ads.LoadAdError
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.dataclasses.LanguageInfo
import com.melbetro.translatealllanguage.ui.activities.BaseActivity

import preferences.AppPreferences

import languages.LanguageCache

import eightbitlab.com.blurview.BlurView

import java.util.Locale

import h4.AdManager
import i4.NativeAdItem
import m4.AdCallback

import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin

class LanguageSelectorActivity : BaseActivity() {

    private lateinit var binding: BlurRelativeBinding
    var useAltAdUnit = false
    /**
     * Only one retry is ever allowed, because this flag is shared by every loadNativeAd call and
     * is never reset.
     */
    private var adLoadRetried = false
    /**
     * The repository saveSelectedLanguage saves the choice in, resolved on first access only.
     */
    internal val repository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<LangSDao>()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Must run after binding is assigned. Enabling blurs contentLayout with radius 1.0, using
     * RenderEffectBlur on API 31 (S) and up and RenderScriptBlur below it. Disabling just hides
     * the view and changes no blur setup.
     */
    fun setBlurEnabled(enabled: Boolean) {
        val blurView = binding.blurView

        // Enable or disable blur
        if (!enabled) {
            blurView.visibility = View.GONE // Hide the view
        } else {
            // Blur algorithm based on Android version
            val algorithm: BlurAlgorithm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                RenderEffectBlur()
            } else {
                RenderScriptBlur(this)
            }
            // Set the blur strength
            blurView.setupWith(binding.contentLayout, algorithm).setBlurRadius(1.0f)
        }
    }


    /**
     * Slots are indexed 0 to 2. A tap reads slot 1 for the inline ad and slot 2 for the
     * click-triggered ad, and a null slot is simply skipped.
     */
    val nativeAds = arrayListOf<NativeAdItem?>(null, null, null)

    private var adapter: LanguageListAdapter? = null
    private val languages = ArrayList<LanguageInfo>()

    var selectedLanguage: LanguageInfo? = null
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)


        // Runs on every creation, so reaching this screen always clears the first-time flag.
        AppPreferences.editor = AppPreferences.preferences?.edit()
        AppPreferences.editor?.putBoolean("is_first_time", false)
        AppPreferences.editor?.apply()
        AppPreferences.editor?.commit()

        // The binding is assembled by hand. missingId records the last ID looked up, so the
        // exception names the view that was absent; for example, a layout without fr_ads fails
        // with that resource name. layoutLoadingAds, relay_ads and textView10 are only checked for
        // presence and are not kept in the binding.
        val rootView = layoutInflater.inflate(R.layout.activity_language_selector, null, false)
        var missingId = R.id.blurView
        val inflated: BlurRelativeBinding? = run {
            val blurView = ViewBindings.findChildViewById<BlurView>(rootView, R.id.blurView) ?: return@run null
            missingId = R.id.constraintLayout2
            val contentLayout = ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.constraintLayout2) ?: return@run null
            missingId = R.id.fr_ads
            val adsFrame = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.fr_ads) ?: return@run null
            missingId = R.id.imageView15
            val titleText = ViewBindings.findChildViewById<TextView>(rootView, R.id.imageView15) ?: return@run null
            missingId = R.id.iv_done
            val iconImage = ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_done) ?: return@run null
            missingId = R.id.layoutLoadingAds
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.layoutLoadingAds) ?: return@run null
            missingId = R.id.list
            val itemList = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.list) ?: return@run null
            missingId = R.id.relay_ads
            ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.relay_ads) ?: return@run null
            missingId = R.id.shimmerAds
            val shimmerView = ViewBindings.findChildViewById<View>(rootView, R.id.shimmerAds) ?: return@run null
            val includedBinding = AdsShimmerNativeLargeBinding.bind(shimmerView)
            missingId = R.id.textView10
            ViewBindings.findChildViewById<TextView>(rootView, R.id.textView10) ?: return@run null
            BlurRelativeBinding(
                rootView as RelativeLayout,
                blurView,
                contentLayout,
                adsFrame,
                titleText,
                iconImage,
                itemList,
                includedBinding
            )
        }
        binding = inflated ?: throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
        setContentView(rootView)

        // When several entries share the locale code, the last match wins, both for
        // selectedLanguage and for the stored name. This loop sets no selected flag.
        val list = LanguageCache.languageList()
        list.forEach {
            if (it.code == Locale.getDefault().language) {
                selectedLanguage = it
                val name = it.name
                AppPreferences.editor = AppPreferences.preferences?.edit()
                AppPreferences.editor?.putString("selected_lang_key", name)
                AppPreferences.editor?.apply()
                AppPreferences.editor?.commit()
            }
        }
        languages.clear()
        languages.addAll(list)

        adapter = LanguageListAdapter(object : ItemTapListener {

            // Names are compared rather than objects, so every entry sharing the tapped name
            // becomes selected and all others are cleared. notifyDataSetChanged then redraws the
            // whole list. The coroutine is tied to lifecycleScope, so it is cancelled when the
            // activity is destroyed.
            override fun onItemTap(model: LanguageInfo) {
                binding.iconImage.visibility = View.VISIBLE
                selectedLanguage = model

                val name = model.name
                AppPreferences.editor = AppPreferences.preferences?.edit()
                AppPreferences.editor?.putString("selected_lang_key", name)
                AppPreferences.editor?.apply()
                AppPreferences.editor?.commit()


                this@LanguageSelectorActivity.languages.forEach { it ->
                    it.selected = it.name == model.name
                }
                val nativeAdAll = nativeAds[1]
                val nativeAd = nativeAds[2]
                showNativeAd(nativeAdAll)
                lifecycleScope.launch {
                    if (nativeAd != null) showNativeWhenClickCoroutine(this@LanguageSelectorActivity, nativeAd)
                }
                adapter?.notifyDataSetChanged()
            }

        })

        binding.itemList.apply {

            layoutManager = LinearLayoutManager(context)
            adapter = this@LanguageSelectorActivity.adapter
            this@LanguageSelectorActivity.adapter?.submitList(languages)
            binding.itemList.adapter = this@LanguageSelectorActivity.adapter
            val dimensRes = this.context.resources.getDimension(
                R.dimen._16sdp
            ).toInt()
            this.addItemDecoration(
                ItemSpacingDecoration(dimensRes, ItemSpacingDecoration.Orientation.TOP)
            )
        }


        // The selected flags come from the cached entries themselves. The scan matches by code and
        // stops at the first hit through return@let, so the list scrolls to the earliest entry
        // with that code.
        languages.find { it.selected == true }?.let { selectedLanguage ->

            binding.iconImage.visibility = View.VISIBLE

            // Scroll to the first list entry with the selected language code
            adapter?.currentList?.forEachIndexed { index, item ->
                if ((item as LanguageInfo).code == selectedLanguage.code) {
                    binding.itemList.scrollToPosition(index)
                    return@let
                }
            }
        }

        val listener = i0_2(this, 2)
        binding.titleText.setOnClickListener(listener)
        binding.iconImage.setOnClickListener(
            com.applovin.impl.mediation.debugger.ui.testmode.b(this, 3)
        )
        // Safe to call here only because binding was assigned above.
        setBlurEnabled(true)

        // useAltAdUnit is read once at this point, so changing it after onCreate does not affect
        // this request.
        val adUnitId = if (useAltAdUnit) "YOUR_NATIVE_LANGUAGE_1_ALT_AD_UNIT_ID"
        else "YOUR_NATIVE_LANGUAGE_1_AD_UNIT_ID"


        // This request targets slot 0 and the first native layout, while loadNativeAd below fills
        // slot 1 with the second layout.
        AdManager.getInstance().loadNativeAd(
            this@LanguageSelectorActivity,
            adUnitId,
            R.layout.layout_native_language_1,
            NativeAdSlotCallback(this, 0, R.layout.layout_native_language_1)
        )



        loadNativeAd(R.layout.layout_native_language_2, 1)


        AdWaitTimer(this).start()
    }


    /**
     * On success the ad goes into its slot and a further request is made for the third layout. On
     * the first failure anywhere, the same request is repeated once. After that, a failure sets
     * the slot to null. For example, fail, retry, fail leaves nativeAds[1] null.
     */
    private fun loadNativeAd(layoutId: Int, slot: Int) {

        var adUnitId2 = "YOUR_NATIVE_LANGUAGE_2_AD_UNIT_ID"
        if (useAltAdUnit) adUnitId2 = "YOUR_NATIVE_LANGUAGE_2_ALT_AD_UNIT_ID"

        AdManager.getInstance().loadNativeAd(
            this@LanguageSelectorActivity,
            adUnitId2,
            layoutId,
            object : AdCallback() {
                override fun onNativeAdLoaded(nativeAd: NativeAdItem) {
                    nativeAds[slot] = nativeAd
                    AdManager.getInstance().loadNativeAd(
                        this@LanguageSelectorActivity,
                        adUnitId2,
                        R.layout.layout_native_language_3,
                        FixedSlotAdCallback(this@LanguageSelectorActivity)
                    )
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    if (adLoadRetried) {
                        nativeAds[slot] = null
                    } else {
                        adLoadRetried = true
                        // The retry repeats the same layout and slot, so a success still lands in
                        // the original slot.
                        loadNativeAd(layoutId, slot)
                    }
                }
            }
        )
    }

    /**
     * The shimmer placeholder is hidden in both branches. Only a non-null ad is populated into
     * adsFrame, so a null ad leaves the frame unchanged.
     */
    fun showNativeAd(nativeAd: NativeAdItem?) {
        if (nativeAd != null) {

            binding.includedBinding.shimmerContainer.visibility = View.GONE

            AdManager.getInstance().populateNativeAd(
                this@LanguageSelectorActivity,
                nativeAd,
                binding.adsFrame,
                binding.includedBinding.shimmerContainer
            )

        } else {
            binding.includedBinding.shimmerContainer.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
    }

}
