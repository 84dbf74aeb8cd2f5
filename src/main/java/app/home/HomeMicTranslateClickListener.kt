/*
 * Handles two home-screen buttons, chosen by kind. Kind 0 clears the last result and toggles
 * speech. The translate path hides the keyboard, stops both speech engines and checks for an
 * internet-capable network. It then resets the view model's translation state and navigates to the
 * translated screen.
 */
package app.home

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.melbetro.translatealllanguage.ui.home.HomeFrag

class HomeMicTranslateClickListener(private val frag: HomeFrag, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Kind 0 toggles speech. Any other value starts a translation.
        when (kind) {
            0 -> {
                frag.viewModel.languageState.result = null
                frag.toggleSpeech()
            }
            else -> {
                // The button is disabled against repeat taps and re-enabled only on the
                // no-internet path.
                frag.binding!!.translateButton.isEnabled = false
                val imm = frag.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(frag.binding!!.editText.windowToken, 0)
                frag.binding!!.editText.findFocus()?.clearFocus()
                // Both the backup and the main engine are stopped, each only when present, so no
                // speech keeps playing over the new translation.
                frag.ttsBackup?.stop()
                frag.tts?.stop()
                // context!! requires an attached fragment; a null ConnectivityManager makes cap
                // null through the safe calls, which counts as no internet.
                val cm = frag.context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                val cap = cm?.getNetworkCapabilities(cm.activeNetwork)
                // This checks only that the active network reports internet capability, not that
                // it is reachable. No active network shows the toast.
                if (cap != null && cap.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    // This reset runs before the binding check, so it applies even when navigation
                    // is skipped.
                    frag.viewModel.languageState.result = null
                    if (frag.binding != null) {
                        // The previous result, language name, auto-detect flag and from-code are
                        // reset so the result screen starts empty.
                        frag.viewModel.translationStateLive.value = null
                        // translatedText becomes an empty string, while translationStateLive and
                        // the from-code become null.
                        frag.viewModel.translatedText = ""
                        frag.viewModel.isAutoDetect.value = false
                        frag.viewModel.setFromCode(null)
                        if (frag.binding != null) {
                            frag.viewModel.inputText =
                                frag.binding!!.editText.text.toString()
                        }
                        // sourceTextLive gets the typed text captured into inputText just above,
                        // before navigation.
                        frag.viewModel.sourceTextLive.value = frag.viewModel.inputText
                        frag.findNavController().navigate(HomeToTranslatedAction().setEvent("examplecorp"))
                    }
                } else {
                    Toast.makeText(frag.context, "No Internet!", Toast.LENGTH_SHORT).show()
                    frag.binding!!.translateButton.isEnabled = true
                }
            }
        }
    }
}
