package app.home

import app.entity.HistoryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddToHistoryTask(private val viewModel: HomeLanguageViewModel) {
    suspend fun run() {
        // The language and result lists must be built first (lateinit); a null name or text
        // becomes the text "null".
        val entry = HistoryEntity(
            "${viewModel.fromLabelLive.value}",
            "${viewModel.sourceTextLive.value}",
            "${viewModel.defaultFromCode}",
            "${viewModel.autoCode}",
            "${viewModel.defaultNativeLocale}",
            viewModel.jsonOfLanguages,
            viewModel.resultJson,
            true,
            1
        )
        withContext(Dispatchers.IO) {
            insertHistoryCoroutine(viewModel, entry)
        }
    }
}
