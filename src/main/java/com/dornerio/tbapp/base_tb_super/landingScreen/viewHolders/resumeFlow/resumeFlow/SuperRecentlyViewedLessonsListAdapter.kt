/*
 * Shows a mixed list of recently viewed lessons and lesson-type headings in one RecyclerView. Each
 * item's class picks a view type, which is the layout id of the matching view holder.
 * onCreateViewHolder maps that id back to a holder factory, and onBindViewHolder casts the item to
 * the type that holder expects.
 */
package com.dornerio.tbapp.base_tb_super.landingScreen.viewHolders.resumeFlow.resumeFlow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingAdapterDiffCallBack
import com.dornerio.tbapp.models.tb_super.recentlyViewed.LessonTypeHeadingItem
import com.dornerio.tbapp.models.tb_super.recentlyViewed.RecentlyViewedLessonData

class SuperRecentlyViewedLessonsListAdapter :
    ListAdapter<Any, RecyclerView.ViewHolder>(ObreDexLandingAdapterDiffCallBack()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // Any other item class yields 0, which onCreateViewHolder cannot match, so the !! there
        // throws.
        return when (getItem(position)) {
            is RecentlyViewedLessonData -> LessonItemViewHolder.layoutId
            is LessonTypeHeadingItem -> LessonHeadingViewHolder.layoutId
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is LessonItemViewHolder -> holder.bind(item as RecentlyViewedLessonData)
            is LessonHeadingViewHolder -> holder.bindHeading(item as LessonTypeHeadingItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            LessonItemViewHolder.layoutId -> LessonItemViewHolder.Factory().create(
                inflater,
                parent,
            )
            LessonHeadingViewHolder.layoutId -> LessonHeadingViewHolder.Factory().create(inflater, parent)
            else -> null
        }!!
    }

    /**
     * Overriding makes getItem public, so code outside the adapter can read the item at a
     * position.
     */
    override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}
