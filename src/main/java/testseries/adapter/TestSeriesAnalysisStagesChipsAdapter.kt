/*
 * Shows the stage chips of the analysis screen as a list. Each TestSeriesAnalysisStagesChip gets
 * the STAGES_CHIP type and a chip holder bound with the shared click listener. Any other item gets
 * an empty, unbound holder. The diff callback compares newly submitted lists with the current one.
 */
package testseries.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.testseries.analysis.TestSeriesStageListener
import app.testseries.viewholder.TestSeriesAnalysisStagesChipViewHolder
import com.dornerio.tbapp.mivivo.testSeriesAnalysis.adapter.TestSeriesAnalysisStagesChipsAdapterDiffCallback
import com.dornerio.tbapp.models.testSeries.analysis.TestSeriesAnalysisStagesChip
import com.dornerio.tbapp.ui.EmptyItemViewHolder

class TestSeriesAnalysisStagesChipsAdapter(
    private val clickListener: TestSeriesStageListener
) : ListAdapter<Any, RecyclerView.ViewHolder>(TestSeriesAnalysisStagesChipsAdapterDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is TestSeriesAnalysisStagesChip) STAGES_CHIP else EMPTY_ITEM_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Only chip holders are bound. The cast is valid because onCreateViewHolder builds chip
        // holders only for the STAGES_CHIP code, which only chip items receive.
        when (holder) {
            is TestSeriesAnalysisStagesChipViewHolder -> holder.bind(item as TestSeriesAnalysisStagesChip, clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            STAGES_CHIP -> TestSeriesAnalysisStagesChipViewHolder.FACTORY.create(layoutInflater, parent)
            else -> EmptyItemViewHolder.create(parent)
        }
    }

    override fun getItem(position: Int): Any {
        return super.getItem(position)
    }

    /**
     * Any code other than STAGES_CHIP (1) makes onCreateViewHolder return an empty holder.
     */
    companion object {
        const val EMPTY_ITEM_VIEW_TYPE = 0
        const val STAGES_CHIP = 1
    }
}
