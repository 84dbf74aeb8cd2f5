/*
 * Robolectric tests of the quote screen's copy button and the quotes list's settings icon. Each is
 * checked through the clipboard or through the intent it starts.
 */
package com.melbetro.translatealllanguage.ui.quotes

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.ui.activities.DashboardUIActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuotesCopyTest {
    @Test
    fun theOpenedQuoteIsCopied() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MoreQuotesActivity::class.java).putExtra("position", 2)
        val more = Robolectric.buildActivity(MoreQuotesActivity::class.java, intent).setup().get()
        more.binding.copyButton.performClick()
        val clip = more.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Position 2 from the extra selects quotesList[2], and that entry's quote is what must
        // reach the clipboard.
        assertEquals(more.quotesList[2].quote, clip.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun theSettingsIconOpensSettingsComingFromQuotes() {
        // The activity is built with no extras, so the "settings" key below comes from the icon
        // itself and not from an incoming value.
        val quotes = Robolectric.buildActivity(QuotesActivity::class.java).setup().get()
        quotes.findViewById<View>(R.id.btnSettings).performClick()
        val opened = shadowOf(quotes).nextStartedActivity
        assertEquals(DashboardUIActivity::class.java.name, opened.component!!.className)
        assertEquals("settings", opened.getStringExtra("key"))
        assertEquals("quotes", opened.getStringExtra("from"))
    }
}
