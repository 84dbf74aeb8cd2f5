/*
 * Robolectric tests that inflate the app's generated data-binding and view-binding classes through
 * a themed inflater. They check how fields map to view ids, the nested include bindings and the
 * deferred first binding pass, and that binding fails with an error when a required view is
 * missing.
 */
package app.binding

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.databinding.ActivityRemoteDashBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingLayoutsTest {
    /**
     * Wrapped in AppTheme so that the theme attributes the layouts use resolve during inflation.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
    )

    @Test
    fun dataBindingMapsTaggedViewsIdsAndIncludes() {
        val binding = ActivityLanguageBinding.inflate(inflater)
        assertTrue(binding is ActivityLanguageBindingImpl)
        // Field names can differ from the ids they bind; for example, rvLanguage is the view
        // R.id.rcl_language.
        assertEquals(R.id.rcl_language, binding.rvLanguage.id)
        assertEquals(R.id.iv_done, binding.btnDone.id)
        assertSame(binding.root, binding.llRoot.parent)
        // the shimmer inside the tagged frame is bound as its own binding, held by its parent
        assertTrue(binding.shimmerAds is AdsShimmerNativeMediumBindingImpl)
        assertSame(binding.frAds, binding.shimmerAds.root.parent)
        assertSame(binding.shimmerAds.shimmerNativeLarge, binding.shimmerAds.root)
        // A new binding defers its first pass to the main looper; idling runs that pass for the
        // parent and its included binding together.
        assertTrue(binding.hasPendingBindings())
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(binding.hasPendingBindings())
        assertFalse(binding.shimmerAds.hasPendingBindings())
    }

    @Test
    fun everyDataBindingLayoutInflatesIntoItsBindingClass() {
        // Pairs each layout with the exact generated class that DataBindingUtil must return for
        // it.
        val layouts = mapOf(
            R.layout.fragment_home to FragmentHomeBindingImpl::class.java,
            R.layout.fragment_dashboard to FragmentDashboardBindingImpl::class.java,
            R.layout.fragment_translated to FragmentTranslatedBindingImpl::class.java,
            R.layout.fragment_multi_translation to FragmentMultiTranslationBindingImpl::class.java,
            R.layout.item_favorite_single to ItemFavoriteSingleBindingImpl::class.java,
            R.layout.item_app_language to ItemAppLanguageBindingImpl::class.java,
            R.layout.layout_simple to SimpleLayoutBinding::class.java,
            R.layout.ads_shimmer_native_big to AdsShimmerNativeBigBindingImpl::class.java,
            R.layout.ads_shimmer_native_large to AdsShimmerNativeLargeBindingImpl::class.java,
        )
        for ((layout, type) in layouts) {
            val binding = androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, layout, null, false)
            assertSame(type, binding.javaClass)
            // Runs the first pass at once, so expressions evaluated with no variables set are
            // exercised too.
            binding.executePendingBindings()
        }
        val home = FragmentHomeBinding.inflate(inflater, null, false)
        // The home layout's include is bound through its own generated class, and cameraButton is
        // the view btnCam.
        assertTrue(home.shimmerBinding is ShimmerAdsSmallHaveMediaBindingImpl)
        assertEquals(R.id.btnCam, home.cameraButton.id)
    }

    @Test
    fun screenListenerSetAfterInflateOutlivesTheFirstBindingPass() {
        val binding = FragmentMultiTranslationBinding.inflate(inflater, null, false)
        var backs = 0
        // Set after inflation; the first binding pass, run by idle, must not replace it, so one
        // click counts once.
        binding.backImage.setOnClickListener { backs++ }
        shadowOf(Looper.getMainLooper()).idle()
        binding.backImage.performClick()
        assertEquals(1, backs)
    }

    @Test
    fun viewBindingHoldersFindTheirViewsByTheCallersNames() {
        // View bindings are each checked over their own layout; CameraLayoutBinding binds the
        // fragment_notifications layout.
        val dash = ActivityRemoteDashBinding.inflate(inflater)
        assertEquals(R.id.btnPdf, dash.btnPdf.id)
        assertEquals(R.id.imMenu, dash.imMenu.id)
        val dictionary = databinding.FragmentDictionaryBinding.inflate(inflater, null, false)
        assertEquals(R.id.dicText, dictionary.dicText.id)
        val camera = CameraLayoutBinding.bind(inflater.inflate(R.layout.fragment_notifications, null))
        assertEquals(R.id.camera_capture_button, camera.cameraCaptureButton.id)
    }

    @Test
    fun aLayoutWithoutARequiredViewIsRefused() {
        try {
            // A root with only a plain child lacks btnDictionary, so bind throws a
            // NullPointerException that names it; fail() catches a bind that succeeds.
            OnboardingPageBinding.bind(LinearLayout(inflater.context).apply { addView(View(context)) })
            fail()
        } catch (e: NullPointerException) {
            assertTrue(e.message!!.contains("btnDictionary"))
        }
    }
}
