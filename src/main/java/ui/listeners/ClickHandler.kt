/*
 * Handles clicks from many screens through one listener class. The action code set at construction
 * picks a handler, and each handler casts target to the type it expects, so pairing a target with
 * the wrong action throws ClassCastException on click. The handlers rate a bar, toggle password
 * visibility, open language pickers or dashboards, hand a paste event back to the previous screen,
 * start a multi-language translation, copy a quote, or open settings.
 */
package ui.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.google.android.gms.common.internal.Preconditions
import com.google.android.material.snackbar.Snackbar
import com.hadi.emojiratingbar.EmojiRatingBar
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.ui.activities.DashboardUIActivity
import com.melbetro.translatealllanguage.ui.activities.RemoteDashUIActivity
import com.melbetro.translatealllanguage.ui.dashboard.DashboardFrag
import com.melbetro.translatealllanguage.ui.dictionary.DictionaryFrag
import com.melbetro.translatealllanguage.ui.home.HomeFrag
import com.melbetro.translatealllanguage.ui.home.TranslatedFrag
import com.melbetro.translatealllanguage.ui.multi.MultiTranslationFrag
import com.melbetro.translatealllanguage.ui.multi.TranslationWorkObserver as TranslateStatusHandler
import com.melbetro.translatealllanguage.ui.multi.ObserverAdapter
import com.melbetro.translatealllanguage.ui.multi.showToast
import com.melbetro.translatealllanguage.ui.quotes.MoreQuotesActivity
import com.melbetro.translatealllanguage.ui.quotes.QuotesActivity
import kotlin.jvm.internal.Ref
import languageid.LanguageIdClients
import languageid.LanguageIdOptions
import androidx.navigation.fragment.NavHostFragment
import app.bridge.ResultCallbackAdapter
import app.home.SetLanguagePairFromCode
import rating.RateStatus

