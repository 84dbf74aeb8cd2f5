/*
 * Holds the language choices and translation state shared by the home, voice conversation, multi
 * translation and favourites screens. Saved choices are read from AppPreferences and looked up in
 * LanguageCache.cachedLanguages. The resolved languages are written into the injected
 * TranslatorRepository and posted to LiveData that the fragments observe, while database rows
 * arrive as LiveData from the DAOs in ServiceBundle. Translations are passed to WorkManager as
 * one-time MScrapper requests. Favourite and history writes run in mainScope, with their database
 * calls moved to Dispatchers.IO. Many later members are other names for the same LiveData objects
 * or methods, so a value set through one name is seen through all of them.
 */
package app.home

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.entity.HistoryEntity
import app.entity.HistoryItem
import app.entity.LanguageRecord
import app.entity.LangSEntity
import app.entity.TransVEntity
import languages.LanguageCache
import preferences.AppPreferences
import app.translate.ads.ServiceBundle
import app.translate.ads.TranslatorRepository
import com.google.gson.GsonBuilder
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.languageid.LanguageIdentificationOptions
import com.melbetro.translatealllanguage.dataclasses.FinalLanguage
import com.melbetro.translatealllanguage.dataclasses.Language3
import com.melbetro.translatealllanguage.dataclasses.LanguageInfo
import com.melbetro.translatealllanguage.dataclasses.MResource
import com.melbetro.translatealllanguage.dataclasses.SimplifiedLanguage
import com.melbetro.translatealllanguage.worker.MScrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class HomeLanguageViewModel(
    val languageState: TranslatorRepository,
    val repository: ServiceBundle
) : ViewModel() {

    var canTranslate = true


    /**
     * This is the list buildLanguageJson serializes, and onCleared empties it.
     */
    var simplifiedLanguages = arrayListOf<SimplifiedLanguage>()

    val nativeLanguageFromPrefs = MutableLiveData<LanguageInfo>()

    val fromLanguageLive = MutableLiveData<LanguageInfo>()

    val translationReady = MutableLiveData<Boolean>()

    val detectionReady = MutableLiveData<Boolean>()

    val fromCodeLive = MutableLiveData<String>()

    val isFavouriteLive = MutableLiveData<Boolean>()

    val isNativeSelectorVisible = MutableLiveData<Boolean>()

    val fromLanguageName = MutableLiveData<String>()

    val isSwapEnabled = MutableLiveData<Boolean>()

    val isTranslating = MutableLiveData<Boolean>()

    val isLoadingTranslation = MutableLiveData<Boolean>()

    val pronounceNext = MutableLiveData<Boolean>()

    val nativeLanguageSelected = MutableLiveData<LanguageInfo>()

    val fromLanguageSelected = MutableLiveData<LanguageInfo>()

    @JvmField
    val isAutoDetect = MutableLiveData<Boolean>().apply { value = false }

    val translationResultLive = MutableLiveData<MResource<String>>()

    val translationErrorLive = MutableLiveData<MResource<String>>()

    val fromNameLive = MutableLiveData<String>()

    val nativeNameLive = MutableLiveData<String>()

    val translationStateLive = MutableLiveData<HistoryItem>()

    val selectionLive = MutableLiveData<HistoryEntity>()

    val pronunciationList = MutableLiveData<List<TransVEntity>>()

    var translationResult: MResource<String>? = null

    /**
     * This is the input of buildResultJson, so every entry needs a non-null langText.
     */
    var finalLanguages: MutableList<FinalLanguage> = ArrayList()

    /**
     * Coroutines launched here run on the main thread, so they can set LiveData values directly.
     * onCleared cancels the Job, which also stops a favourite insert or history save that is still
     * running.
     */
    val mainScope = CoroutineScope(Dispatchers.Main + Job())

    /**
     * These DAO queries are made once, when the ViewModel is built. favouriteItems calls
     * favouriteDao.getAll() again instead of reading historyLive.
     */
    val historyLive = repository.favouriteDao.getAll()

    val voiceItems = repository.voiceHistoryDao.getAll()

    val fromEntryLive = repository.selectedLanguageDao.getFromEntry()

    val nativeEntryLive = repository.selectedLanguageDao.getNativeEntry()

    val entryListLive = repository.selectedLanguageDao.getAll()

    val isSwapping = MutableLiveData<Boolean>()

    val languageSuggestionsLive = repository.multiLangDao.getAll()

    val suggestionsLive = MutableLiveData<List<LanguageRecord>>()

    val workManager = WorkManager.getInstance()

    val sourceTextLive = MutableLiveData<String>()

    val targetTextLive = MutableLiveData<String>()

    val fromLabelLive = MutableLiveData<String>()

    /**
     * addToHistory passes these three values as the third, fourth and fifth HistoryEntity
     * arguments of every multi history row. None of the shown methods change them.
     */
    var defaultFromCode = "Auto"

    var defaultNativeLocale: String? = "en-US"

    var autoCode: String? = "auto"

    var voiceText: String? = null

    var hasSelectedFrom = false

    val nativeLabelLive = MutableLiveData<String>()

    init {
        // Because the label starts with this text, a history row saved before any language is
        // picked records "Auto Detected" instead of "null".
        fromLabelLive.value = "Auto Detected"
    }

    var firstRun: Boolean = true
    var isSwapAllowed: Boolean = true
    lateinit var lastSourceText: String
    @JvmField
    var fromCode: String? = null
    lateinit var inputText: String
    lateinit var selectedLanguageName: String
    /**
     * Only enqueueTranslation assigns this. Reading it, or userRequest, before the first enqueue
     * throws UninitializedPropertyAccessException.
     */
    lateinit var translateRequest: OneTimeWorkRequest
    /**
     * buildLanguageJson fills this field and buildResultJson fills resultJson. addToHistory reads
     * both, so both builders must run first or it throws.
     */
    lateinit var jsonOfLanguages: String
    lateinit var resultJson: String

    /**
     * After the list is cleared, a later buildLanguageJson would serialize "[]".
     */
    override fun onCleared() {
        Log.i("homeModel", "onCleared: ")
        simplifiedLanguages.clear()
        mainScope.cancel()
    }


    fun buildLanguageJson() {

        Log.d("homeModel", "builtJsonObject: ${simplifiedLanguages.size}")
        val gsonPretty = GsonBuilder().setPrettyPrinting().create()
        jsonOfLanguages = gsonPretty.toJson(simplifiedLanguages)
        Log.d("homeModel", "builtJsonObject: $jsonOfLanguages")
    }

    fun buildResultJson() {
        Log.d("homeModel", "builtResultJson: ${finalLanguages.size}")
        // Each langText is collected in list order into a JSON string array. For example, texts
        // "Hola" and "Bonjour" give ["Hola", "Bonjour"], pretty printed. A null langText throws at
        // the !! before resultJson is assigned, so the previous value stays.
        val simplifiedFinalList = finalLanguages.fold(mutableListOf<String>()) { acc, item ->
            acc.add(item.langText!!)
            acc
        }
        val gsonPretty = GsonBuilder().setPrettyPrinting().create()
        resultJson = gsonPretty.toJson(simplifiedFinalList)
        Log.d("homeModel", "builtResultJson$resultJson")
    }

    lateinit var historyItem: HistoryItem
    /**
     * A null sourceLang is stored as a null value under "SourceLanguageCode".
     */
    fun enqueueTranslation(text: String, sourceLang: String?, targetIso: String) {
        // Each call replaces translateRequest with a new request, so userRequest always points at
        // the most recently enqueued work.
        translateRequest = OneTimeWorkRequest.Builder(MScrapper::class.java)
            .setInputData(
                workDataOf(
                    "SourceLanguageCode" to sourceLang,
                    "TargetLanguageCode" to targetIso,
                    "SourceText" to text,
                )
            )
            .build()
        this.workManager.enqueue(listOf(translateRequest))
    }

    fun getFromCode(): String? {
        Log.v("fromCode", "get=$fromCode")
        return fromCode
    }

    /**
     * When nothing is stored, this fills the repository's targetLanguageCode with the device's
     * three-letter ISO 639-2 code, for example "eng" on an English device. initFromLanguage also
     * stores a LanguageCache code in the same field, so callers can get either form.
     */
    fun getFromIso3(): String? {
        if (languageState.targetLanguageCode == null) {
            languageState.targetLanguageCode = Locale.getDefault().isO3Language

        }
        return languageState.targetLanguageCode
    }


    var fromLanguageInfo: LanguageInfo? = null
    /**
     * A saved name that matches no cached language gives null, and that null is still written to
     * languageState.fromLanguage and posted. The result goes into a local variable, not into the
     * fromLanguageInfo property above.
     */
    fun selectDefaultFromLanguage() {
        val languageInfo: LanguageInfo?
        if (AppPreferences.preferences?.getString("from_lang_key", "")?.trim()?.isNotEmpty() == true) {
            languageInfo = LanguageCache.cachedLanguages.firstOrNull { lng: LanguageInfo ->
                lng.name.trim() == AppPreferences.preferences?.getString(
                    "from_lang_key",
                    ""
                )?.trim()
            }
        } else {
            // No stored preference (auto detect): match the detected language, else the device's
            languageInfo = LanguageCache.cachedLanguages.firstOrNull { lng: LanguageInfo ->
                lng.code.trim() == (fromCode ?: Locale.getDefault().language)
            }
        }

        languageState.fromLanguage = languageInfo
        // postValue lets this run off the main thread. Observers get the value on a later
        // main-thread pass, and after several quick posts they see only the last one.
        fromLanguageSelected.postValue(languageInfo)
    }

    /**
     * Stores the from language's code in languageState.targetLanguageCode, which getFromIso3 then
     * returns. A saved name that is blank, "auto" or absent falls back to the cached language with
     * code "en". A saved name that matches nothing posts null and stores a null code, so the next
     * getFromIso3 call refills it with the device ISO3 code.
     */
    fun initFromLanguage() {
        var fromLanguageName: String?
        var fromLanguageInfo: LanguageInfo?
        fromLanguageName = null
        if (AppPreferences.preferences?.getString("from_lang_key", "")?.trim() != null &&
            AppPreferences.preferences?.getString("from_lang_key", "")?.trim() != "" &&
            AppPreferences.preferences?.getString("from_lang_key", "")?.trim() != "auto"
        ) {

            if (AppPreferences.preferences?.getString("from_lang_key", "")?.trim() != null) {
                fromLanguageInfo = LanguageCache.cachedLanguages.firstOrNull { lng: LanguageInfo ->
                    lng.name.trim() == AppPreferences.preferences?.getString("from_lang_key", "")
                        ?.trim()
                }

                fromLanguageName = fromLanguageInfo?.code

                languageState.targetLanguageCode = fromLanguageName
                fromLanguageLive.postValue(fromLanguageInfo)
                return
            } else {

                fromLanguageInfo = LanguageCache.cachedLanguages.firstOrNull { lng: LanguageInfo ->
                    lng.code.trim() == "en"
                }
                fromLanguageName = fromLanguageInfo?.code
                languageState.targetLanguageCode = fromLanguageName
                fromLanguageLive.postValue(fromLanguageInfo)
                return
            }

        }
        fromLanguageInfo = LanguageCache.cachedLanguages.firstOrNull { lng: LanguageInfo ->
            lng.code.trim() == "en"
        }
        fromLanguageName = fromLanguageInfo?.code
        languageState.targetLanguageCode = fromLanguageName
        fromLanguageLive.postValue(fromLanguageInfo)
    }

    /**
     * With no saved name, the chosen language is the cached one whose code equals the device's
     * three-letter code, for example "eng". So this fallback matches only if the cache holds
     * three-letter codes; a miss posts null.
     */
    fun selectDefaultNativeLanguage() {
        var nativeLanguageInfo: LanguageInfo? = null
        if (AppPreferences.preferences?.getString(
                "native_lang_key",
                ""
            )?.trim() != null
        ) {
            if (AppPreferences.preferences?.getString(
                    "native_lang_key",
                    ""
                )?.trim()?.isNotEmpty() == true
            ) {
                nativeLanguageInfo =
                    LanguageCache.cachedLanguages.firstOrNull { lng: LanguageInfo ->
                        lng.name.trim() == AppPreferences.preferences?.getString(
                            "native_lang_key",
                            ""
                        )
                            ?.trim()
                    }
            } else {
                nativeLanguageInfo =
                    LanguageCache.cachedLanguages.firstOrNull { lng: LanguageInfo ->
                        lng.code.trim() == Locale.getDefault().isO3Language.trim()
                    }
            }
        } else {
            nativeLanguageInfo =
                LanguageCache.cachedLanguages.firstOrNull { lng: LanguageInfo ->
                    lng.code.trim() == Locale.getDefault().isO3Language.trim()
                }
        }

        languageState.nativeLanguage = nativeLanguageInfo
        nativeLanguageSelected.postValue(nativeLanguageInfo)
    }


    /**
     * Unlike initFromLanguage, names are compared case-insensitively and the fallback code is
     * "es", so a saved "spanish" matches a cached "Spanish". A miss changes nothing:
     * languageState.text and nativeLanguageFromPrefs keep their previous values.
     */
    fun initNativeLanguage() {
        var nativeLanguageInfo: LanguageInfo?
        if (AppPreferences.preferences?.getString("native_lang_key", "")
                ?.trim() != null && AppPreferences.preferences?.getString(
                "native_lang_key",
                ""
            )?.trim() != "" && AppPreferences.preferences?.getString("native_lang_key", "")
                ?.trim() != "auto"
        ) {

            if (AppPreferences.preferences?.getString("native_lang_key", "")?.trim() != null) {
                nativeLanguageInfo = LanguageCache.cachedLanguages.firstOrNull { lng: LanguageInfo ->
                    lng.name.trim().lowercase() == AppPreferences.preferences?.getString(
                        "native_lang_key", ""
                    )?.trim()?.lowercase()
                }
            } else {

                nativeLanguageInfo = LanguageCache.cachedLanguages.firstOrNull { lng: LanguageInfo ->
                    lng.code.trim() == "es"
                }

            }
        } else {
            nativeLanguageInfo = LanguageCache.cachedLanguages.firstOrNull { lng: LanguageInfo ->
                lng.code.trim() == "es"
            }
        }

        if (nativeLanguageInfo != null) {
            languageState.text = nativeLanguageInfo.code
            nativeLanguageFromPrefs.postValue(nativeLanguageInfo)
        }

    }


    /**
     * Works like the lazy device fallback in getFromIso3, but on languageState.text, which
     * initNativeLanguage fills with the native language's code.
     */
    fun getNativeIso3(): String? {
        if (languageState.text == null) {
            languageState.text = Locale.getDefault().isO3Language

        }

        return languageState.text
    }

    /**
     * Null or empty input (the auto-detect row's code) clears fromCode, so the next translation
     * detects the source language.
     */
    fun setFromCode(x: String?) {
        Log.v("fromCode", "set=$x")
        // Non-empty input is normalized through LanguageCache.toLanguageCode before it is stored.
        fromCode = if (x.isNullOrEmpty()) null else LanguageCache.toLanguageCode(x)

        return
    }


    /**
     * A null item still launches a coroutine, but that coroutine does nothing. A non-null row is
     * written on Dispatchers.IO.
     */
    fun setSelectedLanguageItem(item: LangSEntity?) {
        mainScope.launch {
            if (item != null) {
                withContext(Dispatchers.IO) {
                    repository.selectedLanguageDao.update(item)
                }
            }
        }
    }

    // Replaces the saved entry that has the same id with the given one
    fun updateSavedLanguage(item: TransVEntity) {
        // A new list is built so observers of pronunciationList get a new object. For example,
        // saved ids [1, 2, 3] with item id 2 give [saved 1, copy of item, saved 3]. An id that is
        // not present leaves the list as loaded. If voiceItems has no value yet, an empty list is
        // posted.
        val list = ArrayList<TransVEntity>()
        val savedLanguages = voiceItems.value
        if (savedLanguages != null) {
            for (saved in savedLanguages) {
                if (item.id == saved.id) {
                    list.add(item.copy())
                    continue
                }
                list.add(saved)
            }
        }
        pronunciationList.postValue(list.toList())
    }


    fun setSourceText(text: String?) {

        // setValue must be called on the main thread, and observers get the value at once.
        sourceTextLive.value = text
    }

    fun setTargetText(text: String?) {

        targetTextLive.value = text
    }

    /**
     * Stores the English name under "from_lang_key", which selectDefaultFromLanguage and
     * initFromLanguage later match against LanguageInfo names. The labels change even when
     * AppPreferences.preferences is null and nothing is saved, and they must be set on the main
     * thread.
     */
    fun saveFromLanguage(lang: Language3) {
        AppPreferences.editor =
            AppPreferences.preferences?.edit()
        AppPreferences.editor?.putString(
            "from_lang_key", lang.nameEN
        )
        AppPreferences.editor?.apply()
        AppPreferences.editor?.commit()
        fromLabelLive.value = lang.nameEN
        fromNameLive.value = lang.name.toString()

    }

    /**
     * initNativeLanguage compares this saved name case-insensitively, but
     * selectDefaultNativeLanguage compares it exactly.
     */
    fun saveNativeLanguage(lang: Language3) {
        AppPreferences.editor =
            AppPreferences.preferences?.edit()
        AppPreferences.editor?.putString(
            "native_lang_key", lang.nameEN
        )
        AppPreferences.editor?.apply()
        AppPreferences.editor?.commit()
        nativeLabelLive.value = lang.nameEN
        nativeNameLive.value = lang.name

    }

    // ---- Home, translated and language screens ----

    /** Target language code of the text screens ("es"); the source one is fromCode. */
    @JvmField
    var targetLanguageCode: String? = null

    /** The translation on screen. */
    @JvmField
    var translatedText: String? = null

    /**
     * Reads as "" while translatedText is null, and assigning it sets translatedText.
     */
    var currentText: String
        get() = translatedText ?: ""
        set(value) { translatedText = value }

    /** The stored favourite row that matches the translation on screen, if any. */
    var pendingFavouriteTerm: HistoryItem? = null

    val favCheckDone = MutableLiveData<Boolean>()
    val favouriteMessage = MutableLiveData<Boolean?>()
    val speechCaptured = MutableLiveData<Boolean>()
    @JvmField
    val shouldTranslate = MutableLiveData<Boolean>()
    @JvmField
    val showResult: MutableLiveData<Boolean> = isAutoDetect
    val translationDone: MutableLiveData<Boolean> get() = isAutoDetect
    val clearEvent = MutableLiveData<String?>()
    val refreshEvent = MutableLiveData<Boolean?>()
    var isTranslationComplete = true
    var isTranslationEnabled = true
    var isRecording = false

    /**
     * Posts to fromLanguageSelected and nativeLanguageSelected, and sets
     * languageState.fromLanguage and nativeLanguage. refreshPreferences instead posts to
     * fromLanguageLive and nativeLanguageFromPrefs, and sets the code fields that getFromIso3 and
     * getNativeIso3 return.
     */
    fun refreshLanguages() {
        selectDefaultFromLanguage()
        selectDefaultNativeLanguage()
    }

    fun refreshPreferences() {
        initFromLanguage()
        initNativeLanguage()
    }

    /** Takes the source and target codes from the language pair rows; an auto row's detected code stays unread. */
    fun syncLanguageCodes(rows: List<LangSEntity>) {
        // A source row with isAuto true and code "fr" is skipped, so fromCode keeps its value. An
        // auto row with code "" clears fromCode. A manual row "de" sets it. For the target,
        // "pt-BR" keeps only "pt" before toLanguageCode.
        rows.find { it.isSrc }?.takeIf { !it.isAuto || it.code.isEmpty() }?.let { setFromCode(it.code) }
        rows.find { !it.isSrc }?.code?.takeIf { it.isNotEmpty() }?.let { targetLanguageCode = LanguageCache.toLanguageCode(it.split("-")[0]) }
    }

    suspend fun runSyncLanguage() {
        // Nothing happens while entryListLive has no value, for example before its query has
        // delivered rows.
        entryListLive.value?.let { syncLanguageCodes(it) }
    }

    /**
     * Stores the translation on screen as a favourite row of the TransSEntity table, or deletes the
     * stored one. translationStateLive keeps the row, favouriteMessage tells the new state.
     */
    fun toggleFavourite(srcText: String, tarText: String, srcName: String, tarName: String) {
        // The row is read before the launch, so a second tap before the coroutine finishes still
        // sees the old state. A stored row is deleted only if its id is above 0, as set from an
        // earlier insert.
        val stored = translationStateLive.value
        mainScope.launch {
            if (stored != null && stored.isFavourite && stored.id > 0) {
                UnFavouriteTask(stored, this@HomeLanguageViewModel).run()
                translationStateLive.value = null
                isFavouriteLive.value = false
                favouriteMessage.value = false
            } else {
                val src = fromCode ?: ""
                val tar = targetLanguageCode ?: ""
                // An empty code gives an empty ISO3 value. For example, fromCode "fr" and
                // targetLanguageCode "es" store "fra" and "spa" next to the two-letter codes.
                val item = HistoryItem(srcLanguage = srcName, srcText = srcText, srcIso3 = Locale(src).isO3Language,
                    srcBcp47 = src, tarLanguage = tarName, tarText = tarText, tarIso3 = Locale(tar).isO3Language,
                    tarBcp47 = tar, isFavourite = true)
                // The id returned by the insert is kept on the item before it is published, so the
                // next toggle can delete that row.
                item.id = withContext(Dispatchers.IO) { repository.favouriteDao.insert(item) }
                translationStateLive.value = item
                isFavouriteLive.value = true
                favouriteMessage.value = true
            }
        }
    }

    // Voice conversation screen (DashboardFrag): its names for the state above
    val nativeLanguage get() = nativeLanguageFromPrefs
    val targetLanguage get() = fromLanguageLive
    val languagesLoaded get() = fromLanguageLive
    /**
     * On this screen the native language is the source and the from language is the target,
     * matching getNativeIso3 and getFromIso3.
     */
    fun sourceIso() = getNativeIso3()
    fun targetIso() = getFromIso3()
    fun refreshNativeLanguage() = initNativeLanguage()
    fun refreshTargetLanguage() = initFromLanguage()
    fun updateVoiceItem(item: TransVEntity) = updateSavedLanguage(item)
    fun setVoiceItem(item: TransVEntity) {
        mainScope.launch { setVoiceItemCoroutine(item, this@HomeLanguageViewModel) }
    }
    fun deleteVoiceItemById(id: Long) {
        mainScope.launch { DeleteVoiceItemByIdTask(this@HomeLanguageViewModel, id).run() }
    }
    fun detectSourceLanguage(text: String) {
        // Each call builds a new ML Kit identification client. The code it reports, which is "und"
        // when ML Kit cannot decide, goes to SelectNativeLanguageByCode, while
        // detectTargetLanguage sends its code to SelectFromLanguageByCode.
        LanguageIdentification.getClient(LanguageIdentificationOptions.Builder().build()).identifyLanguage(text)
            .addOnSuccessListener { SelectNativeLanguageByCode(this)(it) }
    }
    fun detectTargetLanguage(text: String) {
        LanguageIdentification.getClient(LanguageIdentificationOptions.Builder().build()).identifyLanguage(text)
            .addOnSuccessListener { SelectFromLanguageByCode(this)(it) }
    }

    // Multi translation screen (MultiTranslationFrag and its observers): its names for the state above
    val userRequest get() = translateRequest
    val textReadyLive get() = sourceTextLive
    /**
     * Delegates to the fromLanguageInfo property, so reading or writing currentLanguage reads or
     * writes that field.
     */
    var currentLanguage by this::fromLanguageInfo
    var sourceCountryName: String? = null
    val insertedMultiHistory get() = selectionLive
    fun updateInputText(text: String) = setSourceText(text)
    fun updateFromLabel(label: String) { fromLabelLive.value = label }
    fun fetchResults() = buildResultJson()
    fun prepareTranslation() = buildLanguageJson()
    /**
     * prepareTranslation and fetchResults must run before this, because addToHistory reads the two
     * JSON strings they build.
     */
    fun fetchAll() { mainScope.launch { addToHistory() } }
    suspend fun addToHistory() {
        // toString turns an unset source text into the string "null". The row is saved with
        // pending = true, which keeps it out of favouriteItems, and the whole task runs on
        // Dispatchers.IO.
        val entry = HistoryEntity(fromLabelLive.value.toString(), sourceTextLive.value.toString(), defaultFromCode,
            autoCode.toString(), defaultNativeLocale.toString(), jsonOfLanguages, resultJson, pending = true)
        withContext(Dispatchers.IO) { MultiHistoryUpdateTask(this@HomeLanguageViewModel, entry).run() }
    }

    // Favourites list (FavouriteFrag): single rows marked favourite, then multi rows saved as favourite (not pending).
    // The multi translation last saved to history is the one a favourite tap marks.
    val multiFavouriteLive get() = selectionLive
    val favouriteItems = MediatorLiveData<List<*>>().apply {
        val single = repository.favouriteDao.getAll()
        val multi = repository.multiHistoryDao.getAll()
        // Each emission from either source rebuilds the combined list from both sources' current
        // values, with a source that has not loaded counting as empty. A MediatorLiveData follows
        // its sources only while it is itself observed. The list mixes row types, which is why it
        // is List<*>.
        val update = { _: Any? -> value = single.value.orEmpty().filter { it.isFavourite } + multi.value.orEmpty().filter { !it.pending } }
        addSource(single, update)
        addSource(multi, update)
    }
    fun saveSourceText(text: String?) = setSourceText(text)
    fun saveTargetText(text: String?) = setTargetText(text)
}
