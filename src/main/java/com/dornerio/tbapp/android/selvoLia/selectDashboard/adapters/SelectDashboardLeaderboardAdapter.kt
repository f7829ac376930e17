/*
 * Displays leaderboard entries in a RecyclerView, with the diff callback deciding which rows
 * change when a new list is submitted. An item's class sets its view type, which is the layout
 * resource from LeaderboardViewHolder's factory, and that view type decides which holder is
 * created and bound.
 */
package com.dornerio.tbapp.android.selvoLia.selectDashboard.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.base_select_module.views.adapters.SelectDashboardLeaderboardDiffCallback
import com.dornerio.tbapp.models.selvoLia.selectDashboard.ClassLeaderboardItemDetails
import app.dashboard.LeaderboardViewHolder

class SelectDashboardLeaderboardAdapter:ListAdapter<Any,RecyclerView.ViewHolder>(SelectDashboardLeaderboardDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        // ClassLeaderboardItemDetails items use the holder's layout resource id as their view
        // type, and any other item gets 0.
        return when (item) {
            is ClassLeaderboardItemDetails -> LeaderboardViewHolder.factory.layoutRes
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is LeaderboardViewHolder) {
            // A LeaderboardViewHolder only comes from the leaderboard view type, so the item at
            // this position is a ClassLeaderboardItemDetails.
            holder.bind(item as ClassLeaderboardItemDetails)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Only the leaderboard view type builds a holder; any other type, such as 0, yields
            // null and the !! throws.
            LeaderboardViewHolder.factory.layoutRes -> LeaderboardViewHolder.factory.create(LayoutInflater.from(parent.context), parent)
            else -> null
        }!!
    }
}
