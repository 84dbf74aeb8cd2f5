/*
 * Routes several callback interfaces through one object: each method casts target to the type its
 * case needs, and code picks the case where one interface serves several screens. The
 * activity-result and value callbacks both end in a, which either stores recognised speech on the
 * home screen or passes an image Uri on. onFileLoaded runs a pipeline: it parses weight tensors,
 * renames them, builds a ModelWeights, and then loads one rule file per registry entry,
 * downloading the file first when needed. The remaining methods store future completers, recover
 * from task failures, pass a success value to a function, and wrap a stored response in a finished
 * Task.
 */
package app.bridge

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.speech.RecognizerIntent
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import callbacks.ValueCallback
import com.applovin.impl.tl
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.melbetro.translatealllanguage.ui.home.HomeFrag
import com.melbetro.translatealllanguage.ui.notifications.ImageFrag
import com.melbetro.translatealllanguage.ui.notifications.NotificationsFrag
import crash.SafeGuard
import functions.Mapper
import futures.FutureAdapter
import app.home.HomeLanguageViewModel
import languages.LanguageCache
import modeling.ModelFiles
import modeling.ModelRegistry
import modeling.ModelWeights
import modeling.Tensor
import org.json.JSONObject
import preferences.AppPreferences
import processing.OutputSurface
import request.RepeatingRequestWait
import support.FileDownloadTask
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.Locale

/**
 * Shared callback that forwards each callback type to the action chosen by [code].
 */
