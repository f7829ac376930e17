/*
 * Feeds a RecyclerView with a mixed list of DoubtTagHeading and DoubtTags items, using each item's
 * layout resource id as its view type. getItemViewType picks the layout, onCreateViewHolder maps
 * that same id back to the matching holder factory, and onBindViewHolder casts the item to the
 * type that holder expects.
 */
package com.dornerio.tbapp.doubt.doubtTag

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.doubt.R
import com.dornerio.tbapp.models.dnd.tag.DoubtTagHeading
import com.dornerio.tbapp.models.dnd.tag.DoubtTags

class DoubtTagAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(DoubtTagDiffCallback()) {
    /**
     * Items of any other class fall through to the tag-row layout, so they get a
     * DoubtTagsViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val obj = getItem(position)
        return when (obj) {
            is DoubtTags -> R.layout.doubt_tag_item
            is DoubtTagHeading -> R.layout.doubt_tag_heading
            else -> R.layout.doubt_tag_item
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val any = getItem(position)
        if (holder is DoubtTagsViewHolder)
            holder.bind(any as DoubtTags)
        else if (holder is DoubtTagHeadingViewHolder)
            holder.bind(any as DoubtTagHeading)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflator : LayoutInflater = LayoutInflater.from(parent.context)
        // viewType only comes from getItemViewType, so one of the two branches is taken.
        val viewHolder: RecyclerView.ViewHolder? = when(viewType) {
            R.layout.doubt_tag_item -> DoubtTagsViewHolder.create(inflator, parent)
            R.layout.doubt_tag_heading -> DoubtTagHeadingViewHolder.create(inflator, parent)
            else -> null
        }
        return viewHolder!!
    }

    // Exposed publicly so the item decorator can look up the item at a position.
    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}
