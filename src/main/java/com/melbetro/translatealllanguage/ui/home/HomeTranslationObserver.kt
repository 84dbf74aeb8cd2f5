/*
 * Writes a successful translation into the home input field and stores it as currentText; all
 * other statuses leave the field as it is.
 */
package com.melbetro.translatealllanguage.ui.home

import com.melbetro.translatealllanguage.dataclasses.MResource

class HomeTranslationObserver(private val fragment: HomeFrag) : Function1<MResource<Any>?, Unit> {
    override fun invoke(resource: MResource<Any>?) {
        // This runs before the null check, so every emission, even a null one, drops the stored
        // result.
        fragment.viewModel.languageState.result = null
        resource?.let { result -> 
            if (result.status == MResource.Status.SUCCESS) {
                fragment.viewModel.translationDone.value = true
                fragment.binding!!.editText.run {
                    removeTextChangedListener(fragment.textWatcher)
                    // data must be a String or the cast throws; the detached watcher does not see
                    // this write.
                    fragment.setInputText(result.data as String)
                    addTextChangedListener(fragment.textWatcher)
                }
                fragment.checkTextLength()
                fragment.viewModel.currentText = result.data as String
            }
        }
    }
}
