/*
 * Holds one translation record with source and target languages, both texts and two flags; the
 * defaults give a sample English-to-Urdu pair.
 */
package app.entity

data class TransVEntity(

    var id : Long = 0,
    val srcLanguage : String = "English",
    val srcText : String = "Hello, How are you?",
    val srcIso3 : String = "en",
    val tarLanguage : String = "Urdu",
    val tarIso3 : String = "Urdu",
    val translationText : String  = "ہیلو آپ کیسے ہیں؟",
    val firstSpeaker : Boolean = false,
    val speaking: Boolean = false


)
