/*
 * Runs DeleteVoiceHistoryByIdTask for the given id on the IO dispatcher; the caller suspends until
 * the delete returns.
 */
package app.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteVoiceItemByIdTask(
    private val viewModel: HomeLanguageViewModel,
    private val id: Long
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            DeleteVoiceHistoryByIdTask(viewModel, id).run()
        }
    }
}
