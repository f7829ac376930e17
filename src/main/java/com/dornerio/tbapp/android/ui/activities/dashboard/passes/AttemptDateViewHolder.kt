/*
 * Holds a heading row whose content comes entirely from its layout. create inflates the row
 * against the parent without attaching it, and RecyclerView adds it; no data is ever bound.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R

/**
 * A passes page heading row shown from its layout (R.layout.new_testbook_pass_heading_combo) alone.
 */
class AttemptDateViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        fun create(context: Context, inflater: LayoutInflater, viewGroup: ViewGroup): AttemptDateViewHolder =
            AttemptDateViewHolder(inflater.inflate(R.layout.new_testbook_pass_heading_combo, viewGroup, false))
    }
}
