/*
 * Shows a grid of state exam supergroups. StateSupergroup.SuperGroup items become exam cards bound
 * with the click interface, and any other item becomes an empty placeholder. The item type drives
 * both holder creation and binding.
 */
package app.testseries.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.mivivo.testSeries.fragments.explore.adapter.explore_test_series.TestSeriesStateExamsGridAdapterDiffCallback
import com.dornerio.tbapp.models.onboarding.StateSupergroup
import com.dornerio.tbapp.ui.EmptyItemViewHolder
import testseries.viewholder.ExamGridCardViewHolder
import testseries.viewholder.SuperGroupClickListener

class TestSeriesStateExamsGridAdapter(private val clickInterface: SuperGroupClickListener) :
    ListAdapter<Any, RecyclerView.ViewHolder>(TestSeriesStateExamsGridAdapterDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // 1 selects ExamGridCardViewHolder in onCreateViewHolder; every other item maps to 0 and
        // gets an EmptyItemViewHolder.
        return when (getItem(position)) {
            is StateSupergroup.SuperGroup -> 1
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dataItem = getItem(position)
        when (holder) {
            is ExamGridCardViewHolder -> {
                // The cast holds because only items of view type 1 get an ExamGridCardViewHolder.
                holder.bind(dataItem as StateSupergroup.SuperGroup, clickInterface)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> ExamGridCardViewHolder.factory.create(layoutInflater, parent)
            else -> EmptyItemViewHolder.create(parent)
        }

    }

    companion object {
        const val spanCount = 8
    }
}
