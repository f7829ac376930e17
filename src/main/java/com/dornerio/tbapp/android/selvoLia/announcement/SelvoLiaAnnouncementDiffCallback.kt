/*
 * Matches rows across list updates by the fields each row kind shows; rows of different kinds, or
 * of any other type, never count as the same row.
 */
package com.dornerio.tbapp.android.selvoLia.announcement

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.dornerio.tbapp.models.selvoLia.announcement.SelvoLiaAnnouncementItem
import com.dornerio.tbapp.models.selvoLia.announcement.SelvoLiaAnnouncementTitleItem

/**
 * Tells SelvoLiaAnnouncementAdapter's rows apart: a section title by its text, an announcement by
 * its text and date.
 */
class SelvoLiaAnnouncementDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
        // Two title rows match when their section titles are equal, for example the same section
        // text on both sides.
        oldItem is SelvoLiaAnnouncementTitleItem && newItem is SelvoLiaAnnouncementTitleItem ->
            oldItem.sectionTitle == newItem.sectionTitle
        oldItem is SelvoLiaAnnouncementItem && newItem is SelvoLiaAnnouncementItem ->
            oldItem.announcementTitle == newItem.announcementTitle && oldItem.announcementDate == newItem.announcementDate
        else -> false
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = areItemsTheSame(oldItem, newItem)
}
