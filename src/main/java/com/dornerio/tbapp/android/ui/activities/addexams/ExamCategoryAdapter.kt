/*
 * Lists exam categories in a ListAdapter typed as Any and binds only the items that are
 * SuperGroups. A tap goes out on the default EventBus instead of a callback, so whatever handles
 * it must be registered for ExamCategoryClickedEvent.
 */
package com.dornerio.tbapp.android.ui.activities.addexams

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
import com.dornerio.tbapp.model.common.SuperGroup
import de.greenrobot.event.EventBus

/**
 * The exam categories to add exams from: each with its name and some of its exams; tapping one
 * posts ExamCategoryClickedEvent.
 */
class ExamCategoryAdapter(private val context: Context) : ListAdapter<Any, ExamCategoryAdapter.CategoryViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.add_exams_category_item, parent, false))

    /**
     * Items of any other type are left unbound, so a recycled holder keeps its previous text and
     * click listener.
     */
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        (getItem(position) as? SuperGroup)?.let { holder.bind(it) }
    }

    class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * requireViewById throws as soon as the holder is created if the layout lacks either view.
         */
        private val titleTv: TextView = itemView.requireViewById<TextView>(R.id.category_title_tv)
        private val subtitleTv: TextView = itemView.requireViewById<TextView>(R.id.category_subtitle_tv)

        fun bind(superGroup: SuperGroup) {
            titleTv.text = superGroup.properties.title
            subtitleTv.text = superGroup.subTitle
            itemView.setOnClickListener { EventBus.getDefault().post(ExamCategoryClickedEvent(superGroup)) }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Any>() {
            // Two SuperGroups count as the same item when their _id matches, so an edited group is
            // redrawn in place instead of being removed and added again. Other items fall back to
            // equals.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                if (oldItem is SuperGroup && newItem is SuperGroup) oldItem._id == newItem._id else oldItem == newItem

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}
