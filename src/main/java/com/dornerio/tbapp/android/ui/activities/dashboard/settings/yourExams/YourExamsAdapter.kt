/*
 * Lists the student's exams as header items and targets in one ListAdapter. The row layout id
 * serves as the view type, so onCreateViewHolder knows which holder to build, and onBindViewHolder
 * binds only when the holder and item kinds agree. A removable target's cross posts a
 * RemoveTargetEvent on the default EventBus. The adapter never edits its own list, so a new list
 * has to arrive through submitList.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.settings.yourExams

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.examselection.events.RemoveTargetEvent
import com.dornerio.tbapp.android.ui.activities.examselection.items.HeaderItem
import com.dornerio.tbapp.android.ui.activities.examselection.items.HeaderViewHolder
import com.dornerio.tbapp.model.common.Target
import de.greenrobot.event.EventBus

/**
 * The student's exams: a header per exam category, then the category's exams. A removable exam's
 * cross asks to remove it (RemoveTargetEvent).
 */
class YourExamsAdapter(private val context: Context) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF) {

    /**
     * Any item that is not a HeaderItem is treated as a target row.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is HeaderItem -> HeaderViewHolder.layoutId
        else -> R.layout.your_exams_target_item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == HeaderViewHolder.layoutId) {
            HeaderViewHolder.create(parent)
        } else {
            // The view type is the layout id itself, inflated with the adapter's context.
            TargetViewHolder(LayoutInflater.from(context).inflate(viewType, parent, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // A mismatched pair, such as a non-Target item in a target row, is left unbound.
        when {
            holder is HeaderViewHolder && item is HeaderItem -> holder.bind(item)
            holder is TargetViewHolder && item is Target -> holder.bind(item)
        }
    }

    class TargetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleTv: TextView = itemView.requireViewById<TextView>(R.id.target_title_tv)
        private val removeIv: View = itemView.requireViewById<View>(R.id.remove_target_iv)

        fun bind(target: Target) {
            titleTv.text = target.properties.title
            // A non-removable target has its cross hidden with GONE, so the cross takes no space.
            removeIv.visibility = if (target.isRemovable) View.VISIBLE else View.GONE
            // The listener is replaced on each bind, so a recycled row posts the target it now
            // shows.
            removeIv.setOnClickListener { EventBus.getDefault().post(RemoveTargetEvent(target)) }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Any>() {
            // Targets match by _id, so an edited target updates its row in place; other items
            // match by equality.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                if (oldItem is Target && newItem is Target) oldItem._id == newItem._id else oldItem == newItem

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}
