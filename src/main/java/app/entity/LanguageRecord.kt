/*
 * Describes one picked language by its names, country, flag and code, with an id set outside the
 * constructor.
 */
package app.entity

/**
 * A language chosen on the multi translation screen, a row of the LanguageCEntity table.
 * qualifiesForHub has no column.
 */
data class LanguageRecord(
    var englishName: String? = null,
    var localName: String? = null,
    var countryName: String? = null,
    var countryCode: String? = null,
    var flagCode: String? = null,
    var languageCode: String? = null,
    var qualifiesForHub: Int = 1
) {
    var id: Long = 0L
}
