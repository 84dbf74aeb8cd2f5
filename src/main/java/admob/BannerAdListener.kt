/*
 * Both callbacks stop and hide the shimmer first, so it never keeps animating once the banner
 * request ends; they differ only in what happens to the container.
 */
package admob

import android.view.View
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/** The dashboard banner's listener: the shimmer goes once the banner loads or fails; a failed banner's frame is hidden. */
class BannerAdListener(
    private val manager: AdmobManager,
    private val shimmer: ShimmerFrameLayout,
    private val container: FrameLayout,
    private val adView: AdView
) : AdListener() {
    override fun onAdLoaded() {
        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
        // The container is made visible only here, once the banner has content.
        container.visibility = View.VISIBLE
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
        // Detaching the AdView before hiding the container leaves the frame empty as well as GONE.
        container.removeView(adView)
        container.visibility = View.GONE
    }
}
