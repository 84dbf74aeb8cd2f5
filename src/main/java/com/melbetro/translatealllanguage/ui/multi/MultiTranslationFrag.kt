/*
 * Lets the user type text once and translate it into several chosen target languages, then speak,
 * copy, share, enlarge or remove each result. The source language arrives through the shared view
 * model's fromLanguageSelected, and the targets through languageSuggestionsLive, which is mapped
 * into viewModel.simplifiedLanguages. Pressing translate either sets isTranslating directly or
 * detects the language first, and the isTranslating observer queues one WorkManager job per
 * target. Each successful job appends its result to both adapter.languages and
 * viewModel.finalLanguages, which are kept index-aligned. Two lazily created TextToSpeech engines
 * are stopped in onPause and shut down in onDestroy, and binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.melbetro.translatealllanguage.ui.multi

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.work.WorkInfo
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.melbetro.translatealllanguage.dataclasses.FinalLanguage
import com.melbetro.translatealllanguage.dataclasses.Language3
import com.melbetro.translatealllanguage.dataclasses.LanguageInfo
import com.melbetro.translatealllanguage.dataclasses.SimplifiedLanguage
import com.melbetro.translatealllanguage.R
import java.util.IllformedLocaleException
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.home.HomeLanguageViewModel
import app.binding.FragmentMultiTranslationBinding
import app.language.ui.ItemSpacingDecoration
import app.language.ui.ItemTapListener
import app.ui.languages.LanguageSelectorAdapter
import app.ui.languages.TranslationListAdapter
import translation.TranslationArgs
import translation.TranslatorCallbackHolder
import app.ui.languages.ListenerHolder
import translation.ActionFullScreen
import translation.SourceTtsInitListener
import translation.TargetTtsInitListener
import app.base.BaseFragment
import preferences.AppPreferences
import languages.LanguageCache
import app.actions.IconResource
import app.listeners.CloseListener
import app.home.SetLanguagePairFromCode
import languageid.LanguageIdClients
import languageid.LanguageIdOptions

/**
 * Deprecation warnings are silenced for the whole class, which calls
 * requireActivity().onBackPressed() from its back and settings buttons.
 */
@Suppress("DEPRECATION")
class MultiTranslationFrag : BaseFragment(), ItemTapListener {

