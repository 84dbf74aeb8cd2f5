package app.translate.ads

import com.melbetro.translatealllanguage.dataclasses.MResource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TranslatorRepositoryTest {

    @Test
    fun unreachablePageGivesError() {
        val port = ServerSocket(0).use { it.localPort } // closed again: nothing listens there
        System.setProperty("translate.page", "http://127.0.0.1:$port")
        try {
            val res = TranslatorRepository.translateLines("en", "es", "hello")
            assertEquals(MResource.Status.ERROR, res.status)
        } finally {
            System.clearProperty("translate.page")
        }
    }
}
