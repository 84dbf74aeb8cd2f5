/*
 * Runs the onboarding slider: onCreate inflates the welcome layout, checks each required view by
 * hand and builds the binding from them, or throws naming the first absent view. Once bound, the
 * ViewPager2 gets its adapter and dots indicator. The button steps through pages 0 to 3 and then
 * opens LanguageActivity, and a page callback switches the ad area, button and ltvSwip for each
 * page. Native ads load into the shared frAds container twice: once at start through loadNativeAd
 * and again each time page 3 is selected. Both loads are skipped when AdUtils says ads cannot be
 * shown.
 */
package com.melbetro.translatealllanguage.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.melbetro.translatealllanguage.Pref
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.ui.app_language.LanguageActivity
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import onboarding.WelcomeLastPageAdCallback
import onboarding.WelcomeNativeAdCallback
import h4.AdManager
import app.welcome.WelcomePagerAdapter
import utils.ActivityUtils
import app.binding.ActivityWelcomeBinding
import app.binding.AdsShimmerNativeLargeBinding
import yd.AdUtils

class WelcomeScreenSliderActivity : BaseActivity() {
    companion object {
        const val START_POSITION = 0
    }

    lateinit var viewPager: ViewPager2
    /**
     * Built while the activity is being constructed, before onCreate, and attached to the pager
     * only after the binding exists.
     */
    val pagerAdapter = WelcomePagerAdapter(this)
    /**
     * Assigned only when every required view is found; loadNativeAd and the page callback read it,
     * so they must not run before that point in onCreate.
     */
    lateinit var binding: ActivityWelcomeBinding
    /**
     * Chooses between the first two ad unit ids in loadNativeAd; with its default of false the
     * second id is used.
     */
    var adVariantA = false
    /**
     * Makes the same choice for the ad requested on page 3; false picks the fourth id.
     */
    var adVariantB = false

