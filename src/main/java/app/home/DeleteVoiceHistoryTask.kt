package app.home

import com.melbetro.translatealllanguage.ui.home.HomeVM

class DeleteVoiceHistoryTask(private val viewModel: HomeVM) {
    suspend fun run() {
        // Removes every voice history row; DeleteVoiceItemTask runs this on IO.
        viewModel.repository.voiceHistoryDao.deleteAll()
    }
}