class ClickHandler(private val target: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any code outside 0 to 7, including negatives, falls through to openSettings.
        when (action) {
            1 -> clickStar(v)
            0 -> clickPassword(v)
            //DashboardFrag
            2 -> clickLanguages(v)
            3 -> clickNewSearch(v)
            4-> backToDashboard(v)
            5-> paste(v)
            6-> translate(v)
            7-> copy(v)
            else-> openSettings(v)
        }
    }

    private fun clickStar(v: View) {
        // Only the GREAT rating is ever applied here, whichever view was clicked.
        val ratingBar = target as EmojiRatingBar
        ratingBar.c(ratingBar.ivGreat, ratingBar.btnGreat)
        ratingBar.currentRateStatus = RateStatus.GREAT
    }

    private fun clickPassword(v: View) {
        val holder: PasswordToggleDelegate = target as PasswordToggleDelegate
        if (holder.editText != null) {
            // The selection end is saved before the method changes and put back afterwards; a
            // negative value, meaning no selection, is not restored.
            val index: Int = holder.editText.getSelectionEnd()
            if (holder.editText != null
                && holder.editText.getTransformationMethod()
                is PasswordTransformationMethod
            ) {
                holder.editText.transformationMethod = null
            } else {
                holder.editText.setTransformationMethod(PasswordTransformationMethod.getInstance())
            }
            if (index >= 0) holder.editText.setSelection(index)
            // refreshState is called last, so it runs after the new transformation method is in
            // place.
            holder.refreshState()
        }
    }

    private fun clickLanguages(view: View) {
        val fragment: DashboardFrag = target as DashboardFrag
        val bundle = Bundle()
        val args: MutableMap<String, String> = java.util.HashMap()
        // The language screen gets type=to_v for the first speaker, from_v for the second; the
        // translate path sends true_to.
        args["type"] = if (view.id == R.id.languageOneDropDown) "to_v" else "from_v"
        // The key was just put, so this check always passes; any view other than
        // languageOneDropDown is treated as the second dropdown.
        if (args.containsKey("type")) {
            bundle.putString("type", args["type"])
        }
        NavHostFragment.findNavController(fragment).navigate(R.id.action_navigation_dashboard_to_languageFragment, bundle, null)

    }

    private fun clickNewSearch(v: View) {
        val frag: DictionaryFrag = target as DictionaryFrag
        val newsearch = Intent(frag.context, RemoteDashUIActivity::class.java)
        // CLEAR_TOP with NEW_TASK removes activities above an existing dashboard instance, and the
        // current activity is then finished, so back does not return to it.
        newsearch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        newsearch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        frag.startActivity(newsearch)
        frag.activity?.finish()
    }

    private fun backToDashboard(v: View) {
        val frag: HomeFrag = target as HomeFrag
        val i = Intent(frag.context, RemoteDashUIActivity::class.java)
        // Same flags and finish as the new-search path, started from the home screen instead.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        frag.startActivity(i)
        frag.activity?.finish()
    }

    private fun paste(v: View) {
        val frag: TranslatedFrag = target as TranslatedFrag
        val navController = NavHostFragment.findNavController(frag)
        // The paste event is stored in the previous entry's SavedStateHandle under key event
        // before popping, so that screen can read it on return; with no previous entry the value
        // is dropped and only the pop happens.
        navController.previousBackStackEntry?.savedStateHandle?.set("event", "paste")
        navController.popBackStack()
    }

    private fun translate(v: View) {
        val frag: MultiTranslationFrag = target as MultiTranslationFrag
        // Input is trimmed, so whitespace-only text counts as empty below.
        val multiText = frag.binding!!.textInput.text.toString().trim()
        // Speech is stopped and old results are cleared before any check, so this happens even
        // when the request then fails for being offline or empty.
        frag.sourceTts.stop()
        if(frag.adapter != null){
            frag.adapter!!.languages.clear()
            frag.adapter!!.notifyDataSetChanged()
        }
        frag.viewModel.finalLanguages.clear()
        frag.binding!!.textInput.isCursorVisible = false
        val context = frag.context
        // Online only when the active network reports internet capability
        val isConnected: Boolean = if (context != null) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val capabilities = connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
            capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } else {
            false
        }
        if (isConnected){
            // Translation starts only with non-empty text and at least one chosen language; the
            // two checks after this block show their own messages, so with both missing both
            // toasts appear.
            if (multiText.isNotEmpty() && !frag.viewModel.simplifiedLanguages.isNullOrEmpty()){
                frag.viewModel.sourceTextLive.value = multiText
                frag.binding!!.translateButton.isEnabled = false
                frag.binding!!.progressBar.visibility = View.VISIBLE
                // This repeats the non-empty check above, so it always holds.
                if (frag.viewModel.simplifiedLanguages.isNotEmpty()){
                    frag.binding!!.speakImage.visibility = View.VISIBLE
                    val languageCount = frag.viewModel.simplifiedLanguages.size
                    // Integer share per language: 3 languages give 33 each, totalling 99 rather
                    // than 100; more than 100 languages give 0. languageCount is never zero because the
                    // list was checked non-empty.
                    val progressStep: Int = 100 / languageCount
                    frag.viewModel.buildLanguageJson()
                    val autoCode = frag.viewModel.autoCode
                    // A concrete source code translates directly; auto or empty instead runs
                    // language identification and hands the detected code to
                    // SetLanguagePairFromCode.
                    if (autoCode != "auto" && autoCode != "") {
                        // Progress counter shared by the observers of all target languages
                        val progressIndex = Ref.IntRef()
                        // The counter is a shared IntRef, so every handler created in the loop
                        // gets the same object rather than its own copy.
                        progressIndex.element = 1
                        frag.viewModel.simplifiedLanguages.forEachIndexed { index, language ->
                            frag.viewModel.enqueueTranslation(multiText, autoCode!!, language.CC3!!)
                            frag.viewModel.workManager.getWorkInfoByIdLiveData(frag.viewModel.translateRequest.id)
                                .observe(frag.viewLifecycleOwner,
                                    ObserverAdapter(
                                        TranslateStatusHandler(
                                            frag,
                                            progressStep,
                                            language,
                                            progressIndex,
                                            index
                                        )
                                    )
                                )
                        }
                    }
                    else {
                        val viewModel = frag.viewModel
                        val detectText = frag.binding!!.textInput.text.toString()
                        val threshold = 0.5f
                        // The condition is the constant true, so this check never throws; 0.5 is
                        // simply the threshold passed to LanguageIdOptions.
                        Preconditions.checkArgument(true, "Threshold value %f should be between 0 and 1", threshold)
                        // detectText is read untrimmed, unlike multiText; failures go to
                        // ResultCallbackAdapter together with the view model.
                        LanguageIdClients.getClient(LanguageIdOptions(threshold)).identify(detectText)
                            .addOnSuccessListener { languageCode -> SetLanguagePairFromCode(viewModel).invoke(languageCode) }
                            .addOnFailureListener { error -> ResultCallbackAdapter(viewModel, 10).onFailure(error) }
                    }
                }
            }
            if (multiText.isEmpty()) {
                // postValue applies the change on the main thread later, not immediately.
                frag.viewModel.isSwapEnabled.postValue(false)
                if(frag.context != null) showToast(frag.context!!, frag.getString(R.string.home_editor_empty_state))
            }

            // isNullOrEmpty also covers a null list; after the toast the user is taken straight to
            // the language picker.
            if(frag.viewModel.simplifiedLanguages.isNullOrEmpty()){
                frag.viewModel.isSwapEnabled.postValue(false)
                if(frag.context != null) showToast(frag.context!!,"Please select languages first!")
                val bundle = Bundle()
                val args: MutableMap<String, String> = java.util.HashMap()
                args["type"] = "true_to"
                if (args.containsKey("type")) {
                    bundle.putString("type", args["type"])
                }
                NavHostFragment.findNavController(frag).navigate(R.id.action_navigation_multiTranslation_to_languageFragment, bundle, null)

            }
        }
        else {
            // Offline clicks have already cleared previous results above; here they only disable
            // swap and show the offline message.
            frag.viewModel.isSwapEnabled.postValue(false)
            if(frag.context != null) showToast(frag.context!!,frag.getString(R.string.feature_unavailable_offline))
        }

    }

    private fun copy(view: View) {
        val frag: MoreQuotesActivity = target as MoreQuotesActivity
        // A positionQuote outside the list, including a negative one, returns without copying.
        val item = frag.quotesList.getOrNull(frag.positionQuote) ?: return
        val text = item.quote
        val clipboard = frag.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // An empty quote copies nothing and shows no snackbar.
        if (text.isNotEmpty()) {
                clipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", text))
                Snackbar.make(frag.binding.rootView.rootView, frag.resources.getText(R.string.text_copy_label), Snackbar.LENGTH_SHORT).show()
            }
    }

    private fun openSettings(v: View) {
        val activity: QuotesActivity = target as QuotesActivity
        // Settings is reached by opening DashboardUIActivity with the extras key set to settings
        // and from set to quotes.
        activity.startActivity(
            Intent(activity, DashboardUIActivity::class.java)
                .putExtra("key", "settings")
                .putExtra("from", "quotes")
        )
    }
}
