/*
 * Exercises TranslatorRepository's line translation and dictionary lookup against WebStandIns. It
 * also checks the error status returned when the page named by the translate.page system property
 * cannot be reached. Each test reads back an MResource and checks its status and data.
 */
package app.translate.ads

import com.melbetro.translatealllanguage.dataclasses.MResource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import webstandin.WebStandIns
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TranslatorRepositoryTest {

    @Test
    fun translatesEachLineAndDropsEmptyOnes() {
        WebStandIns.start()
        val res = TranslatorRepository.translateLines("en", "es", "hello\n\nhow are you")
        assertEquals(MResource.Status.SUCCESS, res.status)
        // Three input lines give two output lines: the blank middle line is dropped, and each
        // remaining line is prefixed with the target code; the results are joined by a newline.
        assertEquals("[es] hello\n[es] how are you", res.data)
    }

    @Test
    fun unreachablePageGivesError() {
        // Binding port 0 lets the system pick a free port, so the connection is refused instead of
        // reaching another server.
        val port = ServerSocket(0).use { it.localPort } // closed again: nothing listens there
        // The old value is kept so the finally block can restore it for later tests; a null value
        // means the property was unset, so it is cleared.
        val before = System.getProperty("translate.page")
        System.setProperty("translate.page", "http://127.0.0.1:$port")
        try {
            val res = TranslatorRepository.translateLines("en", "es", "hello")
            assertEquals(MResource.Status.ERROR, res.status)
        } finally {
            if (before == null) System.clearProperty("translate.page") else System.setProperty("translate.page", before)
        }
    }

    @Test
    fun meaningOfKnownWordHasHeadwordAndSenses() = runBlocking {
        WebStandIns.start()
        val res = TranslatorRepository().getMeaning("dog")
        assertEquals(MResource.Status.SUCCESS, res.status)
        // The whole result is the assertion message, so a failure shows what came back.
        assertTrue(res.data!!, res.data!!.startsWith("<b class=\"hword\">dog</b><br />"))
        assertTrue(res.data!!, res.data!!.contains("domesticated"))
    }

    @Test
    fun meaningOfUnknownWordIsError() = runBlocking {
        WebStandIns.start()
        // A word the dictionary does not know gives ERROR status.
        assertEquals(MResource.Status.ERROR, TranslatorRepository().getMeaning("qzxwvkj").status)
    }
}
