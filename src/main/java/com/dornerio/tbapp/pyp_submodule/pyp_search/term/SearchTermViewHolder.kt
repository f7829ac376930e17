/*
 * Shows one earlier search term and turns a tap anywhere on the row into a SearchTermSelectedEvent
 * on the default EventBus, for whichever subscriber is registered. create inflates
 * pyp_search_term_item without attaching it.
 */
package com.dornerio.tbapp.pyp_submodule.pyp_search.term

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.search.ZenraLinTerm
import com.dornerio.tbapp.test.R
import de.greenrobot.event.EventBus
import events.SearchTermSelectedEvent

/** One earlier search term; a tap posts it so the search screen searches it again. */
class SearchTermViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val termText: TextView = view.requireViewById<TextView>(R.id.search_term_tv)

    fun bind(term: ZenraLinTerm) {
        termText.text = term.term
        // The listener is set again on every bind, so a recycled row posts the term it shows now
        // rather than the one it showed before.
        itemView.setOnClickListener { EventBus.getDefault().post(SearchTermSelectedEvent(term)) }
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): SearchTermViewHolder =
            SearchTermViewHolder(inflater.inflate(R.layout.pyp_search_term_item, parent, false))
    }
}
