/*
 * Feeds list items to BarGraphViewHolder rows and passes every row the same maxValue, so all bars
 * share one scale. The bar layout id also serves as the view type that links getItemViewType to
 * onCreateViewHolder.
 */
package app.analysis.compare

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.tests.analysis2.compareGraph.GraphSelectedStats
import com.dornerio.tbapp.test.analysis2.viewholders.compareGraph.TestAnalysisBarGraphDiffCallBack

class CompareGraphAdapter(
    private val context: Context,
    private val maxValue: Int
) : ListAdapter<Any, RecyclerView.ViewHolder>(TestAnalysisBarGraphDiffCallBack()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)

        val item = getItem(position)
        // An item that is not GraphSelectedStats gets type 0, which onCreateViewHolder has no
        // branch for, so the !! there throws; the list must hold only GraphSelectedStats items.
        return when (item) {
            is GraphSelectedStats -> BarGraphViewHolder.layoutId
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is BarGraphViewHolder -> {
                // The cast holds because only GraphSelectedStats items get the view type that
                // creates a BarGraphViewHolder.
                holder.bindData(item as GraphSelectedStats, maxValue)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)

        return when (viewType) {
            BarGraphViewHolder.layoutId -> BarGraphViewHolder.create(context, inflater, parent)
            else -> null
        }!!
    }

    override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}
