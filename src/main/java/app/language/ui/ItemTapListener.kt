/*
 * Declares a single callback that receives the LanguageInfo of a tapped item.
 */
package app.language.ui

import com.melbetro.translatealllanguage.dataclasses.LanguageInfo

interface ItemTapListener {
    fun onItemTap(languageInfo: LanguageInfo)
}
