/*
 * Passes the given id to voiceHistoryDao.deleteById, staying on whatever dispatcher the caller
 * uses.
 */
package app.home


class DeleteVoiceHistoryByIdTask(
    private val viewModel: HomeLanguageViewModel,
    private val id: Long
) {
    suspend fun run() {
        viewModel.repository.voiceHistoryDao.deleteById(id)
    }
}
