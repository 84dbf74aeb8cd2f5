package com.melbetro.translatealllanguage.worker

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.melbetro.translatealllanguage.StartupRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import webstandin.WebStandIns
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MScrapperTest {
    @get:Rule
    val startup = StartupRule()

    @Test
    fun translatesTheRequestedText() {
        WebStandIns.start()
        val request = OneTimeWorkRequest.Builder(MScrapper::class.java).setInputData(
            workDataOf("SourceLanguageCode" to "en", "TargetLanguageCode" to "fr", "SourceText" to "good morning")
        ).build()
        val wm = WorkManager.getInstance(ApplicationProvider.getApplicationContext())
        wm.enqueue(request)
        var info: WorkInfo? = null
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            info = wm.getWorkInfoById(request.id).get()
            if (info.state.isFinished) break
            Thread.sleep(50)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, info!!.state)
        assertEquals("[fr] good morning", info.outputData.getString("translatedText"))
    }
}
