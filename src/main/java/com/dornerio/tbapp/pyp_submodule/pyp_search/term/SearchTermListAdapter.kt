/*
 * Shows search terms, or a placeholder row when there are none, in one RecyclerView whose items
 * are untyped and compared by SearchTermListDiffCallback. getItemViewType picks a layout id for
 * each item, onCreateViewHolder builds the matching holder from that id, and onBindViewHolder
 * casts the item to the type that holder expects.
 */
package com.dornerio.tbapp.pyp_submodule.pyp_search.term

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.search.NoTermViewType
import com.dornerio.tbapp.models.search.ZenraLinTerm
import com.dornerio.tbapp.model.search.SearchTerm
import com.dornerio.tbapp.test.R
import com.dornerio.tbapp.search.term.SearchTermListDiffCallback

class SearchTermListAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(SearchTermListDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        return when {
            // The layout resource id doubles as the view type. Only an item that is a
            // NoTermViewType and not a SearchTerm gets the placeholder, and every other item,
            // whatever its class, gets the term row.
            item !is SearchTerm && item is NoTermViewType -> R.layout.no_search_terms_layout
            else -> R.layout.pyp_search_term_item
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // A term row's item must be a ZenraLinTerm, or the cast throws.
        when (holder) {
            is SearchTermViewHolder -> holder.bind(item as ZenraLinTerm)
            is NoTermViewHolder -> holder.bind(item as NoTermViewType)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder? = when (viewType) {
            R.layout.pyp_search_term_item -> SearchTermViewHolder.create(inflater, parent)
            R.layout.no_search_terms_layout -> NoTermViewHolder.create(inflater, parent)
            else -> null
        }
        // Both ids that getItemViewType returns are handled, so null comes only from some other
        // viewType, and then !! throws.
        return viewHolder!!
    }
}
