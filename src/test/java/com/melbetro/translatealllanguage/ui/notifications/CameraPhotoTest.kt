/*
 * Robolectric tests of the camera tab and the photo screen. Each test starts the navigation graph
 * at its own destination through start, with the arguments that screen reads: "from" set to "cam"
 * for the camera tab, or a file URI string under "uri" for the photo screen. Test pictures are PNG
 * files written by MlKitTest.writeTextImage, either with text or blank, and native graphics mode
 * gives them real pixels that can be read. view always looks up the screen shown at that moment.
 * tap refuses to click a button that is not visibly on screen, so each flow follows what a user
 * could reach.
 */
package com.melbetro.translatealllanguage.ui.notifications

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.di.appModule
import app.entity.LangSEntity
import app.home.HomeLanguageViewModel
import com.google.mlkit.MlKitTest
import com.melbetro.translatealllanguage.KoinRule
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.StartHost
import com.melbetro.translatealllanguage.StartupRule
import com.melbetro.translatealllanguage.await
import com.melbetro.translatealllanguage.goOnline
import com.melbetro.translatealllanguage.hostNavigation
import com.melbetro.translatealllanguage.ui.home.HomeFrag
import com.melbetro.translatealllanguage.ui.home.TranslatedFrag
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.startKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The camera tab's gallery pick and the photo screen's text reading (Tesseract behind the ML Kit stand-in). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraPhotoTest {
    @get:Rule
    val koinRule = KoinRule()

    @get:Rule
    val startup = StartupRule()

    private lateinit var activity: AppCompatActivity
    private lateinit var nav: NavController
    private lateinit var host: NavHostFragment

    /**
     * start must run once at the beginning of each test, before view or tap. The args become the
     * start destination's arguments because they are passed to setGraph together with the graph.
     */
    private fun start(destination: Int, args: Bundle) {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        StartHost.prepare(app)
        startKoin { androidContext(app); modules(appModule) }
        hostNavigation().let { (a, h) -> activity = a; host = h }
        nav = host.navController
        val graph = nav.navInflater.inflate(R.xml.mobile_navigation).apply { setStartDestination(destination) }
        nav.setGraph(graph, args)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun view() = host.childFragmentManager.primaryNavigationFragment!!.requireView()

    /** Taps a button of the shown screen, as a finger can only when it lies on the screen. */
    private fun tap(id: Int) {
        val button = view().findViewById<View>(id)
        // getGlobalVisibleRect is false for a view that is hidden, zero-sized or clipped off
        // screen. Such a button fails the test here instead of being clicked anyway.
        assertTrue(button.getGlobalVisibleRect(Rect()))
        button.performClick()
    }

    @Test
    fun pickedImageOpensThePhotoScreenAndItsTextGoesToTranslation() {
        val file = MlKitTest.writeTextImage(File.createTempFile("cam", ".png"), "HELLO WORLD")
        start(R.id.navigation_notifications, bundleOf("from" to "cam"))
        tap(R.id.btnGallery)
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        // The picked file comes back as the gallery's result, and idling lets the result handler
        // navigate to the photo screen.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.imageFragment, nav.currentDestination!!.id)

        // the language pair as DashboardUIActivity seeds it: auto detect to Spanish
        val viewModel = activity.getViewModel<HomeLanguageViewModel>()
        viewModel.setSelectedLanguageItem(LangSEntity(0L, "", "", true, true))
        viewModel.setSelectedLanguageItem(LangSEntity(0L, "Spanish", "es", false, false))
        // The app goes online only now, after the pick and before the capture tap that leads on to
        // translation.
        goOnline(activity)
        tap(R.id.camera_capture_button)
        // home takes the text read and hands it on to the translated screen
        await { (host.childFragmentManager.primaryNavigationFragment as? TranslatedFrag)?.binding?.footerText?.text?.isNotEmpty() == true }
        val translated = host.childFragmentManager.primaryNavigationFragment as TranslatedFrag
        // trim allows for whitespace or line breaks around the text read from the image. The
        // footer holds the Spanish result.
        assertEquals("HELLO WORLD", translated.binding!!.headerText.text.toString().trim())
        assertEquals("[es] HELLO WORLD", translated.binding!!.footerText.text.toString())
    }

    /** With the camera granted, the back camera (Robolectric's camera2 shadows) binds and a tap starts a picture. */
    @Test
    fun grantedCameraBindsAndCaptureStartsAPicture() {
        // The permission is granted before start, so the screen finds it already held when it is
        // created.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.CAMERA)
        start(R.id.navigation_notifications, bundleOf("from" to "cam"))
        val capture = view().findViewById<View>(R.id.camera_capture_button)
        // Each pass taps again, and the wait ends only once a tap has left the capture button
        // disabled.
        await { tap(R.id.camera_capture_button); !capture.isEnabled }
        // Starting a picture does not leave the camera tab.
        assertEquals(R.id.navigation_notifications, nav.currentDestination!!.id)
    }

    @Test
    fun leavingTheCameraTabBeforeTheCameraIsReadyBindsNothing() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        start(R.id.navigation_notifications, bundleOf("from" to "cam"))
        // The test leaves at once, before the camera provider's future completes.
        nav.navigate(R.id.navigation_home)
        await { ProcessCameraProvider.getInstance(app).isDone }
        // Once the future is done, idling runs its completion on the main thread. The check is
        // that this late completion neither throws nor moves the app off home.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navigation_home, nav.currentDestination!!.id)
    }

    /** The crop button starts uCrop; the cropped picture it returns is the one read next. */
    @Test
    fun croppedPictureReplacesThePhoto() {
        val photo = MlKitTest.writeTextImage(File.createTempFile("photo", ".png"), "HELLO WORLD")
        start(R.id.imageFragment, bundleOf("uri" to Uri.fromFile(photo).toString()))
        tap(R.id.btnCrop)
        val crop = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(UCropActivity::class.java.name, crop.component!!.className)
        assertEquals(Uri.fromFile(photo), crop.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI))
        // setup runs uCrop on the given intent, and the result it sets is then read from its
        // shadow.
        val cropScreen = Robolectric.buildActivity(UCropActivity::class.java, crop).setup().get()
        assertEquals(Activity.RESULT_OK, shadowOf(cropScreen).resultCode)
        // The original is deleted, so any text read afterwards can only come from the cropped
        // output that uCrop returned.
        photo.delete()
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropScreen).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // Capture reads the cropped picture and hands the text to home, which shows it in its
        // input.
        tap(R.id.camera_capture_button)
        await { (host.childFragmentManager.primaryNavigationFragment as? HomeFrag)?.binding != null }
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFrag
        assertEquals("HELLO WORLD", home.binding!!.editText.text.toString().trim())
    }

    @Test
    fun blankImageIsRefused() {
        // No text is given, so the picture is blank.
        val file = MlKitTest.writeTextImage(File.createTempFile("blank", ".png"))
        start(R.id.imageFragment, bundleOf("uri" to Uri.fromFile(file).toString()))
        tap(R.id.camera_capture_button)
        await { ShadowToast.getTextOfLatestToast() == "Invalid Image!" }
        // After the toast, a blank picture keeps the app on the photo screen.
        assertEquals(R.id.imageFragment, nav.currentDestination!!.id)
    }
}
