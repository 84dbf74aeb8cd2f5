/*
 * Robolectric tests of the quotes list. The list opens with key "fav" and is laid out so the test
 * can check the five quotes and the second one's text. The tests then follow a row tap into
 * MoreQuotesActivity and the favourites icon into DashboardUIActivity.
 */
package com.melbetro.translatealllanguage.ui.quotes

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
class QuotesActivityTest {
    @Test
    fun quotesAreListedAndATapOpensThatQuote() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), QuotesActivity::class.java).putExtra("key", "fav")
        val quotes = Robolectric.buildActivity(QuotesActivity::class.java, intent).setup().get()
        val list = quotes.findViewById<RecyclerView>(R.id.rvQuotes)
        // Under Robolectric the list gets no layout pass by itself. Measuring and laying it out
        // binds rows, so position 1 has a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        assertEquals(5, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("While we teach, we learn.", row.findViewById<TextView>(R.id.txtQuote).text.toString())

        row.performClick()
        val opened = shadowOf(quotes).nextStartedActivity
        assertEquals(MoreQuotesActivity::class.java.name, opened.component!!.className)
        // The quote screen is built from the intent the tap started, so it gets the same extras.
        val more = Robolectric.buildActivity(MoreQuotesActivity::class.java, opened).setup().get()
        // The tapped row's index, 1, reaches the quote screen as its positionQuote and selects the
        // same quote.
        assertEquals(1, more.positionQuote)
        assertEquals("While we teach, we learn.", more.binding.quoteText.text.toString())
    }

    @Test
    fun theFavouritesIconHandsTheTilesKeyToTheDashboard() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), QuotesActivity::class.java).putExtra("key", "fav")
        val quotes = Robolectric.buildActivity(QuotesActivity::class.java, intent).setup().get()
        quotes.findViewById<View>(R.id.btnFav).performClick()
        val opened = shadowOf(quotes).nextStartedActivity
        assertEquals(DashboardUIActivity::class.java.name, opened.component!!.className)
        // The incoming "key" value is passed on unchanged, and "from" names quotes as the caller.
        assertEquals("fav", opened.getStringExtra("key"))
        assertEquals("quotes", opened.getStringExtra("from"))
    }
}
