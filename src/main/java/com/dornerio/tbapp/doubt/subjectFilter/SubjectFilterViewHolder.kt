/*
 * Fills a subject row's name and check mark from a SubjectFilter. A tap posts an ApplyFilterEvent
 * with that subject on the default EventBus, where a subscriber applies the filter.
 */
package com.dornerio.tbapp.doubt.subjectFilter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.doubt.subjectfilter.ApplyFilterEvent
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilter
import com.dornerio.tbapp.doubt.R
import de.greenrobot.event.EventBus

/** One subject of the doubts subject filter sheet; a tap applies it as the filter. */
class SubjectFilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Runs again for each recycled row, so the click listener is replaced every time and carries
     * the subject last bound.
     */
    fun bind(subjectFilter: SubjectFilter) {
        itemView.findViewById<TextView>(R.id.subject_tv)!!.text = subjectFilter.name
        itemView.findViewById<CheckBox>(R.id.subject_cb)!!.isChecked = subjectFilter.isSelected
        itemView.setOnClickListener {
            EventBus.getDefault().post(ApplyFilterEvent("apply_filter", subjectFilter))
        }
    }

    companion object {
        /**
         * The row is inflated without being attached, because RecyclerView attaches it to parent
         * itself.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup): SubjectFilterViewHolder =
            SubjectFilterViewHolder(inflater.inflate(R.layout.doubt_subject_item, parent, false))
    }
}
