/*
 * Builds the language list once from two parallel string arrays and hands the same mutable list to
 * every caller, whichever accessor or nested alias it uses. The 3-letter codes become 2-letter
 * ones through a table built lazily from Locale's ISO language list.
 */
package languages

import android.content.Context
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.dataclasses.LanguageInfo
import org.koin.core.context.GlobalContext
import java.util.Locale

/**
 * The app's language catalog: one LanguageInfo per entry of R.array.lang_array_display_name (the
 * English name), whose code is the 2-letter code (as the translate page, ML Kit and Locale.language
 * give it) of the ISO 639-3 code at the same index of R.array.lang_array_iso_3_code, or that code
 * where the language has no 2-letter one. Read once, from the application context that Koin holds.
 */
object LanguageCache {
    /**
     * Stays empty until the first load; JvmField lets Java code read this shared list directly.
     */
    @JvmField
    val languages = ArrayList<LanguageInfo>()

    val cachedLanguages: List<LanguageInfo> get() = load()

    fun allLanguages(): List<LanguageInfo> = load()

    fun languageList(): List<LanguageInfo> = load()

    /**
     * Keyed by Locale's 3-letter form; putIfAbsent keeps the first 2-letter code listed when two
     * of them share one 3-letter form.
     */
    private val twoLetterCodes by lazy {
        HashMap<String, String>().apply {
            for (code in Locale.getISOLanguages()) Locale(code).let { putIfAbsent(it.isO3Language, it.language) }
        }
    }

    /**
     * The 2-letter code that the translate page and Locale take for an ISO 639-3 code, e.g. "spa" →
     * "es"; a code that has no 2-letter form, or already is one, is given back trimmed.
     */
    @JvmStatic
    fun toLanguageCode(code: String): String = code.trim().let { twoLetterCodes[it.lowercase()] ?: it }

    /**
     * Synchronized so that two first callers cannot both fill the list and duplicate every entry.
     */
    @Synchronized
    private fun load(): ArrayList<LanguageInfo> {
        if (languages.isEmpty()) {
            val resources = GlobalContext.get().get<Context>().resources
            val codes = resources.getStringArray(R.array.lang_array_iso_3_code)
            // Both arrays must have the same length and order: entry i pairs name i with code i
            // and keeps i as its index.
            resources.getStringArray(R.array.lang_array_display_name).forEachIndexed { i, name ->
                languages.add(LanguageInfo(i, name, null, toLanguageCode(codes[i])))
            }
        }
        return languages
    }

    /** The same catalog under the names other screens call it by. */
    object LanguageCodes {
        fun all(): List<LanguageInfo> = load()

        fun list(): List<LanguageInfo> = load()

        fun getLanguages(): List<LanguageInfo> = load()

        fun allLanguages(): List<LanguageInfo> = load()

        @JvmStatic
        fun normalize(code: String): String = toLanguageCode(code)
    }
}
