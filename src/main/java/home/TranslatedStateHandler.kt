/*
 * Observes a Boolean LiveData: only true re-enables the fragment's deleteImage, false and null
 * leave it as it is, and a missing binding makes the call do nothing.
 */
package home

import com.melbetro.translatealllanguage.ui.home.TranslatedFrag

/**
 * Follows isAutoDetect, which is true while a translation is shown: the swap button, disabled
 * during a swap, is offered again once the new translation is there.
 */
class TranslatedStateHandler(private val frag: TranslatedFrag) : (Boolean?) -> Unit {
    override fun invoke(shown: Boolean?) {
        if (shown == true) {
            frag.binding?.deleteImage?.isEnabled = true
        }
    }
}
