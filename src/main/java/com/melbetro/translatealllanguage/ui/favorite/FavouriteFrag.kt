/*
 * Shows the saved favourite translations in a list and sends a chosen one back to the home screen.
 * onCreateView inflates the layout and builds a SettingsBinding by hand. onViewCreated wires an
 * adapter whose single- and multi-click handlers write the chosen item into the activity-scoped
 * HomeLanguageViewModel, and favouriteItems is observed through a FavouriteObserver holding this
 * fragment. Because the view model is shared with the activity, what a handler stores there is
 * what home reads after navigation. The binding exists only between onCreateView and
 * onDestroyView, so every binding access must fall inside that window.
 */
package com.melbetro.translatealllanguage.ui.favorite

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.dataclasses.Language3
import app.binding.SettingsBinding
import app.entity.HistoryItem
import app.entity.LangSEntity
import favorites.FavAdapter
import favorites.FavouriteObserver
import app.voicemessage.DashboardFragArgs
import favorites.MultiClickHandler
import favorites.SingleClickHandler
import favorites.ToHomeAction
import androidx.viewbinding.ViewBindings
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.home.HomeLanguageViewModel

class FavouriteFrag : Fragment() {
    /**
     * Null outside the view lifecycle; the non-null asserts below rely on being reached only while
     * the view exists.
     */
    private  var binding:SettingsBinding?=null
    var items: ArrayList<Any> = ArrayList()
    private var favorites:MutableList<HistoryItem> = mutableListOf()
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: FavAdapter
    private val args by navArgs<DashboardFragArgs>()
    /**
     * Scoped to the activity, so the home screen gets the same instance and sees the values the
     * click handlers store.
     */
    private val viewModel by activityViewModel<HomeLanguageViewModel>()

    init {
        MutableLiveData<Any>()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView: View = inflater.inflate(R.layout.fragment_favorite, container, false)
        // Looks up every required child view; the id of the first missing one is reported
        var missingId = R.id.guideline
        if (ViewBindings.findChildViewById<Guideline>(rootView, R.id.guideline) != null) {
            missingId = R.id.imageView16
            val backIcon = ViewBindings.findChildViewById<ImageView>(rootView, R.id.imageView16)
            if (backIcon != null) {
                missingId = R.id.rv
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rv)
                if (recyclerView != null) {
                    missingId = R.id.switch1
                    val switch1 = ViewBindings.findChildViewById<SwitchMaterial>(rootView, R.id.switch1)
                    if (switch1 != null) {
                        missingId = R.id.textView11
                        val titleText = ViewBindings.findChildViewById<TextView>(rootView, R.id.textView11)
                        if (titleText != null) {
                            missingId = R.id.textView21
                            if (ViewBindings.findChildViewById<TextView>(rootView, R.id.textView21) != null) {
                                // The cast requires the layout's root to be a ConstraintLayout;
                                // textView21 is only checked for presence and is not kept in the
                                // binding.
                                val root = rootView as ConstraintLayout
                                binding = SettingsBinding(root, backIcon, recyclerView, switch1, titleText)
                                return root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        // Throwing here means a binding is never created with a missing child, so later binding
        // accesses need no per-view null checks.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args.from
        val jsonArguments = args.toBundle()
        val largeBundle = Bundle().apply {
            if (jsonArguments.containsKey("from")) {
                putString("from", jsonArguments["from"] as String?)
            }
            else{
                putString("from", "abc")
            }
        }
        largeBundle.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restores the whole favourite (source and target languages, both texts and the history
        // id), then replaces this screen with home. Language3 gets the language name as both name
        // and nameEN, and the same BCP-47 tag as both CC2 and CC3.
        val singleClickHandler = SingleClickHandler { favoriteItem ->
               viewModel.saveFromLanguage(Language3(name = favoriteItem.srcLanguage, nameEN = favoriteItem.srcLanguage,
                    CC2 = favoriteItem.srcBcp47, CC3 = favoriteItem.srcBcp47)
               )
            viewModel.saveNativeLanguage(Language3(name = favoriteItem.tarLanguage, nameEN = favoriteItem.tarLanguage, CC2 = favoriteItem.tarBcp47, CC3 = favoriteItem.tarBcp47))
            // home reads its pair from the language rows
            viewModel.setSelectedLanguageItem(LangSEntity(0L, favoriteItem.srcLanguage, favoriteItem.srcBcp47, false, true))
            // The source row carries true in its last flag and this target row false; both use id
            // 0.
            viewModel.setSelectedLanguageItem(LangSEntity(0L, favoriteItem.tarLanguage, favoriteItem.tarBcp47, false, false))
            val text = favoriteItem.srcText
            viewModel.saveSourceText(text)
               viewModel.saveTargetText(favoriteItem.tarText)
           // True only when the favourite's source language is the literal "Auto Detected".
           viewModel.isSwapAllowed = favoriteItem.srcLanguage == "Auto Detected"
           // Besides the saved texts, languageState holds the source text and the favourite's id
           // for home to pick up.
           viewModel.languageState.sourceText= text
           viewModel.languageState.historyId= favoriteItem.id
            // popBackStack removes this screen before home is pushed, so home is not stacked on top
            // of it. (navigateUp, when this screen is the only entry, would relaunch the activity.)
            findNavController().popBackStack()
            findNavController().navigate(R.id.navigation_home,null,null)
        }

        // Unlike the single-click path, this sets only languageState's source text and history id,
        // leaves the languages and target text untouched, and navigates without popping this
        // screen first.
        val multiClickHandler = MultiClickHandler { favoriteItem ->
            Log.v("","")
            viewModel.languageState.sourceText= favoriteItem.sourceText
            viewModel.languageState.historyId= favoriteItem.id
            findNavController().navigate(ToHomeAction())
        }

        adapter = FavAdapter(singleClickHandler, multiClickHandler, viewModel)

        // The binding is non-null here because onCreateView either set it or threw.
        binding!!.recyclerView.adapter= adapter
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.titleText.visibility = View.VISIBLE

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, matching
        // the window in which the binding is set.
        viewModel.favouriteItems.observe(viewLifecycleOwner, FavouriteObserver(this))

        binding!!.backIcon.setOnClickListener {
            // Pops only while this fragment is still the current destination, so a repeated tap
            // cannot pop the screen below it; as the only destination it does what Back does.
            if (findNavController().currentDestination?.id == R.id.favouriteFragment) {
                if (findNavController().previousBackStackEntry != null) findNavController().popBackStack()
                else requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
