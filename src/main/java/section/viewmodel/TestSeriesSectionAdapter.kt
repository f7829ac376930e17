/*
 * Drives a RecyclerView of test series sections from one mixed list of items. getItemViewType maps
 * each item's class to a view type, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder casts the item back to bind it. Workshop and scholarship rows send registration
 * callbacks into the shared SectionViewModel. Diffing goes through ListAdapter with
 * SectionDiffCallback, and submitList also keeps the last list in items.
 */
package section.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analysis.attempts.SectionRepo
import app.testseries.sectionitem.ProPitchTestViewHolder
import app.testseries.sectionitem.SectionTitleViewHolder
import app.testseries.sectionitem.TestSectionViewHolder
import app.testseries.subsections.SubSectionListViewHolder
import sections.SectionTitle
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.welnoLorResponse.WelnoLor
import com.dornerio.tbapp.mivivo.testSeriesSections.sections.SectionDiffCallback
import com.dornerio.tbapp.mivivo_module.R
import com.dornerio.tbapp.models.scholarshipTest.ListOfScholarships
import com.dornerio.tbapp.models.scholarshipTest.workshop.ListOfWorkshops
import com.dornerio.tbapp.models.testSeriesSections.models.Section
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.ProPitchTestDataItem
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.ui.EmptyItemViewHolder
import scholarship.pager.ScholarshipPagerViewHolder
import scholarship.pager.WorkshopPagerViewHolder
import listeners.JallaRixListener

class TestSeriesSectionAdapter(
    private var context: Context,
    var oldViewModel: SectionViewModel,
    private var isSingleSeries: Boolean,
    private var source: String?,
    private var sourceId: String?,
    private val eventTracker: JallaRixListener?
) : ListAdapter<Any, RecyclerView.ViewHolder>(SectionDiffCallback()) {
    /**
     * Copy of the last list passed to submitList; the rows themselves are read through getItem.
     */
    private var items: List<Any>? = null
    /**
     * Built once from the context's resources and handed to every TestSectionViewHolder this
     * adapter creates.
     */
    private val stringResolver = SectionRepo(context.resources)

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        // Checks run in order and the first match wins. TestSeriesSectionTest and WelnoLor share
        // TEST_SECTION, and any other type falls to EMPTY, which gets an EmptyItemViewHolder.
        return when {
            item is TestSeriesSectionTest -> TEST_SECTION
            item is WelnoLor -> TEST_SECTION
            item is Section -> SUB_SECTION
            item is SectionTitle -> SECTION_TITLE
            item is ProPitchTestDataItem -> PRO_PITCH_TEST
            item is ListOfWorkshops -> VIEW_TYPE_WORKSHOP
            item is ListOfScholarships -> VIEW_TYPE_SCHOLARSHIP
            else -> EMPTY
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is TestSectionViewHolder -> {
                // The item is passed to bindTest uncast, since it may be either a
                // TestSeriesSectionTest or WelnoLor.
                val title = (item as? TestSeriesSectionTest)?.testSeries?.details?.name.orEmpty()
                // The placeholder is replaced by the test series name. For a WelnoLor item the
                // title is empty, so the event reads "Test Series Individual - ".
                val analyticsEvent = "Test Series Individual - {testSeriesName}"
                holder.bindTest(item, position, isSingleSeries
                    , source, sourceId, analyticsEvent.replace("{testSeriesName}", title)
                    , eventTracker)
            }

            is SubSectionListViewHolder -> {
                // This hard cast holds because SubSectionListViewHolder is only created for
                // SUB_SECTION, which getItemViewType returns only for Section items.
                val subsection = item as Section
                holder.bindSection(oldViewModel, subsection, subsection.subsections)
            }
            is SectionTitleViewHolder -> holder.bind(item as SectionTitle)
            is ProPitchTestViewHolder ->
                holder.bind(item as ProPitchTestDataItem)
            is WorkshopPagerViewHolder -> {
                val listOfWorkshops = item as ListOfWorkshops
                // The callback forwards a workshop reminder toggle to the view model with the
                // master class id, lesson id and reminded flag.
                holder.bind(listOfWorkshops.list, "Individual test series page") { masterClassId, lessonId,isReminded  ->
                    oldViewModel.registerWorkshop(masterClassId, lessonId, isReminded)
                }
            }
            is ScholarshipPagerViewHolder -> {
                // Scholarship registration goes to the same view model as workshops, keyed only by
                // the scholarship id.
                val listOfScholarships = item as ListOfScholarships
                holder.bindScholarships(uiData = listOfScholarships.list, screen = "Individual test series page") { scholarshipId ->
                    oldViewModel.registerScholarship(scholarshipId = scholarshipId)
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return with(LayoutInflater.from(viewGroup.context)) {
            when (viewType) {
                // Inside with(), a bare context would resolve to the inflater's own context, so
                // the label selects the adapter's context.
                TEST_SECTION -> TestSectionViewHolder.create(this@TestSeriesSectionAdapter.context, this, viewGroup, oldViewModel, stringResolver)
                SUB_SECTION -> SubSectionListViewHolder.create(this@TestSeriesSectionAdapter.context, this, viewGroup)
                SECTION_TITLE -> SectionTitleViewHolder.Companion.create(this@TestSeriesSectionAdapter.context, this, viewGroup)
                PRO_PITCH_TEST -> ProPitchTestViewHolder.Companion.create(this@TestSeriesSectionAdapter.context, this, viewGroup)
                VIEW_TYPE_WORKSHOP -> WorkshopPagerViewHolder.create(viewGroup)
                VIEW_TYPE_SCHOLARSHIP -> ScholarshipPagerViewHolder.create(viewGroup)
                else -> EmptyItemViewHolder.create(viewGroup)
            }
        }
    }

    /**
     * Stores the list before ListAdapter diffs it, so items points at the newest submission even
     * while the diff runs.
     */
    override fun submitList(list: MutableList<Any>?) {
        items = list
        super.submitList(list)
    }

    override fun getItem(position: Int): Any {
        return super.getItem(position)
    }

    companion object {
        // Layout-backed rows use their layout id as the view type
        private val TEST_SECTION = R.layout.test_series_section_item_test
        private val SUB_SECTION = R.layout.test_series_section_item_subsections
        private val SECTION_TITLE = R.layout.test_series_item_section_title
        /**
         * These small constants stay clear of the layout resource ids above, so each view type
         * maps to one holder in onCreateViewHolder.
         */
        private const val PRO_PITCH_TEST = 1
        private const val VIEW_TYPE_WORKSHOP = 2
        private const val VIEW_TYPE_SCHOLARSHIP = 3
        private const val EMPTY = 0
    }
}
