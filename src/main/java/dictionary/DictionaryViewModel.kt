/*
 * Looks up a word's meaning through the repository and publishes the result as LiveData for the
 * screen.
 */
package dictionary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.translate.ads.TranslatorRepository
import com.melbetro.translatealllanguage.dataclasses.MResource

/** The dictionary screen's word lookup: the meaning page's answer (SUCCESS or ERROR) reaches meaning. */
class DictionaryViewModel(private val translatorRepository: TranslatorRepository) : ViewModel() {
    /**
     * Holds null until the first lookup finishes.
     */
    val meaning = MutableLiveData<MResource<String>?>()

    suspend fun searchWord(word: String) {
        // postValue lets this run off the main thread; if getMeaning throws, meaning keeps its old
        // value.
        meaning.postValue(translatorRepository.getMeaning(word))
    }
}
