/*
 * Shows a mixed list of video details, instructors, live-video entities and string titles in one
 * RecyclerView. Each item's class picks a layout resource, and that resource id serves as the view
 * type. onCreateViewHolder inflates the view type and picks the matching holder, and
 * onBindViewHolder casts the item back according to the holder's class.
 */
package com.dornerio.tbapp.android.video_section.ui.adapter.video

import video.cards.InstructorViewHolder
import video.cards.LiveVideoViewHolder
import video.cards.TitleViewHolder
import video.cards.VideoInfoViewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.ixbeVex.model.Entity
import com.dornerio.tbapp.model.ixbeVex.model.Instructor
import com.dornerio.tbapp.model.ixbeVex.model.VideoInfo

class VideoAdapter :
    ListAdapter<Any, RecyclerView.ViewHolder>(VideoDiffCallback()) {

    /**
     * A String heading maps to item_video_title, which becomes a TitleViewHolder bound through
     * bindTitle. Any other unknown class falls back to the horizontal layout, whose
     * LiveVideoViewHolder casts its item to Entity, so items must be one of the four handled
     * types.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        return when (item) {
            is VideoInfo -> R.layout.item_video_info
            is Instructor -> R.layout.item_instructor_info
            is Entity -> R.layout.item_video_share_horizontal
            is String -> R.layout.item_video_title
            else -> R.layout.item_video_share_horizontal
        }
    }

    /**
     * Each cast relies on the holder having been made from this position's view type, which
     * getItemViewType derived from the same item class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VideoInfoViewHolder ->
                holder.bind(getItem(position) as VideoInfo)
            is InstructorViewHolder ->
                holder.bind(getItem(position) as Instructor)
            is LiveVideoViewHolder ->
                holder.bind(getItem(position) as Entity)
            is TitleViewHolder ->
                holder.bindTitle(getItem(position) as String)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // An unknown view type leaves viewHolder unset and fails on return
        lateinit var viewHolder: RecyclerView.ViewHolder
        LayoutInflater.from(parent.context).let {
            // Inflating viewType directly works only because every view type is a layout id.
            // Passing false leaves the view detached so RecyclerView can attach it itself.
            val itemView = it.inflate(viewType, parent, false)
            when (viewType) {
                R.layout.item_video_info ->
                    viewHolder = VideoInfoViewHolder(itemView)
                R.layout.item_instructor_info ->
                    viewHolder = InstructorViewHolder(itemView)
                R.layout.item_video_share_horizontal ->
                    viewHolder = LiveVideoViewHolder(itemView)
                R.layout.item_video_title ->
                   viewHolder = TitleViewHolder(itemView)
            }
            return viewHolder
        }
    }
}
