/*
 * Runs the home translation screen around the activity-scoped HomeLanguageViewModel. Buttons go to
 * listener classes chosen by a code, and view-model LiveData goes to observer classes. Every edit
 * is copied into viewModel.inputText and sets the translate and clear buttons through
 * checkTextLength. Other screens act on it through the "text" and "from" arguments and the
 * saved-state "event". The TTS engines live as long as the fragment, the binding only as long as
 * its view.
 */
package com.melbetro.translatealllanguage.ui.home

import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.binding.FragmentHomeBinding
import app.bridge.ResultCallbackAdapter
import app.entity.LangSEntity
import app.home.HomeFavouriteToastHandler
import app.home.HomeClickListener
import app.home.HomeMicTranslateClickListener
import app.home.HomeLanguageListObserver
import app.home.HomeLanguageViewModel
import app.home.HomeSearchResultHandler
import app.home.PendingItemHandler
import app.home.TouchInterceptListener
import app.home.TranslateClickListener
import app.base.BaseFragment
import com.melbetro.translatealllanguage.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ui.listeners.ClickHandler

/**
 * The text home screen (destination navigation_home): the input field, the language pair, mic,
 * paste, clear, swap, camera, settings and translate. The translated screen sends an "event"
 * ("focus", "clear", "mic", "cam", "paste") back through this entry's saved state.
 */
class HomeFrag : BaseFragment() {

    /** Non-null only between onCreateView and onDestroyView. */
    @JvmField
    var binding: FragmentHomeBinding? = null
    /**
     * Speech output engines. They are stopped on each edit and before recognition, and shut down
     * in onDestroy.
     */
    @JvmField
    var tts: TextToSpeech? = null
    @JvmField
    var ttsBackup: TextToSpeech? = null
    @JvmField
    var micEnabled = false
    var selectedLanguage: LangSEntity? = null
    /** The recognizer's text, appended to the input by HomePendingTextObserver. */
    var recognizedText: String? = null

    /**
     * Koin scopes it to the activity, so fragments of that activity share this instance and its
     * LiveData.
     */
    val viewModel: HomeLanguageViewModel by activityViewModel()

