/*
 * Calls voiceHistoryDao.deleteAll on the caller's dispatcher; DeleteVoiceItemTask runs it on IO.
 */
package app.home


class DeleteVoiceHistoryTask(private val viewModel: HomeLanguageViewModel) {
    suspend fun run() {
        viewModel.repository.voiceHistoryDao.deleteAll()
    }
}
