/*
 * Shows Ranker rows with the item_class_level_leaderboard layout. It uses the same diff callback
 * as the rank-level leaderboard adapter, so rows are matched across list updates in the same way.
 * Every row has one view type, so each holder is a ClassTopRankersViewHolder. onBindViewHolder
 * relies on that when it casts the holder.
 */
package com.jaltetia.liveclasspolling.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemClassLevelLeaderboardBinding
import viewholders.ClassTopRankersViewHolder
import com.jaltetia.liveclasspolling.R
import com.dornerio.tbapp.models.liveClassPolling.summary.Ranker

class ClassTopRankersAdapter : ListAdapter<Ranker, RecyclerView.ViewHolder>(ClassTopRankersDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val layoutXml = R.layout.item_class_level_leaderboard
        val binding = DataBindingUtil.inflate<ItemClassLevelLeaderboardBinding>(layoutInflater, layoutXml, parent, false)
        return ClassTopRankersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ranker = getItem(position) as Ranker
        (holder as ClassTopRankersViewHolder).bind(ranker)
    }

}
