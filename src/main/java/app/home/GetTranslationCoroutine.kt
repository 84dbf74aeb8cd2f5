/*
 * Translates text between two language codes and posts the result to translationResultLive. It
 * stores the input first and keeps isTranslationComplete false while the repository call runs.
 */
package app.home

import app.translate.ads.TranslatorRepository

suspend fun getTranslationCoroutine(viewModel: HomeLanguageViewModel, text: String, sourceLang: String, targetLang: String) {
    viewModel.isTranslationComplete = false
    viewModel.inputText = text
    viewModel.translationResultLive.postValue(TranslatorRepository.translateLines(sourceLang, targetLang, text))
    viewModel.isTranslationComplete = true
}
