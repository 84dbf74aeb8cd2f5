/*
 * Passes favItem.id to favouriteDao.deleteById on the caller's dispatcher; UnFavouriteTask checks
 * the id first.
 */
package app.home

import app.entity.HistoryItem

class UnFavouriteSaveTask(
    private val favItem: HistoryItem,
    private val viewModel: HomeLanguageViewModel
) {
    suspend fun run() {
        viewModel.repository.favouriteDao.deleteById(favItem.id)
    }
}
