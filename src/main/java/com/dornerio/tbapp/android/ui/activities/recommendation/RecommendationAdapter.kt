/*
 * Shows a mixed list through ListAdapter. getItemViewType maps each item's class to a layout-id
 * view type, onCreateViewHolder maps that id back to a holder, and onBindViewHolder binds by
 * holder class, so the three mappings must stay in step. Items of any other class get the empty
 * layout and are never bound. Diffing matches quizzes by id and all other rows by equality.
 */
package com.dornerio.tbapp.android.ui.activities.recommendation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analysis.attempts.SectionRepo
import app.basecourse.SectionTitleViewHolder
import app.testseries.sectionitem.TestSectionViewHolder
import com.dornerio.tbapp.model.Test
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.models.viewType.SectionTitleViewType2
import com.dornerio.tbapp.ui.EmptyItemViewHolder

/**
 * Rows of the recommendation list: section titles and recommended quizzes, shown on the screen
 * named [screen]. Tapping a quiz row hands it to the item click listener as a Test; rows of other
 * kinds are left empty.
 */
class RecommendationAdapter(private val context: Context, private val screen: String) :
    ListAdapter<Any, RecyclerView.ViewHolder>(RecommendationDiffCallback()) {

    /**
     * Null until setItemClickListener is called; taps before then do nothing.
     */
    private var itemClickListener: ((Test) -> Unit)? = null
    /**
     * One SectionRepo is shared by every quiz holder this adapter creates.
     */
    private val sectionRepo = SectionRepo(context.resources)

    fun setItemClickListener(listener: (Test) -> Unit) {
        itemClickListener = listener
    }

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is SectionTitleViewType2 -> SectionTitleViewHolder.layoutId
        is TestSeriesSectionTest -> TestSectionViewHolder.getViewType()
        else -> com.dornerio.tbapp.ui.R.layout.empty_item_layout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Holders are built with the adapter's context rather than the parent's.
            SectionTitleViewHolder.layoutId -> SectionTitleViewHolder.factory.create(context, inflater, parent)
            TestSectionViewHolder.getViewType() ->
                TestSectionViewHolder.create(context, inflater, parent, null, sectionRepo)
            else -> EmptyItemViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is SectionTitleViewHolder -> holder.bind(item as SectionTitleViewType2)
            is TestSectionViewHolder -> {
                // The cast holds because only TestSeriesSectionTest items receive this holder's
                // view type.
                val quiz = item as TestSeriesSectionTest
                holder.bind(quiz, position, true, screen)
                // The listener is set again on every bind, so a recycled row reports its current
                // quiz. Only the quiz id is copied into the Test.
                holder.itemView.setOnClickListener {
                    itemClickListener?.invoke(Test().apply { id = quiz.id })
                }
            }
        }
    }

    private class RecommendationDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Matching quizzes by id means a quiz whose fields changed is updated in place rather than
         * removed and re-added.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            if (oldItem is TestSeriesSectionTest && newItem is TestSeriesSectionTest) oldItem.id == newItem.id
            else oldItem == newItem

        @Suppress("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
