/*
 * Holds one language entry; every property has a default, so the default entry is English with
 * code "en".
 */
package app.entity

data class LangSEntity(

    var id : Long = 0L,
    var language: String = "English",
    var code : String = "en",
    val isAuto : Boolean = true,
    val isSrc: Boolean = true,
    val screen : Int = 1

)
