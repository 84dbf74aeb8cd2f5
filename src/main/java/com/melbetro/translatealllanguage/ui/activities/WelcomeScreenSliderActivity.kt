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
import fe.WelcomeLastPageAdCallback
import fe.WelcomeNativeAdCallback
import h4.AdManager
import app.welcome.WelcomePagerAdapter
import ue.ActivityUtils
import app.binding.ActivityWelcomeBinding
import app.binding.AdsShimmerNativeLargeBinding
import yd.AdUtils

/**
 * Four-page onboarding pager. The last page's button opens LanguageActivity, and the native ad
 * area changes with each page.
 */
class WelcomeScreenSliderActivity : BaseActivity() {
    companion object {
        const val START_POSITION = 0
    }

    lateinit var viewPager: ViewPager2
    val pagerAdapter = WelcomePagerAdapter(this)
    lateinit var binding: ActivityWelcomeBinding
    var adVariantA = false
    var adVariantB = false

    /**
     * Loads the native ad at creation. When ads are not allowed, the whole ad parent frame is
     * hidden and nothing is requested. adVariantA picks which ad unit is used.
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
        // Cleared before any view lookup, so the flag stays false even if a missing view makes
        // this method throw below.
        Pref.firstOpenApp = false
        // Inflated with no parent. The view gets attached later by setContentView.
        val inflate = layoutInflater.inflate(R.layout.activity_welcome, null, false)
        // Id of the view being looked up, reported if it is missing
        var i = R.id.dots_indicator
        // Views are checked in a fixed order, and the first null one falls through to the throw at
        // the end. dots_indicator and llIndicator must exist but are not passed to the binding.
        if (inflate.findViewById<DotsIndicator>(R.id.dots_indicator) != null) {
            i = R.id.fr_ads
            val frameLayout = inflate.findViewById<FrameLayout>(R.id.fr_ads)
            if (frameLayout != null) {
                i = R.id.frParentAds
                val frameLayout2 = inflate.findViewById<FrameLayout>(R.id.frParentAds)
                if (frameLayout2 != null) {
                    i = R.id.imageButton1
                    val textButton = inflate.findViewById<TextView>(R.id.imageButton1)
                    if (textButton != null) {
                        i = R.id.llIndicator
                        if (inflate.findViewById<LinearLayout>(R.id.llIndicator) != null) {
                            i = R.id.ltv_swip
                            val lottieAnimationView = inflate.findViewById<LottieAnimationView>(R.id.ltv_swip)
                            if (lottieAnimationView != null) {
                                i = R.id.shimmerAds
                                val shimmerAds = inflate.findViewById<View>(R.id.shimmerAds)
                                if (shimmerAds != null) {
                                    val bind: AdsShimmerNativeLargeBinding = AdsShimmerNativeLargeBinding.bind(shimmerAds)
                                    i = R.id.vpWelcome
                                    val viewPager2 = inflate.findViewById<ViewPager2>(R.id.vpWelcome)
                                    if (viewPager2 != null) {
                                        // The root view must be a ConstraintLayout. Any other root
                                        // type fails this cast.
                                        binding =
                                            ActivityWelcomeBinding((inflate as ConstraintLayout?)!!, frameLayout, frameLayout2, textButton, lottieAnimationView, bind, viewPager2)
                                        setContentView(inflate)
                                        ActivityUtils.setupWindow(this)
                                        viewPager = binding.vpWelcome
                                        viewPager.adapter = pagerAdapter
                                        inflate.findViewById<DotsIndicator>(R.id.dots_indicator).setViewPager2(viewPager)
                                        binding.imageButton1.setOnClickListener {
                                            // Pages are indexed 0 to 3. Below 3 the button moves
                                            // one page forward, for example 1 to 2. On page 3 it
                                            // opens the language screen.
                                            if (viewPager.currentItem < 3) {
                                                viewPager.currentItem = ++viewPager.currentItem
                                            } else {
                                                if (viewPager.currentItem == 3) {
                                                    val languageIntent = Intent(
                                                        this@WelcomeScreenSliderActivity,
                                                        LanguageActivity::class.java,
                                                    )
                                                    startActivity(languageIntent)
                                                    // Finishing means Back from the language screen does
                                                    // not return to the slider.
                                                    finish()
                                                }
                                            }
                                        }

                                        // This is the first ad load. Page 3 starts another load
                                        // into the same frAds container each time it is selected.
                                        loadNativeAd()
                                        viewPager.registerOnPageChangeCallback(
                                            object : ViewPager2.OnPageChangeCallback() {
                                                override fun onPageSelected(position: Int) {
                                                    // Visibility rules: the ad frame shows only on pages
                                                    // 0 and 3, the button is hidden on page 2, and the
                                                    // swipe hint is hidden only on page 3. Any other
                                                    // position changes nothing.
                                                    when (position) {
                                                        0 -> {
                                                            binding.frAds.visibility = View.VISIBLE
                                                            binding.imageButton1.visibility = View.VISIBLE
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
                                                            // Runs on every selection of page 3. Swiping away
                                                            // and back requests a new ad each time.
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

                                                            // frAds is shown even when ads are off. In that case
                                                            // its parent frame is already hidden, so nothing
                                                            // appears.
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
                                        // Returning here is the only way to skip the missing-view
                                        // throw.
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the full resource name of the first missing view. For example, if vpWelcome is
        // absent, its name is reported.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(i))
    }

}
