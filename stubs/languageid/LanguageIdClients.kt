// Stand-in for the shrunk names the code also calls ML Kit language identification by: LanguageIdClients.getClient(
// LanguageIdOptions(threshold)).identify(text) is LanguageIdentification.getClient(..).identifyLanguage(text).
package languageid

import com.google.android.gms.tasks.Task
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.languageid.LanguageIdentificationOptions
import com.google.mlkit.nl.languageid.LanguageIdentifier

class LanguageIdOptions(val threshold: Float)

object LanguageIdClients {
    @JvmStatic
    fun getClient(options: LanguageIdOptions): Client = Client(
        LanguageIdentification.getClient(LanguageIdentificationOptions.Builder().setConfidenceThreshold(options.threshold).build())
    )

    class Client(private val identifier: LanguageIdentifier) {
        fun identify(text: String): Task<String> = identifier.identifyLanguage(text)
    }
}
