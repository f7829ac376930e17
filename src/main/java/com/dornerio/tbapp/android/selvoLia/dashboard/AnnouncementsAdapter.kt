/*
 * Shows Announcement items as data-bound cards, using the card layout's resource id as the view
 * type; any other item type gets view type 0. getItemViewType chooses the type and
 * onCreateViewHolder inflates that same id into an AnnouncementsCardViewHolder. Each holder gets
 * the adapter's context, maxLength and view model. onBindViewHolder then passes each item and
 * maxLength to that holder, and list diffing is left to AnnouncementsDiffCallback.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ProfileStatsBinding
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.selvoLia.announcements.Announcement

class AnnouncementsAdapter(
    val context: Context, val maxLength: Int, val viewModel: SelvoLiaDashboardViewModel
) : ListAdapter<Any, RecyclerView.ViewHolder>(AnnouncementsDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // Returning the layout id lets onCreateViewHolder pass viewType straight to inflate as the
        // resource to load.
        return when (getItem(position)) {
            is Announcement -> R.layout.announcements_card_vh_item
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when(item)
        {
            is Announcement-> (holder as AnnouncementsCardViewHolder).bind(item, maxLength)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val layoutInflater = LayoutInflater.from(context)

        return when (viewType) {
            R.layout.announcements_card_vh_item -> {
                val binding = DataBindingUtil.inflate<ProfileStatsBinding>(
                    layoutInflater,
                    viewType,
                    parent,
                    false
                )

                AnnouncementsCardViewHolder(context,binding,maxLength,viewModel)
            }

            else -> {
                null!!
            }
        }
    }

    /**
     * Widened to public so code outside the adapter can read the item at a position.
     */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}
