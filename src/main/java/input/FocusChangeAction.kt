/*
 * Only gaining focus acts, by passing the focused view to a new TranslatedNavClick of kind 0;
 * losing focus does nothing.
 */
package input

import android.view.View
import app.home.TranslatedNavClick
import com.melbetro.translatealllanguage.ui.home.TranslatedFrag

/**
 * Focus on the translated screen's input goes back to home with a "focus" event, as a tap does.
 */
class FocusChangeAction(private val frag: TranslatedFrag, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            TranslatedNavClick(frag, 0).onClick(v)
        }
    }
}