    /**
     * A field initializer, so it is registered before the fragment is created, as the Activity
     * Result API requires.
     */
    private val speechLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ResultCallbackAdapter(this, 8).a(it) }

    /**
     * Kept in a field so onDestroyView removes the same instance that onViewCreated added.
     */
    @JvmField
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            ttsBackup?.stop()
            tts?.stop()
            viewModel.inputText = s.toString()
            checkTextLength()
        }
    }

    /** The "from" argument, read once so a view recreated on the way back does not act on it again. */
    private var from: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        from = arguments?.getString("from")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val localBinding = DataBindingUtil.inflate<FragmentHomeBinding>(inflater, R.layout.fragment_home, container, false)
        localBinding.setViewModel(viewModel)
        // The layout's LiveData bindings follow the view's lifecycle, not the fragment's.
        localBinding.lifecycleOwner = viewLifecycleOwner
        binding = localBinding
        return localBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set in onCreateView just before, so it is non-null here.
        val b = binding!!
        // Empty text is ignored. The text is set before the watcher is attached, so setInputText
        // copies it to the view model itself.
        arguments?.getString("text")?.takeIf { it.isNotEmpty() }?.let { setInputText(it) }
        b.editText.setOnTouchListener(TouchInterceptListener(this))
        b.editText.addTextChangedListener(textWatcher)
        b.closeIcon.setOnClickListener(HomeClickListener(this, 0))
        view.findViewById<View>(R.id.btnSettings).setOnClickListener(HomeClickListener(this, 1))
        // The code picks the action inside each listener class; onEvent reuses
        // TranslateClickListener 0 for "cam".
        view.findViewById<View>(R.id.btnCam).setOnClickListener(TranslateClickListener(this, 0))
        b.swapButton.setOnClickListener(TranslateClickListener(this, 1))
        view.findViewById<View>(R.id.btnMic).setOnClickListener(HomeMicTranslateClickListener(this, 0))
        b.translateButton.setOnClickListener(HomeMicTranslateClickListener(this, 1))
        view.findViewById<View>(R.id.btnHome).setOnClickListener(ClickHandler(this, 4))
        view.findViewById<View>(R.id.btnPaste).setOnClickListener { paste() }
        b.titleText.setOnClickListener { openLanguages("from") }
        b.subtitleText.setOnClickListener { openLanguages("to") }

        // Tied to viewLifecycleOwner, so observers go away with the view and a rebuilt view does
        // not get duplicates.
        viewModel.entryListLive.observe(viewLifecycleOwner, Observer(HomeLanguageListObserver(this)))
        viewModel.speechCaptured.observe(viewLifecycleOwner, Observer(HomePendingTextObserver(this)))
        viewModel.favCheckDone.observe(viewLifecycleOwner, Observer(PendingItemHandler(this)))
        viewModel.favouriteMessage.observe(viewLifecycleOwner, Observer(HomeFavouriteToastHandler(this)))
        viewModel.shouldTranslate.observe(viewLifecycleOwner, Observer(HomeSearchResultHandler(this)))
        viewModel.clearEvent.observe(viewLifecycleOwner, Observer(HomeClearObserver(this)))
        viewModel.translationErrorLive.observe(viewLifecycleOwner, Observer(HomeTranslationObserver(this)))

        // The home entry's own saved state, where the translated screen leaves "event" when it
        // goes back.
        val state = findNavController().currentBackStackEntry?.savedStateHandle
        state?.getLiveData<String>("event")?.observe(viewLifecycleOwner) { event ->
            if (event != null) {
                // Removed before acting, so a view rebuilt later gets a fresh LiveData without the
                // event and does not repeat the action.
                state.remove<String>("event")
                onEvent(event)
            }
        }
        // Sets the buttons for the text the field holds now, for example restored text or the
        // "text" argument.
        checkTextLength()
        // The photo screen and the favourites list leave their text in languageState.text (as
        // inputText and sourceText); HomeClearObserver puts it in the input. The photo's text then
        // goes on to translation as typed text does.
        if (from == "cam_result" || viewModel.languageState.historyId != null) {
            // Cleared so a favourite's text is placed once, not on every return to this screen.
            viewModel.languageState.historyId = null
            // Invoked directly with the origin: "cam_result", or "" when only historyId led here.
            HomeClearObserver(this)(from ?: "")
            if (from == "cam_result") b.translateButton.performClick()
            // Dropped so a rebuilt view does not place and translate the photo text again.
            from = null
        }
    }

    override fun onDestroyView() {
        // Removed while the binding still exists. The binding is nulled after super so the
        // destroyed view is not held.
        binding?.editText?.removeTextChangedListener(textWatcher)
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        // Shut down here, not in onDestroyView, because the engines are fragment fields that
        // outlive views.
        tts?.shutdown()
        ttsBackup?.shutdown()
        super.onDestroy()
    }

    /** The event the translated screen left under "event" when it went back. */
    private fun onEvent(event: String) {
        // With no view the event is dropped; strings not listed below do nothing.
        val b = binding ?: return
        when (event) {
            "focus" -> setFocusRequested()
            "clear" -> b.closeIcon.performClick()
            "mic" -> toggleSpeech()
            "cam" -> TranslateClickListener(this, 0).onClick(b.root)
            "paste" -> paste()
        }
    }

    private fun openLanguages(type: String) {
        // Set false before leaving, so a new view's HomeSearchResultHandler gets false as the last
        // value.
        viewModel.shouldTranslate.value = false
        // A tap arriving after navigation has left home does nothing, so a double tap opens the
        // list once.
        if (findNavController().currentDestination?.id == R.id.navigation_home) {
            findNavController().navigate(R.id.languageFragment, bundleOf("type" to type))
        }
    }

    private fun paste() {
        val b = binding ?: return
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val text = clipboard?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(requireContext())
        // With no clip, no items or empty text, nothing is pasted.
        if (text.isNullOrEmpty()) return
        // append adds the text at the end of the field, not at the cursor.
        b.editText.append(text)
        checkTextLength()
    }

    /** Starts the speech recognizer; its result comes back through ResultCallbackAdapter code 8. */
    fun toggleSpeech() {
        ttsBackup?.stop()
        tts?.stop()
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        // With no source code, the recognizer uses its own default language.
        viewModel.getFromCode()?.let { intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, it) }
        // With no speech recognizer installed, the launch throws and a toast is shown instead.
        try {
            speechLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "Try again!", Toast.LENGTH_SHORT).show()
        }
    }

    fun setFocusRequested() {
        val edit = binding?.editText ?: return
        edit.requestFocus()
        // Puts the cursor at the end, so typing continues the text.
        edit.setSelection(edit.length())
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT)
    }

    fun setInputText(text: String) {
        // Once the watcher is attached, setText also fires it; without a view, only the view-model
        // copy changes.
        binding?.editText?.setText(text)
        viewModel.inputText = text
    }

    /** Translate is offered only for non-blank text. */
    fun checkTextLength() {
        val b = binding ?: return
        // The text is trimmed, so "   " counts as empty: translate is disabled and the X hidden.
        val hasText = b.editText.text.toString().trim().isNotEmpty()
        b.translateButton.isEnabled = hasText
        // INVISIBLE rather than GONE, so the X keeps its layout space.
        b.closeIcon.visibility = if (hasText) View.VISIBLE else View.INVISIBLE
    }

    fun updateInputState() {
        micEnabled = false
        checkTextLength()
    }
}
