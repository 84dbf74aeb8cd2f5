/*
 * Fetches translations and dictionary meanings by downloading web pages with Jsoup, scraping
 * elements by class name and wrapping the text, or the exception's message, in an MResource.
 * Instances also carry one translation record, in which several properties are alternate names
 * over a single backing field. translateLines is static and runs on the caller's thread, while
 * getMeaning moves to the IO dispatcher itself.
 */
package app.translate.ads

import android.text.TextUtils
import com.melbetro.translatealllanguage.dataclasses.LanguageInfo
import com.melbetro.translatealllanguage.dataclasses.MResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.HttpStatusException
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.select.Elements
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URLEncoder

class TranslatorRepository {

    @JvmField
    var sourceLanguage: LanguageInfo? = null
    @JvmField
    var targetLanguage: LanguageInfo? = null
    @JvmField
    var timestamp: Long? = null
    @JvmField
    var text: String? = null
    @JvmField
    var result: String? = null

    @JvmField
    var cacheKey: String? = null

    @JvmField
    var targetLanguageCode: String? = null

    /**
     * Alias of sourceLanguage, as nativeLanguage below is of targetLanguage: reading or writing
     * either name touches the same field.
     */
    var fromLanguage: LanguageInfo?
        get() = sourceLanguage
        set(value) { sourceLanguage = value }

    var nativeLanguage: LanguageInfo?
        get() = targetLanguage
        set(value) { targetLanguage = value }

    /** The favourites list's names: the source text home restores, and the row it came from. */
    var sourceText: String?
        get() = text
        set(value) { text = value }
    var historyId: Long? = null
    /** The photo screen's name for the same text: what it read, restored on home. */
    var inputText: String?
        get() = text
        set(value) { text = value }

    companion object {

        /**
         * Makes one page request per input line, in sequence, and each request blocks, so it must
         * be called off the main thread.
         */
        @JvmStatic
        fun translateLines(
            sourceLanguageCode: String, targetLanguageCode: String,
            inputText: String
        ): MResource<String> {
            //translate each line through the Google Translate mobile page
            try {
                // A trailing newline yields an empty last line, which is still sent as its own
                // request.
                val givenLines = inputText.split("\n")
                var index = 0
                var result = ""
                for (givenLine in givenLines) {
                    // The translate.page system property can replace the base address, and each
                    // line is URL-encoded as UTF-8, so "hi there" becomes q=hi+there.
                    val url = System.getProperty("translate.page", "https://translate.google." + "com") + "/m?hl=en&sl=" + sourceLanguageCode + "&tl=" + targetLanguageCode + "&q=" + URLEncoder.encode(
                        givenLine, "UTF-8"
                    )
                    // text() joins every result-container match with spaces, so several matches
                    // merge into one output line.
                    val elements: Elements = Jsoup.connect(url).get().getElementsByClass("result-container")

                    println(elements)
                    println(elements.text())
                    // A line whose result is empty adds neither text nor a newline.
                    if (elements.text() != "" && !TextUtils.isEmpty(elements.text())) {
                        // A newline follows every line but the last, so two lines give "A\nB"; if
                        // the last line comes back empty, the output keeps a trailing newline.
                        if (index < givenLines.size - 1) {
                            result = result + elements.text().toString() + "\n"
                        } else {
                            result += elements.text().toString()
                        }
                    }
                    index++
                }
                // This is a success even when every line came back empty; the data is then an
                // empty string.
                return MResource(MResource.Status.SUCCESS, result, "")
            } catch (e: UnsupportedEncodingException) {
                // Any failure ends the loop and drops the lines already translated. The specific
                // catches must come before IOException, which HttpStatusException,
                // SocketTimeoutException, MalformedURLException and UnsupportedEncodingException
                // all extend.
                return MResource(MResource.Status.ERROR, e.message, "")
            } catch (exception: HttpStatusException) {
                return MResource(MResource.Status.ERROR, exception.message, "")
            } catch (malformedURLException: MalformedURLException) {
                return MResource(MResource.Status.ERROR, malformedURLException.message, "")
            } catch (socketTimeoutException: SocketTimeoutException) {
                return MResource(MResource.Status.ERROR, socketTimeoutException.message, "")
            } catch (ioException: IOException) {
                return MResource(MResource.Status.ERROR, ioException.message, "")
            } catch (ex: Exception) {
                return MResource(MResource.Status.ERROR, ex.message, "")
            }
        }
    }

    suspend fun getMeaning(word: String): MResource<String> {
        var html = ""
        var res: MResource<String>
        // withContext runs its block exactly once before returning, so res is assigned on every
        // path by the time it is read below.
        withContext(Dispatchers.IO) {
            try {

                //get dictionary meaning using JSoup
                val doc =
                    Jsoup.connect(System.getProperty("dictionary.page", "https://www.merriam-webster.com") + "/dictionary/$word").get()
                // Only the first hword element is used; with none, no bold heading is prefixed.
                val heading: Element? = doc.getElementsByClass("hword").first()
                val content: Elements = doc.getElementsByClass("vg")

                //prefix the headword, if any, to the definitions html
                heading?.let { html += "<b class=\"hword\">${it.text()}</b><br />" }
                // Elements.html() joins the inner HTML of every vg element with newlines. No
                // matches gives an empty string, still reported as SUCCESS, e.g. "<b
                // class=\"hword\">run</b><br />" alone.
                html += content.html()
                res =
                    MResource(MResource.Status.SUCCESS, html, "")
            } catch (e: UnsupportedEncodingException) {
                res = MResource(MResource.Status.ERROR, e.message, "")
            } catch (exception: HttpStatusException) {
                res = MResource(MResource.Status.ERROR, exception.message, "")
            } catch (malformedURLException: MalformedURLException) {
                res = MResource(MResource.Status.ERROR, malformedURLException.message, "")
            } catch (socketTimeoutException: SocketTimeoutException) {
                res = MResource(MResource.Status.ERROR, socketTimeoutException.message, "")
            } catch (ioException: IOException) {
                res = MResource(MResource.Status.ERROR, ioException.message, "")
            } catch (ex: Exception) {
                res = MResource(MResource.Status.ERROR, ex.message, "")
            }
        }
        return res
    }
}
