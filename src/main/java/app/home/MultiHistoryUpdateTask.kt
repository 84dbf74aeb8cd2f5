package app.home

import app.entity.HistoryEntity
import com.melbetro.translatealllanguage.ui.home.HomeVM

class MultiHistoryUpdateTask(
    private val viewModel: HomeVM,
    private val entry: HistoryEntity
) {
    suspend fun run() {
        // Insert the entry and read back the returned number
        val insertedId = viewModel.repository.multiHistoryDao.insert(entry)
        // Only a returned value above 1 replaces the entry's id
        if (insertedId > 1) {
            entry.id = insertedId
        }
        // Handed on only after the insert, so it already carries any id set above.
        viewModel.insertedMultiHistory.postValue(entry)
    }
}
