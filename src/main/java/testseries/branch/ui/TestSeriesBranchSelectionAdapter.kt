/*
 * Shows a list of mixed items in a RecyclerView. TestSeriesBranchItem entries get a branch row
 * that reports clicks through the supplied callback, and every other item gets an empty
 * placeholder row. Item diffing is delegated to TestSeriesBranchSelectionRVAdapterDiffUtil.
 */
package testseries.branch.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.mivivo.testSeries.fragments.branchSelection.TestSeriesBranchSelectionRVAdapterDiffUtil
import com.dornerio.tbapp.models.testSeriesSections.models.TestSeriesBranchItem
import com.dornerio.tbapp.ui.EmptyItemViewHolder

class TestSeriesBranchSelectionAdapter(private val onItemClicked: (TestSeriesBranchItem) -> Unit) :
    ListAdapter<Any, RecyclerView.ViewHolder>(TestSeriesBranchSelectionRVAdapterDiffUtil()) {

    companion object {
        const val ITEM_VIEW_TYPE_BRANCH = 1
        const val ITEM_VIEW_TYPE_EMPTY = 0
    }

    /**
     * The type chosen here drives onCreateViewHolder, so a branch item always gets a
     * TestSeriesBranchViewHolder and the cast in onBindViewHolder holds.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is TestSeriesBranchItem -> ITEM_VIEW_TYPE_BRANCH
            else -> ITEM_VIEW_TYPE_EMPTY
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Only branch holders are bound. Placeholder holders receive no item data.
        when (holder) {
            is TestSeriesBranchViewHolder -> {
                holder.bind(item as TestSeriesBranchItem, onItemClicked)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_VIEW_TYPE_BRANCH -> TestSeriesBranchViewHolder.create(layoutInflater, parent)
            else -> EmptyItemViewHolder.create(parent)
        }
    }
}
