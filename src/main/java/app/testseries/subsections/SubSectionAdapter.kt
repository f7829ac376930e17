/*
 * Adapts a list of subsection items for the horizontal subsection row, binding each through a
 * SubsectionViewHolder with the shared SectionViewModel. Every item, whatever its class, reports
 * the same layout id as its view type, so only one kind of holder is created.
 */
package app.testseries.subsections

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.mivivo.testSeriesSections.sections.viewholders.subsectionsViewHolder.SubSectionDiffCallback
import com.dornerio.tbapp.mivivo_module.R
import com.dornerio.tbapp.models.testSeriesSections.models.Subsection
import section.viewmodel.SectionViewModel

class SubSectionAdapter(
    private val context: Context,
    private val oldViewModel: SectionViewModel,
) : ListAdapter<Any, RecyclerView.ViewHolder>(SubSectionDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return when (val item = getItem(position)) {
            is Subsection -> R.layout.test_series_section_item_subsection
            else -> R.layout.test_series_section_item_subsection
        }
    }

    /**
     * Items are cast to Subsection without a check, so an item of another class throws
     * ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is SubsectionViewHolder -> holder.bind(oldViewModel, item as Subsection)
        }
    }

    /**
     * The layout id doubles as the view type; any other type reaches the null branch and the !!
     * throws a NullPointerException.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.test_series_section_item_subsection -> SubsectionViewHolder.factory.create(context, LayoutInflater.from(viewGroup.context), viewGroup)
            else -> null
        }!!
    }
}
