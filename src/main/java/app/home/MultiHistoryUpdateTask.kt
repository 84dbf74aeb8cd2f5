package app.home

import app.entity.HistoryEntity

class MultiHistoryUpdateTask(
    private val viewModel: HomeLanguageViewModel,
    private val entry: HistoryEntity
) {
    suspend fun run() {
        // Insert the entry and read back the returned number
        val insertedId = viewModel.repository.multiHistoryDao.insert(entry)
        // A row id (from 1) replaces the entry's id; -1 means nothing was inserted
        if (insertedId > 0) {
            entry.id = insertedId
        }
        // Handed on only after the insert, so it already carries any id set above.
        viewModel.insertedMultiHistory.postValue(entry)
    }
}
