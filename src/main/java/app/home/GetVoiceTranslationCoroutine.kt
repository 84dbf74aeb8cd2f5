package app.home

import app.translate.ads.TranslatorRepository

suspend fun getVoiceTranslationCoroutine(viewModel: HomeLanguageViewModel, text: String, sourceLang: String, targetLang: String) {
    // canTranslate is false while translating and true again after the result is stored and
    // translationReady is posted.
    viewModel.canTranslate = false
    viewModel.voiceText = text
    // The result is assigned directly rather than posted; observers learn of it through
    // translationReady.
    viewModel.translationResult = TranslatorRepository.translateLines(sourceLang, targetLang, text)
    viewModel.translationReady.postValue(true)
    viewModel.canTranslate = true
}
