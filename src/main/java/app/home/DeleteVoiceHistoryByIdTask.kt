package app.home

import com.melbetro.translatealllanguage.ui.home.HomeVM

class DeleteVoiceHistoryByIdTask(
    private val viewModel: HomeVM,
    private val id: Long
) {
    suspend fun run() {
        // Deletes by this id; DeleteVoiceItemByIdTask runs it on Dispatchers.IO.
        viewModel.repository.voiceHistoryDao.deleteById(id)
    }
}
