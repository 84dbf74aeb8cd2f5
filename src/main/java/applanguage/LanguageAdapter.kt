/*
 * Shows the selectable app languages in a RecyclerView, with items filled by the caller. A tap on
 * a row or its check box reports the item to the callback and redraws every row, so each box is
 * recomputed from activity.selectedLanguage.
 */
package applanguage

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemAppLanguageBinding
import app.binding.ItemAppLanguageBindingImpl
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.ui.app_language.LanguageActivity
import languages.LanguageItem

/** The app-language list: flag, name, and the box of the language chosen on the screen. */
class LanguageAdapter(
    private val activity: LanguageActivity, private val callback: LanguageClickCallback
) : RecyclerView.Adapter<LanguageAdapter.Holder>() {

    /**
     * The adapter never notifies on its own when items changes; only a click triggers a redraw.
     */
    val items: MutableList<LanguageItem> = ArrayList()

    class Holder(val binding: ItemAppLanguageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_app_language, parent, false)
        return Holder(ItemAppLanguageBindingImpl(null, view))
    }

    override fun getItemCount() = items.size

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.languageImage.setImageResource(item.flag)
        holder.binding.titleText.text = item.name
        // The comparison uses equals, so a LanguageItem equal to the selection counts as selected;
        // with no selection every box is clear.
        holder.binding.checkbox.isChecked = item == activity.selectedLanguage
        val click = View.OnClickListener {
            callback.onLanguageClick(item)
            // notifyDataSetChanged rebinds every row, which moves the check mark to whatever the
            // callback selected.
            notifyDataSetChanged()
        }
        holder.itemView.setOnClickListener(click)
        // Tapping the box runs the same listener, and the rebind then sets its state from the
        // selection rather than from the tap.
        holder.binding.checkbox.setOnClickListener(click)
    }
}
