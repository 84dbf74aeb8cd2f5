/*
 * Runs a translation screen that takes the text in headerText, works out its source language and
 * writes the result into footerText. startTranslate checks for a connection, clears the previous
 * result and hands over to translateText. translateText either queues a translation through the
 * activity-scoped HomeLanguageViewModel and watches its WorkManager job, or first identifies the
 * language with ML Kit and retries through translateDetected. Results, errors and language rows
 * come back as LiveData observed for the lifetime of the view, with showLanguages able to start a
 * new translation itself. The isUserTyping flag decides whether startTranslate sends a request or
 * shows the input state, and shownPair records the last pair sent.
 */
package com.melbetro.translatealllanguage.ui.home

import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.languageid.LanguageIdentificationOptions
import com.melbetro.translatealllanguage.R
import app.binding.FragmentTranslatedBinding
import app.home.ClearPendingFavouriteHandler
import app.home.FavouriteToastHandler
import app.home.HomeLanguageViewModel
import app.home.LanguageSelectHandler
import app.home.TranslatedCopyLanguageClick
import app.home.TranslatedFragResultHandler
import app.home.TranslatedFragmentArgs
import app.home.TranslatedInputClick
import app.home.TranslatedNavClick
import app.home.TranslatedSpeakShareClick
import home.TranslatedStateHandler
import app.home.TranslatedSwapClearClick
import app.home.TranslatedToSettingsAction
import app.home.TranslatedTtsInitListener
import app.home.fallbackEnglishCoroutine
import app.entity.LangSEntity
import androidx.work.WorkInfo
import com.melbetro.translatealllanguage.dataclasses.MResource
import android.widget.ImageView
import app.home.TranslatedTouchListener
import app.home.TranslationResultHandler
import input.FocusChangeAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.listeners.ClickHandler
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The companion functions translateText and translateDetected take the fragment as a parameter and
 * reach binding, tts, ttsBackup and shownPair through it; the handler classes built with this also
 * receive the instance.
 */
