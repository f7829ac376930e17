/*
 * Hosts a horizontally scrolling row of subsections inside a parent list item. The first
 * bindSection call on a holder builds the inner adapter and configures the RecyclerView, and later
 * binds reuse them. Each bind either submits the new subsection list for diffing or, when the
 * section is flagged, redraws the current items and clears the flag.
 */
package app.testseries.subsections

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dornerio.tbapp.mivivo.testSeriesSections.sections.viewholders.subsectionsViewHolder.SubSectionItemDecorator
import com.dornerio.tbapp.mivivo_module.R
import com.dornerio.tbapp.models.testSeriesSections.models.Section
import com.dornerio.tbapp.models.testSeriesSections.models.Subsection
import section.viewmodel.SectionViewModel
import testseries.databinding.ScrollableListBinding

class SubSectionListViewHolder(
    private val context: Context,
    private val binding: ScrollableListBinding
) : RecyclerView.ViewHolder(binding.root) {

    private var adapter: SubSectionAdapter? = null

    companion object {

        /**
         * Inflates with attachToRoot false because the parent RecyclerView attaches the item view
         * itself.
         */
        fun create(context: Context, inflater: LayoutInflater, viewGroup: ViewGroup): SubSectionListViewHolder {
            val binding = DataBindingUtil.inflate<ScrollableListBinding>(
                inflater,
                R.layout.test_series_section_item_subsections,
                viewGroup,
                false
            )

            return SubSectionListViewHolder(
               context,
               binding
            )
        }
    }

    /**
     * When notifyChanges is true the passed subsections are not submitted; only the list already
     * held is rebound, and the next bind, with the flag cleared, submits the new list.
     */
    fun bindSection(oldViewModel: SectionViewModel, section: Section, subsections: List<Subsection>) {

        if (binding.recyclerView.adapter == null) {
            setupAdapter(oldViewModel)
        }

        if (section.notifyChanges == true) {
            this.adapter?.notifyDataSetChanged()
            section.notifyChanges = false
        } else {
            this.adapter?.submitList(subsections)
        }
    }

    // Sets up the horizontal adapter for the subsection list.
    fun setupAdapter(oldViewModel: SectionViewModel) {
        adapter = SubSectionAdapter(context, oldViewModel)

        val itemDecorator = SubSectionItemDecorator()

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Qualified with the holder's name because inside apply a bare adapter refers to the
            // RecyclerView's own property.
            adapter = this@SubSectionListViewHolder.adapter
            addItemDecoration(itemDecorator)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            isNestedScrollingEnabled = false
        }
    }
}