    /**
     * Requests a native ad for page 0 into frAds, with the shimmer placeholder passed along for
     * the loading state. When ads cannot be shown it hides the whole frParentAds area instead.
     */
    fun loadNativeAd() {
        if (!AdUtils.canShowAds(this)) {
            binding.frParentAds.visibility = View.GONE
            return
        }
        val shimmerContainerNative = binding.shimmerAds.shimmerNativeLarge
        val adUnitId = if (adVariantA) {
            "YOUR_AD_UNIT_ID_1"
        } else {
            "YOUR_AD_UNIT_ID_2"
        }

        AdManager.getInstance().loadAndShowNative(
            this@WelcomeScreenSliderActivity,
            adUnitId,
            R.layout.layout_native_on_boarding,
            binding.frAds,
            shimmerContainerNative,
            WelcomeNativeAdCallback(this)
        )
    }

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared before any view lookup, so the flag is already false even when a missing view
        // makes onCreate throw.
        Pref.firstOpenApp = false
        // Inflated with no parent; the binding is then assembled by hand from lookups instead of
        // through a generated inflate call.
        val rootView = layoutInflater.inflate(R.layout.activity_welcome, null, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.dots_indicator
        // Each level records the next id before looking it up, so when a lookup returns null,
        // missingId names that view. For example, a missing fr_ads leaves missingId at R.id.fr_ads
        // for the exception below. The dots indicator and llIndicator are only checked, not kept
        // in the binding.
        if (rootView.findViewById<DotsIndicator>(R.id.dots_indicator) != null) {
            missingId = R.id.fr_ads
            val frAds = rootView.findViewById<FrameLayout>(R.id.fr_ads)
            if (frAds != null) {
                missingId = R.id.frParentAds
                val frParentAds = rootView.findViewById<FrameLayout>(R.id.frParentAds)
                if (frParentAds != null) {
                    missingId = R.id.imageButton1
                    val textButton = rootView.findViewById<TextView>(R.id.imageButton1)
                    if (textButton != null) {
                        missingId = R.id.llIndicator
                        if (rootView.findViewById<LinearLayout>(R.id.llIndicator) != null) {
                            missingId = R.id.ltv_swip
                            val lottieAnimationView = rootView.findViewById<LottieAnimationView>(R.id.ltv_swip)
                            if (lottieAnimationView != null) {
                                missingId = R.id.shimmerAds
                                val shimmerAds = rootView.findViewById<View>(R.id.shimmerAds)
                                if (shimmerAds != null) {
                                    // The shimmer include gets its own binding so that
                                    // binding.shimmerAds.shimmerNativeLarge reaches the
                                    // placeholder passed to AdManager.
                                    val shimmerBinding: AdsShimmerNativeLargeBinding = AdsShimmerNativeLargeBinding.bind(shimmerAds)
                                    missingId = R.id.vpWelcome
                                    val viewPager2 = rootView.findViewById<ViewPager2>(R.id.vpWelcome)
                                    if (viewPager2 != null) {
                                        // The root must be a ConstraintLayout; any other root type
                                        // throws ClassCastException here instead of the
                                        // missing-view exception.
                                        binding =
                                            ActivityWelcomeBinding(rootView as ConstraintLayout, frAds, frParentAds, textButton, lottieAnimationView, shimmerBinding, viewPager2)
                                        setContentView(rootView)
                                        ActivityUtils.setupWindow(this)
                                        viewPager = binding.vpWelcome
                                        viewPager.adapter = pagerAdapter
                                        // The indicator was checked at the top but not kept, so it
                                        // is looked up again; it cannot be null at this point.
                                        rootView.findViewById<DotsIndicator>(R.id.dots_indicator).setViewPager2(viewPager)
                                        binding.imageButton1.setOnClickListener {
                                            // Pages below 3 advance by one, for example from 1 to
                                            // 2. On page 3 the button opens LanguageActivity and
                                            // finishes this activity, so Back does not return to
                                            // the slider; positions above 3 do nothing.
                                            if (viewPager.currentItem < 3) {
                                                viewPager.currentItem = ++viewPager.currentItem
                                            } else {
                                                if (viewPager.currentItem == 3) {
                                                    val languageIntent = Intent(
                                                        this@WelcomeScreenSliderActivity,
                                                        LanguageActivity::class.java,
                                                    )
                                                    startActivity(languageIntent)
                                                    finish()
                                                }
                                            }
                                        }

                                        // Runs after the binding and pager are ready, because it
                                        // reads binding.frAds and the shimmer.
                                        loadNativeAd()
                                        viewPager.registerOnPageChangeCallback(
                                            object : ViewPager2.OnPageChangeCallback() {
                                                // Only pages 0 and 3 show frAds, only page 2 hides
                                                // the button, and only page 3 hides ltvSwip.
                                                override fun onPageSelected(position: Int) {
                                                    when (position) {
                                                        0 -> {
                                                            binding.frAds.visibility = View.VISIBLE
                                                            binding.imageButton1.visibility = View.VISIBLE
                                                            // The text is reset here and on page 1 because page
                                                            // 3 replaces it with let_start; swiping back from 3
                                                            // to 0 shows next again.
                                                            binding.imageButton1.text = getString(R.string.next)
                                                            binding.ltvSwip.visibility = View.VISIBLE
                                                        }

                                                        1 -> {
                                                            binding.frAds.visibility = View.GONE
                                                            binding.imageButton1.visibility = View.VISIBLE
                                                            binding.imageButton1.text = getString(R.string.next)
                                                            binding.ltvSwip.visibility = View.VISIBLE
                                                        }

                                                        2 -> {
                                                            binding.frAds.visibility = View.GONE
                                                            binding.imageButton1.visibility = View.GONE
                                                            binding.ltvSwip.visibility = View.VISIBLE
                                                        }

                                                        3 -> {
                                                            // Runs on every selection of page 3, so returning to
                                                            // it requests a new ad into the same frAds container
                                                            // that page 0 used.
                                                            if (!AdUtils.canShowAds(this@WelcomeScreenSliderActivity)) {
                                                                binding.frParentAds.visibility = View.GONE
                                                            } else {
                                                                val adUnitId = if (adVariantB) {
                                                                    "YOUR_AD_UNIT_ID_3"
                                                                } else {
                                                                    "YOUR_AD_UNIT_ID_4"
                                                                }

                                                                AdManager.getInstance().loadAndShowNative(
                                                                    this@WelcomeScreenSliderActivity,
                                                                    adUnitId,
                                                                    R.layout.layout_native_on_boarding,
                                                                    binding.frAds,
                                                                    binding.shimmerAds.shimmerNativeLarge,
                                                                    WelcomeLastPageAdCallback(this@WelcomeScreenSliderActivity)
                                                                )
                                                            }

                                                            // These visibility changes apply whether or not an
                                                            // ad was requested.
                                                            binding.frAds.visibility = View.VISIBLE
                                                            binding.imageButton1.visibility = View.VISIBLE
                                                            binding.ltvSwip.visibility = View.GONE
                                                            binding.imageButton1.text =
                                                                getString(R.string.let_start)
                                                        }
                                                    }

                                                }
                                            },
                                        )
                                        // Reached only when every lookup succeeded; it skips the
                                        // throw below.
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded id into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

}
