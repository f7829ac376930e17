/*
 * Shows the empty-history row: create inflates it from no_search_terms_layout without attaching
 * it, and bind sets its text from the item's title.
 */
package com.dornerio.tbapp.pyp_submodule.pyp_search.term

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.search.NoTermViewType
import com.dornerio.tbapp.test.R

/** The row shown while there are no earlier search terms. */
class NoTermViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * requireViewById throws when the holder is built if the layout has no no_term_tv, instead of
     * failing later in bind.
     */
    private val title: TextView = view.requireViewById<TextView>(R.id.no_term_tv)

    fun bind(item: NoTermViewType) {
        title.setText(item.title)
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): NoTermViewHolder =
            NoTermViewHolder(inflater.inflate(R.layout.no_search_terms_layout, parent, false))
    }
}
