/*
 * Renders a mixed list of explore sections by mapping each item's class to an integer view type,
 * creating the matching view holder for that type, and binding it with the item and the view
 * model. getItemViewType and onCreateViewHolder must agree on the numbers 1, 2, 4 and 7; any other
 * item falls through to type 0 and an empty holder. The view model is handed to each holder as
 * whichever listener interface it implements, or as null.
 */
package app.list.spacing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.mivivo.stateTestSeries.adapters.StateTestSeriesAdapterDiffCallback
import com.dornerio.tbapp.mivivo.stateTestSeries.models.ViewAllTypeSectionTitleItem
import com.dornerio.tbapp.models.testSeries.enrolledTest.EnrolledTests
import com.dornerio.tbapp.models.testSeries.examCategories.ListOfTitleCountDescriptionTypeFilter
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries
import com.dornerio.tbapp.ui.EmptyItemViewHolder
import analytics.events.ExploreActionHandler
import app.statetest.explore.StateTestSeriesExploreViewModel
import app.statetest.explore.TestSeriesSectionListener
import app.statetest.sectiontitle.ViewAllSectionTitleViewHolder
import app.testseries.TestSeriesViewHolder
import app.testseries.adapters.ExploreCategoriesClickListener
import app.testseries.adapters.ProductClickCallback
import app.testseries.ui.PopularTestSeriesViewHolder
import testseries.viewholder.SubsectionsViewHolder

/**
 * List adapter for the state test series sections.
 */
@Suppress("UNCHECKED_CAST")
class StateTestSeriesAdapter(
    private val listener: StateTestSeriesExploreViewModel
) : ListAdapter<Any, RecyclerView.ViewHolder>(StateTestSeriesAdapterDiffCallback()) {

    /**
     * The type is chosen by the item's runtime class; for example a PopularTestSeries item yields
     * 7, while a String or any unlisted class yields 0.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return when (val item = getItem(position)) {
            // Section Titles
            is ViewAllTypeSectionTitleItem -> 1

            // Enrolled Test Series
            is EnrolledTests -> 2

            // Sub Sections
            is ListOfTitleCountDescriptionTypeFilter -> 4

            // Popular Test Series
            is PopularTestSeries -> 7

            else -> 0
        }
    }


    /**
     * The holder's class picks the branch, not the item's, so each cast relies on
     * onCreateViewHolder having built this holder from the same item's type; an empty holder from
     * type 0 matches no branch and stays unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Each listener argument is a safe cast, so a view model that does not implement that
        // interface gives the holder null instead of throwing.
        when (holder) {
            // Section Title
            is ViewAllSectionTitleViewHolder -> holder.bind(item as ViewAllTypeSectionTitleItem, listener as? ExploreActionHandler)

            // Enrolled Test Series
            is TestSeriesViewHolder -> holder.bindTestSeries(
                item as EnrolledTests,
                enrolledTestsTSEnrollment = listener as? TestSeriesSectionListener,
                selectAction = { s: String, s1: String -> }
            )

            // Sub Sections
            is SubsectionsViewHolder -> holder.bind(item as ListOfTitleCountDescriptionTypeFilter, listener as? ExploreCategoriesClickListener)

            // Popular Test Series
            is PopularTestSeriesViewHolder -> holder.bind(
                item as PopularTestSeries,
                productClickCallback = listener as? ProductClickCallback,
                tsSectionListener = listener as? TestSeriesSectionListener
            )
        }
    }

    /**
     * Every type number that getItemViewType can return needs a branch here; an unmatched number
     * such as 0 gets an empty holder rather than failing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Section Title
            1 -> ViewAllSectionTitleViewHolder.create(LayoutInflater.from(parent.context), parent)

            // Enrolled Test Series
            2 -> TestSeriesViewHolder.create(LayoutInflater.from(parent.context), parent)

            // Sub Sections
            4 -> SubsectionsViewHolder.create(LayoutInflater.from(parent.context), parent)

            // Popular Test Series
            7 -> PopularTestSeriesViewHolder.create(LayoutInflater.from(parent.context), parent)

            else -> EmptyItemViewHolder.create(parent)
        }
    }

    companion object
}
