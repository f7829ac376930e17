/*
 * Shows a section heading of the passes page. The text view is found once, and bind loads the
 * item's string resource into it.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.passes.PassTitleHeading

/**
 * A section heading of the passes page, from the heading's string resource.
 */
class PassTitleHeadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val titleTv: TextView = view.findViewById<TextView>(R.id.pass_title_heading_tv)!!

    fun bind(item: PassTitleHeading) {
        // 0 is never a valid resource id, and setText would throw on it, so it is skipped and the
        // view keeps its earlier text.
        if (item.txtRes != 0) titleTv.setText(item.txtRes)
    }

    companion object {
        fun create(context: Context, inflater: LayoutInflater, viewGroup: ViewGroup): PassTitleHeadingViewHolder =
            PassTitleHeadingViewHolder(inflater.inflate(R.layout.new_testbook_pass_heading_layout, viewGroup, false))
    }
}
