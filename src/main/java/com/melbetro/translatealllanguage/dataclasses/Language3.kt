/*
 * Describes one language with display names, a local name, country names, an optional bitmap flag
 * and three codes. The defaults describe English for the United States.
 */
package com.melbetro.translatealllanguage.dataclasses

import android.graphics.drawable.BitmapDrawable

data class Language3(
        val name: String? = "English",
        val nameEN: String? = "English",
        val local: String? = "انگریزی",
        val countryName1: String? = "United States",
        val countryName2: String? = "United States",

        var bitmapDrawable: BitmapDrawable? = null,
        val CC: String? = "US",
        val CC2: String? = "en-US",
        val CC3: String? = "en"
)
