/*
 * Maps a mixed item list onto a RecyclerView and gives GridHeaderModel items their own view type.
 * Those items are inflated through GridHeaderViewHolder.Factory and bound with their model.
 * Diffing between submitted lists is left to ClassesDiffUtil1.
 */
package com.dornerio.tbapp.android.ui.activities.examscreen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.examscreen.holder.GridHeaderViewHolder
import com.dornerio.tbapp.masterclass.ui.seriesDetails.ClassesDiffUtil1
import com.dornerio.tbapp.models.exam.examScreen.GridHeaderModel

class GridHeaderAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(ClassesDiffUtil1()) {
    /**
     * Chooses the view type from the item's runtime class so that the create and bind steps can
     * branch on it. Any other item falls back to the base adapter's default type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is GridHeaderModel -> {
                GridHeaderViewHolder.viewType
            }
            else -> {
                super.getItemViewType(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            GridHeaderViewHolder.viewType -> {
                GridHeaderViewHolder.Factory.create(layoutInflater, parent)
            }
            else -> {
                return null!!
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type check means the cast below only runs for header holders.
        if (holder is GridHeaderViewHolder) {
            holder.bind(item = getItem(position) as GridHeaderModel)
        }
    }
}
