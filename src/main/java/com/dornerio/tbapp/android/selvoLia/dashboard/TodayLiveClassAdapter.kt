/*
 * Lists today's TodayRenleRel entries, giving each one of four holder kinds chosen from its
 * boolean flags. getItemViewType returns the chosen holder's TODAY_LIVE_CLASSES constant, and
 * onCreateViewHolder maps that constant back to the same holder's create factory. onBindViewHolder
 * dispatches on the holder's class and hands it either the whole item or one of the item's
 * sub-items plus the click listener. The four constants must stay distinct, or two kinds would
 * collapse into one view type and get the wrong holder.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders.LiveClassViewHolder
import com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders.LiveLessonViewHolder
import com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders.SelectLiveClassViewHolder
import com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders.SelectVideoViewHolder
import com.dornerio.tbapp.models.selvoLia.TodayRenleRel
import ui.course.listener.CourseHomeListener

class TodayLiveClassAdapter(
    val clickListener: CourseHomeListener
) : ListAdapter<Any, RecyclerView.ViewHolder>(LiveClassDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return when (val item = getItem(position)) {
            is TodayRenleRel -> {
                // Flags are tested with == true, so a null flag counts as false. Entries not from
                // select always use LiveClassViewHolder. From select, a lesson or live-lesson flag
                // wins, then the recorded-video flag, and otherwise it falls back to
                // SelectLiveClassViewHolder. For example, isFromSelect=true, isLesson=false,
                // isLiveLesson=false, isRecordedVideo=true gives SelectVideoViewHolder.
                if (item?.isFromSelect == true) {
                    if (item?.isLesson == true || item?.isLiveLesson == true) {
                        LiveLessonViewHolder.TODAY_LIVE_CLASSES
                    } else
                        if (item?.isRecordedVideo == true) {
                            SelectVideoViewHolder.TODAY_LIVE_CLASSES
                        } else {
                            SelectLiveClassViewHolder.TODAY_LIVE_CLASSES
                        }
                } else {
                    LiveClassViewHolder.TODAY_LIVE_CLASSES
                }
            }

            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Dispatch is on the holder class, so each branch casts the item back to TodayRenleRel
        // and passes only the part that holder shows.
        when (holder) {
            is SelectLiveClassViewHolder -> {
                holder.bind((item as TodayRenleRel).liveClassItem, clickListener)
            }

            is SelectVideoViewHolder -> {
                holder.bind((item as TodayRenleRel).videoItem, clickListener)
            }

            is LiveLessonViewHolder -> {
                holder.bind((item as TodayRenleRel).liveLessonItem, clickListener)
            }

            is LiveClassViewHolder -> {
                // Only this holder receives the whole entry and no click listener.
                holder.bind(item as TodayRenleRel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater comes from the parent's context, so no context is stored in the adapter.
        val mInflater = LayoutInflater.from(parent.context)
        // Each branch must match the constant getItemViewType returned for the holder it creates.
        return when (viewType) {
            LiveClassViewHolder.TODAY_LIVE_CLASSES -> {
                LiveClassViewHolder.create(mInflater, parent)
            }
            SelectVideoViewHolder.TODAY_LIVE_CLASSES -> {
                SelectVideoViewHolder.create(mInflater, parent)
            }
            LiveLessonViewHolder.TODAY_LIVE_CLASSES -> {
                LiveLessonViewHolder.create(mInflater, parent)
            }
            SelectLiveClassViewHolder.TODAY_LIVE_CLASSES -> {
                SelectLiveClassViewHolder.create(mInflater, parent)
            }

            else -> {
                null
            }
        }!!
    }

}
