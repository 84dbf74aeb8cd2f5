/*
 * Shows the last onboarding page, a native ad. onCreateView inflates the layout, checks that every
 * required child view exists, wires both close views to the host activity's imageButton1 and calls
 * loadAd. loadAd reads binding with !!, so it must run only after onCreateView has set it. When
 * the callback's c override receives a LoadAdError, adLoadRetried is set and loadAd runs once more
 * with the other ad unit ID.
 */
package app.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings


import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.melbetro.translatealllanguage.R

import app.binding.AdsShimmerNativeBigBinding
import app.binding.AdContainerBinding

import app.base.BaseFragment

class NativeAdFragment : BaseFragment() {

    /**
     * Set in onCreateView once all required children are found; loadAd reads it with !!, so it
     * must be set before any load.
     */
    var binding: AdContainerBinding? = null
    /**
     * Within this class it only goes from false to true, which limits the retry in the callback to
     * one per fragment instance.
     */
    var adLoadRetried = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_welcome_native, container, false)
        // id of the first required child that is missing from the layout
        var missingId = R.id.ad_advertiser
        // Children are checked in a fixed order and each step records the id it is about to look
        // for; for example, if ad_app_icon is found but ad_body is not, missingId is R.id.ad_body
        // when the chain falls through to the throw.
        if (ViewBindings.findChildViewById<TextView>(view, R.id.ad_advertiser) != null) {
            missingId = R.id.ad_app_icon
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.ad_app_icon) != null) {
                missingId = R.id.ad_body
                if (ViewBindings.findChildViewById<TextView>(view, R.id.ad_body) != null) {
                    missingId = R.id.ad_call_to_action
                    if (ViewBindings.findChildViewById<Button>(view, R.id.ad_call_to_action) != null) {
                        missingId = R.id.ad_headline
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.ad_headline) != null) {
                            missingId = R.id.ad_media
                            if (ViewBindings.findChildViewById<MediaView>(view, R.id.ad_media) != null) {
                                missingId = R.id.ad_unit_content
                                if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.ad_unit_content) != null) {
                                    missingId = R.id.fr_ads
                                    // Kept for the binding: this FrameLayout becomes
                                    // mediaContainer, which loadAd passes on.
                                    val mediaContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fr_ads)
                                    if (mediaContainer != null) {
                                        missingId = R.id.image_close
                                        if (ViewBindings.findChildViewById<ImageView>(view, R.id.image_close) != null) {
                                            missingId = R.id.layout_close
                                            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_close) != null) {
                                                missingId = R.id.llContent
                                                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.llContent) != null) {
                                                    missingId = R.id.shimmer_native
                                                    // The shimmer child is bound as its own
                                                    // AdsShimmerNativeBigBinding, whose shimmerLayout
                                                    // loadAd also passes on.
                                                    val shimmerView = ViewBindings.findChildViewById<View>(view, R.id.shimmer_native)
                                                    if (shimmerView != null) {
                                                        val shimmerAd = AdsShimmerNativeBigBinding.bind(shimmerView)
                                                        missingId = R.id.text_countdown
                                                        if (ViewBindings.findChildViewById<TextView>(view, R.id.text_countdown) != null) {
                                                            missingId = R.id.tvAd
                                                            if (ViewBindings.findChildViewById<TextView>(view, R.id.tvAd) != null) {
                                                                // Reached only when all fourteen lookups succeeded;
                                                                // the cast throws ClassCastException if the layout
                                                                // root is not a NativeAdView.
                                                                binding = AdContainerBinding(view as NativeAdView, mediaContainer, shimmerAd)
                                                                // Close skips the ad page: the same as the onboarding's last button.
                                                                val close = View.OnClickListener {
                                                                    // Does nothing if the fragment is detached or the
                                                                    // activity has no view with id imageButton1.
                                                                    activity?.findViewById<View>(R.id.imageButton1)?.performClick()
                                                                }
                                                                // Both close views passed the null checks above, so
                                                                // these lookups find them again; either one runs the
                                                                // same listener.
                                                                ViewBindings.findChildViewById<View>(view, R.id.image_close)!!.setOnClickListener(close)
                                                                ViewBindings.findChildViewById<View>(view, R.id.layout_close)!!.setOnClickListener(close)
                                                                // binding is already set at this point, as loadAd
                                                                // requires.
                                                                loadAd()
                                                                return binding!!.root
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, so the exception message
        // identifies which child the layout lacks.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun loadAd() {
        // the second unit is only tried after the first one failed to load
        val adId = if (adLoadRetried) "ca-app-pub-0000000000000000/1111111111" else "ca-app-pub-0000000000000000/2222222222"

        // Hands over the activity, the chosen ID, the native layout resource, the media container,
        // the shimmer layout and the callback; activity is null if the fragment is detached.
        h4.c_2.a().b(
            activity,
            adId,
            R.layout.layout_native_full,
            binding!!.mediaContainer,
            binding!!.shimmerAd.shimmerLayout,
            object : m4.a_2() {
                override fun i(ad: i4.c_2?) {

                }

                override fun c(error: LoadAdError?) {
                    if (!adLoadRetried) {
                        // The flag is set before the nested call so that call picks the other ID
                        // and any further LoadAdError stops here instead of recursing again.
                        adLoadRetried = true
                        loadAd()
                    }
                }
            })
    }
}
