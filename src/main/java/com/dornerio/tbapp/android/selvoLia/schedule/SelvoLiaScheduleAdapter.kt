/*
 * Renders a mixed schedule list in a RecyclerView, where each element is an active item, an
 * inactive item or a post-note. getItemViewType returns the layout resource id for the element's
 * class, onCreateViewHolder inflates that same layout through data binding and builds the matching
 * holder, and onBindViewHolder casts back to that holder to bind it. All three methods must keep
 * the same class-to-layout pairing, or the casts fail. Only active holders receive the view model.
 */
package com.dornerio.tbapp.android.selvoLia.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.selvoLia.schedule.viewholders.SelvoLiaScheduleActiveViewHolder
import com.dornerio.tbapp.android.selvoLia.schedule.viewholders.SelvoLiaScheduleInactiveViewHolder
import com.dornerio.tbapp.android.selvoLia.schedule.viewholders.SelvoLiaSchedulePostNoteViewHolder
import app.databinding2.CourseSectionBinding as SelvoLiaScheduleActiveItemBinding
import com.dornerio.tbapp.databinding.SelvoLiaScheduleInactiveItemBinding
import app.databinding2.TextBinding2 as SelvoLiaSchedulePostNoteItemBinding

/**
 * The element type is Any because the list mixes item classes, so the diff callback is cast to an
 * Any callback.
 */
class SelvoLiaScheduleAdapter(
    private val viewModel: SelvoLiaScheduleViewModel
):ListAdapter<Any, RecyclerView.ViewHolder>(SelvoLiaScheduleDiffCallback() as androidx.recyclerview.widget.DiffUtil.ItemCallback<Any>) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // Any other element class maps to 0, which onCreateViewHolder has no branch for, so the !!
        // there throws.
        return when(getItem(position)) {
            is SelvoLiaScheduleItem -> R.layout.purchased_course_schedule_active_item
            is SelvoLiaScheduleInactiveItem -> R.layout.purchased_course_schedule_inactive_item
            is SelvoLiaSchedulePostNoteItem -> R.layout.purchased_course_schedule_postnote_item
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Labels count from one by list position, so position 0 shows "1", and any post-note or
        // inactive rows ahead of an item shift its number.
        when (getItem(position)) {
            is SelvoLiaScheduleItem -> (holder as SelvoLiaScheduleActiveViewHolder).bind(getItem(position) as SelvoLiaScheduleItem,(position+1).toString())
            is SelvoLiaScheduleInactiveItem -> (holder as SelvoLiaScheduleInactiveViewHolder).bind(getItem(position) as SelvoLiaScheduleInactiveItem,(position+1).toString())
            is SelvoLiaSchedulePostNoteItem -> (holder as SelvoLiaSchedulePostNoteViewHolder).bind(getItem(position) as SelvoLiaSchedulePostNoteItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType){
            // attachToRoot is false because RecyclerView attaches the holder's view itself.
            R.layout.purchased_course_schedule_active_item -> {
                val binding =
                    DataBindingUtil.inflate<SelvoLiaScheduleActiveItemBinding>(
                        inflater,
                        R.layout.purchased_course_schedule_active_item,
                        parent,
                        false
                    )
                // The view model is passed only here, so only active rows can reach it.
                return SelvoLiaScheduleActiveViewHolder(binding,viewModel)
            }
            R.layout.purchased_course_schedule_inactive_item ->
            {
                val binding =
                    DataBindingUtil.inflate<SelvoLiaScheduleInactiveItemBinding>(
                        inflater,
                        R.layout.purchased_course_schedule_inactive_item,
                        parent,
                        false
                    )
                return SelvoLiaScheduleInactiveViewHolder(binding)
            }
            R.layout.purchased_course_schedule_postnote_item ->
            {
                val binding =
                    DataBindingUtil.inflate<SelvoLiaSchedulePostNoteItemBinding>(
                        inflater,
                        R.layout.purchased_course_schedule_postnote_item,
                        parent,
                        false
                    )
                return SelvoLiaSchedulePostNoteViewHolder(binding)
            }
            else -> null
        }!!
    }
}
