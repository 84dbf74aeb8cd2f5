package com.melbetro.translatealllanguage.ui.notifications

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.di.appModule
import app.home.HomeLanguageViewModel
import com.google.mlkit.MlKitTest
import com.melbetro.translatealllanguage.KoinRule
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.StartHost
import com.melbetro.translatealllanguage.StartupRule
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
import java.util.concurrent.TimeUnit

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

    private fun start(destination: Int, args: Bundle) {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        StartHost.prepare(app)
        startKoin { androidContext(app); modules(appModule) }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        activity = controller.get()
        activity.setTheme(R.style.AppTheme)
        controller.setup()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(container.id, host).commitNow()
        nav = host.navController
        val graph = nav.navInflater.inflate(R.xml.mobile_navigation).apply { setStartDestination(destination) }
        // the home screen is another part's; a plain fragment stands at its place here
        (graph.findNode(R.id.navigation_home) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
        nav.setGraph(graph, args)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun view() = host.childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun await(done: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(50)
        }
        assertTrue("timed out", done())
    }

    @Test
    fun pickedImageOpensThePhotoScreenAndItsTextGoesToTranslation() {
        val file = MlKitTest.writeTextImage(File.createTempFile("cam", ".png"), "HELLO WORLD")
        start(R.id.navigation_notifications, bundleOf("from" to "cam"))
        view().findViewById<View>(R.id.btnGallery).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.imageFragment, nav.currentDestination!!.id)

        view().findViewById<View>(R.id.camera_capture_button).performClick()
        await { nav.currentDestination!!.id == R.id.navigation_home }
        assertEquals("cam_result", nav.currentBackStackEntry!!.arguments!!.getString("from"))
        val viewModel = activity.getViewModel<HomeLanguageViewModel>()
        assertEquals("HELLO WORLD", viewModel.targetIso.trim())
        assertEquals(viewModel.targetIso, viewModel.languageState.inputText)
    }

    @Test
    fun blankImageIsRefused() {
        val file = MlKitTest.writeTextImage(File.createTempFile("blank", ".png"))
        start(R.id.imageFragment, bundleOf("uri" to Uri.fromFile(file).toString()))
        view().findViewById<View>(R.id.camera_capture_button).performClick()
        await { ShadowToast.getTextOfLatestToast() == "Invalid Image!" }
        assertEquals(R.id.imageFragment, nav.currentDestination!!.id)
    }
}
