/*
 * Shows the per-section detail rows nested inside one sectional summary card. Lists are compared
 * with SectionSummarySectionDiffCallBack. Every position reports view type 0, so each row is built
 * through SectionDetailsViewHolder.FACTORY. Binding then casts the item to
 * SectionalAnalysisSectionDetailsItem.
 */
package app.analysis.sectional

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.tests.analysis2.sectionalSummary.SectionalAnalysisSectionDetailsItem
import com.dornerio.tbapp.test.analysis2.viewholders.sectionalSummary.SectionSummarySectionDiffCallBack
import com.dornerio.tbapp.ui.EmptyItemViewHolder

class SectionSummarySectionDetailsAdapter(
    private val context: Context
) : ListAdapter<Any, RecyclerView.ViewHolder>(SectionSummarySectionDiffCallBack()) {

    companion object {}

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return when {
            getItem(position) is SectionalAnalysisSectionDetailsItem -> 0
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // An item that is not a SectionalAnalysisSectionDetailsItem throws ClassCastException
        // here. Holders of other classes are not bound.
        when (holder) {
            is SectionDetailsViewHolder -> holder.bind(item as SectionalAnalysisSectionDetailsItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            0 -> SectionDetailsViewHolder.FACTORY.create(context, inflater, parent)
            else -> EmptyItemViewHolder.create(parent)
        }
    }

    override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}
