/*
 * Runs the multiLangDao clear in DeleteMultiTableTask on the IO dispatcher, suspending the caller
 * until it finishes.
 */
package app.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearMultiTableTask(private val viewModel: HomeLanguageViewModel) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            DeleteMultiTableTask(viewModel).run()
        }
    }
}
