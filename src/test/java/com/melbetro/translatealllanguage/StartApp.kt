/*
 * Launches the app under Robolectric from its launcher intent and follows each activity start to
 * the last screen. StartHost.prepare runs first so the startup provider, the camera and
 * WebStandIns are in place. Each activity gets up to 60 simulated seconds of main-looper time, and
 * the next intent is read from the application shadow's started-activity queue. texts then walks
 * the final view tree depth first, and the decor view is drawn into a PNG.
 */
package com.melbetro.translatealllanguage

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start (`./build.sh start`), not a test: Robolectric plays the host. The Application is created as Android
 * would, the launcher activity the manifest names is launched, the main looper runs until the started screens
 * settle, each activity that gets started is followed, then the texts of the last screen are printed and a
 * screenshot is written to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        StartHost.prepare(app)
        // The launcher intent's component names the first activity class to build.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var current: Activity? = null
        val looper = shadowOf(Looper.getMainLooper())
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            println("start: ${cls.name}")
            // setup() takes the activity through create, start and resume and makes it visible, so
            // its views can later be drawn.
            current = Robolectric.buildActivity(cls, intent).setup().get()
            intent = null
            for (second in 0 until 60) {
                looper.idleFor(Duration.ofSeconds(1))
                intent = shadowOf(app).nextStartedActivity
                // && binds tighter than ||, so the loop stops when an intent arrives, or when the
                // activity is finishing and more than 5 seconds have passed. For example, a screen
                // that finishes at second 2 without starting anything is still idled until second
                // 6.
                if (intent != null || current!!.isFinishing && second > 5) break
            }
        }
        val root = current!!.window.decorView
        // Runs pending main-thread tasks before the view tree is read and drawn.
        looper.idle()
        println("screen: ${current.javaClass.name}")
        texts(root).forEach { println("  text: $it") }
        // coerceAtLeast(1) keeps createBitmap from rejecting a zero size when the decor view was
        // never laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")
    }

    /**
     * Anything not VISIBLE (INVISIBLE or GONE) is skipped along with its whole subtree, blank
     * texts are dropped, and children are read in index order.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
