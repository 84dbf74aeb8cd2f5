/*
 * Shows a picked image, lets the user crop it, and reads its text with on-device recognition
 * before moving on to the result screen. The image Uri arrives as a navigation argument in
 * onCreate, is drawn into the binding's image view, and is replaced by the crop output when the
 * crop screen returns OK. Tapping translate runs recognition on the current Uri. The
 * TextRecognitionHandler joins the words and calls back into the fragment, which either stores the
 * text in the activity-scoped view model and navigates, or shows a toast and goes back.
 */
package com.melbetro.translatealllanguage.ui.notifications

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.binding.ToolbarButtonsBinding
import app.home.HomeLanguageViewModel
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.melbetro.translatealllanguage.R
import com.yalantis.ucrop.UCrop
import kotlin.jvm.internal.Ref.ObjectRef
import navigation.CamResultDirections
import navigation.ImageFragArgs
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.io.File
import java.io.IOException

class ImageFrag : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding!! uses outside that window
     * would throw.
     */
    var binding: ToolbarButtonsBinding? = null
    /**
     * Starts as the navigation argument's path and is replaced by the crop output Uri, so a later
     * recognition reads the cropped file.
     */
    private var imageUri : Uri? = null
    private val navArgs by navArgs<ImageFragArgs>()

    /**
     * Does nothing if the view is already destroyed, so a recognition result that arrives late is
     * dropped.
     */
    private fun navigateWithText(imgText: String) {
        binding?.let {
            it.actionContainer.visibility = View.VISIBLE
            // Both fields get the same text, in a view model shared across the activity, so the
            // next destination can read it.
            viewModel.inputText = imgText
            viewModel.languageState.inputText = imgText
            val directions = CamResultDirections()
            directions.arguments["from"] = "cam_result"
            findNavController().navigate(directions)
        }
    }

    private fun showInvalidImage() {
        binding?.let {
            it.actionContainer.visibility = View.VISIBLE
            Toast.makeText(context, "Invalid Image!", Toast.LENGTH_SHORT).show()
            // Leaves this screen as a back press would.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
    /** Recognition failed: the progress goes and the translate button can be tapped again. */
    private fun recognitionFailed() {
        hideProgress()
        binding?.captureButton?.isEnabled = true
    }

    fun hideProgress() {
        binding?.actionContainer?.visibility = View.GONE
    }
    /**
     * Koin scopes it to the activity, so other fragments of the same activity see the same
     * instance.
     */
    private val viewModel by activityViewModel<HomeLanguageViewModel>()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Re-enables both buttons for any returning request, since the crop launch disabled them.
        binding!!.settingsIcon.isEnabled = true
        binding!!.translateButton.isEnabled = true
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // On a successful crop, the output file becomes the image to show and to recognise.
            imageUri = data?.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)
            context?.let { Glide.with(it).asBitmap().load(imageUri).disallowHardwareConfig().into(binding!!.pasteIcon) }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // cropping was cancelled or failed
            findNavController().navigateUp()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The path argument is parsed once per fragment instance, before the view exists.
        imageUri = Uri.parse(navArgs.imagePath)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        val view = inflater.inflate(R.layout.fragment_image, container, false)

        // Looks up a required child view; fails with the resource name of the first missing one
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val btnClose = findRequired<ImageView>(R.id.btnClose)
        val btnCrop = findRequired<ImageView>(R.id.btnCrop)
        val btnHome = findRequired<ImageView>(R.id.btnHome)
        val btnSettings = findRequired<ImageView>(R.id.btnSettings)
        val captureButton = findRequired<MaterialButton>(R.id.camera_capture_button)
        val interProg9 = findRequired<ConstraintLayout>(R.id.interProg9)
        // These four lookups only check that the views exist, so a layout without them fails here
        // with their resource name.
        findRequired<ProgressBar>(R.id.progressBar387)
        findRequired<TextView>(R.id.textView14)
        findRequired<TextView>(R.id.textView2687)
        findRequired<LinearLayout>(R.id.toolbar)
        val view9 = findRequired<View>(R.id.view9)
        val viewFinder = findRequired<ImageView>(R.id.viewFinder)

        // The root cast assumes fragment_image has a ConstraintLayout as its top view.
        val binding = ToolbarButtonsBinding(
            view as ConstraintLayout, btnClose, btnCrop, btnHome, btnSettings,
            captureButton, interProg9, view9, viewFinder
        )
        this.binding = binding
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the old view hierarchy after it is destroyed.
        binding = null
    }
    override fun onResume() {
        super.onResume()
        // Hidden on every return to the screen, so a progress view left visible by an earlier run
        // is not shown.
        binding!!.actionContainer.visibility = View.GONE

        viewModel.selectDefaultNativeLanguage()
        viewModel.selectDefaultFromLanguage()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        val translate = binding!!.translateButton
        translate.isEnabled=true

        context?.let { Glide.with(it).asBitmap().load(imageUri).disallowHardwareConfig().into(binding!!.pasteIcon) }

        binding!!.micIcon.setOnClickListener {
            findNavController().navigate(ToSettingsDirections("from_mic_frag"))
        }
        binding!!.cameraIcon.setOnClickListener {
            findNavController().navigate(ToHomeDirections("from_camera"))
        }
        binding!!.homeIcon.setOnClickListener {
            findNavController().navigate(ToCameraDirections("from_image_home"))
        }

        binding!!.translateButton.setOnClickListener {
            imageUri?.let { imageUri ->
                activity?.let {
                    // A fresh buffer each tap, so the words of an earlier tap are not kept.
                    val recognise = TextRecognitionHandler(ObjectRef<String>().apply { element = "" }, this)
                    // Disabled while this recognition is pending, so another tap cannot start a
                    // second run.
                    translate.isEnabled = false
                    // Recognition runs asynchronously; a success reaches the handler, a failure
                    // (or an unreadable file) lets the user try again.
                    try {
                    TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS).process(
                        InputImage.fromFilePath(
                            it,
                            imageUri
                        )
                    ).addOnSuccessListener { visionText -> recognise(visionText) }
                        .addOnFailureListener { recognitionFailed() }
                    } catch (e: IOException) {
                        recognitionFailed()
                    }
                }
            }
        }

        // Uses a folder named after the app inside the first external media directory, created if
        // needed.
        val mediaDir = activity?.externalMediaDirs?.firstOrNull()?.let {
            File(it, resources.getString(R.string.app_name)).apply { mkdirs() }
        }

        // Falls back to internal files storage when no media directory can be created; this throws
        // if the fragment has no activity.
        val outputDirectory = if (mediaDir != null && mediaDir.exists())
            mediaDir else activity?.filesDir!!

        // The crop screen writes into the output folder; its result comes back in onActivityResult.
        binding!!.settingsIcon.setOnClickListener {
            imageUri?.let { source ->
                binding!!.settingsIcon.isEnabled = false
                translate.isEnabled = false
                // The timestamp gives each crop its own file name, so earlier crops are not
                // overwritten.
                UCrop.of(source, Uri.fromFile(File(outputDirectory, "crop_${System.currentTimeMillis()}.jpg")))
                    .start(requireContext(), this)
            }
        }
    }

    /**
     * Called with each successful recognition result; joins every word element into [joined], then
     * either navigates with the text or reports an invalid image.
     */
    private class TextRecognitionHandler(
        private val joined: ObjectRef<String>,
        private val frag: ImageFrag
    ) :
        Function1<Text, Unit> {

        /**
         * Walks the blocks, lines and elements in the order recognition returns them.
         */
        override fun invoke(visionText: Text) {
            for (block in visionText.textBlocks) {
                for (line in block.lines) {
                    for (word in line.elements) {
                        val wd = word.text
                        // Each word is added after a space, so the words Hi and there give " Hi
                        // there", with a leading space.
                        joined.element = joined.element + " " + wd
                    }
                }
            }

            // Any word adds at least one space, so an empty string here means no word was
            // recognised.
            if (joined.element != "") {
                frag.navigateWithText(joined.element)
            } else frag.showInvalidImage()
        }
    }

}
