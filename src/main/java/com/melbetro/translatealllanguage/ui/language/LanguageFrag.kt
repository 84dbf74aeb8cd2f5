/*
 * Shows a pickable list of languages from LanguageCache and stores the user's choice in
 * AppPreferences keys and in the activity-scoped HomeLanguageViewModel, with behaviour chosen by
 * the navigation argument mode. onCreateView binds the views by id and wires the confirm button.
 * onViewCreated builds the languages list, preselects entries from view-model state and hands the
 * list to the adapter, which reports taps back through onItemTap. A tap updates the selected flags
 * and calls saveSelection with state false; the confirm button calls saveSelection with state
 * true, then updateLanguageState, then pops back. In "from" mode, and for ordinary entries in "to"
 * mode, a choice is stored only on confirm; the other branches store it on every tap and again on
 * confirm.
 */
package com.melbetro.translatealllanguage.ui.language

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import org.koin.androidx.viewmodel.ext.android.activityViewModel

import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.dataclasses.LanguageInfo
import com.melbetro.translatealllanguage.dataclasses.SimplifiedLanguage

import kotlinx.coroutines.launch

import app.base.BaseFragment
import app.binding.AdsShimmerNativeLargeBinding
import app.binding.FragmentLangListBinding
import app.entity.LangSEntity
import app.home.ClearMultiTableTask
import app.home.HomeLanguageViewModel
import app.home.insertMultiLangCoroutine
import languages.LanguageCache
import app.language.ui.ItemSpacingDecoration
import app.language.ui.ItemTapListener
import app.language.ui.LanguageArgs
import app.language.ui.LanguageListAdapter
import preferences.AppPreferences

import java.util.ArrayList

/**
 * Serves as the ItemTapListener passed to LanguageListAdapter, so list taps arrive in onItemTap.
 */
class LanguageFrag : BaseFragment(), ItemTapListener {

    /**
     * Set only when onCreateView finds every required view, and cleared in onDestroyView; every
     * binding!! in this class assumes the view currently exists.
     */
    private var binding: FragmentLangListBinding? = null

    private val args by navArgs<LanguageArgs>()
    /**
     * Scoped to the activity, so values posted here outlive this fragment after popBackStack.
     */
    val viewModel: HomeLanguageViewModel by activityViewModel()

    /**
     * Copied from the navigation argument in onViewCreated. It picks toggle or single selection,
     * which preferences key is written and which LiveData receives the choice. While it is null it
     * matches none of the named branches of the when blocks.
     */
    private var mode: String? = null

    /**
     * Built by saveSelection in the "from", "to", "to_v" and "from_v" branches and sent to the
     * view model by updateLanguageState; null until one of those branches runs.
     */
    private var selectedLanguage: LangSEntity? = null
    private var adapter: LanguageListAdapter? = null
    /**
     * Backing list handed to the adapter; the tap handlers change the selected flag of its items
     * in place instead of replacing the items.
     */
    private var languages = ArrayList<LanguageInfo>()
    /**
     * The item the confirm button saves; null until the first tap in this fragment instance.
     */
    private var lastClickedInfo: LanguageInfo? = null