class TranslatedFrag : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; code that can run after the view is gone
     * reads it with ?. or an early return, while lifecycle methods that run only with a view use
     * !!.
     */
    @JvmField
    var binding: FragmentTranslatedBinding? = null
    /**
     * Both engines are stopped together whenever text changes, a translation starts or the screen
     * pauses, and both get speechProgressListener in onResume and lose it in onPause.
     */
    @JvmField
    var tts: TextToSpeech? = null
    var ttsBackup: TextToSpeech? = null
    var micEnabled = false
    var loadingStep = 0
    var pendingRequests = 0
    @JvmField
    var isTyping: Boolean = false
    @JvmField
    var downX = 0
    @JvmField
    var downY = 0
    @JvmField
    var isSwapped = false
    /** The "from>to" pair of the last translation sent, so a new pair translates again. */
    private var shownPair: String? = null
    /**
     * Only one job is kept: startTranslate cancels the previous one before launching, and as it
     * runs in the view lifecycle scope it also ends with the view.
     */
    var translateJob: Job? = null
    /**
     * True from onTextChanged until afterTextChanged of the same edit, and set true again by
     * startTranslate once a request begins; while true, startTranslate shows the input state
     * instead of translating, so callers reset it to false before calling it.
     */
    var isUserTyping = false
    var lastSourceText: String? = null

    /**
     * Shared with the activity through Koin, so language state, input text and results are still
     * there when this fragment's view is recreated.
     */
    val viewModel: HomeLanguageViewModel by activityViewModel()
    /**
     * Resolved on first access; requireContext throws if that first access happens while the
     * fragment is detached.
     */
    val clipboard: ClipboardManager? by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
    }
    val args: TranslatedFragmentArgs by navArgs()
    /**
     * Holds the navigation event argument as text from onCreate until onViewCreated compares it
     * and clears it.
     */
    var source = ""

    @JvmField
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            Log.v("HomeFrag", "  typing = true$count")
            isUserTyping = true
        }

        override fun afterTextChanged(s: Editable?) {
            // Any edit silences playback of the old translation, and the text is mirrored into
            // viewModel.inputText so onViewCreated can restore it later.
            ttsBackup?.stop()
            tts?.stop()
            isUserTyping = false
            viewModel.inputText = s.toString()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    }

    /**
     * Hides the old translation behind the progress view and three skeleton placeholders; returns
     * silently when the view is gone.
     */
    fun showTranslatingState() {
        val b = binding ?: return

        b.progressBar.visibility = View.VISIBLE
        b.headerText.hint = "Translating"

        b.footerText.visibility = View.INVISIBLE
        b.skeletonTop.visibility = View.VISIBLE
        b.skeletonMiddle.visibility = View.VISIBLE
        b.skeletonBottom.visibility = View.VISIBLE
    }

    /**
     * Words are counted by single spaces, so "good morning" gives 2 and 20dip, while "see you
     * later" gives 3 and 16dip; an empty result splits into one empty piece and also gets 20dip.
     */
    fun showInputState() {
        val b = binding ?: return

        b.progressBar.visibility = View.GONE

        val tv = b.footerText
        val wordCount = tv.text.toString().split(" ").size

        if (wordCount < 3) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
        } else {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        }

        b.headerText.hint = "Enter Text"
        b.footerText.visibility = View.VISIBLE
        b.skeletonTop.visibility = View.GONE
        b.skeletonMiddle.visibility = View.GONE
        b.skeletonBottom.visibility = View.GONE
    }

    /**
     * Chooses between leaving the screen and showing the clear button (menuImage).
     * isLoadingTranslation is posted true before any check, even when it pops back; binding!!
     * means it may only run while the view exists.
     */
    fun updateClearButton() {

        viewModel.isLoadingTranslation.postValue(true)

        val b = binding!!

        // CASE 1: If nothing has been typed yet → exit the fragment directly
        if (b.headerText.text.isNullOrEmpty()) {
            findNavController().popBackStack()
            return                      // ← IMPORTANT: stop here
        }

        // CASE 2: There is some translated text → show Clear button
        if (b.footerText.text.isNotEmpty()) {
            b.clearButton.visibility = View.VISIBLE
        } else {
            // If no translated text is shown and translate button is enabled → navigate away
            if (b.actionButton.isEnabled) {
                // From onViewCreated the action button has just been disabled, so that path never
                // reaches this pop; there only an empty header leaves the screen.
                findNavController().popBackStack()
            } else {
                // Otherwise, show Clear button
                b.clearButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Entry point for each new translation. Without a connection it only shows a toast and leaves
     * the old result on screen; with one it wipes the previous result from both the ViewModel and
     * footerText before anything is queued.
     */
    fun startTranslate() {
        if (context == null) return

        // A null active network gives null capabilities, which the elvis operator turns into
        // false.
        val hasInternet: Boolean = context?.let {
            val connectivityManager =
                requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } ?: false

        if (hasInternet) {
            viewModel.languageState.result = null
            viewModel.translationStateLive.value = null
            val binding = binding ?: return
            binding.footerText.setText("")
            viewModel.translationResultLive.value = null
            viewModel.translatedText = null
            viewModel.isAutoDetect.value = false

            // isUserTyping is set true right before launching, so a second call made before the
            // flag is reset shows the input state rather than starting a parallel request.
            lifecycleScope.launch {
                if (!isUserTyping) {
                    if (this@TranslatedFrag.binding != null) {
                        showTranslatingState()
                        isUserTyping = true
                        translateJob?.cancel()
                        // translateText touches views, so the IO launch switches straight back to
                        // Main. Cancelling translateJob drops a call that has not reached
                        // translateText yet; coroutines translateText starts in lifecycleScope are
                        // not part of this job.
                        translateJob = viewLifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.IO) {
                            withContext(Dispatchers.Main) {
                                translateText(this@TranslatedFrag)
                            }
                        }
                    }
                } else {
                    showInputState()
                }
            }

        } else {
            Toast.makeText(context, "No Internet!", Toast.LENGTH_SHORT).show()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turned into text here; onViewCreated compares it with "melbetro" once and then clears
        // it.
        source = args.event.toString()
        val argValues = args.values
        val params = Bundle().also {
            if (argValues.containsKey("event")) {
                it.putString("event", argValues.get("event") as String?)
            } else {
                it.putString("event", "false")
            }
        }
        params.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val localBinding = DataBindingUtil.inflate<FragmentTranslatedBinding>(
            inflater, R.layout.fragment_translated, container, false
        ).apply {
            // The view lifecycle owner lets the layout's binding expressions observe the
            // ViewModel's LiveData only while this view exists.
            setViewModel(this@TranslatedFrag.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        binding = localBinding
        return localBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding?. checks in the speech listener and helpers rely on this to skip work once
        // the view is gone.
        binding = null
    }

    /**
     * Undoes what onResume set up: listeners are detached so no icon resets arrive while paused,
     * recording stops with the mic icon reset, playback stops, and the watcher is removed so
     * changes while paused do not reach viewModel.inputText.
     */
    override fun onPause() {
        super.onPause()
        tts?.setOnUtteranceProgressListener(null)
        ttsBackup?.setOnUtteranceProgressListener(null)
        viewModel.isRecording = false
        binding!!.micImage.setImageResource(R.drawable.micb)
        ttsBackup?.stop()
        tts?.stop()
        binding!!.headerText.removeTextChangedListener(textWatcher)
    }

    override fun onResume() {
        super.onResume()

        tts?.setOnUtteranceProgressListener(speechProgressListener)
        ttsBackup?.setOnUtteranceProgressListener(speechProgressListener)
        // Languages and preferences are refreshed every time the screen returns, and the language
        // sync runs in the ViewModel's own scope rather than this fragment's.
        viewModel.refreshLanguages()
        viewModel.refreshPreferences()
        viewModel.mainScope.launch {
            viewModel.runSyncLanguage()
        }
        binding?.headerText?.addTextChangedListener(textWatcher)

        val binding = binding!!
        val textView = binding.headerText
        // Returns early only when both input and translation hold text; otherwise isAutoDetect is
        // reset, delivered later on the main thread through postValue.
        if (textView.text?.isEmpty() != true) {
            if (binding.footerText.text.isNotEmpty()) {
                return
            }
        }
        viewModel.isAutoDetect.postValue(false)

    }

    /**
     * Restores the text, ties every observer and click handler to this view, then starts a
     * translation of the restored text in both branches below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The watcher is taken off around setText so restoring the saved text does not fire
        // afterTextChanged, which would stop TTS and overwrite viewModel.inputText. It is added
        // back straight after so the user's own edits are tracked again.
        val binding = binding!!
        binding.headerText.addTextChangedListener(textWatcher)
        viewModel.setSourceText(viewModel.languageState.text)
        binding.headerText.removeTextChangedListener(textWatcher)
        val saved = viewModel.languageState.text
        binding.headerText.setText(saved)
        binding.headerText.addTextChangedListener(textWatcher)

        // Each observer is bound to viewLifecycleOwner, so it stops with the view and is added
        // afresh on recreation; entryListLive drives showLanguages, which can itself call
        // startTranslate.
        viewModel.shouldTranslate.observe(viewLifecycleOwner, Observer(TranslatedFragResultHandler(this)))
        viewModel.isAutoDetect.observe(viewLifecycleOwner, Observer(TranslatedStateHandler(this)))
        viewModel.translationResultLive.observe(viewLifecycleOwner, Observer(TranslationResultHandler(this)))
        viewModel.translationErrorLive.observe(viewLifecycleOwner, Observer(TranslatedResultObserver(this)))
        viewModel.clearEvent.observe(viewLifecycleOwner, Observer(TranslatedClearObserver(this)))
        viewModel.refreshEvent.observe(viewLifecycleOwner, Observer(TranslatedRefreshObserver(this)))
        viewModel.favCheckDone.observe(viewLifecycleOwner, Observer(ClearPendingFavouriteHandler(this)))
        viewModel.favouriteMessage.observe(viewLifecycleOwner, Observer(FavouriteToastHandler(this)))
        viewModel.entryListLive.observe(viewLifecycleOwner) { showLanguages(it) }


        // The same handler class is reused for different views with a different int argument each
        // time.
        binding.flipImage.setOnClickListener(TranslatedSpeakShareClick(this, 0))
        binding.shareImage.setOnClickListener(TranslatedSpeakShareClick(this, 1))
        binding.cropImage.setOnClickListener(TranslatedCopyLanguageClick(this, 1))
        binding.previewImage.setOnClickListener(TranslatedSwapClearClick(this, 1))
        binding.micImage.setOnClickListener(TranslatedInputClick(this, 1))
        binding.rotateImage.setOnClickListener(TranslatedNavClick(this, 1))
        binding.cameraImage.setOnClickListener { findNavController().navigate(TranslatedToSettingsAction()) }
        binding.filterImage.setOnClickListener(ClickHandler(this, 5))
        binding.footerText.setOnClickListener(TranslatedSpeakShareClick(this, 2))
        binding.saveImage.setOnClickListener { toggleFavourite() }

        binding.subtitleText.setOnClickListener(TranslatedCopyLanguageClick(this, 2))
        binding.captionText.setOnClickListener(TranslatedCopyLanguageClick(this, 0))
        binding.deleteImage.setOnClickListener(TranslatedSwapClearClick(this, 0))
        // Auto detect
        if (binding.headerText.text?.isEmpty() != true) {
            if (binding.footerText.text.isEmpty()) {
                viewModel.isAutoDetect.postValue(false)
            }
        } else {
            viewModel.isAutoDetect.postValue(false)
        }

        binding.menuImage.setOnClickListener(TranslatedInputClick(this, 0))
        binding.headerText.setOnClickListener(TranslatedNavClick(this, 0))
        binding.headerText.setOnTouchListener(TranslatedTouchListener(this))
        binding.headerText.setOnFocusChangeListener(FocusChangeAction(this, 1))

        val savedText = viewModel.inputText
        // The watcher is attached here, so this setText writes the same text back into
        // viewModel.inputText through afterTextChanged.
        binding.headerText.setText(savedText)

        // Both branches run the same steps: the action button is disabled first so
        // updateClearButton only leaves on empty input, the keyboard is hidden, playback stops,
        // and isUserTyping is reset so startTranslate does not fall into the input state.
        val hasSourceFlag = source == "melbetro"
        if (hasSourceFlag) {
            binding.actionButton.isEnabled = false
            val inputMethodManager = context?.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding.headerText.getWindowToken(), 0)
            binding.headerText.findFocus()?.clearFocus()
            updateClearButton()
            binding.headerText.text.toString()
            ttsBackup?.stop()
            tts?.stop()
            isUserTyping = false
            showTranslatingState()
            startTranslate()


        } else {
            binding.actionButton.isEnabled = false
            val inputMethodManager = context?.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding.headerText.getWindowToken(), 0)
            binding.headerText.findFocus()?.clearFocus()
            updateClearButton()
            binding.headerText.toString()
            ttsBackup?.stop()
            tts?.stop()
            isUserTyping = false
            showTranslatingState()
            startTranslate()


        }
        // onCreate does not run again when only the view is recreated, so a later onViewCreated in
        // this instance compares against an empty string.
        source = ""

    }

    /**
     * The end of every utterance resets the speaker icon, whether it finished, failed or was
     * stopped, on the main thread (the engine calls back on its own). binding?.let skips this once
     * the view is gone.
     */
    val speechProgressListener = object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {

        }

        override fun onError(utteranceId: String?) {
            activity?.runOnUiThread { binding?.let {
                it.flipImage.setImageResource(R.drawable.ic_volume_up)

            } }

        }

        override fun onError(utteranceId: String?, errorCode: Int) {
            activity?.runOnUiThread { binding?.let {
                it.flipImage.setImageResource(R.drawable.ic_volume_up)

            } }


        }

        override fun onDone(utteranceId: String?) {
            activity?.runOnUiThread { binding?.let {
                it.flipImage.setImageResource(R.drawable.ic_volume_up)

            } }


        }

        override fun onStop(utteranceId: String?, interrupted: Boolean) {
            super.onStop(utteranceId, interrupted)
            activity?.runOnUiThread { binding?.let {
                it.flipImage.setImageResource(R.drawable.ic_volume_up)

            } }


        }
    }

    /** Puts the worker's translation of the last request into translationResultLive. */
    fun observeTranslation() {
        // The id is read at call time, so this follows the request queued just before; each call
        // adds another observer on that job's LiveData, all removed when the view is destroyed.
        val id = viewModel.translateRequest.id
        viewModel.workManager.getWorkInfoByIdLiveData(id).observe(viewLifecycleOwner) { info ->
            when (info?.state) {
                // A missing "translatedText" output becomes an empty successful result; ENQUEUED,
                // RUNNING, BLOCKED and a null info change nothing.
                WorkInfo.State.SUCCEEDED -> viewModel.translationResultLive.value =
                    MResource.onSuccess(info.outputData.getString("translatedText") ?: "")
                // Failure and cancellation both post an ERROR resource with its other two
                // arguments null.
                WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> viewModel.translationResultLive.value =
                    MResource(MResource.Status.ERROR, null, null)
                else -> {}
            }
        }
    }

    /**
     * Fills the language labels, codes and speech engine from the pair rows; a new pair translates again,
     * as does the first target language when the translation started before the rows were read.
     */
    private fun showLanguages(rows: List<LangSEntity>) {
        val b = binding ?: return
        // Only the first source row and the first non-source row count; with no rows both are
        // null.
        val src = rows.find { it.isSrc }
        val tgt = rows.find { !it.isSrc }
        // Read before syncLanguageCodes, which may fill targetLanguageCode, so the first arrival
        // of a target code can be told apart from later updates.
        val hadTarget = viewModel.targetLanguageCode != null
        viewModel.syncLanguageCodes(rows)
        b.subtitleText.text = if (src == null || src.isAuto) "Auto Detect" else src.language
        b.captionText.text = tgt?.language ?: ""
        val code = viewModel.targetLanguageCode
        // The engine is created once, for the first target code seen; later target changes keep
        // this instance.
        if (tts == null && code != null) tts = TextToSpeech(context, TranslatedTtsInitListener(this, code))
        val pair = "${viewModel.getFromCode()}>$code"
        // && binds tighter than ||: the pair must differ from the one last sent, or the target
        // code must have just arrived, and either way the two rows must not share a code. With
        // shownPair "en>fr", getFromCode "en" and target "de" give "en>de" and translate again;
        // two rows both coded "de" do not.
        if ((shownPair != null && pair != shownPair || !hadTarget && code != null) && src?.code != tgt?.code) {
            isSwapped = false
            b.deleteImage.isEnabled = true
            // Reset so startTranslate sends the request instead of showing the input state.
            isUserTyping = false
            startTranslate()
        }
    }

    private fun toggleFavourite() {
        // Sends input, translation and both labels as shown on screen, so the source label may be
        // "Auto Detect" rather than a language name.
        val b = binding ?: return
        viewModel.toggleFavourite(b.headerText.text.toString(), b.footerText.text.toString(),
            b.subtitleText.text.toString(), b.captionText.text.toString())
    }

    companion object {
        const val INITIAL_STATE = 0

        /** After detection: translates with the detected code, or gives up when there is none. */
        fun translateDetected(translatedFrag: TranslatedFrag) {
            if (translatedFrag.binding == null) return
            translatedFrag.viewModel.selectDefaultFromLanguage()
            // Stopping in the input state when no source code was chosen keeps translateText from
            // sending the same text back into detection again.
            if (translatedFrag.viewModel.getFromCode() != null) translateText(translatedFrag)
            else translatedFrag.showInputState()
        }

        /**
         * Runs on the main thread and touches views. Disabled translation, no view or empty text
         * end in the input state; empty labels on both sides show a toast; known source and target
         * codes queue the work; an unknown source code with a known target runs language
         * identification first.
         */
        fun translateText(translatedFrag: TranslatedFrag) {
            val viewModel = translatedFrag.viewModel
            if (viewModel.isTranslationEnabled) {
                // Stop any ongoing TTS immediately
                translatedFrag.ttsBackup?.stop()
                translatedFrag.tts?.stop()

                val binding = translatedFrag.binding
                if (binding != null) {
                    val sourceText = binding.headerText.text.toString()
                    // Set the source text in the ViewModel even for empty strings
                    viewModel.setSourceText(sourceText)

                    if (sourceText.isNotEmpty()) {
                        // subtitleText reads "Auto Detect" once showLanguages has run, so both
                        // labels are empty only before the language rows have filled them.
                        if (binding.captionText.text.isEmpty() && binding.subtitleText.text.isEmpty()) {
                            // No language selected on either side
                            translatedFrag.showInputState()
                            Toast.makeText(
                                translatedFrag.context,
                                "Select translatealllanguage first!",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // Source language code from the ViewModel
                            val fromCode =
                                if (sourceText != "") viewModel.getFromCode().takeIf { !it.isNullOrEmpty() } else null
                            val toCode = if (fromCode != null) viewModel.targetLanguageCode else null
                            // The translation is queued only when a source language code is known
                            // and a target language code too. Otherwise the
                            // language is detected first.
                            if (fromCode != null && !toCode.isNullOrEmpty()) {
                                // Enqueue a translation job
                                translatedFrag.lifecycleScope.launch {
                                    viewModel.enqueueTranslation(sourceText, fromCode, toCode)
                                    // Set after enqueueTranslation returns, so showLanguages
                                    // compares later pairs with the one actually sent, and
                                    // observeTranslation then reads the id of this new request.
                                    translatedFrag.shownPair = "$fromCode>$toCode"
                                    translatedFrag.observeTranslation()
                                }
                            } else {
                                // If we can't straightaway know the fromCode, detect it from the text
                                val fromCode2 = viewModel.getFromCode()
                                // A known source code with an empty target ends in the input
                                // state. With both missing nothing starts here; showLanguages
                                // translates once the first target code arrives.
                                if (fromCode2.isNullOrEmpty() && sourceText.isNotEmpty()) {
                                    val targetCode = viewModel.targetLanguageCode
                                    if (targetCode != null) {
                                        translatedFrag.showTranslatingState()
                                        translatedFrag.binding!!.actionButton.isEnabled = false
                                        viewModel.getFromCode()
                                        viewModel.inputText = sourceText
                                        // Below this confidence ML Kit reports "und" rather than a
                                        // language, and that result still arrives through the
                                        // success listener.
                                        val languageIdentifierOptions =
                                            LanguageIdentificationOptions.Builder()
                                                .setConfidenceThreshold(0.5f)
                                                .build()
                                        val identifier = LanguageIdentification.getClient(
                                            languageIdentifierOptions
                                        )
                                        // The client is closed on completion whether
                                        // identification succeeded or failed. Task listeners run
                                        // on the main thread, so translateDetected may touch
                                        // views; on failure fallbackEnglishCoroutine runs in
                                        // lifecycleScope first.
                                        identifier
                                            .identifyLanguage(sourceText)
                                            .addOnCompleteListener { identifier.close() }
                                            .addOnSuccessListener { code ->
                                                LanguageSelectHandler(viewModel).invoke(code)
                                                translateDetected(translatedFrag)
                                            }
                                            .addOnFailureListener {
                                                translatedFrag.lifecycleScope.launch {
                                                    fallbackEnglishCoroutine(viewModel)
                                                    translateDetected(translatedFrag)
                                                }
                                            }
                                    }
                                } else {
                                    translatedFrag.showInputState()
                                }
                            }
                        }
                    } else {
                        viewModel.isAutoDetect.postValue(false)
                        translatedFrag.showInputState()
                    }
                } else {
                    translatedFrag.showInputState()
                }
            } else {
                translatedFrag.showInputState()
            }

            // Keep the ViewModel's text in sync with the input field
            if (translatedFrag.binding != null) {
                // Runs after every path, including the asynchronous ones, which at this point have
                // only been started.
                viewModel.inputText = translatedFrag.binding!!.headerText.text.toString()
            }
        }
    }
}

// Names this screen uses for views of fragment_translated that the binding holds under others.
private val FragmentTranslatedBinding.progressBar: View get() = statusText
/**
 * Each alias hands back a view the binding holds, so changing a skeleton's visibility changes
 * undoImage, helpImage or redoImage.
 */
private val FragmentTranslatedBinding.skeletonTop: View get() = undoImage
private val FragmentTranslatedBinding.skeletonMiddle: View get() = helpImage
private val FragmentTranslatedBinding.skeletonBottom: View get() = redoImage
/**
 * menuImage also gets TranslatedInputClick(this, 0) in onViewCreated, so showing the clear button
 * shows that control with that listener.
 */
private val FragmentTranslatedBinding.clearButton: View get() = menuImage
/**
 * onPause resets this view's drawable to micb when recording is switched off.
 */
private val FragmentTranslatedBinding.micImage: ImageView get() = zoomImage
