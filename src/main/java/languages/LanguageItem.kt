package languages

import androidx.annotation.DrawableRes

/** An app (interface) language: its name, its code and its flag. */
data class LanguageItem(val name: String, val code: String, @DrawableRes val flag: Int)
