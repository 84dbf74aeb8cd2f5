package app.home

import com.melbetro.translatealllanguage.ui.home.HomeVM

class DeleteMultiTableTask(private val viewModel: HomeVM) {
    suspend fun run() {
        // Removes every row on the caller's dispatcher; ClearMultiTableTask supplies IO.
        viewModel.repository.multiLangDao.deleteAll()
    }
}
