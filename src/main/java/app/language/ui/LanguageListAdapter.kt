/*
 * Shows LanguageInfo entries in a RecyclerView, drawing a header row for entries whose isTop is 1
 * and a language row with flag, radio button and name for all others. getItemViewType picks the
 * row type, onCreateViewHolder inflates the matching layout and builds its binding by looking up
 * each required child view, and onBindViewHolder passes the item to that holder's bind. New lists
 * go through ListAdapter, which uses LanguageDiffCallback to decide which rows to rebind. Each
 * language row's click is handled by a LanguageRowClickListener that is given this adapter, the
 * item and the value 2.
 */
package app.language.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.ItemLangHeaderBinding
import app.binding.ItemLanguageBinding
import com.bumptech.glide.Glide
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.dataclasses.LanguageInfo
import languages.LanguageRowClickListener

class LanguageListAdapter(val itemTap: ItemTapListener) : ListAdapter<LanguageInfo, RecyclerView.ViewHolder>(DIFF_CALLBACK){
    companion object {
        /**
         * One callback instance is shared by every adapter, since it holds no state.
         */
        private val DIFF_CALLBACK = LanguageDiffCallback()
    }

    override fun getItemViewType(position: Int): Int {
        val languageInfo = getItem(position)
        // An item with isTop 1 gives type 1 (header), and any other value or a null item gives 0
        // (language row). onCreateViewHolder relies on these same numbers.
        return if (languageInfo?.isTop == 1)  1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns HeaderViewHolder or
        // LanguageViewHolder.
        val baseViewHolder = holder as BaseViewHolder
        baseViewHolder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == 1) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_lang_header, parent, false)
            // The header layout's root must be a ConstraintLayout that contains textView45. If
            // textView45 is missing, creation fails with a NullPointerException naming that id.
            val textView45 = ViewBindings.findChildViewById<TextView>(view, R.id.textView45)
            if (textView45 == null) {
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.textView45)))
            }
            val binding = ItemLangHeaderBinding(view as ConstraintLayout, textView45)
            HeaderViewHolder(binding)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
            // Tracks the id of the first required view that could not be found
            var missingId = R.id.imageFlag
            // Views are looked up in the order imageFlag, imageView2, imageView3, textView13, and
            // missingId is moved forward before each lookup. For example, if imageView3 is absent,
            // the exception names imageView3.
            val imageFlag = ViewBindings.findChildViewById<ImageView>(view, R.id.imageFlag)
            if (imageFlag != null) {
                missingId = R.id.imageView2
                val radioButton = ViewBindings.findChildViewById<RadioButton>(view, R.id.imageView2)
                if (radioButton != null) {
                    missingId = R.id.imageView3
                    val imageView3 = ViewBindings.findChildViewById<View>(view, R.id.imageView3)
                    if (imageView3 != null) {
                        // The root is cast to CardView and passed twice to the binding, as its
                        // first and fifth argument.
                        val cardView = view as CardView
                        missingId = R.id.textView13
                        val textView13 = ViewBindings.findChildViewById<TextView>(view, R.id.textView13)
                        if (textView13 != null) {
                            val binding = ItemLanguageBinding(cardView, imageFlag, radioButton, imageView3, cardView, textView13)
                            return LanguageViewHolder(binding)
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
        }
    }

    /**
     * Gives onBindViewHolder one type to bind either row with, and uses the binding's root as the
     * item view.
     */
    abstract class BaseViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Receives whatever getItem returned, and both subclasses do nothing when it is null.
         */
        abstract fun bind(info: LanguageInfo?)
    }

    inner class LanguageViewHolder(val binding: ItemLanguageBinding) : BaseViewHolder(binding) {
        override fun bind(info: LanguageInfo?) {
            info?.let {
                // A null selected counts as unchecked. The button is made non-clickable, so the
                // card's listener handles the row click.
                binding.radioButton.isChecked = it.selected == true
                binding.radioButton.isClickable = false
                // into() returns a target, so this is null only when flag is null, and then the
                // image is hidden; a recycled row's image shows again for a flag.
                if( it.flag?.let { flag -> Glide.with(binding.imageView).load(flag).into(binding.imageView) } == null) {
                    binding.imageView.visibility = View.GONE
                } else binding.imageView.visibility = View.VISIBLE
                // Names starting with Auto Select, in any letter case, show a fixed label instead
                // of the stored name.
                binding.textView13.text = if(it.name.startsWith("Auto Select", true)) "Auto detect translate language" else it.name
                // A new listener is set on every bind, which replaces the previous item's listener
                // when a row is recycled.
                binding.cardView.setOnClickListener(LanguageRowClickListener(this@LanguageListAdapter, it, 2))
            }
        }
    }

    inner class HeaderViewHolder(val binding: ItemLangHeaderBinding) : BaseViewHolder(binding) {
        override fun bind(info: LanguageInfo?) {
            info?.let {
                // Uses the same case-insensitive Auto Select check as language rows, but with a
                // shorter label.
                binding.textView45.text = if(it.name.startsWith("Auto Select", true)) "Auto Detect" else it.name
            }
        }
    }

    class LanguageDiffCallback : DiffUtil.ItemCallback<LanguageInfo>() {
        override fun areContentsTheSame(oldItem: LanguageInfo, newItem: LanguageInfo): Boolean {
            // Only selected is compared, so an item counts as unchanged whenever selected matches,
            // even if other fields differ.
            return oldItem.selected == newItem.selected
        }

        override fun areItemsTheSame(oldItem: LanguageInfo, newItem: LanguageInfo): Boolean {
            // Items match only when both lists hold the very same instance, so an equal copy
            // counts as one item removed and another inserted.
            return oldItem === newItem
        }
    }
}
