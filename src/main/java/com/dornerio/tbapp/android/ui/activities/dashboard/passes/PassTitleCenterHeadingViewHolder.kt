/*
 * Shows the centred heading row of the passes page, whose content is fixed in its layout. create
 * inflates it unattached, and bind ignores the item's data.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.passes.PassTitleCenterHeading

/**
 * The passes page centred heading; its layout holds the whole heading.
 */
class PassTitleCenterHeadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(item: PassTitleCenterHeading) {
        // Binding only makes sure the row is visible, whatever visibility it was left with.
        itemView.visibility = View.VISIBLE
    }

    companion object {
        fun create(context: Context, inflater: LayoutInflater, viewGroup: ViewGroup): PassTitleCenterHeadingViewHolder =
            PassTitleCenterHeadingViewHolder(inflater.inflate(R.layout.new_testbbook_pass_center_heading_layout, viewGroup, false))
    }
}
