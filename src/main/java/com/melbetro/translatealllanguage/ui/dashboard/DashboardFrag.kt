/*
 * Runs a two-speaker voice translator screen. Speech recognition results wait in pendingSpeechText
 * until the languagesLoaded observer translates them or detects a missing language. A successful
 * translation becomes a voice item in the view model, and its voiceItems observer shows the list
 * and reads the newest item aloud. Pronunciation works through a speaking flag on each item.
 * queuePronunciation and stopAndPronounce write that flag back through the view model. The
 * pronunciationList observer speaks the flagged item, and utteranceListener clears the flag when
 * speech ends. The speaking field blocks new taps while an engine is starting or an utterance has
 * not begun.
 */
package com.melbetro.translatealllanguage.ui.dashboard

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import com.melbetro.translatealllanguage.dataclasses.MResource
import app.voicemessage.ActionToFullscreenFragment
import app.voicemessage.DashboardFragArgs
import app.voicemessage.LanguageInitListener
import app.voicemessage.SwipeCallback
import app.voicemessage.TtsInitListener
import app.voicemessage.NavigateClickListener
import app.voicemessage.ResetClickListener
import app.voicemessage.translateCoroutine
import app.bridge.DispatchRunnable
import ui.listeners.ClickHandler
import app.voicemessage.VoiceMessageAdapter
import app.voicemessage.VoiceMessageListener
import app.binding.FragmentDashboardBinding
import app.entity.TransVEntity
import java.util.IllformedLocaleException
import java.util.Locale
import kotlinx.coroutines.launch
import languages.LanguageCache
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import preferences.AppPreferences
import app.home.HomeLanguageViewModel