    init {
        MutableLiveData<Any>()
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onItemTap(model: LanguageInfo) {
        lastClickedInfo = model
        saveSelection(model, false)
        var selectedCount = 0

        val tappedName = model.name.trim()
        // In "true_to" every entry with the same trimmed name flips, so several languages can be
        // chosen; every other mode selects exactly the entries whose trimmed name equals the
        // tapped one and clears all the rest.
        if (mode == "true_to") {
            for ((index, item) in languages.withIndex()) {
                val name = item.name.trim()
                if (tappedName == name) {
                    // A null or false flag becomes true, and true becomes false.
                    item.selected = item.selected != true
                    languages[index] = item
                }
            }

        } else {
            languages.forEach {
                val name = it.name.trim()
                it.selected = tappedName == name
            }
        }

        binding!!
        adapter?.submitList(languages)
        // All rows are redrawn because the flags were changed on the same objects the list already
        // holds.
        adapter?.notifyDataSetChanged()
        if (languages.isNullOrEmpty()) selectedCount = 0
        languages.forEach {
            if (it.selected!!) {
                selectedCount += 1
            }
        }
        // For example, deselecting the only chosen language in "true_to" leaves a count of 0 and
        // disables the confirm button.
        if (selectedCount >= 1)
            binding!!.imageButton1.isEnabled = true
        else binding!!.imageButton1.isEnabled = false
        // Sends whatever selectedLanguage currently holds, which may come from an earlier
        // saveSelection call or still be null.
        updateLanguageState()
    }

    /**
     * Only "from", "to", "to_v" and "from_v" forward selectedLanguage to the view model, null
     * included; the other modes do nothing here.
     */
    private fun updateLanguageState() {
        when (mode) {
            "true_from" -> {}
            "from" -> viewModel.setSelectedLanguageItem(selectedLanguage)
            "" -> {}
            "true_to" -> {}
            "to" -> viewModel.setSelectedLanguageItem(selectedLanguage)
            "to_v" -> viewModel.setSelectedLanguageItem(selectedLanguage)
            "from_v" -> viewModel.setSelectedLanguageItem(selectedLanguage)
            else -> {}
        }
    }

    /**
     * Names are matched trimmed and case-insensitively. With no match newInfo is appended. On the
     * first match the existing entry is unselected, an unselected copy of it is appended, and
     * newInfo itself is not added.
     */
    private fun addOrUpdateLanguage(newInfo: LanguageInfo) {
        val newName = newInfo.name.trim().lowercase()
        // Check for duplicate or update selection status
        for (info in languages) {
            val existingName = info.name.trim().lowercase()
            if (newName == existingName) {
                // Clear selection status of the existing item
                info.selected = false

                // Save the updated list
                val index = languages.indexOf(info)
                languages[index] = info // Update the language status
                languages.add(info.copy(selected = false))
                return
            }
        }

        // Add the new language if no duplicate found
        languages.add(newInfo)
    }


    /**
     * state is false for a tap and true for the confirm button. With state true in "true_to", the
     * view model's multi-language list is rebuilt from every selected item first. After that, in
     * every case, the entry is stored by mode in AppPreferences and posted to the matching
     * LiveData.
     */
    private fun saveSelection(info: LanguageInfo, state: Boolean) {
        if (state) {
            if (mode == "true_to") {
                // A fresh list is built so deselected languages drop out; the firstOrNull check
                // keeps one entry per exact name.
                viewModel.simplifiedLanguages = arrayListOf()
                for ((_, item) in languages.withIndex()) {
                    if (item.selected!!) {
                        val existItem = viewModel.simplifiedLanguages.firstOrNull {
                            item.name == it.nameEN
                        }
                        if (existItem == null) {
                            viewModel.simplifiedLanguages.add(
                                SimplifiedLanguage(
                                    null,
                                    item.name,
                                    item.code,
                                    null,
                                    null,
                                    null,
                                    item.code,
                                    item.code
                                )
                            )
                        }
                    }
                }
                // The multi table is cleared, then the whole list is inserted, once and in this
                // order, in the view model's scope, not this fragment's.
                val chosen = viewModel.simplifiedLanguages
                viewModel.mainScope.launch {
                    ClearMultiTableTask(viewModel).run()
                    insertMultiLangCoroutine(viewModel, chosen)
                }
            }
        }
        // The Auto Select entry is recognised by its exact name. It stores "" in from_lang_key or
        // native_lang_key, and "auto" in selected_lang_key, instead of a language name.
        if (info.name == "Auto Select") {
            when (mode) {
                "true_from" -> {
                    // This branch does not check state, so it runs on each tap and again on
                    // confirm.
                    AppPreferences.editor = AppPreferences.preferences?.edit()
                    AppPreferences.editor?.putString("from_lang_key", "")
                    AppPreferences.editor?.apply()
                    AppPreferences.editor?.commit()
                    viewModel.fromLanguageSelected.postValue(info)
                }

                "from" -> {
                    if (state) {
                        AppPreferences.editor = AppPreferences.preferences?.edit()
                        AppPreferences.editor?.putString("from_lang_key", "")
                        AppPreferences.editor?.apply()
                        AppPreferences.editor?.commit()
                        // In the LangSEntity values built here, the fourth argument is true only
                        // in the Auto Select branches, and the last argument is 2 only in the
                        // "to_v" and "from_v" branches.
                        selectedLanguage = LangSEntity(0L, info.name, info.code, true, true, 1)
                        viewModel.fromLanguageSelected.postValue(info)
                    }
                }

                "" -> {
                    AppPreferences.editor = AppPreferences.preferences?.edit()
                    AppPreferences.editor?.putString("native_lang_key", "")
                    AppPreferences.editor?.apply()
                    AppPreferences.editor?.commit()
                    viewModel.nativeLanguageSelected.postValue(info)
                }

                "true_to" -> {
                    AppPreferences.editor = AppPreferences.preferences?.edit()
                    // Multi-select stores "auto" here but posts to no LiveData.
                    AppPreferences.editor?.putString("selected_lang_key", "auto")
                    AppPreferences.editor?.apply()
                    AppPreferences.editor?.commit()
                }

                "to" -> {
                    AppPreferences.editor = AppPreferences.preferences?.edit()
                    AppPreferences.editor?.putString("native_lang_key", "")
                    AppPreferences.editor?.apply()
                    AppPreferences.editor?.commit()
                    selectedLanguage = LangSEntity(0L, info.name, info.code, true, true, 1)
                    // This branch is not guarded by state, so in "to" mode an Auto Select entry is
                    // stored as soon as it is tapped.
                    viewModel.nativeLanguageSelected.postValue(info)
                }

                else -> {}
            }
        } else {
            when (mode) {
                "true_from" -> {
                    AppPreferences.editor = AppPreferences.preferences?.edit()
                    // Stores the plain name, on each tap and again on confirm.
                    AppPreferences.editor?.putString("from_lang_key", info.name)
                    AppPreferences.editor?.apply()
                    AppPreferences.editor?.commit()
                    viewModel.fromLanguageSelected.postValue(info)
                }

                "from" -> {
                    if (state) {
                        // Both keys are read before anything is written, so the swap below uses
                        // the values stored before this confirm.
                        val fl = AppPreferences.preferences?.getString("from_lang_key", "")
                        val nl = AppPreferences.preferences?.getString("native_lang_key", "")
                        // Swaps sides when the new source equals the stored native language,
                        // unless the stored source is "Auto Select" (kept as ""). For example, with
                        // from=English and native=French, confirming French as the source stores
                        // native=English and from=French.
                        if (nl.equals(info.name, false) && !fl.isNullOrEmpty()) {
                            AppPreferences.editor = AppPreferences.preferences?.edit()
                            AppPreferences.editor?.putString("native_lang_key", fl)
                            AppPreferences.editor?.apply()
                            AppPreferences.editor?.commit()
                            // Exact, case-sensitive name match. If the old source is not in the
                            // list, the native preference is still swapped, but no LiveData or
                            // selected item is updated.
                            val pl = languages.firstOrNull {
                                it.name == fl
                            }
                            if (pl != null) {
                                viewModel.nativeLanguageSelected.postValue(pl)
                                // The swapped side is sent first; the chosen language follows when
                                // updateLanguageState runs after saveSelection returns.
                                viewModel.setSelectedLanguageItem(
                                    LangSEntity(0L, pl.name, pl.code, false, false, 1)
                                )
                            }
                        }
                        AppPreferences.editor = AppPreferences.preferences?.edit()
                        AppPreferences.editor?.putString("from_lang_key", info.name)
                        AppPreferences.editor?.apply()
                        AppPreferences.editor?.commit()
                        // Built here and sent to the view model by updateLanguageState once this
                        // method returns.
                        selectedLanguage =
                            LangSEntity(0L, info.name, info.code, false, true, 1)
                        viewModel.fromLanguageSelected.postValue(info)
                    }
                }

                "" -> {
                    AppPreferences.editor = AppPreferences.preferences?.edit()
                    AppPreferences.editor?.putString("native_lang_key", info.name)
                    AppPreferences.editor?.apply()
                    AppPreferences.editor?.commit()
                    viewModel.nativeLanguageSelected.postValue(info)
                }

                "true_to" -> {
                    AppPreferences.editor = AppPreferences.preferences?.edit()
                    AppPreferences.editor?.putString("selected_lang_key", info.name)
                    AppPreferences.editor?.apply()
                    AppPreferences.editor?.commit()
                }

                "to" -> {
                    if (state) {
                        val fl = AppPreferences.preferences?.getString("from_lang_key", "")
                        val nl = AppPreferences.preferences?.getString("native_lang_key", "")
                        // Mirror of the swap in "from", compared case-sensitively: when the stored
                        // source equals the new target, the stored native language becomes the
                        // source. For example, with from=English and native=French, confirming
                        // English as the target stores from=French and native=English. There is no
                        // empty check on this side.
                        if (fl.equals(info.name, false)) {
                            AppPreferences.editor = AppPreferences.preferences?.edit()
                            AppPreferences.editor?.putString("from_lang_key", nl)
                            AppPreferences.editor?.apply()
                            AppPreferences.editor?.commit()
                            val pl = languages.firstOrNull {
                                it.name == nl
                            }
                            if (pl != null) {
                                viewModel.fromLanguageSelected.postValue(pl)
                                viewModel.setSelectedLanguageItem(
                                    LangSEntity(0L, pl.name, pl.code, false, true, 1)
                                )
                            }
                        }
                        AppPreferences.editor = AppPreferences.preferences?.edit()
                        AppPreferences.editor?.putString("native_lang_key", info.name)
                        AppPreferences.editor?.apply()
                        AppPreferences.editor?.commit()
                        selectedLanguage =
                            LangSEntity(0L, info.name, info.code, false, false, 1)
                        viewModel.nativeLanguageSelected.postValue(info)
                    }
                }

                "to_v" -> {
                    // The "_v" modes write on every tap with no swap, and post to
                    // nativeLanguageFromPrefs and fromLanguageLive instead of the LiveData used by
                    // "to" and "from".
                    AppPreferences.editor = AppPreferences.preferences?.edit()
                    AppPreferences.editor?.putString("native_lang_key", info.name)
                    AppPreferences.editor?.apply()
                    AppPreferences.editor?.commit()
                    selectedLanguage =
                        LangSEntity(0L, info.name, info.code, false, false, 2)
                    viewModel.nativeLanguageFromPrefs.postValue(info)
                }

                "from_v" -> {
                    AppPreferences.editor = AppPreferences.preferences?.edit()
                    AppPreferences.editor?.putString("from_lang_key", info.name)
                    AppPreferences.editor?.apply()
                    AppPreferences.editor?.commit()
                    selectedLanguage =
                        LangSEntity(0L, info.name, info.code, false, true, 2)
                    viewModel.fromLanguageLive.postValue(info)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Each required view is looked up in a fixed order, and missingId always holds the id being
     * checked, so the exception names the first view that is absent. relay_ads and shimmerAds are
     * only checked; shimmerAds is also passed to AdsShimmerNativeLargeBinding.bind. Neither is
     * kept in the binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_lang_list, container, false)
        // Bind the layout's views by id; the id of the first missing one is reported
        var missingId = R.id.constraintLayout2
        val constraintLayout2 = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraintLayout2)
        if (constraintLayout2 != null) {
            missingId = R.id.fr_ads
            val frAds = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fr_ads)
            if (frAds != null) {
                missingId = R.id.imageButton1
                val imageButton1 = ViewBindings.findChildViewById<Button>(view, R.id.imageButton1)
                if (imageButton1 != null) {
                    missingId = R.id.imageView15
                    val imageView15 = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView15)
                    if (imageView15 != null) {
                        missingId = R.id.list
                        val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list)
                        if (list != null) {
                            missingId = R.id.relay_ads
                            if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.relay_ads) != null) {
                                missingId = R.id.shimmerAds
                                val shimmerAds = ViewBindings.findChildViewById<View>(view, R.id.shimmerAds)
                                if (shimmerAds != null) {
                                    AdsShimmerNativeLargeBinding.bind(shimmerAds)
                                    missingId = R.id.textView10
                                    val textView10 = ViewBindings.findChildViewById<TextView>(view, R.id.textView10)
                                    if (textView10 != null) {
                                        binding = FragmentLangListBinding(
                                            view as ConstraintLayout,
                                            constraintLayout2,
                                            frAds,
                                            imageButton1,
                                            imageView15,
                                            list,
                                            textView10
                                        )
                                        // The order matters: in "from" and "to", saveSelection
                                        // builds the selectedLanguage that updateLanguageState
                                        // then sends. If nothing was tapped, only
                                        // updateLanguageState runs.
                                        imageButton1.setOnClickListener {
                                            lastClickedInfo?.let { saveSelection(it, true) }
                                            updateLanguageState()
                                            findNavController().popBackStack()
                                        }
                                        return binding!!.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the id in its package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, tap and click handlers that use binding!! must not run until onCreateView
        // binds again.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read here, after onCreateView, so mode is set by the time the list is shown and taps can
        // arrive.
        mode = args.mode
        // get languages
        if (LanguageCache.LanguageCodes.getLanguages().isNotEmpty()) {
            languages = ArrayList()
            // Plural heading for "true_to" and "true_from", singular for every other mode.
            if (mode == "true_to") {
                binding!!.textView10.text = "Select Languages:"
            } else if (mode == "true_from") {
                binding!!.textView10.text = "Select Languages:"
            } else {
                binding!!.textView10.text = "Select Language:"
            }
            // Mode "" hides the confirm button and shows the cache as it is, without resetting the
            // selected flags; every tap there is stored at once by saveSelection.
            if (mode != "") {
                // Auto Select is offered only in modes other than "", "true_to", "to", "to_v" and
                // "from_v", and is always the first entry.
                if (mode != "true_to" && mode != "from_v" && mode != "to_v" && mode != "to")
                    languages.add(
                        LanguageInfo(0, "Auto Select", null, "")
                    )
                val sourceLanguage = viewModel.languageState.sourceLanguage
                val targetLanguage = viewModel.languageState.targetLanguage

                // mark the current languages as recent
                sourceLanguage?.isRecent = 1
                targetLanguage?.isRecent = 1
                binding!!.constraintLayout2.visibility = View.VISIBLE
                binding!!.imageButton1.visibility = View.VISIBLE
                // Stays disabled unless the count at the end of this method finds a preselected
                // entry.
                binding!!.imageButton1.isEnabled = false
                if (mode == "true_to") {
                    val iterator1 = LanguageCache.LanguageCodes.getLanguages().iterator()
                    while (iterator1.hasNext()) {
                        val info = iterator1.next()
                        info.selected = false
                        val name = info.name.trim()
                        // Preselects each cached language whose trimmed name appears as nameEN in
                        // the view model's multi-language list.
                        val result =
                            viewModel.simplifiedLanguages.any { it.nameEN == name }
                        info.selected = result
                        addOrUpdateLanguage(info)
                    }
                } else if (mode == "true_from") {
                    val iterator1 = LanguageCache.LanguageCodes.getLanguages().iterator()
                    while (iterator1.hasNext()) {
                        val info = iterator1.next()
                        info.selected = false
                        val name = info.name.trim()
                        // Compared, case-sensitively, with the name of the value currently held by
                        // fromLanguageSelected.
                        if (viewModel.fromLanguageSelected.value?.name == name) {
                            info.selected = true
                        }
                        addOrUpdateLanguage(info)
                    }
                } else {
                    val iterator1 =
                        LanguageCache.LanguageCodes.getLanguages()
                            .iterator()
                    while (iterator1.hasNext()) {

                        val info = iterator1.next()
                        info.selected = false
                        // Source and target names are compared trimmed and lower-cased, so
                        // "English " matches "english".
                        val from = sourceLanguage?.name?.trim()?.lowercase()
                        val to = targetLanguage?.name?.trim()?.lowercase()
                        val name = info.name.trim().lowercase()
                        if (mode == "to") {
                            if (to == name) {
                                info.selected = true
                            }
                        }
                        if (mode == "to_v") {
                            if (to == name) {
                                info.selected = true
                            }
                        }
                        if (mode == "from") {
                            if (from == name) {
                                info.selected = true
                            }
                        }
                        if (mode == "from_v") {
                            if (from == name) {
                                info.selected = true
                            }
                        }
                        // Duplicate names, compared case-insensitively, are handled as described
                        // in addOrUpdateLanguage.
                        addOrUpdateLanguage(info)
                    }
                }
            } else {
                binding!!.imageButton1.visibility = View.GONE
                languages = ArrayList()
                languages.addAll(LanguageCache.LanguageCodes.getLanguages())
            }
            adapter = LanguageListAdapter(this)
            val list = binding!!.list
            list.layoutManager = LinearLayoutManager(list.context)
            list.adapter = adapter
            adapter?.submitList(languages)
            // The _16sdp dimension is truncated to whole pixels and used as the top spacing of
            // each item.
            val offsetPx = list.context.resources.getDimension(R.dimen._16sdp)
            list.addItemDecoration(ItemSpacingDecoration(offsetPx.toInt(), ItemSpacingDecoration.Orientation.TOP))
        }
        // Runs even when the cache was empty. It re-marks the items by comparing the untrimmed
        // name, unlike the trimmed comparison above, then redraws the list.
        if (mode == "true_to") {
            languages.forEach { info ->
                val result =
                    viewModel.simplifiedLanguages.any { it.nameEN == info.name }
                info.selected = result
            }
            adapter?.notifyDataSetChanged()
        }
        // Leaves without calling saveSelection, so nothing is stored in "from" mode and ordinary
        // "to" choices are dropped; the other branches have already stored each tap.
        binding!!.imageView15.setOnClickListener {
            findNavController().popBackStack()

        }
        // Same rule as onItemTap: the confirm button is enabled only when at least one entry is
        // already selected.
        var selectedCount = 0

        if (languages.isNullOrEmpty()) selectedCount = 0

        languages.forEach {
            if (it.selected!!) {
                selectedCount += 1
            }
        }
        if (selectedCount >= 1)
            binding!!.imageButton1.isEnabled = true
        else
            binding!!.imageButton1.isEnabled = false
    }

    companion object {
        const val START_INDEX = 0
    }
}

// The names this screen uses for the views of fragment_lang_list that the binding holds.
private val FragmentLangListBinding.constraintLayout2 get() = innerLayout
private val FragmentLangListBinding.imageButton1 get() = retryButton
private val FragmentLangListBinding.imageView15 get() = emptyIcon
private val FragmentLangListBinding.list get() = recyclerView
private val FragmentLangListBinding.textView10 get() = emptyText
