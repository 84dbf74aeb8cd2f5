package app.voicemessage

import androidx.lifecycle.viewModelScope
import app.home.GetVoiceTranslationCoroutine
import com.melbetro.translatealllanguage.ui.dashboard.DashboardFrag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Returns without waiting: the translation runs on viewModelScope on the IO dispatcher. Nothing is
 * launched when fromIso3 or nativeIso3 is null.
 */
suspend fun translateCoroutine(frag: DashboardFrag, text: String) {
    // The two codes go to GetVoiceTranslationCoroutine in swapped order depending on
    // useNativeLanguage.
    if (!frag.useNativeLanguage){
        frag.viewModel.fromIso3?.let { fromIso3->
            frag.viewModel.nativeIso3?.let { nativeIso3->
                frag.viewModel.viewModelScope.launch(Dispatchers.IO) {
                    GetVoiceTranslationCoroutine(
                        frag.viewModel,
                        text, nativeIso3, fromIso3)
                }
            }
        }
    }else {
        frag.viewModel.fromIso3?.let { fromIso3 ->
            frag.viewModel.nativeIso3?.let { nativeIso3 ->
                frag.viewModel.viewModelScope.launch(Dispatchers.IO) {
                    GetVoiceTranslationCoroutine(
                        frag.viewModel,
                        text, fromIso3, nativeIso3
                    )
                }
            }
        }
    }
}
