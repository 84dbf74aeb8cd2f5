/*
 * Shows a favorites list that mixes two kinds of rows: HistoryItem rows use the single layout, and
 * HistoryEntity rows use the multi layout. getItemViewType maps each item's class to 0 or 1, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder then hands the holder the
 * item, the handler for that type and the shared view model. Multi rows keep their texts and
 * languages as JSON array strings, which are parsed again on every bind.
 */
package favorites

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.entity.HistoryEntity
import app.entity.HistoryItem
import app.home.HomeLanguageViewModel

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.melbetro.translatealllanguage.R
import com.melbetro.translatealllanguage.dataclasses.Language3
import com.melbetro.translatealllanguage.dataclasses.SimplifiedLanguage

import androidx.viewbinding.ViewBinding

import app.binding.ItemFavoriteSingleBinding
import app.binding.ItemFavoriteMultiBinding

class FavAdapter(
    private val singleClickHandler: SingleClickHandler,
    private val multiClickHandler: MultiClickHandler,
    private val viewModel: HomeLanguageViewModel
) : ListAdapter<Any, FavAdapter.BaseViewHolder>(FavAdapter.diffCallback) {
    companion object {
        /**
         * One callback instance is shared by every adapter, since it holds no state.
         */
        private val diffCallback = FavDiffCallback()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            // 0 and 1 must match the values from getItemViewType; any other type, such as the -1
            // given to unknown classes, throws here.
            0 -> {
                val binding: ItemFavoriteSingleBinding =
                    ItemFavoriteSingleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SingleViewHolder(binding)
            }
            1 -> {
                val binding: ItemFavoriteMultiBinding =
                    ItemFavoriteMultiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MultiViewHolder(binding)
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * Items that are neither HistoryItem nor HistoryEntity get -1, which onCreateViewHolder
     * rejects.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            (item is HistoryItem) -> 0
            (item is HistoryEntity) -> 1
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Type 0 gets the single handler and every other type gets the multi handler; each holder
        // casts the handler back to the type it expects.
        if (getItemViewType(position) == 0)
            holder.bind(getItem(position), singleClickHandler, viewModel)
        else
            holder.bind(getItem(position), multiClickHandler, viewModel)
    }

    abstract class BaseViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * item and clickListener are untyped so one call in onBindViewHolder serves both holders;
         * each override casts them and throws ClassCastException on a mismatch.
         */
        abstract fun bind(item: Any?, clickListener: Any, vmodel: HomeLanguageViewModel)
    }
    inner class  SingleViewHolder(val binding: ItemFavoriteSingleBinding) : BaseViewHolder(binding) {
        override fun bind(item: Any?, clickListener: Any, vmodel: HomeLanguageViewModel) {
            val historyItem = item as HistoryItem
            binding.run {
                this.item = historyItem
                listener = clickListener as SingleClickHandler
                viewModel = vmodel
                // Applies the values now instead of on the next frame, so a recycled row does not
                // briefly show the previous item.
                executePendingBindings()
            }
        }
    }
    inner class  MultiViewHolder(val binding: ItemFavoriteMultiBinding) : BaseViewHolder(binding) {
        override fun bind(item: Any?, clickListener: Any, vmodel: HomeLanguageViewModel) {
            val entity = item as HistoryEntity
            // texts is a JSON array of strings; for example ["hello","hola"] becomes the list
            // hello, hola.
            val textList = mutableListOf<String>()
            entity.texts.also {
                val gson  = Gson()
                val json = JsonParser.parseString(it)
                val textArray = json.asJsonArray
                for (element in textArray) {
                    textList.add(gson.fromJson(element, String::class.java))
                }
            }
            val language3List = mutableListOf<Language3>()
            // languages is read in step with texts, so the language at index 0 goes with the text
            // at index 0.
            entity.languages.also {
                val gson  = Gson()
                val json = JsonParser.parseString(it)
                val langArray = json.asJsonArray
                for (element in langArray) {
                    val simplifiedLang = gson.fromJson(element, SimplifiedLanguage::class.java)
                    Log.d("homeModel", "getLanguageFromJson: $simplifiedLang")
                    // The sixth Language3 argument is always null here; the other values come from
                    // the parsed object.
                    language3List.add(
                        Language3(
                            simplifiedLang.name,
                            simplifiedLang.nameEN,
                            simplifiedLang.local,
                            simplifiedLang.countryName1,
                            simplifiedLang.countryName2,
                            null,
                            simplifiedLang.CC,
                            simplifiedLang.CC2,
                            simplifiedLang.CC3
                        )
                    )
                }
            }
            // With two or more texts, the first two are shown with their languages. With one text,
            // subtitle and second are cleared so a recycled row keeps no old values. At least one
            // text, and a language for each shown text, is needed or the index access throws.
            if (textList.size >= 2) {
                binding.run {
                    text = textList[0]
                    first = language3List[0]
                    subtitle = textList[1]
                    second = language3List[1]
                }
            } else {
                binding.run {
                    text = textList[0]
                    first = language3List[0]
                    subtitle = null
                    second = null
                }
            }
            binding.run {
                // count is the full number of texts; for example, it is 3 when three are saved
                // even though only two are shown.
                count = textList.size
                this.item = entity
                this.clickListener = clickListener as MultiClickHandler
                viewModel = vmodel
                executePendingBindings()
            }
        }
    }

    class FavDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Same class and equal id means same row; mixed or other classes fall back to equals.
            if (oldItem is HistoryItem && newItem is HistoryItem) {
                if (oldItem.id != newItem.id) return false
            } else if (oldItem is HistoryEntity && newItem is HistoryEntity) {
                if (oldItem.id != newItem.id) return false
            } else {
                return oldItem == newItem
            }
            return true
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // This compares references, so a new instance with equal fields still counts as
            // changed and is rebound.
            return oldItem === newItem
        }
    }

}
