/*
 * Serializable language row holding id, name, optional flag, code, selection state and top/recent
 * markers. Every field is mutable.
 */
package com.melbetro.translatealllanguage.dataclasses

data class LanguageInfo(
        var id: Int = 0,
        var name: String = "",
        var flag: String? = null,
        var code: String = "",
        var selected: Boolean? = false,
        var isTop: Int? = 0,
        var isRecent: Int? = 0
) :
        java.io.Serializable
