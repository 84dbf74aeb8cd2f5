package app.home

import app.entity.LangSEntity

class SelectedLanguageUpdateTask(
    private val entry: LangSEntity,
    private val viewModel: HomeLanguageViewModel
) {
    suspend fun run() {
        // Insert the entry and read back the returned number
        val insertedId = viewModel.repository.selectedLanguageDao.insert(entry)
        // Only a returned value above 1 replaces the entry's id
        if (insertedId > 1) {
            // Example: a returned 7 sets id to 7; a returned 1 keeps the old id.
            entry.id = insertedId
        }
    }
}
