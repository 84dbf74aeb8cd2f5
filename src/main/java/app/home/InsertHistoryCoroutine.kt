/*
 * Writes one history entry through the repository's history DAO.
 */
package app.home

import app.entity.HistoryEntity

suspend fun insertHistoryCoroutine(viewModel: HomeLanguageViewModel, entry: HistoryEntity) {
    viewModel.repository.multiHistoryDao.insert(entry)
}
