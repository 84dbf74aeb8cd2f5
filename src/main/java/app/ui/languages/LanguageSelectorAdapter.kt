/*
 * Shows a list of SimplifiedLanguage items as small flag-image rows, with ListAdapter diffing each
 * submitted list. onCreateViewHolder inflates item_lang_small and builds the binding by hand.
 * onBindViewHolder passes the item at the position to bind. bind matches the item's English name
 * against the LanguageCodes catalog and loads that entry's flag with Glide. There is only one view
 * type, so every row shares one holder class and one pool.
 */
package app.ui.languages

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.ItemImageBinding
import languages.LanguageCache.LanguageCodes
import app.language.ui.ItemTapListener
import com.bumptech.glide.Glide
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.dataclasses.SimplifiedLanguage

class LanguageSelectorAdapter(itemTap: ItemTapListener) :
    ListAdapter<SimplifiedLanguage, RecyclerView.ViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {
        /**
         * One instance is shared by every adapter created from this class; LanguageDiffCallback
         * declares no fields, so sharing it carries no per-list state.
         */
        val DIFF_CALLBACK = LanguageDiffCallback()
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns LanguageItemViewHolder, a
     * BaseLanguageViewHolder subclass.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseLanguageViewHolder).bind(
            getItem(
                position
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LanguageItemViewHolder.create(parent, viewType)
    }

    /**
     * Always 0, matching VIEW_TYPE; create receives this value but does not use it.
     */
    override fun getItemViewType(position: Int): Int {
        return LanguageItemViewHolder.VIEW_TYPE
    }

    /**
     * Lets onBindViewHolder call bind without knowing the concrete row class.
     */
    abstract class BaseLanguageViewHolder(binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(language: SimplifiedLanguage?)
    }

    class LanguageItemViewHolder(val binding: ItemImageBinding) :
        BaseLanguageViewHolder(binding) {

        companion object {
            const val VIEW_TYPE = 0

            fun create(parent: ViewGroup, viewType: Int): LanguageItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.item_lang_small, parent, false)
                // A missing imageFlag child fails fast with the resource name in the message,
                // instead of leaving a binding with a null image.
                val imageFlag = ViewBindings.findChildViewById<ImageView>(view, R.id.imageFlag)
                if (imageFlag == null) {
                    val resourceName = view.resources.getResourceName(R.id.imageFlag)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                // The root layout doubles as the clickable container.
                val layout = view as ConstraintLayout
                // The root layout fills both the root and the container slots, so clicks on the
                // container land on the whole row.
                val binding = ItemImageBinding(layout, imageFlag, layout)
                return LanguageItemViewHolder(binding)
            }
        }

        override fun bind(language: SimplifiedLanguage?) {
            // A null item changes nothing, so a recycled row keeps whatever image it showed
            // before.
            if (language != null) {
                // Look up the flag by the language's English name.
                val info =
                    LanguageCodes.allLanguages()
                        .find { (it.name).trim().equals(language.nameEN!!.trim(), true) }


                // No image load starts when no catalog entry matches the name; the row shows none.
                if (info != null) {
                    // The match trims and ignores case on both names, so " english" finds
                    // "English". Glide ties the load to the image view, so a later load into the
                    // same view replaces this one.
                    Glide.with(binding.imageView).load(info.flag).into(binding.imageView)
                } else binding.imageView.setImageDrawable(null)
                binding.container.setOnClickListener {

                }
            }
        }

    }

    /**
     * With instance-only content equality, resubmitting equal-valued copies, such as the same CC3
     * codes in new objects, still rebinds every row.
     */
    class LanguageDiffCallback : DiffUtil.ItemCallback<SimplifiedLanguage>() {
        // Items match when their CC3 codes are equal.
        override fun areItemsTheSame(
            oldItem: SimplifiedLanguage,
            newItem: SimplifiedLanguage
        ): Boolean = oldItem.CC3 == newItem.CC3

        // Contents match only for the same instance.
        override fun areContentsTheSame(
            oldItem: SimplifiedLanguage,
            newItem: SimplifiedLanguage
        ): Boolean = oldItem === newItem
    }

}
