/*
 * Checks the item, then runs the favourite delete in UnFavouriteSaveTask on the IO dispatcher.
 */
package app.home

import app.entity.HistoryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnFavouriteTask(
    private val favItem: HistoryItem?,
    private val viewModel: HomeLanguageViewModel
) {
    suspend fun run() {
        // A null item or an id of 0 or less returns without touching the database.
        if (favItem != null && favItem.id > 0) {
            // Remove from database on the IO dispatcher
            withContext(Dispatchers.IO) {
                UnFavouriteSaveTask(favItem, viewModel).run()
            }
        }
    }
}
