/*
 * Runs ML Kit language identification and Latin text recognition under Robolectric with native
 * graphics, waiting on their Tasks through the shared await helper. One test identifies English,
 * Spanish and a string with no language; the Spanish case goes through the LanguageIdClients
 * wrapper. The other test draws known words into a PNG with writeTextImage, loads it as an
 * InputImage and checks both the recognized elements and the full text.
 */
package com.google.mlkit

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.tasks.Task
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.languageid.LanguageIdentificationOptions
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.melbetro.translatealllanguage.await
import languageid.LanguageIdClients
import languageid.LanguageIdOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MlKitTest {

    /**
     * Polls until the Task completes, then rethrows its own exception so the test shows the real
     * cause rather than the wrapping exception that reading result would throw.
     */
    private fun <T> await(task: Task<T>): T {
        await { task.isComplete }
        task.exception?.let { throw it }
        return task.result
    }

    @Test
    fun identifiesTwoLanguagesAndUndForGibberish() {
        // With a 0.5 threshold, a guess below that confidence is reported as und, which the last
        // assertion relies on.
        val options = LanguageIdentificationOptions.Builder().setConfidenceThreshold(0.5f).build()
        val client = LanguageIdentification.getClient(options)
        assertEquals("en", await(client.identifyLanguage("The weather is very nice today and we are going to the beach")))
        assertEquals("es", await(LanguageIdClients.getClient(LanguageIdOptions(0.5f))
            .identify("El tiempo es muy agradable hoy y vamos a la playa con nuestros amigos")))
        assertEquals("und", await(client.identifyLanguage("12345 !!!")))
    }

    @Test
    fun readsTheTextOfAMadeImage() {
        val file = writeTextImage(File.createTempFile("ocr", ".png"), "HELLO WORLD", "GOOD MORNING")
        val image = InputImage.fromFilePath(ApplicationProvider.getApplicationContext(), Uri.fromFile(file))
        val text = await(TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS).process(image))
        // Words are collected block by block, then line by line, then element by element, so the
        // four words come back in reading order.
        assertEquals(listOf("HELLO", "WORLD", "GOOD", "MORNING"),
            text.textBlocks.flatMap { b -> b.lines.flatMap { l -> l.elements.map { it.text } } })
        assertTrue(text.text, text.text.startsWith("HELLO WORLD"))
    }

    companion object {
        /** A white picture with the lines drawn in black, written as PNG to [file]. */
        fun writeTextImage(file: File, vararg lines: String): File {
            // The height is 80 px plus 70 px per line: two lines give a 640×220 bitmap.
            val bitmap = Bitmap.createBitmap(640, 80 + 70 * lines.size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            val paint = Paint().apply { color = Color.BLACK; textSize = 48f; isAntiAlias = true }
            // Baselines start at y = 90 and step by 70, so two lines sit at 90 and 160, inside the
            // 220 px height; the 48 px text fits within each 70 px step.
            lines.forEachIndexed { i, line -> canvas.drawText(line, 40f, 90f + 70 * i, paint) }
            // PNG is lossless, so the quality of 100 has no effect on the output.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }
    }
}
