/*
 * Screen for looking up a word: the user types it, a view model fetches a definition, and the HTML
 * result is shown in a WebView styled with a bundled stylesheet. The text watcher reacts to each
 * edit by enabling search and showing the clear icon, or resetting the screen when the field
 * empties. A search click launches the lookup in the view's lifecycle scope. The observed result
 * either reveals the meaning layout or shows a toast and resets. resetSearch is the common path
 * back to the empty state, and the binding may only be used between onCreateView and
 * onDestroyView.
 */
package com.melbetro.translatealllanguage.ui.dictionary

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.dataclasses.MResource
import databinding.FragmentDictionaryBinding
import dictionary.DictionaryFragArgs
import dictionary.DictionaryViewModel
import dictionary.DictionaryWebViewClient
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import shared.SharedViewModel

class DictionaryFrag : BaseFragment() {

    private var _binding: FragmentDictionaryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private val viewModel: DictionaryViewModel by viewModel()

    // Activity-scoped view model, resolved lazily
    private val sharedViewModel: SharedViewModel by activityViewModel()


    private val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        // Runs after every change, including programmatic setText calls, which is why resetSearch
        // detaches this watcher before clearing the field.
        override fun afterTextChanged(s: Editable) {
            binding.btnSearch.isEnabled = true
            binding.imgClose.visibility = View.VISIBLE

            val input = binding.textFieldWord.text

            // Clearing the text by hand undoes the two lines above: resetSearch hides the close
            // icon and disables the search button again.
            if (input.isEmpty()) resetSearch()
        }
    }



    private val args by navArgs<DictionaryFragArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        args.from
        Bundle().apply {
            if (args.arguments.containsKey("from")) putString(
                "from", args.arguments["from"] as String?
            ) else putString("from", "abc")
        }.clear()


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDictionaryBinding.inflate(inflater, container, false)


        binding.textFieldWord.requestFocus()

        binding.textFieldWord.addTextChangedListener(searchWatcher)


        binding.btnHome.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.btnSettings.setOnClickListener {
            findNavController().navigate(R.id.settingsFragment)
        }

        binding.imgClose.setOnClickListener {
            resetSearch()
            binding.btnSearch.isEnabled = false
        }

        binding.btnSearch.setOnClickListener {

            // The view lifecycle scope cancels a pending lookup when the view is destroyed, so the
            // observer below never touches a released binding.
            val mainScope: CoroutineScope = viewLifecycleOwner.lifecycleScope
            val input: String = binding.textFieldWord.text.toString()

            mainScope.launch { viewModel.searchWord(input) }
        }


        viewModel.apply {
            meaning.observe(viewLifecycleOwner) {
                // A null resource or any status other than SUCCESS goes to the else branch.
                when (it?.status) {
                    MResource.Status.SUCCESS -> {
                        // An empty or null definition is treated the same as a failed lookup.
                        it.data.let { definition ->

                            if (definition == "" || definition == null) {
                                Toast.makeText(context, "Invalid word!", Toast.LENGTH_SHORT)
                                    .show()
                                resetSearch()
                            } else {
                                definition.let { html ->
                                    binding.lytMeaning.visibility = View.VISIBLE
                                    binding.dicText.loadHtml(html)
                                }
                            }
                        }
                    }
                    else -> {
                        resetSearch()
                        Toast.makeText(context, "Invalid word!", Toast.LENGTH_SHORT).show()
                    }

                }
                // Runs after every result, so even after a failure, where resetSearch disabled the
                // button, search ends up enabled again.
                binding.btnSearch.isEnabled = true
            }
        }


        return binding.root
    }

    fun WebView.loadHtml(html: String) {
        // Prepend the bundled stylesheet to the page content
        loadDataWithBaseURL(
            "file:///android_asset/",
            "<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" />" + html,
            "text/html; charset=utf-8", "utf-8", null
        )
        webViewClient = DictionaryWebViewClient()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initial State
        binding.dicText.loadHtml("")
        binding.dicText.clearCache(true)
        binding.dicText.clearHistory()
        binding.dicText.loadUrl("about:blank")
    }


    /**
     * Restores the empty screen: blank field, hidden close icon and meaning layout, blank WebView,
     * and search disabled.
     */
    fun resetSearch() {
        binding.btnSearch.visibility = View.VISIBLE
        // The watcher is detached so setText("") does not trigger afterTextChanged, which would
        // call resetSearch again and show the close icon.
        binding.textFieldWord.removeTextChangedListener(searchWatcher)
        binding.textFieldWord.setText("")
        binding.imgClose.visibility = View.INVISIBLE
        binding.textFieldWord.addTextChangedListener(searchWatcher)
        binding.dicText.loadHtml("")
        binding.dicText.clearCache(true)
        binding.dicText.clearHistory()
        binding.dicText.loadUrl("about:blank")
        binding.imageView19.visibility = View.VISIBLE
        binding.btnSearch.isEnabled = false
        binding.lytMeaning.visibility = View.INVISIBLE
    }




    companion object {
        const val initialState = 0
    }
}
