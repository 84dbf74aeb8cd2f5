/*
 * Describes one language by its names, country and three codes; every field is nullable and
 * defaults to an English, United States entry.
 */
package com.melbetro.translatealllanguage.dataclasses

data class SimplifiedLanguage(
    val name : String? = "English",
    val nameEN : String? = "English",
    val local : String? = "انگریزی",
    val countryName1 : String? = "United States",
    val countryName2: String? = "United States",
    val CC : String? = "US",
    val CC2 : String? = "en-US",
    val CC3 : String? = "en",

    )
