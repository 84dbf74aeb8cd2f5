package app.entity

/**
 * One single-text translation of the history and favourites, a row of the TransSEntity table. The
 * fields follow the table's columns in order; the binding classes read them as Java fields.
 */
data class HistoryItem(
    @JvmField var id: Long = 0L,
    @JvmField var sourceToTarget: String = "",
    @JvmField var displaySrcLanguage: String = "",
    @JvmField var srcLanguage: String = "",
    @JvmField var srcText: String = "",
    @JvmField var showSrcCountry: String = "",
    @JvmField var srcCountry: String = "",
    @JvmField var srcIso3: String = "",
    @JvmField var srcBcp47: String = "",
    @JvmField var displayTarLanguage: String = "",
    @JvmField var tarLanguage: String = "",
    @JvmField var tarText: String = "",
    @JvmField var showTarCountry: String = "",
    @JvmField var tarCountry: String = "",
    @JvmField var tarIso3: String = "",
    @JvmField var tarBcp47: String = "",
    @JvmField var isFavourite: Boolean = false
)
