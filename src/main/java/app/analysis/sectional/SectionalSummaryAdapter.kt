/*
 * Shows a mixed list of summary cards. A SectionalAnalysisItem gets view type 0 and a
 * SectionalCriteriaViewHolder. A SectionsItem gets view type 1 and a
 * SectionSummaryCriteriaViewHolder. The lifecycle owner and view model are passed into each bind,
 * so the holders can observe the selected category themselves.
 */
package app.analysis.sectional

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.tests.analysis2.sectionalSummary.SectionalAnalysisItem
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.SectionsItem
import com.dornerio.tbapp.test.analysis2.TestAnalysis2ViewModel
import com.dornerio.tbapp.test.analysis2.viewholders.sectionalSummary.SectionalSummaryAdapterDiffCallBack
import com.dornerio.tbapp.ui.EmptyItemViewHolder

class SectionalSummaryAdapter(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: TestAnalysis2ViewModel,
    private val lifecycle: Lifecycle
) : ListAdapter<Any, RecyclerView.ViewHolder>(SectionalSummaryAdapterDiffCallBack()) {

    companion object {}

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        // Any item of another class also maps to 0, so it is created as a
        // SectionalCriteriaViewHolder and fails the SectionalAnalysisItem cast when bound.
        return when {
            item is SectionalAnalysisItem -> 0
            item is SectionsItem -> 1
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The holder's class decides the cast, so the item at this position must match the view
        // type it was created for.
        when (holder) {
            is SectionalCriteriaViewHolder -> holder.bind(item as SectionalAnalysisItem, lifecycleOwner, viewModel, lifecycle)
            is SectionSummaryCriteriaViewHolder -> holder.bind(item as SectionsItem, lifecycleOwner, viewModel)
            is EmptyItemViewHolder -> holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            0 -> SectionalCriteriaViewHolder.create(context, inflater, parent)
            1 -> SectionSummaryCriteriaViewHolder.create(context, inflater, parent)
            else -> EmptyItemViewHolder.create(parent)
        }
    }

    override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}
