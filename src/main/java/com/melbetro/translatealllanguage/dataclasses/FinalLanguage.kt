package com.melbetro.translatealllanguage.dataclasses

/**
 * Every field is nullable; langCode is the only one that can change after construction.
 */
data class FinalLanguage

(val langName: String?, val langText: String?, var langCode: String?)