class DashboardFrag : BaseFragment(), VoiceMessageListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! access must happen
     * while the view exists.
     */
    var binding: FragmentDashboardBinding? = null

    val viewModel: HomeLanguageViewModel by activityViewModel()

    private val clipboardManager by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
    }
    /**
     * Last list shown in the adapter, taken from voiceItems or pronunciationList; onSwipedLeft
     * uses its size to spot deletion of the final item.
     */
    private var translations: List<TransVEntity>? = null

    /**
     * Main engine for translations, created lazily by the pronunciationList observer on the first
     * flagged item.
     */
    @JvmField var tts: TextToSpeech? = null
    /**
     * Second engine, created once per view by the nativeLanguage observer with the native language
     * model.
     */
    @JvmField var fallbackTts: TextToSpeech? = null

    @JvmField var adapter: VoiceMessageAdapter? = null
    /**
     * True while the first (native-language) speaker is talking; it picks the recognition language
     * and becomes firstSpeaker on the saved item.
     */
    @JvmField var useNativeLanguage = false
    private var pendingSpeechText: String? = null
    private var pendingPronunciations: List<TransVEntity>? = null
    /**
     * Item of the latest pronounce request; utteranceListener callbacks clear its speaking flag
     * and require it to be non-null.
     */
    private var currentPronunciation: TransVEntity? = null


    private val speechLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Handle the result from Google Speech Recognition: the best match is translated once
            // the languages are loaded again on resume (languagesLoaded observer)
            val text = it.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
            // Any other outcome, including a cancelled recognizer or an empty match list, shows
            // the install hint and leaves the pending text untouched.
            if (it.resultCode == Activity.RESULT_OK && !text.isNullOrEmpty()) {
                pendingSpeechText = text
            } else Toast.makeText(
                requireContext(),
                "Select install google speech recognition first!",
                Toast.LENGTH_LONG
            ).show()
        }

    private val args: DashboardFragArgs by navArgs()

    private val speechState = MutableLiveData<Boolean>()

    override fun onSwipedLeft(model: TransVEntity) {
        fallbackTts?.stop()
        tts?.stop()

        // When the swiped item is the only one, the list and all view model state tied to the last
        // translation are cleared before deletion, so no observer re-fires on stale values.
        if (translations?.size == 1) {
            adapter?.submitList(null)
            viewModel.voiceText = null
            viewModel.translationReady.value = null
            viewModel.detectionReady.value = null
            viewModel.pronounceNext.value = null
        }
        viewModel.deleteVoiceItemById(model.id)
    }

    override fun onSwipedRight(model: TransVEntity) {
        // The fullscreen view gets the language of the translated text: the target language for
        // the first speaker, the native one for the second.
        findNavController().navigate(
            ActionToFullscreenFragment(
                model.srcText,
                model.translationText,
                if (model.firstSpeaker) model.tarLanguage else model.srcLanguage
            )
        )
    }

    override fun pronounce(text: String, code: String, model: TransVEntity) {
        Log.v("voicefragment", "  override fun pronounce(speakingNotInit = $speaking")

        // speaking is true from queuePronunciation until the utterance starts, so taps in that gap
        // only show a toast.
        if (speaking) {
            Toast.makeText(context, "Wait for pronunciation to finish!", Toast.LENGTH_SHORT).show()
        } else {
            // Decision table: engine busy on this item stops it, busy on another queues the new
            // one, idle with the item unflagged queues it, idle with the item still flagged clears
            // the flag.
            if (tts?.isSpeaking == true) {
                // Same item as the one being spoken: stop it, otherwise start the new one
                if (currentPronunciation != null && currentPronunciation!!.id == model.id) {
                    stopAndPronounce(model)
                } else {
                    queuePronunciation(model)
                }
            } else if (!model.speaking) { //speaker click on translation pronunciation
                queuePronunciation(model)
            } else {
                stopAndPronounce(model)
            }
        }
    }

    override fun onCopy(model: TransVEntity) {
        clipboardManager?.setPrimaryClip(ClipData.newPlainText("Translation", model.translationText))
        // Only up to API 32; from Android 13 the system shows its own confirmation when the
        // clipboard changes.
        if ((Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2)) {
            Toast.makeText(requireContext(), "Copied", Toast.LENGTH_LONG).show()
        }
    }

    override fun onShare(model: TransVEntity) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        // A missing language name is labelled "English" in the shared text. The second speaker's
        // text is in the target language and its translation in the native one.
        val textLanguage = (if (model.firstSpeaker) model.srcLanguage else model.tarLanguage) ?: "English"
        val translationLanguage = (if (model.firstSpeaker) model.tarLanguage else model.srcLanguage) ?: "English"
        val appLink =
            Uri.parse("https://play.google.com/store/apps/details?id=${context?.packageName}")

        // Example: first speaker, "English"/"Hello", "Spanish"/"Hola" gives "English: Hello", a
        // blank line, "Spanish: Hola", then the sharing line and the store address with a trailing
        // space.
        val message = StringBuilder()
            .append(textLanguage).append(": ").append(model.srcText).append("\n\n")
            .append(translationLanguage).append(": ").append(model.translationText)
            .append("\n\nTranslation shared from: \n\n")
            .append(appLink).append(" ")
            .toString()

        shareIntent.apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, "Translation")
            putExtra(Intent.EXTRA_TEXT, message)
        }
        startActivity(Intent.createChooser(shareIntent, "Translation"))
    }

    fun startVoiceInput() {
        // The first speaker is recognised in the source language and the second in the target
        // language; with no ISO code the language extra is null and the recognizer picks its own.
        val lang = if (useNativeLanguage) {
            viewModel.sourceIso()
        } else {
            viewModel.targetIso()
        }
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH
                )
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE, lang?.let { LanguageCache.toLanguageCode(it) }
                )
            }
            speechLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            // If Google Speech Recognition is not installed, show a message
            Toast.makeText(
                context,
                "Select install google speech recognition first!",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun saveLanguagesAndTranslate() {
        // Either dropdown that is empty or still shows an auto-detect entry blocks the swap.
        if ((binding!!.languageOneDropDown.text
                .contains("auto", ignoreCase = true)) ||
            (binding!!.languageTwoDropDown.text
                .contains("auto", ignoreCase = true)) ||
            (binding!!.languageTwoDropDown.text.isEmpty()) ||
            (binding!!.languageOneDropDown.text.isEmpty())
        ) {
            Toast.makeText(context, "Select language first!", Toast.LENGTH_SHORT)
                .show()
        } else {
            // The text of dropdown one is stored under "from_lang_key" and that of dropdown two
            // under "native_lang_key", then both languages are read again by the view model.
            val nativeLang = binding!!.languageOneDropDown.text.toString()
            val fromLang = binding!!.languageTwoDropDown.text.toString()
            AppPreferences.editor = AppPreferences.preferences?.edit()
            AppPreferences.editor?.putString("from_lang_key", nativeLang)
            AppPreferences.editor?.apply()
            AppPreferences.editor?.commit()

            AppPreferences.editor = AppPreferences.preferences?.edit()
            AppPreferences.editor?.putString("native_lang_key", fromLang)
            AppPreferences.editor?.apply()
            AppPreferences.editor?.commit()
            viewModel.refreshNativeLanguage()
            viewModel.refreshTargetLanguage()
        }
    }

    fun speak(item: TransVEntity) {
        try {
            // The translation is in the target language for the first speaker and in the native
            // (source) one for the second. A code the builder rejects throws
            // IllformedLocaleException.
            val code = if (item.firstSpeaker) item.tarIso3 else item.srcIso3
            // With no code on the item, the device language is used.
            val langCode = LanguageCache.toLanguageCode(code ?: Locale.getDefault().language)
            val lang = Locale.Builder().setLanguage(langCode).build()
            tts?.language = lang
            // QUEUE_FLUSH drops anything still queued on this engine; every call uses the same
            // utterance id "tts1".
            tts?.speak(item.translationText, TextToSpeech.QUEUE_FLUSH, null, "tts1")
        } catch (e: IllformedLocaleException) {
            // Language code not usable for a locale; nothing is spoken
        }
    }

    fun queuePronunciation(item: TransVEntity) {
        // Blocks pronounce until utteranceListener.onStart, or until the new engine is set up when
        // the observer creates one.
        speaking = true
        Log.v("voicefragment", "startPronouncespeakingNotInit = $speaking")
        currentPronunciation = item
        // Writes a copy flagged speaking = true; the pronunciationList observer speaks items
        // carrying that flag.
        viewModel.updateVoiceItem(
            TransVEntity(
                id = item.id,
                srcLanguage = item.srcLanguage,
                srcText = item.srcText,
                srcIso3 = item.srcIso3,
                tarLanguage = item.tarLanguage,
                tarIso3 = item.tarIso3,
                translationText = item.translationText,
                firstSpeaker = item.firstSpeaker,
                speaking = true
            )
        )
    }

    fun stopAndPronounce(item: TransVEntity) {
        currentPronunciation = item
        // Only clears the item's flag; the speaking field is left as it is.
        viewModel.updateVoiceItem(
            item.copy(speaking = false)
        )
    }

    /**
     * Attached in onResume and detached in onPause. Every end callback resets speaking and clears
     * the current item's flag, so the list no longer shows it as playing.
     */
    @JvmField val utteranceListener = object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String) {
            // Releasing the guard once audio begins lets the user tap again to stop or switch
            // items.
            speaking = false
            Log.v("voicefragment", "onStartspeakingNotInit = $speaking")
        }

        override fun onDone(utteranceId: String) {
            speaking = false
            Log.v("voicefragment", "onDonespeakingNotInit = $speaking")

            stopAndPronounce(currentPronunciation!!)
        }

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) {
            speaking = false
            Log.v("voicefragment", "onErrorspeakingNotInit = $speaking")
            stopAndPronounce(currentPronunciation!!)
        }

        override fun onStop(utteranceId: String?, interrupted: Boolean) {
            super.onStop(utteranceId, interrupted)
            speaking = false
            Log.v("voicefragment", "onStopspeakingNotInit = $speaking")
            stopAndPronounce(currentPronunciation!!)
        }

        override fun onError(utteranceId: String?, errorCode: Int) {
            speaking = false
            Log.v("voicefragment", "onErrorspeakingNotInit = $speaking")
            stopAndPronounce(currentPronunciation!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args.from
        args.toBundle().clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The layout is bound to the shared view model and to the view's lifecycle, so its
        // LiveData bindings stop with the view rather than the fragment.
        binding = FragmentDashboardBinding.inflate(inflater, container, false)
            .apply {
                viewModel = this@DashboardFrag.viewModel
                lifecycleOwner = viewLifecycleOwner
            }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The engines are made again for the next view (the fallback on its first emission, the
        // main one on the next pronunciation).
        tts?.shutdown()
        tts = null
        fallbackTts?.shutdown()
        fallbackTts = null

        binding = null
    }

    override fun onPause() {
        super.onPause()
        // The listener is removed before stopping, so the forced stop does not call
        // stopAndPronounce; onResume attaches it again.
        tts?.setOnUtteranceProgressListener(null)
        fallbackTts?.stop()
        tts?.stop()
    }

    override fun onResume() {
        super.onResume()

        viewModel.refreshNativeLanguage()
        viewModel.refreshTargetLanguage()
        // Attaches nothing if the main engine has not been created yet; the pronunciationList
        // observer attaches it later through stop calls.
        tts?.setOnUtteranceProgressListener(utteranceListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first speaker speaks the native language, the second one the target language
        binding!!.speakFromButton.setOnClickListener { useNativeLanguage = true; startVoiceInput() }
        // The first button sets useNativeLanguage itself; the second one's behaviour lives in
        // NavigateClickListener.
        binding!!.speakToButton.setOnClickListener(NavigateClickListener(this, 1))

        // When the translation request succeeds, store it as a new voice item
        viewModel.translationReady.observe(viewLifecycleOwner) {
            // The result is taken and cleared at once, so the latest value LiveData delivers again
            // to a new view's observer cannot add the same translation twice.
            val item = viewModel.translationResult
            viewModel.translationResult = null
            if (item != null) {
                if (item.status == MResource.Status.SUCCESS) {
                    // Languages and ISO codes are read from the current dropdowns and view model
                    // at delivery time, not from when the request started.
                    val message = TransVEntity(
                        srcLanguage = binding!!.languageOneDropDown.text.toString(),
                        srcText = viewModel.voiceText.toString(),
                        srcIso3 = viewModel.sourceIso()
                            .toString(),
                        tarLanguage = binding!!.languageTwoDropDown.text.toString(),
                        tarIso3 = viewModel.targetIso()
                            .toString(),
                        translationText = item.data.toString(),
                        firstSpeaker = useNativeLanguage
                    )
                    // Set before storing the item so the voiceItems observer reads the new last
                    // item aloud.
                    viewModel.pronounceNext.value = true
                    viewModel.setVoiceItem(message)
                }
            }
        }

        // A language change empties the pending pronunciation list; a missing name shows "Spanish"
        // in the second dropdown.
        viewModel.targetLanguage.observe(viewLifecycleOwner) { model ->
            viewModel.pronunciationList.postValue(null)
            binding!!.languageTwoDropDown.setText(model?.name)
            if (model?.name == null) {
                binding!!.languageTwoDropDown.setText("Spanish")
            }
        }
        viewModel.nativeLanguage.observe(viewLifecycleOwner) { model ->
            viewModel.pronunciationList.postValue(null)
            if (model?.name == null) {
                binding!!.languageOneDropDown.hint = "Auto Detect"
                binding!!.languageOneDropDown.setText("")
            } else {
                binding!!.languageOneDropDown.setText(model.name)
            }

            var canSpeak = false
            // With no native model the engine is made only if the device locale has a three-letter
            // language code.
            if (model == null) {
                // Use platform language
                if (Locale.getDefault().isO3Language.isNotEmpty()) {
                    canSpeak = true
                }
            } else {
                canSpeak = true
            }

            // Only one fallback engine per view; later emissions do not update its language.
            if (fallbackTts == null) {
                if (canSpeak) {
                    if (model?.code != null && model.code.isNotEmpty() == true) {
                        // Codes of two characters or fewer stay as they are; the trimmed code is
                        // written into the model object itself, so other holders of it see the
                        // change.
                        if (model.code.length > 2) {
                            // Keep only the language part of a tag such as "en-US"
                            val parts = model.code.split("-")
                            if (parts.isNotEmpty()) {
                                model.code = parts[0]
                            }
                        }
                    }
                    fallbackTts =
                        TextToSpeech(context, LanguageInitListener(model, this@DashboardFrag))
                }
            }
        }

        adapter = VoiceMessageAdapter(this@DashboardFrag)
        binding!!.messageList.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(context)
        binding!!.messageList.layoutManager = linearLayoutManager

        // Swipes reach onSwipedLeft and onSwipedRight through SwipeCallback, which is given the
        // adapter.
        context?.let { ctx ->
            val swipeCallback = SwipeCallback(adapter!!, ctx)

            val itemTouchHelper = ItemTouchHelper(swipeCallback)
            itemTouchHelper.attachToRecyclerView(binding!!.messageList)
        }

        viewModel.voiceItems.observe(viewLifecycleOwner) { list ->
            val shouldPronounce = !list.isNullOrEmpty() && viewModel.pronounceNext.value == true
            if (shouldPronounce) {
                pronounce(list.last().translationText, list.last().tarIso3, list.last())
            }
            // postValue applies the reset later on the main thread, after this callback has
            // finished.
            viewModel.pronounceNext.postValue(false)  // Reset flag post-check
            translations = list?.toList()
            adapter?.submitList(translations)

            binding!!.clearAllText.visibility =
                if (!translations.isNullOrEmpty()) View.VISIBLE else View.GONE

            if (translations?.isEmpty() == true) {
                binding!!.messageList.visibility = View.GONE
            } else {
                binding!!.messageList.visibility = View.VISIBLE
            }

            // An empty or null list shows the divider and sets pronounceNext to null, which the
            // pronounceNext observer also treats as a reason to show the divider.
            if (translations.isNullOrEmpty()) {
                binding!!.divider.visibility = View.VISIBLE
                viewModel.pronounceNext.value = null
            }

            binding!!.scrollView.post(DispatchRunnable(this, 24))
            translations?.takeIf { it.isNotEmpty() }?.also {
                // Scroll to the newest item
                binding!!.messageList.smoothScrollToPosition(it.size - 1)
            }
        }

        viewModel.pronounceNext.observe(viewLifecycleOwner) { it ->
            if (it != false) {
                if (translations?.isEmpty() != false) {
                    binding!!.divider.visibility = View.VISIBLE
                }
            }
        }

        viewModel.languagesLoaded.observe(viewLifecycleOwner) {
            binding!!.homeButton.isEnabled = true
            binding!!.settingsButton.isEnabled = true
            // Recognised speech is consumed once here, after the languages are reloaded in
            // onResume.
            val text = pendingSpeechText
            if (text != null) {
                // If the view model does not allow translation, the text is still cleared below
                // and so dropped.
                val hasContent = viewModel.canTranslate
                if (hasContent) {
                    fallbackTts?.stop()
                    tts?.stop()
                    if (text.isNotEmpty()) {
                        // With both ISO codes known the text is translated directly. If the source
                        // is unknown it is detected only for the first speaker. If the target is
                        // unknown it is detected. Otherwise nothing happens.
                        if (text != "" && !viewModel.sourceIso().isNullOrEmpty() && !viewModel.targetIso()
                                .isNullOrEmpty()
                        ) {
                            lifecycleScope.launch {
                                translateCoroutine(this@DashboardFrag, text)
                            }
                        } else if (viewModel.sourceIso().isNullOrEmpty() && text.isNotEmpty() && useNativeLanguage) {
                            // Source language unknown: detect it first
                            viewModel.detectSourceLanguage(text)
                        } else if (viewModel.targetIso().isNullOrEmpty() && text.isNotEmpty()) {
                            // Target language unknown: detect it first
                            viewModel.detectTargetLanguage(text)
                        }
                    }
                }
                pendingSpeechText = null
            }
        }

        viewModel.pronunciationList.observe(viewLifecycleOwner) { pending ->
            if (!pending.isNullOrEmpty()) {
                // Items flagged speaking are the ones waiting to be read; only the first of them
                // is spoken per emission.
                pendingPronunciations = pending.filter { pron -> pron.speaking }

                val hasItems = pendingPronunciations?.isNotEmpty() == true
                val unflagged = pending.filter { pron -> !pron.speaking }

                if (hasItems) {
                    val first = pendingPronunciations!![0]

                    // The first flagged item is handed to TtsInitListener, and speaking stays true
                    // while the engine initialises.
                    if (tts == null) {
                        speaking = true
                        Log.v("voicefragment", "pronounceListspeakingNotInit = $speaking")
                        tts = TextToSpeech(context, TtsInitListener(0, this@DashboardFrag, first))
                    } else {
                        speak(first)
                    }
                }

                // If items exist but none is flagged, ongoing speech is stopped. The listener is
                // detached during the stop so onStop does not call stopAndPronounce again, then
                // attached again.
                if (unflagged.isNotEmpty() && pendingPronunciations?.isEmpty() == true) {
                    tts?.takeIf { it.isSpeaking }?.also { speechSynth ->
                        speechSynth.setOnUtteranceProgressListener(null)
                        speechSynth.stop()
                        speechSynth.setOnUtteranceProgressListener(utteranceListener)
                    }
                }

                // The pronunciation list replaces what the adapter shows, so flag changes appear
                // on the items.
                translations = pending.toList()
                adapter?.submitList(translations)
            }
        }

        binding!!.languageOneDropDown.setOnClickListener(ClickHandler(this, 2))
        binding!!.languageTwoDropDown.setOnClickListener(ClickHandler(this, 2))

        binding!!.swapIcon.setOnClickListener { saveLanguagesAndTranslate() }

        binding!!.swapButton.setOnClickListener { saveLanguagesAndTranslate() }

        binding!!.homeButton.setOnClickListener(NavigateClickListener(this, 0))

        binding!!.settingsButton.setOnClickListener(ResetClickListener(this, 0))

        binding!!.clearAllText.setOnClickListener(ResetClickListener(this, 1))

        binding!!.scrollView.post(DispatchRunnable(this, 24))
    }

    /**
     * Guard read by pronounce. It is true from queuePronunciation or engine creation until
     * utteranceListener reports start, end, stop or error.
     */
    @JvmField var speaking = false

    override fun onTextEdited(newSrcText: String, newTranText: String, voiceMessage: TransVEntity) {}
}
