/*
 * Holds one quote with its author name, date, image and text.
 */
package com.melbetro.translatealllanguage.dataclasses

data class Quote(
    val id: Int = 0,
    val name: String,
    val date: String,
    val image: String,
    val quote: String

)
