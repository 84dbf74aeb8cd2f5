package app.home

import app.entity.HistoryItem
import com.melbetro.translatealllanguage.ui.home.HomeVM

class GetExistingFavTask(
    private val viewModel: HomeVM,
    private val transText: String,
    private val transText1: String,
    private val fromLang: String,
    private val toLang: String
) {
    suspend fun run() {
        // Set before favCheckDone is given true, so listeners read the finished lookup; null
        // passes the cast.
        viewModel.existingFavItem = viewModel.repository.favouriteDao.findFavourite(transText, transText1, fromLang, toLang) as HistoryItem?
        viewModel.favCheckDone.postValue(true)
    }
}
