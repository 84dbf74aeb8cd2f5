/*
 * A WorkManager worker that runs one translation synchronously on its background thread. It reads
 * SourceLanguageCode, TargetLanguageCode and SourceText from the input data, calls
 * TranslatorRepository.translateLines, and maps the returned status to the work result.
 */
package com.melbetro.translatealllanguage.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.translate.ads.TranslatorRepository
import com.melbetro.translatealllanguage.dataclasses.MResource

/**
 * Translates the text HomeLanguageViewModel.enqueueTranslation hands in through the translate page; the result
 * goes out as "translatedText". A missing source code lets the page detect the language ("auto").
 */
class MScrapper(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        val res = TranslatorRepository.translateLines(
            inputData.getString("SourceLanguageCode") ?: "auto",
            inputData.getString("TargetLanguageCode") ?: "",
            inputData.getString("SourceText") ?: ""
        )
        return if (res.status == MResource.Status.SUCCESS) {
            Result.success(workDataOf("translatedText" to res.data))
        } else {
            // Any non-success status fails the work with no output data.
            Result.failure()
        }
    }
}
