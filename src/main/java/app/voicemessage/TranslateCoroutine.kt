package app.voicemessage

import androidx.lifecycle.viewModelScope
import app.home.getVoiceTranslationCoroutine
import com.melbetro.translatealllanguage.ui.dashboard.DashboardFrag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import languages.LanguageCache.toLanguageCode

/**
 * The codes go to the translate page in the 2-letter form it takes (the device-language fallback
 * of getFromIso3/getNativeIso3 is a 3-letter code).
 * Returns without waiting: the translation runs on viewModelScope on the IO dispatcher. Nothing is
 * launched when fromIso3 or nativeIso3 is null.
 */
suspend fun translateCoroutine(frag: DashboardFrag, text: String) {
    // The two codes go to GetVoiceTranslationCoroutine in swapped order depending on
    // useNativeLanguage.
    if (frag.useNativeLanguage){
        frag.viewModel.getFromIso3()?.let { fromIso3->
            frag.viewModel.getNativeIso3()?.let { nativeIso3->
                frag.viewModel.viewModelScope.launch(Dispatchers.IO) {
                    getVoiceTranslationCoroutine(
                        frag.viewModel,
                        text, toLanguageCode(nativeIso3), toLanguageCode(fromIso3))
                }
            }
        }
    }else {
        frag.viewModel.getFromIso3()?.let { fromIso3 ->
            frag.viewModel.getNativeIso3()?.let { nativeIso3 ->
                frag.viewModel.viewModelScope.launch(Dispatchers.IO) {
                    getVoiceTranslationCoroutine(
                        frag.viewModel,
                        text, toLanguageCode(fromIso3), toLanguageCode(nativeIso3)
                    )
                }
            }
        }
    }
}
