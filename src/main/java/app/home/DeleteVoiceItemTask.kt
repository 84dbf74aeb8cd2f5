/*
 * Wraps DeleteVoiceHistoryTask in the IO dispatcher, so run returns only after
 * voiceHistoryDao.deleteAll completes.
 */
package app.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteVoiceItemTask(private val viewModel: HomeLanguageViewModel) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            DeleteVoiceHistoryTask(viewModel).run()
        }
    }
}
