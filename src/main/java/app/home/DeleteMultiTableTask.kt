/*
 * Calls deleteAll on multiLangDao in the caller's context; ClearMultiTableTask supplies the IO
 * dispatcher.
 */
package app.home


class DeleteMultiTableTask(private val viewModel: HomeLanguageViewModel) {
    suspend fun run() {
        viewModel.repository.multiLangDao.deleteAll()
    }
}
