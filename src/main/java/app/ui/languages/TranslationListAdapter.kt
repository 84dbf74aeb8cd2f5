/*
 * Shows translated FinalLanguage results as numbered cards in a RecyclerView. The caller fills the
 * mutable languages list, and getItemCount and onBindViewHolder read it directly. The adapter does
 * not notify on changes itself, so callers must invoke RecyclerView's notify methods after editing
 * the list. Each bind pushes the five listener objects given to the constructor into the
 * data-binding layout. It also labels the card with its position and wires the remove icon to
 * closeListener.
 */
package app.ui.languages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutCompoundTextOutputDisplayerBinding
import app.actions.IconResource
import app.listeners.CloseListener
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.dataclasses.FinalLanguage
import java.util.ArrayList

class TranslationListAdapter(
    val speakerListener: ExpiringCache,
    val copiedListener: IconResource,
    val fullScreenListener: ListenerHolder,
    val shareListener: ListenerHolder,
    val closeListener: CloseListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list starts empty, so nothing is shown until the caller adds items.
     */
    var languages: MutableList<FinalLanguage> = ArrayList()

    override fun getItemCount(): Int = languages.size

    /**
     * The cast holds because onCreateViewHolder only creates TranslationViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TranslationViewHolder).bind(languages[position], position, speakerListener, copiedListener,
            fullScreenListener, shareListener, closeListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = TranslationViewHolder.create(parent, viewType)

    class TranslationViewHolder(val binding: LayoutCompoundTextOutputDisplayerBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
            fun create(parent: ViewGroup, viewType: Int): TranslationViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // Throws ClassCastException if the inflated binding is not a LayoutCompoundTextOutputDisplayerBinding.
                val binding = DataBindingUtil.inflate<LayoutCompoundTextOutputDisplayerBinding>(inflater, R.layout.layout_compound_text_output_displayer, parent, false)
                return TranslationViewHolder(binding)
            }
        }

        // The close view removes this card through the close listener.
        fun bind(language: FinalLanguage, index: Int, iconListener: ExpiringCache, copiedListener: IconResource, fullScreenListener: ListenerHolder, shareListener: ListenerHolder, closeListener: CloseListener) = binding.apply {
            name = language.langName
            subtitle = language.langText
            // Visibility is reset on every bind, whatever state the recycled view was in.
            container.visibility = View.VISIBLE
            D()
            // The binding's variable names differ from the listener roles: fullScreenListener goes
            // into fromLanguage and shareListener into toLanguage.
            option = iconListener
            icon = copiedListener
            fromLanguage = fullScreenListener
            toLanguage = shareListener
            // Labels are 1-based, so index 0 shows "1".
            code = (index + 1).toString()
            hint = language.langCode
            // The lambda captures the position from the last bind, so onClose receives that index
            // even if the list has shifted since.
            root.findViewById<View>(R.id.imgRemove).setOnClickListener { closeListener.onClose(index) }
            y()
            o()
        }
    }
}
