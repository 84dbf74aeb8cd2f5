package app.home

import app.translate.ads.TranslatorRepository
import com.melbetro.translatealllanguage.dataclasses.MResource

suspend fun getTranslationCoroutine(viewModel: HomeLanguageViewModel, text: String, sourceLang: String, targetLang: String) {
    var translationGemini: MResource<String>? = null
    // isTranslationComplete stays false while the repository call runs and becomes true only after
    // the result is posted.
    viewModel.isTranslationComplete = false
    viewModel.targetIso = text
    translationGemini = TranslatorRepository.translateLines(sourceLang, targetLang, text)
    viewModel.translationResultLive.postValue(translationGemini)
    viewModel.isTranslationComplete = true
}
