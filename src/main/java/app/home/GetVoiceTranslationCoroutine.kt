package app.home

import app.translate.ads.TranslatorRepository

suspend fun getVoiceTranslationCoroutine(viewModel: HomeLanguageViewModel, text: String, sourceLang: String, targetLang: String) {
    // isFirstLaunch is false while translating and true again after the result is stored and
    // isTextReady is posted.
    viewModel.isFirstLaunch = false
    viewModel.voiceText = text
    // The result is assigned directly rather than posted; observers learn of it through
    // isTextReady.
    viewModel.translatedResult = TranslatorRepository.translateLines(sourceLang, targetLang, text)
    viewModel.isTextReady.postValue(true)
    viewModel.isFirstLaunch = true
}
