/*
 * Runs the language insert on the IO dispatcher, so callers on the main thread suspend instead of
 * doing the database write themselves.
 */
package app.home

import com.melbetro.translatealllanguage.dataclasses.SimplifiedLanguage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun insertMultiLangCoroutine(viewModel: HomeLanguageViewModel, languages: List<SimplifiedLanguage>) {
    withContext(Dispatchers.IO) {
        insertLanguagesCoroutine(viewModel, languages)
    }
}
