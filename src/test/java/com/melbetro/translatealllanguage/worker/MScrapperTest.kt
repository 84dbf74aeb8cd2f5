/*
 * Runs the MScrapper worker through WorkManager with English as source, French as target and a
 * short text. The test waits for the work to end, then checks its state and its output
 * translatedText. WebStandIns.start runs first, before the work is enqueued.
 */
package com.melbetro.translatealllanguage.worker

import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.melbetro.translatealllanguage.StartupRule
import com.melbetro.translatealllanguage.await
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import webstandin.WebStandIns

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
        // isFinished is true for success, failure and cancellation alike. The wait therefore also
        // ends on failure, and the next assert tells which state was reached.
        await { wm.getWorkInfoById(request.id).get().state.isFinished }
        val info = wm.getWorkInfoById(request.id).get()
        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        assertEquals("[fr] good morning", info.outputData.getString("translatedText"))
    }
}
