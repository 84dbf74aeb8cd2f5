/*
 * Runs the voice history update task on the IO dispatcher and suspends the caller until it
 * finishes; a null item does nothing.
 */
package app.home

import app.entity.TransVEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setVoiceItemCoroutine(
    voiceFromLanguageItem: TransVEntity?,
    viewModel: HomeLanguageViewModel
) {
    if (voiceFromLanguageItem != null) {
        withContext(Dispatchers.IO) {
            VoiceHistoryUpdateTask(voiceFromLanguageItem, viewModel).run()
        }
    }
}
