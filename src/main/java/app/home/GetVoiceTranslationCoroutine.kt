package app.home

import app.translate.ads.TranslatorRepository
import com.melbetro.translatealllanguage.dataclasses.MResource

suspend fun getVoiceTranslationCoroutine(viewModel: HomeLanguageViewModel, text: String, sourceLang: String, targetLang: String) {
    var translationGemini: MResource<String>? = null
    // isFirstLaunch is false while translating and true again after the result is stored and
    // isTextReady is posted.
    viewModel.isFirstLaunch = false
    viewModel.nativeIsoCode = text
    translationGemini = TranslatorRepository.translateLines(sourceLang, targetLang, text)
    // The result is assigned directly rather than posted; observers learn of it through
    // isTextReady.
    viewModel.translatedResult = translationGemini
    viewModel.isTextReady.postValue(true)
    viewModel.isFirstLaunch = true
}
