package app.home

import app.entity.HistoryEntity
import com.melbetro.translatealllanguage.ui.home.HomeVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddToHistoryTask(private val viewModel: HomeVM) {
    suspend fun run() {
        // Both language codes must be non-null, or !! throws before any insert; a null name or
        // text becomes the text "null".
        val entry = HistoryEntity(
            "${viewModel.inputText.d()}",
            "${viewModel.outputText.d()}",
            "${viewModel.fromLanguage}",
            "${viewModel.toLanguage}",
            "${viewModel.languagePair}",
            viewModel.fromLanguageCode!!,
            viewModel.toLanguageCode!!,
            true,
            1
        )
        withContext(Dispatchers.IO) {
            InsertHistoryCoroutine(viewModel, entry).run()
        }
    }
}
