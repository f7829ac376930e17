/*
 * Shows a mixed list of announcement headers and announcement entries in a RecyclerView, using
 * each row's layout resource id as its view type. getItemViewType maps the item's class to a
 * layout id. onCreateViewHolder inflates the data-binding layout for that id and wraps it in the
 * matching holder, and onBindViewHolder casts the holder back and binds the item. ListAdapter
 * diffs submitted lists with SelvoLiaAnnouncementDiffCallback, so rows change only for items that
 * differ.
 */
package com.dornerio.tbapp.android.selvoLia.announcement

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.selvoLia.announcement.viewholders.SelvoLiaAnnouncementHeaderViewHolder
import com.dornerio.tbapp.android.selvoLia.announcement.viewholders.SelvoLiaAnnouncementViewHolder
import databinding.PurchasedCourseAnnouncementItemBinding
import app.databinding2.SingleTextBaseBinding
import com.dornerio.tbapp.models.selvoLia.announcement.SelvoLiaAnnouncementItem
import com.dornerio.tbapp.models.selvoLia.announcement.SelvoLiaAnnouncementTitleItem

class SelvoLiaAnnouncementAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(SelvoLiaAnnouncementDiffCallback()) {
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // An item of any other class gets view type 0, for which onCreateViewHolder has no branch.
        return when (val item = getItem(position)) {
            is SelvoLiaAnnouncementTitleItem -> R.layout.purchased_course_item_announcement_header
            is SelvoLiaAnnouncementItem -> R.layout.purchased_course_item_announcement
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: Any? = getItem(position)
        // The casts hold because the view type, and so the holder class, came from the same item
        // class in getItemViewType.
        when (getItem(position)) {
            is SelvoLiaAnnouncementTitleItem -> {
                val headerViewHolder = holder as SelvoLiaAnnouncementHeaderViewHolder
                headerViewHolder.bind(item as SelvoLiaAnnouncementTitleItem)
            }
            is SelvoLiaAnnouncementItem -> {
                val announcementViewHolder = holder as SelvoLiaAnnouncementViewHolder
                announcementViewHolder.bind(item as SelvoLiaAnnouncementItem)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        var viewHolder: RecyclerView.ViewHolder? = null
        when (viewType) {
            R.layout.purchased_course_item_announcement_header -> {
                // attachToParent is false because RecyclerView attaches item views itself.
                val binding: SingleTextBaseBinding = DataBindingUtil.inflate(inflater, R.layout.purchased_course_item_announcement_header, parent, false)
                viewHolder = SelvoLiaAnnouncementHeaderViewHolder(binding)
            }
            R.layout.purchased_course_item_announcement -> {
                val binding: PurchasedCourseAnnouncementItemBinding = DataBindingUtil.inflate(inflater, R.layout.purchased_course_item_announcement, parent, false)
                viewHolder = SelvoLiaAnnouncementViewHolder(binding)
            }
        }
        // A view type that matched neither layout leaves viewHolder null, and creating the row
        // then throws.
        return viewHolder ?: throw NullPointerException()
    }
}
