/*
 * Applies each emitted list of saved language rows to the home fragment, handling the source row
 * and then the native row. Each row is written to preferences, passed to the view model, shown in
 * the title or subtitle view and, once per fragment, used to create a TextToSpeech engine. Unless
 * the emission follows a microphone input, it then resets the translation state and re-reads the
 * typed text. The fragment's binding must be non-null whenever a row is present.
 */
package app.home

import android.speech.tts.TextToSpeech
import androidx.navigation.fragment.findNavController
import app.entity.LangSEntity
import languages.LanguageCache.LanguageCodes
import preferences.AppPreferences
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.dataclasses.Language3
import com.melbetro.translatealllanguage.ui.home.HomeFrag
import java.util.Locale
import kotlin.jvm.internal.Ref

class HomeLanguageListObserver(private val homeFrag: HomeFrag) : (List<LangSEntity>) -> Unit {
    override fun invoke(list: List<LangSEntity>) {
        // Only the first row of each kind is used; a missing kind gives null, and the matching
        // setter then does nothing.
        val fromLanguage = list.find { l -> l.isSrc }
        homeFrag.selectedLanguage = fromLanguage
        val nativeLanguage = list.find { l -> !l.isSrc }
        homeFrag.viewModel.languageState.cacheKey = null
        // The source row is applied first; setFromCode sees its code at full length before the
        // code is shortened in place.
        setFromLanguage(fromLanguage)
        setNativeLanguage(nativeLanguage)
        // micEnabled is cleared at the end of every call, so this reset is skipped only for the
        // one emission that follows a microphone input.
        if (!homeFrag.micEnabled) {
            homeFrag.viewModel.inputText = homeFrag.binding!!.editText.text.toString()
            homeFrag.viewModel.translatedText = null
            // postValue is delivered later on the main thread, while the setValue further down
            // takes effect at once.
            homeFrag.viewModel.isAutoDetect.postValue(false)
            homeFrag.viewModel.translationResultLive.value = null
            if (homeFrag.viewModel.firstRun) {
                homeFrag.ttsBackup?.stop()
                homeFrag.tts?.stop()
                homeFrag.binding?.let {
                    val text = it.editText.text.toString()
                    homeFrag.viewModel.setSourceText(text)
                    // Auto-detect is switched off synchronously only while home is the current
                    // destination and the input box is empty.
                    if (text.isEmpty() && homeFrag.findNavController().currentDestination?.id == R.id.navigation_home) {
                        homeFrag.viewModel.isAutoDetect.value = false
                    }
                }
            }
            if (homeFrag.binding != null) {
                homeFrag.viewModel.inputText = homeFrag.binding!!.editText.text.toString()
            }
        }
        homeFrag.micEnabled = false
    }

    private fun setNativeLanguage(nativeLanguage: LangSEntity?) {
        nativeLanguage?.let { language ->
            AppPreferences.editor = AppPreferences.preferences?.edit()
            AppPreferences.editor?.apply {
                putString("native_lang_key", nativeLanguage.language)
                apply()
                commit()
            }
            // targetLanguageCode gets the full code, such as "en-US", because the regional part is
            // stripped only further down.
            if (nativeLanguage.code.isNotEmpty()) {
                val code = nativeLanguage.code
                if (code.isNotEmpty()) {
                    homeFrag.viewModel.targetLanguageCode = LanguageCodes.normalize(code)
                }
            }
            val nLang = nativeLanguage.language
            AppPreferences.editor = AppPreferences.preferences?.edit()
            AppPreferences.editor?.apply {
                putString("native_lang_key", nLang)
                apply()
                commit()
            }
            // With no name the subtitle is blank; for the auto row it is then cleared and "Auto
            // Detect" is shown as the hint instead.
            homeFrag.binding!!.subtitleText.text = nLang ?: ""
            if (nativeLanguage.isAuto) {
                homeFrag.binding!!.subtitleText.hint = "Auto Detect"
                homeFrag.binding!!.subtitleText.text = ""
            }
            // keep only the base part of a regional code such as "en-US"
            if (nativeLanguage.code.length > 2) {
                val parts = nativeLanguage.code.split("-")
                if (parts.isNotEmpty()) {
                    // This writes back into the list entity, so its code stays shortened
                    // afterwards; a code with no hyphen, such as "fil", splits into itself and is
                    // kept.
                    nativeLanguage.code = parts[0]
                }
            }

            var codeLang: String? = nativeLanguage.code ?: Locale.getDefault().language
            // The engine is built only when none exists, so its listener keeps the code of the
            // first native row; later rows don't reach it here.
            if (homeFrag.tts == null) {
                homeFrag.tts = TextToSpeech(homeFrag.context, HomeTtsInitListener(homeFrag, codeLang))
            }

            // The display name fills both name fields and the shortened code fills the last one;
            // all other fields are null.
            homeFrag.viewModel.saveNativeLanguage(Language3(nativeLanguage.language,
                nativeLanguage.language,null,null,null,null,
                null, null,codeLang))

            // The button is only ever enabled here, never disabled, and only when some text is
            // typed.
            if (homeFrag.binding!!.editText.text.isNullOrEmpty().not()) {
                homeFrag.binding!!.translateButton.isEnabled =
                    true
            }
        }
    }

    private fun setFromLanguage(fromLanguage: LangSEntity?) {
        fromLanguage?.let { language ->
            AppPreferences.editor = AppPreferences.preferences?.edit()
            AppPreferences.editor?.apply {
                putString("from_lang_key", fromLanguage.language)
                apply()
                commit()
            }
            // setFromCode gets the full code (for example "en-US"), while the saved Language3 gets
            // "en". The auto row clears it, even with a code detected earlier, so the language is
            // detected again.
            homeFrag.viewModel.setFromCode(if (fromLanguage.isAuto) null else fromLanguage.code)
            if (fromLanguage.isAuto) {
                homeFrag.binding!!.titleText.hint = "Auto Detect"
                // This cleared text is overwritten with "Auto Detect" a few lines below, so the
                // auto row shows it as both hint and text.
                homeFrag.binding!!.titleText.text = ""
            }
            // keep only the base part of a regional code such as "en-US"
            if (fromLanguage.code.length > 2) {
                val parts = fromLanguage.code.split("-")
                if (parts.isNotEmpty()) {
                    fromLanguage.code = parts[0]
                }
            }
            // The device locale language is the starting value; the row's shortened code replaces
            // it, so "pt-BR" becomes "pt".
            var codeLang: String? = Locale.getDefault().language
            if (fromLanguage?.code != null) {
                codeLang = fromLanguage.code
            }
            homeFrag.binding!!.titleText.text = if (fromLanguage.isAuto) "Auto Detect" else fromLanguage.language
            if (homeFrag.ttsBackup == null)
            // Created once per fragment; the code is passed inside a mutable Ref holder rather
            // than as a plain value.
            homeFrag.ttsBackup = TextToSpeech(homeFrag.context, LanguageInitListener(Ref.ObjectRef<String?>().apply { element = codeLang }, homeFrag))

            // Same shape as the native save, with the shortened source code as the last field.
            homeFrag.viewModel.saveFromLanguage(Language3(fromLanguage.language,
                fromLanguage.language,null,null,null,null,
                null, null,codeLang))

            if (homeFrag.binding!!.editText.text.isNullOrEmpty().not()) {
                homeFrag.binding!!.translateButton.isEnabled =
                    true
            }

        }
    }
}
