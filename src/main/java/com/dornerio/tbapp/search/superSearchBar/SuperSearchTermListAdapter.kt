/*
 * Shows a list of search terms, with SuperSearchTermListDiffCallback deciding which rows change
 * when a new list is submitted. Every position gets the search-term layout and is bound by a
 * SuperSearchTermViewHolder.
 */
package com.dornerio.tbapp.search.superSearchBar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.model.search.SearchTerm
import com.dornerio.tbapp.models.search.SuperSearchTerm
import com.dornerio.tbapp.search.R
import com.dornerio.tbapp.ui.EmptyItemViewHolder

class SuperSearchTermListAdapter :
    ListAdapter<Any, RecyclerView.ViewHolder>(SuperSearchTermListDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // Both branches return the same layout, so every item, of any type, takes the term layout.
        return when (getItem(position)) {
            is SearchTerm -> R.layout.super_search_term_item
            else -> R.layout.super_search_term_item
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val items = getItem(position)
        if (holder is SuperSearchTermViewHolder) {
            // The cast requires every item to be a SuperSearchTerm; any other item throws here.
            holder.bind(items as SuperSearchTerm)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.super_search_term_item -> {
                SuperSearchTermViewHolder.FACTORY.create(layoutInflater, parent)
            }
            else -> return EmptyItemViewHolder.create(parent)
        }
    }
}
