package app.home

import app.entity.HistoryItem
import com.melbetro.translatealllanguage.ui.home.HomeVM

class UnFavouriteSaveTask(
    private val favItem: HistoryItem,
    private val viewModel: HomeVM
) {
    /**
     * Runs on the caller's dispatcher; UnFavouriteTask wraps it in Dispatchers.IO.
     */
    suspend fun run() {
        viewModel.repository.favouriteDao.deleteById(favItem.id)
    }
}