    /**
     * Set in onCreateView and nulled in onDestroyView. Every binding!! below, including those in
     * observers and callbacks, needs the view to still exist.
     */
    var binding: FragmentMultiTranslationBinding? =
        null
    /**
     * Navigation arguments, parsed lazily on first access; onCreate forces that access before it
     * empties the bundle.
     */
    private val args by navArgs<TranslationArgs>()
    /**
     * Shows the translated rows. Its languages list is kept index-aligned with
     * viewModel.finalLanguages, so the close callback can remove the same index from both.
     */
    var adapter: TranslationListAdapter? = null
    /**
     * Shows the chosen target languages in smartRecycler and receives this fragment as its
     * ItemTapListener.
     */
    private var selectedAdapter: LanguageSelectorAdapter? = null
    /**
     * The last source language seen by the fromLanguageSelected observer. It is used to detect a
     * change of source, as the "from" code of the automatic re-translation, and as the source in
     * translateAll.
     */
    private var currentLanguage: LanguageInfo? = null
    /**
     * Scoped to the activity through Koin, so finalLanguages and the other shared fields outlive
     * this fragment's view and are reused when the view is rebuilt.
     */
    val viewModel: HomeLanguageViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading args evaluates the lazy navArgs while the bundle still holds its values, and the
        // bundle is then emptied.
        args.from
        val arguments = requireArguments()
        arguments.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        val localBinding = FragmentMultiTranslationBinding.inflate(
            inflater,
            container,
            false
        )
        binding = localBinding
        return localBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy; later binding!! calls would
        // throw instead of touching stale views.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Speech is only stopped here, so both engines stay usable when the fragment resumes.
        sourceTts.stop()
        targetTts.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading the lazy properties here creates an engine if none was made yet, then releases
        // its resources.
        sourceTts.shutdown()
        targetTts.shutdown()
    }

    /**
     * Called when the fragment is visible to the user and actively
     * running.
     * This is generally
     * tied to {@link Activity#onResume() Activity.onResume} of the containing
     * Activity's lifecycle.
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * This fragment is handed to LanguageSelectorAdapter as its tap listener, and the body does
     * nothing.
     */
    override fun onItemTap(model: LanguageInfo) {
    }

    /**
     * Called immediately after {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created. The fragment's
     * view hierarchy is not however attached to its parent at this point.
     *
     * @param view The View returned by {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    @SuppressLint("NotifyDataSetChanged", "UseRequireInsteadOfGet", "ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swapping is turned off for the shared view model while this screen is shown.
        viewModel.isSwapAllowed = false

        // Clears input text and source label that may be left in the shared view model by another
        // screen.
        viewModel.updateInputText("")
        viewModel.updateFromLabel("")

        // postValue delivers on a later main-loop pass, so observers see false after onViewCreated
        // finishes.
        viewModel.isSwapEnabled.postValue(false)
        // The back and settings buttons both act as a back press.
        binding!!.backImage.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding!!.settingsImage.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // On each source-language emission, a non-null choice is saved as JSON and copied into the
        // view model. If the name changed, old results are cleared, and when text exists it may be
        // re-translated automatically.
        viewModel.fromLanguageSelected.observe(viewLifecycleOwner) { model ->
            if (model != null) {
                // Store the chosen language as the source language
                val language = Language3(
                    null, model.name, model.code, null, model.name, null, model.name, model.code, model.code
                )
                // The Language3 fields are passed in the order SimplifiedLanguage declares them:
                // name, nameEN, local, countryName1, countryName2, CC, CC2, CC3.
                val simplifiedLanguage = SimplifiedLanguage(
                    language.name, language.nameEN, language.local, language.countryName1,
                    language.countryName2, language.CC, language.CC2, language.CC3
                )
                // apply() writes asynchronously. When AppPreferences.editor is null, nothing is
                // stored.
                val json = Gson().toJson(simplifiedLanguage)
                AppPreferences.editor?.putString("sourceLanguageItem", json)
                AppPreferences.editor?.apply()
                // value, not postValue, so the label updates immediately on the main thread.
                viewModel.fromLabelLive.value = language.nameEN
                viewModel.sourceCountryName = language.countryName2
                viewModel.autoCode = language.CC2
                viewModel.defaultNativeLocale = language.CC3
            }
            // A null model leaves the title text null, which shows as empty.
            binding!!.titleText.text = model?.name

            // Compared by name. The first non-null emission counts as a change because
            // currentLanguage starts null, but two null emissions in a row do not.
            if (currentLanguage?.name != model?.name) {
                binding!!.translateButton.isClickable = true
                if (adapter != null) {
                    // Results belong to the old source, so both the adapter list and
                    // finalLanguages are emptied.
                    adapter!!.languages.clear()
                    adapter!!.notifyDataSetChanged()
                }
                viewModel.finalLanguages.clear()
                setProgressVisible(false)
                // The translate button and swap icon follow whether any text is typed.
                if (binding!!.editTextToTranslate.text.isNotEmpty()) {
                    binding!!.translateButton.isClickable = true
                    binding!!.translateButton.isEnabled = true
                    setProgressVisible(true)
                } else {
                    binding!!.translateButton.isClickable = false
                    binding!!.translateButton.isEnabled = false
                }
                // Any speech in either engine is cut off because the source changed.
                onSourceSpeakingNotation()
                onTargetSpeakingNotation()
                viewModel.fromNameLive.postValue(null)
                viewModel.isSwapEnabled.postValue(false)
            }

            // Starts a translation right away when text is already typed and both locale codes are
            // known. The button stays disabled while it runs.
            // The text is in the previous source language, so it is translated from that one.
            val previousCode = currentLanguage?.code
            // Runs only when text exists and both codes are non-empty and different. For example,
            // previous "en", new "fr" and text "hello" queue one job translating hello from en
            // into fr. The check on model?.code makes the !! below non-null.
            if (binding!!.editTextToTranslate.text.toString().isNotEmpty() && !previousCode.isNullOrEmpty() && !model?.code.isNullOrEmpty() && previousCode != model?.code) {
                binding!!.translateButton.isEnabled = false
                viewModel.enqueueTranslation(
                    binding!!.editTextToTranslate.text.toString(),
                    previousCode,
                    model?.code!!
                )
                // userRequest.id is read right after enqueueing. The observer stays attached for
                // the view's lifetime and reports through TranslationSuccessObserver.
                viewModel.workManager.getWorkInfoByIdLiveData(viewModel.userRequest.id)
                    .observe(viewLifecycleOwner, ObserverAdapter(TranslationSuccessObserver(this)))
            }
            // Assigned last, so every comparison above sees the previous source.
            currentLanguage = model
        }

        viewModel.languageSuggestionsLive.observe(viewLifecycleOwner) {
            // The targets chosen in the picker are stored, so they are rebuilt from the table (after a restart too).
            viewModel.simplifiedLanguages = it.mapTo(arrayListOf()) { r ->
                SimplifiedLanguage(null, r.englishName, r.localName, null, null, null, r.flagCode, r.languageCode)
            }
            selectedAdapter?.submitList(
                viewModel.simplifiedLanguages
            )
            // suggestionsLive gets the same list, so its size equals simplifiedLanguages.size when
            // the last-index check runs during translation.
            viewModel.suggestionsLive.value = it
            binding!!.smartRecycler.visibility = View.VISIBLE
        }
        // Assigned after the observer above is registered, but in time for it: LiveData delivers
        // only once the view lifecycle is started, after onViewCreated returns.
        selectedAdapter = LanguageSelectorAdapter(this)
        binding!!.smartRecycler.adapter = selectedAdapter
        // The spacing is the _5sdp dimension truncated to whole pixels and added below each item.
        // Each view creation adds it to a fresh RecyclerView.
        binding!!.smartRecycler.addItemDecoration(
            ItemSpacingDecoration(
                requireContext().resources.getDimension(R.dimen._5sdp).toInt(),
                ItemSpacingDecoration.Orientation.BOTTOM
            )
        )
        // The adapter receives five handlers: speak, copy, open full screen (tag 0), share (tag 1)
        // and close by index.
        adapter = TranslationListAdapter(
            TranslatorCallbackHolder { languageCode: String, translationText: String ->
                try {
                    // Sets the target voice before the connectivity and empty-text checks, so the
                    // language may change even when nothing is spoken.
                    targetTts.setLanguage(Locale(languageCode))
                } catch (e: IllformedLocaleException) {
                    // an unsupported locale is ignored here
                }
                // Speaking is refused while the active network lacks internet capability, and a
                // toast explains why.
                if (isConnected(context)) {
                    if (translationText.isNotEmpty()) {
                        try {
                            onSourceSpeakingNotation()
                            try {
                                // A language the engine lacks gets a toast, not another voice
                                if (targetTts.setLanguage(Locale(languageCode)) < TextToSpeech.LANG_AVAILABLE) return@TranslatorCallbackHolder showToast(requireContext(), getString(R.string.language_not_supported))
                            } catch (e: IllformedLocaleException) {
                                // an ill-formed locale is ignored here
                            }
                            // QUEUE_FLUSH drops any utterance still pending, and "tts2" is the
                            // utterance id.
                            targetTts.speak(
                                translationText,
                                TextToSpeech.QUEUE_FLUSH,
                                null,
                                "tts2"
                            )
                        } catch (e: IllformedLocaleException) {
                            // context is checked because the fragment may already be detached when
                            // the callback runs.
                            this.context?.let { thisContext ->
                                showToast(
                                    thisContext,
                                    getString(R.string.language_not_supported)
                                )
                            }
                        }
                    } else {
                        this.context?.let { thisContext ->
                            showToast(
                                thisContext,
                                getString(R.string.home_editor_empty_state)
                            )
                        }
                    }
                } else {
                    this.context?.let { thisContext ->
                        showToast(
                            thisContext,
                            getString(R.string.feature_unavailable_offline)
                        )
                    }
                }

            },
            IconResource { text: String ->
                val clipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Empty text is neither copied nor confirmed; "Copied Text" is only the clip
                // label.
                val clip = ClipData.newPlainText("Copied Text", text)
                if (text.isNotEmpty()) {
                    clipboard.setPrimaryClip(clip)
                    Snackbar.make(
                        binding!!.root.rootView,
                        resources.getText(R.string.text_copy_label),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            },
            ListenerHolder(
                { translationText: String, translatedCode: String ->

                    viewModel.sourceTextLive.value = translationText
                    if (translationText.isNotEmpty()) {
                        // Opens the full-screen destination with the typed source text, the
                        // translation and its language code.
                        findNavController().navigate(
                            ActionFullScreen(
                                binding!!.editTextToTranslate.text.toString(),
                                translationText,
                                translatedCode
                            )
                        )
                    } else {
                        this.context?.let { thisContext ->
                            showToast(
                                thisContext,
                                getString(R.string.home_editor_empty_state)
                            )
                        }
                    }
                },
                0
            ),
            ListenerHolder(
                { translationText: String, translatedLangCode: String ->

                    val translatedLanguage =
                        Locale(translatedLangCode).displayName
                    // Builds a plain-text share message. For example, source English, input
                    // "hello" and target code "de" on an English-locale device give "English:
                    // hello", then "German: <translation>", then a line saying where it was shared
                    // from and the store link.
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    // Falls back to "English" when no source language is selected.
                    val inLang = viewModel.fromLanguageSelected.value?.name ?: "English"
                    val typedText = binding!!.editTextToTranslate.text
                    val outLang = translatedLanguage ?: "English"
                    val shareLink =
                        "https://play.google.com/store/apps/details?id=${this.context?.packageName}"
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "$inLang: $typedText" + "\n\n" + "$outLang: $translationText" + "\n\n" + "Translation shared from:" + " \n\n" + "${shareLink.toUri()} "
                    )
                    shareIntent.type = "text/plain"
                    // createChooser with a null title lets the system pick the chooser heading.
                    startActivity(Intent.createChooser(shareIntent, null))

                },
                1
            ),
            CloseListener { index: Int ->

                adapter!!.languages.removeAt(index)
                // The same index is removed from both lists to keep them aligned, and fetchResults
                // is then called on the view model.
                viewModel.finalLanguages.removeAt(index)
                viewModel.fetchResults()

                adapter!!.notifyDataSetChanged()
                // A remaining list still holds results, so swapping is allowed again.
                viewModel.isSwapEnabled.postValue(true)
            }
        )
        binding!!.titleText.setOnClickListener {
            // "true_from" asks the language picker for a source; the other entry points pass
            // "true_to" for targets.
            goToLanguageFragment("true_from")
        }
        binding!!.homeImage.setOnClickListener {
            // the hub, as the other screens' home buttons open it
            startActivity(Intent().setClassName(requireContext(), "com.melbetro.translatealllanguage.ui.activities.RemoteDashUIActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
            // The dashboard is started with CLEAR_TOP and NEW_TASK, and the current activity is
            // finished.
            activity?.finish()
        }
        binding!!.recyclerList.adapter = adapter
        // Rows differ in height with their translated text, so the list size is not treated as
        // fixed.
        binding!!.recyclerList.setHasFixedSize(false)

        // A non-empty value is put into the editor. setText fires the TextWatcher, and when the
        // text is unchanged the watcher keeps the results.
        viewModel.textReadyLive.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                binding!!.editTextToTranslate.setText(it)

                if (viewModel.finalLanguages.isNotEmpty()) {
                    viewModel.isSwapEnabled.postValue(true)
                }
            }
        }

        // Opens the picker in target mode ("true_to") to change the chosen target languages.
        binding!!.swapImage.setOnClickListener {
            goToLanguageFragment()

        }
        binding!!.clearImage.setOnClickListener {
            // The empty text makes the TextWatcher clear all results and disable the button.
            binding!!.editTextToTranslate.setText("")
        }
        binding!!.translateButton.isEnabled = false
        // Every emission triggers this, whatever its value. It needs trimmed non-empty text and a
        // source in viewModel.currentLanguage, which translateAll sets just before emitting.
        viewModel.isTranslating.observe(viewLifecycleOwner) {
            val sourceLanguage = viewModel.currentLanguage
            val inputText = binding!!.editTextToTranslate.text.toString().trim()
            if (inputText.isNotEmpty() && sourceLanguage != null) {
                sourceTts.stop()
                // Results of a previous run are discarded before new jobs are queued.
                adapter?.let {
                    adapter!!.languages.clear()
                    adapter!!.notifyDataSetChanged()
                }
                viewModel.finalLanguages.clear()
                binding!!.editTextToTranslate.isCursorVisible = false
                if (isConnected(context)) {
                    if (inputText.isNotEmpty() && viewModel.simplifiedLanguages.isNotEmpty()
                    ) {


                        viewModel.textReadyLive.value = inputText

                        binding!!.translateButton.isEnabled = false
                        binding!!.progressBar.visibility = View.VISIBLE
                        if (viewModel.simplifiedLanguages.isNotEmpty()) {
                            binding!!.clearImage.visibility = View.VISIBLE
                            // Integer division gives each success a fixed progress step. For
                            // example, 3 targets give 33 each (ending at 99) and 7 give 14; more
                            // than 100 targets give 0.
                            val increaseValue = (100 / (viewModel.simplifiedLanguages.size).toInt())
                            viewModel.prepareTranslation()
                            // A source with an empty or null code falls back to the device's
                            // default language.
                            val sourceCode =
                                if (sourceLanguage.code.isNullOrEmpty()) Locale.getDefault().language else sourceLanguage.code
                            // Starts at 1 and is compared before it is incremented, so during the
                            // nth success it equals n.
                            var completedCount = 1
                            // One job per target. Each observer captures its own
                            // simplifiedLanguage and index, so results arrive labelled correctly
                            // in whatever order the jobs finish.
                            viewModel.simplifiedLanguages.forEachIndexed { index, simplifiedLanguage ->
                                viewModel.enqueueTranslation(
                                    inputText,
                                    sourceCode!!,
                                    simplifiedLanguage.CC3!!
                                )
                                viewModel.workManager.getWorkInfoByIdLiveData(viewModel.userRequest.id)
                                    .observe(viewLifecycleOwner) {
                                        when (it?.state) {
                                            WorkInfo.State.SUCCEEDED -> {
                                                // Each success advances the bar by one step.
                                                binding!!.progressBar.progress =
                                                    (binding!!.progressBar.progress + increaseValue)

                                                // Results are appended in completion order, the same
                                                // item data to both lists. The block below then
                                                // restores the selection order.
                                                adapter!!.languages.add(
                                                    FinalLanguage(
                                                        simplifiedLanguage.nameEN,
                                                        it.outputData.getString("translatedText"),
                                                        simplifiedLanguage.CC3
                                                    )
                                                )

                                                viewModel.finalLanguages.add(
                                                    FinalLanguage(
                                                        simplifiedLanguage.nameEN,
                                                        it.outputData.getString("translatedText"),
                                                        simplifiedLanguage.CC3
                                                    )
                                                )
                                                viewModel.fetchResults()
                                                adapter!!.notifyDataSetChanged()

                                                // Once every language has answered, order the results like the selection
                                                if (completedCount == viewModel.simplifiedLanguages.size) {
                                                    // For example, a selection of [fr, de, es] with
                                                    // completions in the order [de, es, fr] becomes [fr,
                                                    // de, es]. A selected code with no result is
                                                    // skipped, and only SUCCEEDED jobs advance
                                                    // completedCount.
                                                    val ordered = ArrayList<FinalLanguage>()
                                                    viewModel.simplifiedLanguages.forEach { selected ->
                                                        adapter!!.languages.firstOrNull { item ->
                                                            item?.langCode == selected.CC3
                                                        }?.let { found ->
                                                            ordered.add(found)
                                                        }

                                                    }
                                                    // The adapter gets a copy and the view model gets
                                                    // ordered itself, so the two lists are separate
                                                    // objects holding the same items.
                                                    adapter!!.languages = ordered.toMutableList()
                                                    viewModel.finalLanguages = ordered
                                                    adapter!!.notifyDataSetChanged()
                                                }
                                                completedCount++

                                                viewModel.isSwapEnabled.postValue(true)
                                                // index is the enqueue position, not the completion
                                                // order, so this runs when the job queued last
                                                // succeeds, whatever finishes after it.
                                                if (index == viewModel.suggestionsLive.value!!.size - 1) {
                                                    binding!!.progressBar.visibility = View.GONE
                                                    binding!!.progressBar.progress = 0
                                                    viewModel.fetchAll()
                                                }
                                                // After every success, the bar is hidden and the
                                                // button re-enabled, whether or not other jobs are
                                                // still running.
                                                binding!!.progressBar.visibility = View.GONE
                                                binding!!.translateButton.isEnabled = true
                                                setProgressVisible(true)
                                            }

                                            // A failed job adds no row and does not advance
                                            // completedCount, but it re-enables the button.
                                            WorkInfo.State.FAILED -> {
                                                binding!!.progressBar.visibility = View.GONE
                                                binding!!.translateButton.isEnabled = true
                                                setProgressVisible(true)
                                            }

                                            else -> {}
                                        }
                                    }
                            }
                        }
                        // Clearing the source means a later isTranslating emission does nothing
                        // until viewModel.currentLanguage is set again.
                        viewModel.currentLanguage = null
                    } else if (inputText.isEmpty()) {
                        viewModel.isSwapEnabled.postValue(false)
                        this.context?.let { thisContext ->
                            showToast(
                                thisContext,
                                getString(R.string.home_editor_empty_state)
                            )
                        }
                    } else if (viewModel.simplifiedLanguages.isEmpty()) {
                        // No targets are chosen, so the user is told and sent to the picker in
                        // target mode.
                        viewModel.isSwapEnabled.postValue(false)
                        this.context?.let { thisContext ->

                            showToast(
                                thisContext,
                                "Please select languages first!"
                            )
                        }
                        findNavController().navigate(
                            R.id.action_navigation_multiTranslation_to_languageFragment,
                            Bundle().apply {
                                putString("type", "true_to")
                            }
                        )
                    }
                } else {
                    // Offline: nothing is queued and the old results stay cleared.
                    viewModel.isSwapEnabled.postValue(false)
                    this.context?.let { thisContext ->
                        showToast(
                            thisContext,
                            getString(R.string.feature_unavailable_offline)
                        )
                    }
                }
            }

            // Cleared on every emission, including ones skipped for empty text, so a stale source
            // is never reused.
            viewModel.currentLanguage = null
        }

        // The posted value is ignored. Only whether the editor is empty decides between resetting
        // both lists and showing the swap icon.
        viewModel.isSwapEnabled.observe(viewLifecycleOwner) {
            if (binding!!.editTextToTranslate.text.isEmpty()) {
                // Fresh empty lists replace the old ones instead of clearing them.
                viewModel.finalLanguages = ArrayList<FinalLanguage>()
                adapter!!.languages = mutableListOf<FinalLanguage>()
                adapter!!.notifyDataSetChanged()
                setProgressVisible(false)
            } else {
                setProgressVisible(true)
            }
        }
        // Starts translateAll, which resolves the source language and then emits isTranslating.
        binding!!.translateButton.setOnClickListener {
            translateAll()
        }

        // The last non-empty text the watcher saw. It starts as "" so the first text typed into an
        // empty field keeps the existing results.
        var previousText = ""
        binding!!.editTextToTranslate.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Emptying the field drops all results and disables translation.
                if (binding!!.editTextToTranslate.text.isNullOrEmpty()) {
                    setProgressVisible(false)
                    adapter?.let {
                        adapter!!.languages.clear()
                        adapter!!.notifyDataSetChanged()
                    }
                    viewModel.finalLanguages.clear()
                    viewModel.isSwapEnabled.postValue(false)
                    binding!!.translateButton.isClickable = false
                    binding!!.translateButton.isEnabled = false

                } else {
                    // Text edited away from an earlier non-empty value makes the old results
                    // stale. For example, "hello" becoming "hello!" clears them and re-enables the
                    // button. previousText is not reset when the field is emptied, so the next
                    // text typed after that also takes this branch.
                    if (previousText != "" && previousText != binding!!.editTextToTranslate.text.toString()) {
                        adapter?.let {
                            adapter!!.languages.clear()
                            adapter!!.notifyDataSetChanged()
                        }
                        viewModel.finalLanguages.clear()
                        viewModel.isSwapEnabled.postValue(false)
                        binding!!.progressBar.visibility = View.GONE
                        binding!!.translateButton.isClickable = true
                        binding!!.translateButton.isEnabled = true
                        setProgressVisible(true)
                    } else {
                        // Unchanged text, such as the same string set again through textReadyLive,
                        // keeps the results and re-allows swapping when any exist.
                        if (viewModel.finalLanguages.isNotEmpty()) {
                            viewModel.isSwapEnabled.postValue(true)
                        }
                        setProgressVisible(true)
                        binding!!.translateButton.isClickable = true
                        binding!!.translateButton.isEnabled = true
                    }
                    previousText = binding!!.editTextToTranslate.text.toString()

                }
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // Asks the view model to set up the source language.
        viewModel.initFromLanguage()
        // getString with a "" default is non-null whenever preferences exist, so the first branch
        // runs then, matching by the name stored under "selected_lang_key". Only when preferences
        // is null does the device language code decide.
        val fromLangKey = AppPreferences.preferences?.getString("from_lang_key", "")
        val sharedPreferenceLanguage = when {
            fromLangKey?.trim() != null -> LanguageCache.allLanguages().firstOrNull {
                it.name.trim() == AppPreferences.preferences?.getString("selected_lang_key", "")
                    ?.trim()
            }
            else -> LanguageCache.allLanguages().firstOrNull {
                it.code.trim() == Locale.getDefault().language.trim()
            }
        }

        val l2 = when (sharedPreferenceLanguage) {
            null -> null
            else -> SimplifiedLanguage(
                null,
                sharedPreferenceLanguage.name,
                sharedPreferenceLanguage.code,
                null,
                sharedPreferenceLanguage.name,
                sharedPreferenceLanguage.name,
                sharedPreferenceLanguage.name,
                sharedPreferenceLanguage.code
            )
        }
        // Results stored in the activity-scoped view model are shown again when the view is
        // rebuilt, for example after returning from the full-screen screen.
        if (viewModel.finalLanguages.isNotEmpty()) {
            adapter!!.languages = viewModel.finalLanguages.toMutableList()
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * The picker reads the "type" extra. It defaults to "true_to" for targets, and the title
     * passes "true_from".
     */
    private fun goToLanguageFragment(type: String = "true_to") {
        findNavController().navigate(
            R.id.action_navigation_multiTranslation_to_languageFragment,
            Bundle().apply { putString("type", type) }
        )
    }

    /**
     * stop() is called only while the source engine is actually speaking.
     */
    private fun onSourceSpeakingNotation() {

        if (sourceTts.isSpeaking) {
            sourceTts.stop()
        }
    }

    private fun onTargetSpeakingNotation() {
        if (targetTts.isSpeaking) {
            targetTts.stop()
        }
    }

    /**
     * Returns false when the context is null, when there is no active network, or when the active
     * network lacks internet capability.
     */
    private fun isConnected(context: Context?): Boolean {
        val mgr = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkCapabilities = mgr?.getNetworkCapabilities(mgr.activeNetwork)
        return networkCapabilities?.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_INTERNET
        ) == true
    }

    private fun translateAll() {
        // value is set synchronously, so the isSwapEnabled observer runs before the translation
        // starts.
        viewModel.isSwapEnabled.value = false
        // The isTranslating observer translates into every target from the chosen source; with no
        // source ("Auto Select") the language is detected first, and the detection starts it.
        val source = currentLanguage
        // The fragment's own currentLanguage from the source observer is used. A null source or an
        // empty code counts as automatic detection.
        if (source != null && source.code.isNotEmpty()) {
            viewModel.currentLanguage = source
            viewModel.isTranslating.value = true
        } else {
            // The identifier gets the 0.5f option, and a successful result goes to
            // SetLanguagePairFromCode with the view model. No failure listener is attached.
            LanguageIdClients.getClient(LanguageIdOptions(0.5f)).identify(binding!!.editTextToTranslate.text.toString())
                .addOnSuccessListener { code -> SetLanguagePairFromCode(viewModel)(code) }
        }
    }

    /**
     * Only swapImage changes, shown for true and removed from layout for false; the progress bar
     * is handled elsewhere.
     */
    fun setProgressVisible(isVisible: Boolean) {
        if (isVisible) {
            binding!!.swapImage.visibility = View.VISIBLE
        } else {
            binding!!.swapImage.visibility = View.GONE
        }
    }

    /**
     * Created on first access with the fragment's context, and SourceTtsInitListener receives this
     * fragment.
     */
    val sourceTts: TextToSpeech by lazy {
        TextToSpeech(
            context,
            SourceTtsInitListener(this)
        )
    }
    /**
     * Same as sourceTts, but used for speaking translated rows, with TargetTtsInitListener as its
     * init listener.
     */
    val targetTts: TextToSpeech by lazy {
        TextToSpeech(
            context,
            TargetTtsInitListener(this)
        )
    }
}
