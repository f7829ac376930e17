/*
 * Renders one FilterItem in a RecyclerView as a checkbox row: the name with any search match
 * highlighted, a bracketed count, and a checkbox. Checkbox clicks write the new state back into
 * the item and report it to the FilterSelectionListener. create inflates the row through data
 * binding, and bind fills all three parts from the current item.
 */
package filter.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.filter_dialog.R
import com.example.filter_dialog.models.FilterItem
import filter.api.FilterSelectionListener
import java.util.Locale
import ui.binding.AbstractCheckBoxItemBinding

class SearchFilterViewHolder(val binding: AbstractCheckBoxItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Passes false for attachToRoot because the RecyclerView attaches the row itself.
         */
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): SearchFilterViewHolder {
            val binding = DataBindingUtil.inflate<AbstractCheckBoxItemBinding>(
                inflater, R.layout.search_item, viewGroup, false
            )
            return SearchFilterViewHolder(binding)
        }
    }

    fun bind(filterItem: FilterItem, filterListeners: FilterSelectionListener) {
        bindName(filterItem)
        bindCount(filterItem)
        bindCheckbox(filterItem, filterListeners)
    }

    fun bindCount(item: FilterItem) {
        // For example, 999 gives "(999)" and 1500 gives "(1.5k)"; String.format uses the default
        // locale, so the decimal separator can vary.
        val convertedCount = if (item.count < 1000) {
            "(${item.count})"
        } else {
            "(${String.format("%.1f", item.count / 1000.0f)}k)"
        }
        binding.bracketTv.text = convertedCount
    }

    fun bindCheckbox(item: FilterItem, filterListeners: FilterSelectionListener) {
        binding.selectCb.isChecked = item.isSelected
        // The listener is set again on each bind, so a recycled holder updates the item it
        // currently shows.
        binding.selectCb.setOnClickListener { view: View ->
            item.isSelected = (view as AppCompatCheckBox).isChecked
            filterListeners.onFilterSelected(item)
        }
    }

    fun bindName(item: FilterItem) {
        if (!TextUtils.isEmpty(item.searchedText)) {

            // Lowercasing both strings with Locale.US makes the match case-insensitive, and only
            // the first occurrence is found.
            val startPos = item.name.lowercase(Locale.US).indexOf(
                item.searchedText.lowercase(
                    Locale.US
                )
            )
            val endPos = startPos + item.searchedText.length

            if (startPos != -1) {
                val spannable = SpannableString(item.name)
                // One empty state set matches every view state, so the highlight is always red.
                val colorStateList = ColorStateList(
                    arrayOf(IntArray(0)),
                    intArrayOf(Color.RED)
                )
                // A null family and a size of -1 keep the text's own font and size while applying
                // bold.
                val textAppearanceSpan = TextAppearanceSpan(null, Typeface.BOLD, -1,
                    colorStateList, null)

                spannable.setSpan(textAppearanceSpan, startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.topicNameTv.text = spannable
            }
        } else {
            binding.topicNameTv.text = item.name
        }
    }

}
