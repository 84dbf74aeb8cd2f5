package com.melbetro.translatealllanguage.dataclasses

/**
 * Every field is nullable; LangCode is the only one that can change after construction.
 */
data class FinalLanguage

(val LangName: String?, val LangText: String?, var LangCode: String?)
