/*
 * Holds one history row whose source text is kept in translatedText, with sourceText, languages
 * and texts as property views over existing fields.
 */
package app.entity

/**
 * One multi translation of the history and favourites, a row of the TransMultiDao table.
 * languageList and resultView hold JSON arrays (the target languages and their texts, in the same
 * order), also read as languages and texts. type has no column.
 */
class HistoryEntity(
    var sourceLabel: String,
    sourceText: String,
    var sourceCode: String,
    var targetCode: String,
    var defaultNativeCode: String,
    var languageList: String,
    var resultView: String,
    var pending: Boolean,
    var type: Int = 1
) {
    /**
     * id defaults to 0 and is not a constructor parameter, so it is set after construction.
     */
    var id: Long = 0L

    /** The text that was translated, shown on the history card. */
    @JvmField
    var translatedText: String = sourceText

    /**
     * Reading or writing sourceText goes through translatedText, so both always hold the same
     * value.
     */
    var sourceText: String
        get() = translatedText
        set(value) { translatedText = value }

    val languages: String get() = languageList
    val texts: String get() = resultView
}
