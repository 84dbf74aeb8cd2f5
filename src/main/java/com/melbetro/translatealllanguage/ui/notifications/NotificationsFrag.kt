/*
 * Shows a CameraX preview, lets the user take a photo or pick one from the gallery, and opens the
 * resulting URI in the image screen through navigation. onViewCreated wires the buttons, chooses
 * the output folder and creates a single-thread executor, and starts the camera once the camera
 * permission is held, or later from the permission callback. startCamera binds a preview and a
 * capture use case to the view lifecycle, and takePhoto writes a JPEG on the executor before
 * navigating back on the UI thread. binding lives from onCreateView to onDestroyView, so late
 * callbacks check it for null.
 */
package com.melbetro.translatealllanguage.ui.notifications

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.ui.activities.setDebouncedClickListener
import app.binding.CameraLayoutBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navargs.NotificationsFragArgs
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.home.HomeLanguageViewModel
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class NotificationsFrag : BaseFragment() {

    /**
     * Resolved by Koin in the host activity's scope, so the same instance is shared with other
     * fragments of that activity.
     */
    private val viewModel: HomeLanguageViewModel by activityViewModel()

    /**
     * Registered during construction, as the Activity Result API requires registration before the
     * fragment starts; on denial nothing runs and the preview stays empty.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                startCamera()
            }
        }

    /**
     * GetContent hands back null when the user backs out of the picker, which openImageFragment
     * turns into a toast.
     */
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        openImageFragment(uri)
    }

    private val args: NotificationsFragArgs by navArgs()

    private var cameraSelector: CameraSelector? = null
    private var imageCapture: ImageCapture? = null

    private var outputDirectory: File? = null
    private var cameraExecutor: ExecutorService? = null

    /**
     * With no context the let yields null, which never equals PERMISSION_GRANTED, so a detached
     * fragment counts as lacking the permission.
     */
    private fun allPermissionsGranted() = REQUIRED_PERMISSIONS.all {
        context?.let { ctx ->
            ContextCompat.checkSelfPermission(
                ctx, it
            )
        } == PackageManager.PERMISSION_GRANTED
    }

    private var binding: CameraLayoutBinding? = null

    private fun startCamera() {
        if (binding != null) {
            val cameraProviderFuture =
                context?.let { ProcessCameraProvider.getInstance(it) }

            val mainExecutor = context?.let { ContextCompat.getMainExecutor(it) }
            if (mainExecutor != null && cameraProviderFuture != null) {
                // The listener runs on the main executor, so binding and viewLifecycleOwner are
                // touched on the main thread; binding is re-checked, and the bind skipped, because
                // the view may be destroyed before the provider is ready.
                cameraProviderFuture.addListener({
                    val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

                    val preview = Preview.Builder().build()
                    binding?.let { viewBinding ->
                        preview.setSurfaceProvider(viewBinding.viewFinder.surfaceProvider)
                    }

                    // A restarted camera keeps the flash the toggle set
                    val capture = ImageCapture.Builder().setFlashMode(imageCapture?.flashMode ?: ImageCapture.FLASH_MODE_OFF).build()
                    imageCapture = capture

                    // The first start defaults to the back camera and stores it, so later restarts
                    // reuse the same selector.
                    val selector = cameraSelector ?: CameraSelector.DEFAULT_BACK_CAMERA
                    cameraSelector = selector

                    // Clears use cases from an earlier start, so repeated calls from the
                    // permission callback or takePhoto do not stack bindings.
                    cameraProvider.unbindAll()
                    // viewLifecycleOwner throws when there is no view, hence the check; binding to
                    // it stops the camera when the view is destroyed.
                    if (view != null) cameraProvider.bindToLifecycle(viewLifecycleOwner, selector, preview, capture)
                }, mainExecutor)
            }
        }
    }

    private fun openImageFragment(uri: Uri?) {
        // The toast also shows when the URI is present but binding is null, because the inner let
        // then yields null and falls through to run.
        uri?.toString()?.let { uriString ->
            binding?.let {
                findNavController().navigate(
                R.id.action_navigation_notifications_to_imageFragment,
                    bundleOf("uri" to uriString),
                    null
                )
            }
        }?: run {
            Toast.makeText(context, "No photo selected!", Toast.LENGTH_SHORT).show()
        }
    }

    /** The picker's result as the shared callback hands it on. */
    fun processImage(uri: Uri?) = openImageFragment(uri)

    /**
     * Saves a picture into the output folder and opens it; with no camera bound yet it starts
     * the camera instead.
     */
    private fun takePhoto() {
        val capture = imageCapture
        val executor = cameraExecutor
        val dir = outputDirectory
        if (capture == null || executor == null || dir == null) {
            startCamera()
            return
        }
        // Named by the current time in milliseconds, so each shot gets a new file unless two land
        // in the same millisecond.
        val photoFile = File(dir, "${System.currentTimeMillis()}.jpg")
        // Blocks a second tap while a capture runs; onError re-enables it here, and onResume does
        // so after returning from the image screen.
        binding?.cameraCaptureButton?.isEnabled = false
        capture.takePicture(ImageCapture.OutputFileOptions.Builder(photoFile).build(), executor,
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // Callbacks run on cameraExecutor, so navigation is posted to the UI thread;
                    // when savedUri is null a file URI is built from photoFile.
                    activity?.runOnUiThread { openImageFragment(output.savedUri ?: Uri.fromFile(photoFile)) }
                }

                override fun onError(exception: ImageCaptureException) {
                    activity?.runOnUiThread { binding?.cameraCaptureButton?.isEnabled = true }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Touching args.from builds the navArgs value from the fragment arguments now, on first
        // access.
        args.from
        val argument = args.toBundle()

        argument.clear()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(R.layout.fragment_notifications, container, false)
        // Kept nullable so it can be dropped in onDestroyView while the fragment itself lives on.
        binding = CameraLayoutBinding.bind(view)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown lets an already queued save finish but takes no new tasks.
        if (cameraExecutor != null) {
            cameraExecutor?.shutdown()
        } else {
            // The executor may not be created yet; retry the shutdown after a short delay
            println("myVariable is not initialized")
            CoroutineScope(Dispatchers.IO).launch {
                delay(1000)
                cameraExecutor?.shutdown()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Both buttons are disabled by their own clicks, so returning to this screen makes them
        // usable again.
        binding!!.btnGallery.isEnabled = true
        binding!!.cameraCaptureButton.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (allPermissionsGranted()) {
            startCamera()
        } else {
            // Only the first entry is requested, which covers the array as it holds just the
            // camera permission.
            requestPermissionLauncher.launch(REQUIRED_PERMISSIONS[0])
        }

        binding!!.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding!!.btnSettings.setDebouncedClickListener {
            findNavController().navigate(
                R.id.action_navigation_notifications_to_settingsFragment,
                null, null
            )
        }

        binding!!.cameraCaptureButton.setOnClickListener {
            takePhoto()
        }

        binding!!.btnGallery.setOnClickListener {
            binding!!.btnGallery.isEnabled = false
            pickImageLauncher.launch("image/*")
        }

        // Each tap flips the flag and writes the mode straight into the current capture use case;
        // a null capture simply drops the change.
        var isFlashOn = false
        binding!!.btnFlash.setOnClickListener {
            isFlashOn = !isFlashOn
            imageCapture?.flashMode =
                if (isFlashOn) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF
        }

        // Prefers an app-named folder under the first external media directory; the mkdirs result
        // is ignored, so existence is checked below.
        outputDirectory = activity?.externalMediaDirs?.firstOrNull()?.let {
            File(it, resources.getString(R.string.app_name)).apply { mkdirs() }
        }

        // Falls back to internal storage when there is no external media directory or the folder
        // could not be made.
        outputDirectory = if (
            outputDirectory == null || !outputDirectory!!.exists()) activity!!.filesDir
        else
            outputDirectory

        // Created last, so a takePhoto call before this point takes the startCamera branch instead
        // of capturing.
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    companion object {
        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }
}
