package app.home

import app.entity.TransVEntity

class VoiceHistoryUpdateTask(
    private val entry: TransVEntity,
    private val viewModel: HomeLanguageViewModel
) {
    /**
     * Runs on the caller's dispatcher and changes the passed entry itself, not a copy.
     */
    suspend fun run() {
        // Insert the entry and read back the returned number
        val insertedId = viewModel.repository.voiceHistoryDao.insert(entry)
        // A returned row id (above 0) replaces the entry's id
        if (insertedId > 0) {
            entry.id = insertedId
        }
    }
}
