/*
 * Shows a list of Ranker rows using the item_rank_class_level_leaderboard layout. When a new list
 * is submitted, ListAdapter and ClassTopRankersDiffUtil work out which rows changed. All rows
 * share one view type, so each holder is a ClassRankTopRankersViewHolder.
 */
package com.jaltetia.liveclasspolling.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemRankClassLevelLeaderboardBinding
import viewholders.ClassRankTopRankersViewHolder
import com.jaltetia.liveclasspolling.R
import com.dornerio.tbapp.models.liveClassPolling.summary.Ranker

class ClassRankTopRankersAdapter : ListAdapter<Ranker, RecyclerView.ViewHolder>(ClassTopRankersDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val layoutXml = R.layout.item_rank_class_level_leaderboard
        val binding = DataBindingUtil.inflate<ItemRankClassLevelLeaderboardBinding>(layoutInflater, layoutXml, parent, false)
        return ClassRankTopRankersViewHolder(binding)
    }

    /**
     * The cast of the holder holds only because onCreateViewHolder above is the sole source of
     * holders for this adapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ranker = getItem(position) as Ranker
        (holder as ClassRankTopRankersViewHolder).bind(ranker)
    }

}
