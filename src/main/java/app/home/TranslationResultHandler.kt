/*
 * Applies a translation resource to the screen. On success it shows and stores the text and sizes
 * it by word count. When both fields hold text and a source code is known, it also runs
 * GetExistingFavTask on the IO dispatcher. Any other status posts false to isAutoDetect.
 */
package app.home

import android.util.TypedValue
import androidx.lifecycle.viewModelScope
import com.melbetro.translatealllanguage.dataclasses.MResource
import com.melbetro.translatealllanguage.ui.home.TranslatedFrag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TranslationResultHandler(private val frag: TranslatedFrag) : (MResource<String>?) -> Unit {
    override fun invoke(resource: MResource<String>?) {
        if (resource != null) {
            frag.showInputState()
            val status = resource.status
            val vm = frag.viewModel
            when (status) {
                MResource.Status.SUCCESS -> {
                    vm.setTargetText(resource.data)
                    vm.translatedText = resource.data
                    vm.isAutoDetect.postValue(true)
                    frag.binding!!.footerText.text = resource.data
                    // Words are counted by splitting on single spaces. "Hello world" gives 2 parts
                    // and 20sp, while "a b c" gives 3 parts and 16sp. Repeated spaces add empty
                    // parts to the count.
                    if (frag.binding!!.footerText.text.toString().split(" ").size < 3) {
                        frag.binding!!.footerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f)
                    } else {
                        frag.binding!!.footerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
                    }
                    if (!frag.binding!!.headerText.text.isNullOrEmpty() && frag.binding!!.footerText.text.isNotEmpty()) {
                        val fromCode = vm.getFromCode()
                        if (fromCode != null) {
                            // Both texts are read on the main thread before the launch, so the
                            // task gets the strings as they are at this moment and touches no
                            // views from the IO thread.
                            val sourceText = frag.binding!!.headerText.text.toString()
                            // This throws if targetLanguageCode is null, even though the source
                            // code was checked.
                            val toCode = vm.targetLanguageCode!!
                            val translateText = frag.binding!!.footerText.text.toString()
                            vm.viewModelScope.launch(Dispatchers.IO) {
                                GetExistingFavTask(
                                    vm,
                                    fromCode,
                                    sourceText,
                                    toCode,
                                    translateText,
                                ).run()
                            }
                        }
                    }
                }
                else -> vm.isAutoDetect.postValue(false)
            }
        }
        // This runs for null resources too and after a success. So empty input always leaves the
        // footer blank, even if a result has just been written there.
        if (frag.binding!!.headerText.text?.isEmpty() == true) {
            frag.binding!!.footerText.text = ""
        }
    }
}