class ResultCallbackAdapter(
    @JvmField val target: Any?,
    @JvmField val code: Int
) : ResultRelay.Listener, FutureAdapter.Resolver<Any?>, Mapper<Any?, Any?>, FileDownloadTask.Callback,
    ValueCallback, SuccessContinuation<Any?, Any?>, androidx.activity.result.ActivityResultCallback<Any?>, OnSuccessListener<Any?>,
    OnFailureListener {

    /**
     * Code 8 handles a speech result for HomeFrag. Any other code treats o as an image Uri for
     * NotificationsFrag.
     */
    override fun a(o: Any?) {
        when (code) {
            8 -> {
                // target and o must have the types that code 8 expects, or these as casts throw
                // ClassCastException.
                val homeFrag = target as HomeFrag
                val result = o as androidx.activity.result.ActivityResult
                // Only the first recognition result is kept.
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val results = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    // A null Intent or a missing extra leaves recognizedText null, yet
                    // speechCaptured is still set to true.
                    homeFrag.recognizedText = results?.get(0)
                    // postValue delivers the flag on the main thread later, so observers run after
                    // this callback returns.
                    homeFrag.viewModel.speechCaptured.postValue(true)
                } else {
                    Toast.makeText(homeFrag.context, "Try again!", Toast.LENGTH_LONG).show()
                }
                // The keyboard is hidden and focus is cleared on both outcomes.
                val manager = homeFrag.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // binding must be non-null here; the edit text's window token tells the input
                // manager which keyboard to close.
                manager.hideSoftInputFromWindow(homeFrag.binding!!.editText.windowToken, 0)
                val view = homeFrag.binding!!.editText.findFocus()
                view?.clearFocus()
                homeFrag.updateInputState()
            }
            else -> {
                val notificationsFrag = target as NotificationsFrag
                val uri = o as Uri?
                notificationsFrag.processImage(uri)
            }
        }
    }

    /**
     * The activity-result entry point reuses a, so both callbacks follow the same branches for a
     * given code.
     */
    override fun onActivityResult(result: Any?) = a(result)

    /**
     * Passes target and o to the static S; target must cast to b, and o must be a tl or null.
     */
    override fun apply(o: Any?): Any? =
        com.applovin.impl.sdk.ad.b.S(target as com.applovin.impl.sdk.ad.b, o as tl?)

    /**
     * The weights are read, then renamed, then built into a model, and only after that are each
     * entry's rules loaded. A failure at any step leaves the model null and loads no rules.
     */
    override fun onFileLoaded(file: File) {
        // target holds the registry entries whose rule files are loaded once a model exists; the
        // cast does not check the element type.
        val entries = target as List<ModelRegistry.Entry>
        // Layout: a 4-byte little-endian header length, a JSON header mapping each
        // weight name to its shape, then the float data in sorted name order.
        val weights: HashMap<String, Tensor>? = run {
            // When ModelFiles is blocked, parsing is skipped entirely and weights stays null.
            if (!SafeGuard.isBlocked(ModelFiles::class.java)) {
                try {
                    val stream: InputStream = FileInputStream(file)
                    val available = stream.available()
                    val dataStream = DataInputStream(stream)
                    // The whole file is read into memory, with the size taken from available().
                    val bytes = ByteArray(available)
                    dataStream.readFully(bytes)
                    dataStream.close()
                    // A file under 4 bytes cannot hold the length prefix, so it falls through to
                    // null.
                    if (available >= 4) {
                        val header = ByteBuffer.wrap(bytes, 0, 4)
                        header.order(ByteOrder.LITTLE_ENDIAN)
                        val headerLength = header.int
                        var offset = headerLength + 4
                        // For example, a header length of 20 means the float data starts at offset
                        // 24.
                        if (available >= offset) {
                            // A header that is not valid JSON throws JSONException, which the
                            // empty Exception catch absorbs, leaving weights null.
                            val json = JSONObject(String(bytes, 4, headerLength, Charsets.UTF_8))
                            val names = json.names()
                            val count = names.length()
                            val keys = arrayOfNulls<String>(count)
                            for (i in 0 until count) {
                                keys[i] = names.getString(i)
                            }
                            if (count > 1) {
                                // Sorting the names makes the read order match the order in which
                                // the data was written.
                                Arrays.sort(keys)
                            }
                            val map = HashMap<String, Tensor>()
                            for (key in keys) {
                                if (key == null) {
                                    continue
                                }
                                val dims = json.getJSONArray(key)
                                val shape = IntArray(dims.length())
                                // size is the product of the dims, so an empty shape holds 1 float
                                // and any zero dim gives 0 bytes.
                                var size = 1
                                for (i in shape.indices) {
                                    shape[i] = dims.getInt(i)
                                    size *= shape[i]
                                }
                                // Each value takes 4 bytes, so a shape of [2, 3] holds 6 floats,
                                // or 24 bytes.
                                val byteCount = size * 4
                                // end becomes the next offset, so tensors sit back to back in key
                                // order: starting at 24, a [2, 3] tensor ends at 48.
                                val end = offset + byteCount
                                // A tensor that runs past the end of the file rejects the whole
                                // file, and no partial map is returned.
                                if (end > available) {
                                    return@run null
                                }
                                val data = ByteBuffer.wrap(bytes, offset, byteCount)
                                data.order(ByteOrder.LITTLE_ENDIAN)
                                val tensor = Tensor(shape)
                                // size floats are copied from the float view into the start of
                                // tensor.data.
                                data.asFloatBuffer().get(tensor.data, 0, size)
                                map[key] = tensor
                                offset = end
                            }
                            // Bytes after the last tensor are not checked and are ignored.
                            return@run map
                        }
                    }
                } catch (e: Exception) {
                } catch (t: Throwable) {
                    // Only throwables that are not Exceptions reach this catch, because the empty
                    // catch above takes every Exception; they are reported under ModelFiles.
                    SafeGuard.report(ModelFiles::class.java, t)
                }
            }
            null
        }
        val renamed: HashMap<String, Tensor>? = run {
            if (weights != null) {
                val result = HashMap<String, Tensor>()
                // A blocked ModelWeights and a keyRenames read that throws both leave renames
                // null.
                val renames: Map<String, String>? = if (!SafeGuard.isBlocked(ModelWeights::class.java)) {
                    try {
                        ModelWeights.keyRenames
                    } catch (t: Throwable) {
                        SafeGuard.report(ModelWeights::class.java, t)
                        null
                    }
                } else {
                    null
                }
                for ((name, tensor) in weights) {
                    var key = name
                    // With null renames the first entry returns null, while an empty weights map
                    // passes through as an empty result. Names without an entry keep their name,
                    // and when two names map to one key, the one HashMap iterates last wins.
                    if ((renames ?: return@run null).containsKey(name)) {
                        // A name that has a rename entry is stored under the new key. A rename
                        // entry that maps to null rejects the whole map.
                        key = renames[name] ?: return@run null
                    }
                    result[key] = tensor
                }
                return@run result
            }
            null
        }
        val model: ModelWeights? = if (renamed != null) {
            try {
                // An Exception from the constructor gives a null model; other throwables propagate
                // out of onFileLoaded.
                ModelWeights(renamed)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (model != null) {
            for (entry in entries) {
                // For example, name "en" with versionId 3 gives "en_3_rule".
                val fileName = "${entry.name}_${entry.versionId}_rule"
                // Every entry's callback shares the same model instance.
                val callback = RuleLoadedCallback(entry, model)
                val ruleFile = File(ModelFiles.directory(), fileName)
                val ruleUrl = entry.ruleUrl
                // A download happens only when a URL exists and the file is absent. Otherwise the
                // local file is handed straight to the callback.
                if (ruleUrl != null && !ruleFile.exists()) {
                    // The continue keeps this entry from also reaching the direct call, so its
                    // file arrives only through the download task.
                    FileDownloadTask(ruleUrl, ruleFile, callback).execute()
                    continue
                }
                // A missing file with no URL is still handed to the callback here.
                callback.onFileLoaded(ruleFile)
            }
        }
    }

    /**
     * The completer is stored for later completion. The returned string only labels the future.
     */
    override fun attachCompleter(completer: FutureAdapter.Completer<Any?>): Any? {
        // Every code other than 1 is treated as the OutputSurface case.
        when (code) {
            1 -> {
                val wait = target as RepeatingRequestWait
                wait.startCompleter = completer
                return "WaitForRepeatingRequestStart[$wait]"
            }
            else -> {
                (target as OutputSurface).closeCompleter = completer
                return "SurfaceOutputImpl close future complete"
            }
        }
    }

    override fun onFailure(e: Exception) {
        // Code 10 falls back to the device language on the home view model; every other code
        // restores the image screen's controls.
        when (code) {
            10 -> {
                val viewModel = target as HomeLanguageViewModel
                // Fall back to the language matching the device locale.
                val languageInfo = LanguageCache.allLanguages().firstOrNull {
                    // The codes are compared with the three-letter ISO 639-2 code of the default
                    // locale, for example "eng". When nothing matches, the name, the source code
                    // and the emitted language are all null.
                    it.code.trim() == Locale.getDefault().isO3Language
                }
                val name = languageInfo?.name
                val preferences = AppPreferences.preferences
                // With null preferences the editor is null and nothing is saved, but the view
                // model is still updated below.
                val editor = preferences?.edit()
                AppPreferences.editor = editor
                editor?.putString("from_lang_key", name)
                AppPreferences.editor?.apply()
                AppPreferences.editor?.commit()
                viewModel.languageState.targetLanguageCode = languageInfo?.code
                viewModel.fromLanguageLive.postValue(languageInfo)
            }
            else -> {
                val imageFrag = target as ImageFrag
                imageFrag.hideProgress()
                val binding = imageFrag.binding
                // Re-enables capture so that the user can try again after the failure.
                binding!!.captureButton.isEnabled = true
            }
        }
    }

    override fun onSuccess(o: Any?) {
        // target must be a one-argument function, and the cast is unchecked.
        val callback = target as (Any?) -> Unit
        // The success value is passed to the function unchanged.
        callback.invoke(o)
    }

    override fun then(o: Any?): Task<Any?> {
        val response = target as com.google.firebase.remoteconfig.internal.b.a_2
        // The input o is ignored. The result is always the stored response.
        return Tasks.forResult<Any?>(response)
    }
}
