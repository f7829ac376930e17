/*
 * Wraps a single item view so that a RecyclerView adapter can recycle it as one list row.
 */
package com.dornerio.tbapp.android.selvoLia.announcement.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SelvoLiaAnnouncementPostnoteViewHolder(view : View) : RecyclerView.ViewHolder(view) {
    fun bind(){

    }
}
