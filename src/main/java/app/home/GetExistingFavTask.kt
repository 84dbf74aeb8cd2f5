package app.home

import com.melbetro.translatealllanguage.ui.home.HomeVM

class GetExistingFavTask(
    private val viewModel: HomeVM,
    private val srcCode: String,
    private val srcText: String,
    private val tarCode: String,
    private val tarText: String
) {
    suspend fun run() {
        // Set before favCheckDone is given true, so listeners read the finished lookup.
        viewModel.existingFavItem = viewModel.repository.favouriteDao.findFavourite(srcCode, srcText, tarCode, tarText)
        viewModel.favCheckDone.postValue(true)
    }
}
