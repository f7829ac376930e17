/*
 * Binds a HeaderItem into a row that is a single TextView. The style is set first, and then the
 * text is chosen by the item's zone. The holder is made by inflating a layout whose root must be
 * that TextView.
 */
package com.dornerio.tbapp.android.ui.activities.examselection.items

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R

/** A section title row of the exam lists. */
class HeaderViewHolder(private val titleTv: TextView) : RecyclerView.ViewHolder(titleTv) {

    fun bind(item: HeaderItem) {
        // The style is set on every bind, because a recycled row may still carry the previous
        // item's appearance.
        TextViewCompat.setTextAppearance(titleTv, item.styleId)
        // A string resource is used only when the zone is app strings and titleId is present. Any
        // other zone, or a missing id, falls back to title, and a null title shows as empty text.
        titleTv.text = if (item.zone == "source_app_strings" && item.titleId != null) {
            titleTv.context.getString(item.titleId)
        } else {
            item.title ?: ""
        }
    }

    companion object {
        val layoutId = R.layout.exams_header_item

        /**
         * The cast fails with ClassCastException unless the layout's root is a TextView.
         * attachToRoot is false because RecyclerView adds the view itself.
         */
        fun create(parent: ViewGroup): HeaderViewHolder =
            HeaderViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false) as TextView)
    }
}
