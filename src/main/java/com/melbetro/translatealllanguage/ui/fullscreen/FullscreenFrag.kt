/*
 * Displays one text full-screen, sized by its length, with actions to share, copy and speak it and
 * to close the screen. The text and caption come from navigation arguments. onCreateView builds a
 * ZoomTextBinding by hand, and onViewCreated fills the zoomable text view and attaches the click
 * listeners. Speech goes through a lazily created TextToSpeech engine whose init listener sets
 * ttsReady, so speak only talks once that flag is set.
 */
package com.melbetro.translatealllanguage.ui.fullscreen

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melbetro.translatealllanguage.R
import app.binding.ZoomTextBinding
import fullscreen.FullscreenArgs
import fullscreen.FullscreenTtsInitListener
import androidx.viewbinding.ViewBindings

class FullscreenFrag : Fragment() {
    val args by navArgs<FullscreenArgs>()

    private var binding: ZoomTextBinding? = null

    /**
     * Built on first access with the fragment's context; FullscreenTtsInitListener receives this
     * fragment.
     */
    val tts by lazy {
        TextToSpeech(context, FullscreenTtsInitListener(this))
    }

    /** Set by FullscreenTtsInitListener once the engine can speak. */
    var ttsReady = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView: View = inflater.inflate(R.layout.fragment_fullscreen, container, false)
        // Looks up every required child view; the id of the first missing one is reported
        var missingId = R.id.imageView
        val imageView = ViewBindings.findChildViewById<ImageView>(rootView, R.id.imageView)
        if (imageView != null) {
            missingId = R.id.imgShare
            val imgShare = ViewBindings.findChildViewById<ImageView>(rootView, R.id.imgShare)
            if (imgShare != null) {
                missingId = R.id.imgSpeaker
                val imgSpeaker = ViewBindings.findChildViewById<ImageView>(rootView, R.id.imgSpeaker)
                if (imgSpeaker != null) {
                    missingId = R.id.imgcopy
                    val imgCopy = ViewBindings.findChildViewById<ImageView>(rootView, R.id.imgcopy)
                    if (imgCopy != null) {
                        missingId = R.id.tvt
                        val tvt = ViewBindings.findChildViewById<ZoomTextView>(rootView, R.id.tvt)
                        if (tvt != null) {
                            missingId = R.id.txtTo
                            val txtTo = ViewBindings.findChildViewById<TextView>(rootView, R.id.txtTo)
                            if (txtTo != null) {
                                // The cast requires the layout's root to be a LinearLayout.
                                val root = rootView as LinearLayout
                                binding = ZoomTextBinding(root, imageView, imgShare, imgSpeaker, imgCopy, tvt, txtTo)
                                return root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-empty highlightedText takes precedence and is shown in colour; otherwise
        // originalText is shown unstyled.
        if(!args.highlightedText.isNullOrEmpty()){
            val coloredText = "<font color=#6165D7>${args.highlightedText}</font>"
            // FROM_HTML_OPTION_USE_CSS_COLORS lets the font tag's hex colour be parsed into a
            // colour span.
            val fromHtml: Spanned = Html.fromHtml(coloredText, Html.FROM_HTML_OPTION_USE_CSS_COLORS)
            binding!!.zoomText.text = fromHtml
        }else{
            val originalText = args.originalText
            binding!!.zoomText.text = originalText
        }
        // Words are counted by splitting on single spaces: "good morning" gives 2, so it is
        // enlarged, while 40 space-separated words are not; an empty text still counts as 1.
        val words = binding!!.zoomText.text.toString().split(" ")
        if(words.size<30){
            binding!!.zoomText.scaleFactor= 3f
            // Text size is set to three times baseTextSize in sp, so a base of 16 gives 48sp.
            binding!!.zoomText.setTextSize(TypedValue.COMPLEX_UNIT_SP,binding!!.zoomText.baseTextSize*3f)
        }else{
            // Long text keeps its size and is aligned to the start instead.
            binding!!.zoomText.gravity= Gravity.START

        }
        binding!!.shareIcon.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                // toString drops the colour spans, so only the plain text is shared; the same
                // holds for the copy action.
                putExtra(Intent.EXTRA_TEXT,binding!!.zoomText.text.toString())
            }
            startActivity(Intent.createChooser(shareIntent, "Share via"))
        }

        binding!!.captionText.text= args.languageName

        binding!!.closeIcon.setOnClickListener {
            findNavController().popBackStack()
        }

        binding!!.copyIcon.setOnClickListener {
            val clipboard: ClipboardManager =
                requireContext().getSystemService(AppCompatActivity.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("simple text", binding!!.zoomText.text.toString())
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, "Text Copy successfully !!", Toast.LENGTH_SHORT).show()
        }

        binding!!.speakIcon.setOnClickListener {
            speak()
        }
    }

    /** Speaks the shown text. The first tap starts the engine, whose init listener speaks. */
    fun speak() {
        // Reading tts must come before the ready check: it is the only place the lazy engine is
        // created, so without it ttsReady would never be set.
        val engine = tts
        if (ttsReady) {
            // QUEUE_FLUSH drops any utterance still queued, so repeated taps restart the text
            // rather than queueing it again.
            engine.speak(binding?.zoomText?.text.toString(), TextToSpeech.QUEUE_FLUSH, null, "tts3")
        }
    }
}
