/*
 * Shows one quote picked by index from the same parsed quotes.json list that QuotesActivity shows,
 * so a list position maps to the same quote here.
 */
package com.melbetro.translatealllanguage.ui.quotes

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.dataclasses.Quote
import com.melbetro.translatealllanguage.ui.activities.BaseActivity
import ui.listeners.ClickHandler

/** One quote of the quotes screen, the one at extra "position"; ClickHandler code 7 copies it. */
class MoreQuotesActivity : BaseActivity() {
    lateinit var binding: MoreQuotesBinding
    var quotesList: List<Quote> = emptyList()
    var positionQuote = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more_quotes)
        // The views are looked up after setContentView, which must come first for findViewById to
        // find them.
        binding = MoreQuotesBinding(findViewById(android.R.id.content), findViewById(R.id.txtQuote),
            findViewById(R.id.txtName), findViewById(R.id.btnCopy), findViewById(R.id.btnBack))
        quotesList = loadQuotes(this)
        // A default of 0 opens the first quote when no position is passed.
        positionQuote = intent.getIntExtra("position", 0)
        // An index out of range, such as 12 with 10 quotes, leaves both texts as the layout has
        // them.
        quotesList.getOrNull(positionQuote)?.let {
            binding.quoteText.text = it.quote
            binding.nameText.text = it.name + ", " + it.date
        }
        binding.backButton.setOnClickListener { finish() }
        binding.copyButton.setOnClickListener(ClickHandler(this, 7))
    }
}

/** The views of activity_more_quotes. */
class MoreQuotesBinding(val rootView: View, val quoteText: TextView, val nameText: TextView, val copyButton: View, val backButton: View)
