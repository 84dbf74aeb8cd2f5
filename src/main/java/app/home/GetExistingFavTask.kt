package app.home


class GetExistingFavTask(
    private val viewModel: HomeLanguageViewModel,
    private val srcCode: String,
    private val srcText: String,
    private val tarCode: String,
    private val tarText: String
) {
    suspend fun run() {
        // Set before favCheckDone is given true, so listeners read the finished lookup.
        viewModel.pendingFavouriteTerm = viewModel.repository.favouriteDao.findFavourite(srcCode, srcText, tarCode, tarText)
        viewModel.favCheckDone.postValue(true)
    }
}
