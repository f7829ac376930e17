/*
 * Shows a RecyclerView list of section chips and hands each row the click listener it was built
 * with. Lists are compared with SectionalSummaryChipAdapterDiffCallBack. getItemViewType returns 0
 * for every position, so every row is created as a SectionChipViewHolder. Binding then casts each
 * item to SectionChipItem.
 */
package app.analysis.sectional

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.tests.analysis2.sectionalSummary.SectionChipItem
import com.dornerio.tbapp.test.analysis2.viewholders.sectionalSummary.SectionalSummaryChipAdapterDiffCallBack
import com.dornerio.tbapp.ui.EmptyItemViewHolder

class SectionChipAdapter(
    private val context: Context,
    private val clickListener: OnChipClickListener
) : ListAdapter<Any, RecyclerView.ViewHolder>(SectionalSummaryChipAdapterDiffCallBack()) {

    companion object {}

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return when {
            getItem(position) is SectionChipItem -> 0
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The item is cast without a check, so an item of any other class throws
        // ClassCastException. Holders that are not a SectionChipViewHolder are left unbound.
        when (holder) {
            is SectionChipViewHolder -> holder.bind(item as SectionChipItem, clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            0 -> SectionChipViewHolder.Companion().create(context, inflater, parent)
            else -> EmptyItemViewHolder.create(parent)
        }
    }

    override fun getItem(position: Int): Any {
        return super.getItem(position)
    }
}
