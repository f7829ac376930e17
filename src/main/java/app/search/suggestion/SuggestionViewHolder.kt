/*
 * Shows one search suggestion's query in an inflated row and hands the suggestion to the listener
 * on tap. Rows are made through the shared factory, which inflates the suggestion layout into the
 * row binding without attaching it to the parent.
 */
package app.search.suggestion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.search.binding.SearchTermRowBaseBinding
import com.dornerio.tbapp.models.search.searchSuggestions.Suggestion
import com.dornerio.tbapp.search.R
import suggestions.SearchSuggestionInterface

/** One suggestion of the search screen's list: its query; a tap hands the suggestion to the listener. */
class SuggestionViewHolder(val binding: SearchTermRowBaseBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(suggestion: Suggestion, listener: SearchSuggestionInterface) {
        binding.searchTermTv.text = suggestion.query
        binding.root.setOnClickListener {
            // The position is read at click time rather than bind time, so it reflects moves since
            // binding; it is RecyclerView.NO_POSITION, -1, if the row is no longer bound to the
            // adapter.
            suggestion.suggestionClickedPosition = bindingAdapterPosition
            listener.onSuggestionSelected(suggestion)
        }
    }

    class Factory {
        fun create(inflater: LayoutInflater, parent: ViewGroup): SuggestionViewHolder {
            val binding = DataBindingUtil.inflate<SearchTermRowBaseBinding>(inflater, R.layout.search_suggestion_item, parent, false)
            return SuggestionViewHolder(binding)
        }
    }

    companion object {
        @JvmField
        val factory = Factory()
    }
}
