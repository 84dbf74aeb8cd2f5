/*
 * Lists every quote from res/raw/quotes.json in a RecyclerView. A tap opens MoreQuotesActivity
 * with the tapped row's index, which that screen applies to its own parse of the same file. The
 * favourites button relaunches the dashboard with this screen's "key" and from set to "quotes";
 * settings goes through ClickHandler code 8.
 */
package com.melbetro.translatealllanguage.ui.quotes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.dataclasses.Quote
import com.melbetro.translatealllanguage.ui.activities.BaseActivity
import com.melbetro.translatealllanguage.ui.activities.DashboardUIActivity
import ui.listeners.ClickHandler

/**
 * The quotes screen the hub's quotes tile opens (key "fav"): lists the quotes of res/raw/quotes.json, a tap opens one
 * in MoreQuotesActivity. The favourites icon hands the key on to DashboardUIActivity, which shows the favourites list.
 */
class QuotesActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quotes)
        findViewById<RecyclerView>(R.id.rvQuotes).apply {
            layoutManager = LinearLayoutManager(this@QuotesActivity)
            // The adapter gets the list once; the lambda turns a row index into the detail
            // screen's "position" extra.
            adapter = QuoteAdapter(loadQuotes(this@QuotesActivity)) { position ->
                startActivity(Intent(this@QuotesActivity, MoreQuotesActivity::class.java).putExtra("position", position))
            }
        }
        findViewById<View>(R.id.btnFav).setOnClickListener {
            startActivity(
                Intent(this, DashboardUIActivity::class.java)
                    .putExtra("key", intent.getStringExtra("key"))
                    .putExtra("from", "quotes")
            )
        }
        findViewById<View>(R.id.btnSettings).setOnClickListener(ClickHandler(this, 8))
    }
}

/** The quotes the app ships. */
fun loadQuotes(context: Context): List<Quote> =
    context.resources.openRawResource(R.raw.quotes).reader().use { Gson().fromJson(it, Array<Quote>::class.java).toList() }

/**
 * Binds each row's quote and "name, date" and reports taps by index.
 */
class QuoteAdapter(private val quotes: List<Quote>, private val onOpen: (Int) -> Unit) : RecyclerView.Adapter<QuoteAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_quote, parent, false))

    override fun getItemCount() = quotes.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val quote = quotes[position]
        holder.itemView.findViewById<TextView>(R.id.txtQuote).text = quote.quote
        holder.itemView.findViewById<TextView>(R.id.txtName).text = quote.name + ", " + quote.date
        // adapterPosition is read at tap time, not captured at bind, so a recycled holder reports
        // the row it now shows.
        holder.itemView.setOnClickListener { onOpen(holder.adapterPosition) }
    }
}
