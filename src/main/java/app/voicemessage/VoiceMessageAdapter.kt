/*
 * Shows voice translation entries in a RecyclerView, using one of two row styles picked by each
 * entry's firstSpeaker flag. Lists go in through submitList to an AsyncListDiffer, which diffs
 * them off the main thread with DiffCallback and reports the changes to this adapter. getItem,
 * getItemCount and getItemViewType all read the differ's current list. onCreateViewHolder inflates
 * the chosen layout, looks up every required child view by id and builds the matching binding and
 * holder. Each holder's bind then fills in the texts, the speaker icon and the button listeners
 * from one entity.
 */
package app.voicemessage

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.entity.TransVEntity
import app.binding.LeftMessageBinding
import app.binding.RightMessageBinding
import com.melbetro.translatealllanguage.R
import java.util.Locale

/**
 * The listener is exposed as a field; SwipeCallback reaches it through the adapter.
 */
class VoiceMessageAdapter(
    @JvmField val listener: VoiceMessageListener
) : RecyclerView.Adapter<VoiceMessageAdapter.BaseViewHolder>(){

    companion object{
        /**
         * One stateless callback is shared by every adapter instance.
         */
        private val DIFF_CALLBACK = DiffCallback()
    }

    /**
     * This common parent lets onCreateViewHolder return either row type and lets onBindViewHolder
     * call bind without knowing which one it has.
     */
    abstract class BaseViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(entity: TransVEntity)
    }

    inner class RightMessageHolder(private val binding: RightMessageBinding) : BaseViewHolder(binding) {
        override fun bind(entity: TransVEntity) = with(binding) {
            val srcLanguage = Locale(entity.srcIso3).displayLanguage
            val tarLanguage = Locale(entity.tarIso3).displayLanguage
            txtText.text = entity.srcText
            txtTranslation.text = entity.translationText
            // Right rows name the target language first: with source A and target B this reads "B
            // - A". Names come from the device's default locale.
            txtLanguage.text = "$tarLanguage - $srcLanguage"
            // Set initial state based on speaking
            btnSpeakTo.setImageResource(
                if (entity.speaking) R.drawable.baseline_volume_mute_24
                else R.drawable.ic_volume_up
            )

            btnCopyTo.setOnClickListener(ItemSelectListener(this@VoiceMessageAdapter, entity))
            // Right rows pass 0 as the int argument to ItemClickListener, ItemActionListener and
            // DeleteListener; left rows pass 1.
            btnShare.setOnClickListener(ItemClickListener(this@VoiceMessageAdapter, entity, 0))
            btnSpeakTo.setOnClickListener(
                RightSpeakListener(
                    this@RightMessageHolder, this@VoiceMessageAdapter, entity)
            )
            btnMaximize.setOnClickListener(
                ItemActionListener(this@VoiceMessageAdapter, entity, 0))
            btnDelete.setOnClickListener(DeleteListener(0, this@VoiceMessageAdapter, entity))
            btnCopyTo.setOnClickListener(ItemTapListener(this@VoiceMessageAdapter, entity))
        }
    }

    inner class LeftMessageHolder(private val binding: LeftMessageBinding) : BaseViewHolder(binding) {
        override fun bind(entity: TransVEntity) = with(binding) {
            val srcLanguage = Locale(entity.srcIso3).displayLanguage
            val tarLanguage = Locale(entity.tarIso3).displayLanguage
            txtText.text = entity.srcText
            txtTranslation.text = entity.translationText
            // Unlike the right row, the left row names the source language first: "A - B".
            txtLanguage.text = "$srcLanguage - $tarLanguage"
            // Set initial state based on speaking
            binding.btnSpeakTo.setImageResource(
                if (entity.speaking) R.drawable.baseline_volume_mute_24
                else R.drawable.ic_volume_up
            )
            btnShare.setOnClickListener(
                LeftItemSelectListener(this@VoiceMessageAdapter, entity))
            btnSpeakTo.setOnClickListener(
                LeftSpeakListener(
                    this@LeftMessageHolder, this@VoiceMessageAdapter, entity
                )
            )
            btnMaximize.setOnClickListener(
                ItemClickListener(this@VoiceMessageAdapter, entity, 1))
            btnDelete.setOnClickListener(DeleteListener(1, this@VoiceMessageAdapter, entity))
            btnCopyTo.setOnClickListener(ItemActionListener(this@VoiceMessageAdapter, entity, 1))
        }
    }

    /**
     * The differ owns the displayed list. AdapterListUpdateCallback turns each finished diff into
     * insert, remove, move and change notifications on this adapter, so nothing here calls
     * notifyDataSetChanged.
     */
    @JvmField val differ = AsyncListDiffer(
        AdapterListUpdateCallback (this), 
        AsyncDifferConfig.Builder(DIFF_CALLBACK).build()
    )

    /**
     * This may lag behind a just-submitted list until its diff finishes. A position outside the
     * list, such as NO_POSITION (-1), throws IndexOutOfBoundsException.
     */
    fun getItem(position: Int): TransVEntity = differ.currentList[position]

    /**
     * Returns before the diff completes; passing null clears the list.
     */
    fun submitList(list: List<TransVEntity>?) = differ.submitList(list)

    override fun getItemCount(): Int {

        return differ.currentList.size
    }

    /**
     * Returns 0 for firstSpeaker entries and 1 otherwise. onCreateViewHolder maps 1 to
     * item_voice_message_right and any other value to item_voice_message.
     */
    override fun getItemViewType(position: Int): Int {
        val entity = getItem(position)
        return if (entity.firstSpeaker) 0 else 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val entity = getItem(position)
        holder.bind(entity)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {

       if (viewType == 1) {
           val view = LayoutInflater.from(parent.context)
               .inflate(R.layout.item_voice_message_right, parent, false)
           // Id of the first required view that the layout lacks
           val missingId = run {
               val btnCopyTo = ViewBindings.findChildViewById<ImageView>(view, R.id.btnCopyTo)
                   ?: return@run R.id.btnCopyTo
               val btnDelete = ViewBindings.findChildViewById<ImageView>(view, R.id.btnDelete)
                   ?: return@run R.id.btnDelete
               val btnMaximize = ViewBindings.findChildViewById<ImageView>(view, R.id.btnMaximize)
                   ?: return@run R.id.btnMaximize
               val btnShare = ViewBindings.findChildViewById<ImageView>(view, R.id.btnShare)
                   ?: return@run R.id.btnShare
               val btnSpeakTo = ViewBindings.findChildViewById<ImageView>(view, R.id.btnSpeakTo)
                   ?: return@run R.id.btnSpeakTo
               // constraintLayout14 is only checked for presence; the binding does not take it.
               ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraintLayout14)
                   ?: return@run R.id.constraintLayout14
               val txtLanguage = ViewBindings.findChildViewById<TextView>(view, R.id.txtLanguage)
                   ?: return@run R.id.txtLanguage
               val txtText = ViewBindings.findChildViewById<TextView>(view, R.id.txtText)
                   ?: return@run R.id.txtText
               val txtTranslation = ViewBindings.findChildViewById<TextView>(view, R.id.txtTranslation)
                   ?: return@run R.id.txtTranslation
               // The root must be a ConstraintLayout; any other root makes this cast throw
               // ClassCastException.
               val binding = RightMessageBinding(view as ConstraintLayout, btnCopyTo, btnDelete,
                   btnMaximize, btnShare, btnSpeakTo, txtLanguage, txtText, txtTranslation)
               return RightMessageHolder(binding)
           }
           // getResourceName gives the full package:type/entry name of the missing id.
           throw NullPointerException(
               "Missing required view with ID: " + view.resources.getResourceName(missingId))
       }
       val view = LayoutInflater.from(parent.context)
           .inflate(R.layout.item_voice_message, parent, false)
       // Id of the first required view that the layout lacks
       val missingId = run {
           val btnCopyTo = ViewBindings.findChildViewById<ImageView>(view, R.id.btnCopyTo)
               ?: return@run R.id.btnCopyTo
           val btnDelete = ViewBindings.findChildViewById<ImageView>(view, R.id.btnDelete)
               ?: return@run R.id.btnDelete
           val btnMaximize = ViewBindings.findChildViewById<ImageView>(view, R.id.btnMaximize)
               ?: return@run R.id.btnMaximize
           val btnShare = ViewBindings.findChildViewById<ImageView>(view, R.id.btnShare)
               ?: return@run R.id.btnShare
           val btnSpeakTo = ViewBindings.findChildViewById<ImageView>(view, R.id.btnSpeakTo)
               ?: return@run R.id.btnSpeakTo
           // Views are checked in the same order as in the right layout, but this layout must
           // contain constraintLayout15 instead.
           ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraintLayout15)
               ?: return@run R.id.constraintLayout15
           val txtLanguage = ViewBindings.findChildViewById<TextView>(view, R.id.txtLanguage)
               ?: return@run R.id.txtLanguage
           val txtText = ViewBindings.findChildViewById<TextView>(view, R.id.txtText)
               ?: return@run R.id.txtText
           val txtTranslation = ViewBindings.findChildViewById<TextView>(view, R.id.txtTranslation)
               ?: return@run R.id.txtTranslation
           // Here the root must be a LinearLayout.
           val binding = LeftMessageBinding(view as LinearLayout, btnCopyTo, btnDelete,
               btnMaximize, btnShare, btnSpeakTo, txtLanguage, txtText, txtTranslation)
           return LeftMessageHolder(binding)
       }
       throw NullPointerException(
           "Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * areItemsTheSame compares ids, so a fresh copy of a stored row is the same row.
     * areContentsTheSame ignores translationText and
     * both language codes, so a change to those alone does not rebind the row.
     */
    class DiffCallback : DiffUtil.ItemCallback<TransVEntity>() {
        /**
         * Toggling speaking on an entry counts as a content change, so the row is rebound and its
         * speaker icon is updated.
         */
        override fun areContentsTheSame(
            oldItem: TransVEntity,
            newItem: TransVEntity
        ): Boolean =
            oldItem.speaking == newItem.speaking &&
                    oldItem.id == newItem.id &&
                    oldItem.firstSpeaker == newItem.firstSpeaker &&
                    oldItem.srcText == newItem.srcText

        /**
         * Equal ids mean the same row, so a diff can move or update it instead of removing and
         * reinserting it.
         */
        override fun areItemsTheSame(
            oldItem: TransVEntity,
            newItem: TransVEntity
        ): Boolean = oldItem.id == newItem.id
    }
}
