/*
 * Shows a mixed list of test-series analysis items in one RecyclerView. getItemViewType maps each
 * item's class to an ItemViewType code, onCreateViewHolder builds the holder for that code, and
 * onBindViewHolder casts the item back to its class and binds it, passing the stage or pitch
 * listener where a holder needs one. All three mappings must agree on each class. Any item with an
 * unlisted class gets an empty holder. The diff callback compares a newly submitted list with the
 * current one.
 */
package testseries.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.testseries.analysis.TestSeriesAnalysisStagesChipsViewHolder
import app.statetest.explore.TestSeriesSectionListener
import app.testseries.analysis.TestSeriesStageListener
import app.testseries.sectionitem.TestSectionViewHolder
import app.obredex.pitch.SuperPitchViewHolder
import app.testseries.viewholder.TestSeriesHeadingViewHolder
import app.testseries.viewholder.TestSeriesPerformanceSummaryViewHolder
import app.testseries.viewholder.ZeroOneOrTwoFullTestAttemptedViewHolder
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.welnoLorResponse.WelnoLor
import com.dornerio.tbapp.mivivo.testSeriesAnalysis.adapter.TestSeriesAnalysisFragmentRVAdapterDiffCallback
import com.dornerio.tbapp.models.tb_super.SuperPitchData
import com.dornerio.tbapp.models.testSeries.analysis.TestSeriesAnalysisHeadingData
import com.dornerio.tbapp.models.testSeries.analysis.TestSeriesAnalysisPerformanceSummary
import com.dornerio.tbapp.models.testSeries.analysis.TestSeriesAnalysisStagesChipsListData
import com.dornerio.tbapp.models.testSeries.analysis.ZeroOneOrTwoFullTestAttemptedItemData
import com.dornerio.tbapp.ui.EmptyItemViewHolder

class TestSeriesAnalysisAdapter(
    private val clickListener: TestSeriesStageListener,
    private val superPitchItemClickListener: TestSeriesSectionListener,
    private val fromScreen: String,
) : ListAdapter<Any, RecyclerView.ViewHolder>(TestSeriesAnalysisFragmentRVAdapterDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // Example: a WelnoLor item yields TEST (7), so a TestSectionViewHolder is created for it.
        // An item of any other unlisted class yields 0 and gets an EmptyItemViewHolder.
        return when (getItem(position)) {
            is TestSeriesAnalysisPerformanceSummary -> ItemViewType.PERFORMANCE_SUMMARY
            is SuperPitchData -> ItemViewType.SUPER_PITCH_VIEW_TYPE
            is WelnoLor -> ItemViewType.TEST
            is TestSeriesAnalysisHeadingData -> ItemViewType.HEADING
            is TestSeriesAnalysisStagesChipsListData -> ItemViewType.STAGES
            is ZeroOneOrTwoFullTestAttemptedItemData -> ItemViewType.ZERO_ONE_OR_TWO_FULL_TEST_ATTEMPTED
            else -> ItemViewType.EMPTY_ITEM_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The branch is picked by holder type, so each cast holds only while getItemViewType and
        // onCreateViewHolder give this holder to items of exactly that class. An
        // EmptyItemViewHolder matches no branch and is left unbound.
        when (holder) {
            is TestSeriesPerformanceSummaryViewHolder -> {
                holder.bind(item as TestSeriesAnalysisPerformanceSummary)
            }
            is SuperPitchViewHolder -> holder.bind(item as SuperPitchData, superPitchItemClickListener)
            is TestSectionViewHolder -> holder.bindTest(item as WelnoLor, isSuperTest = false, fromScreen = fromScreen)
            is TestSeriesHeadingViewHolder -> holder.bind(item as TestSeriesAnalysisHeadingData)
            is TestSeriesAnalysisStagesChipsViewHolder -> holder.bind(item as TestSeriesAnalysisStagesChipsListData, clickListener)
            is ZeroOneOrTwoFullTestAttemptedViewHolder -> holder.bind(item as ZeroOneOrTwoFullTestAttemptedItemData)
        }
    }

    /**
     * The viewType here is the code from getItemViewType, so each code listed in ItemViewType must
     * have a case. Any other code falls through to an empty holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ItemViewType.PERFORMANCE_SUMMARY -> TestSeriesPerformanceSummaryViewHolder.FACTORY.create(layoutInflater, parent)
            ItemViewType.SUPER_PITCH_VIEW_TYPE -> SuperPitchViewHolder.create(layoutInflater, parent)
            ItemViewType.HEADING -> TestSeriesHeadingViewHolder.FACTORY.create(layoutInflater, parent)
            ItemViewType.STAGES -> TestSeriesAnalysisStagesChipsViewHolder.FACTORY.create(layoutInflater, parent)
            ItemViewType.ZERO_ONE_OR_TWO_FULL_TEST_ATTEMPTED -> ZeroOneOrTwoFullTestAttemptedViewHolder.FACTORY.create(layoutInflater, parent)
            // The test holder is built with no click or download handler. At bind time it is told
            // the item is not a super test, and it is given the fromScreen label.
            ItemViewType.TEST -> TestSectionViewHolder.create(context = parent.context, parent = parent, inflater = layoutInflater, onClickListener = null, onDownloadClick = null)
            else -> EmptyItemViewHolder.create(parent)
        }
    }

    /**
     * Returns the list item as Any, so callers must check its type before using it.
     */
    override fun getItem(position: Int): Any {
        return super.getItem(position)
    }

    /**
     * Type codes shared by getItemViewType and onCreateViewHolder. They only need to be distinct
     * from one another.
     */
    companion object ItemViewType {
        const val EMPTY_ITEM_VIEW_TYPE = 0
        const val PERFORMANCE_SUMMARY = 1
        const val SUPER_PITCH_VIEW_TYPE = 2
        const val HEADING = 3
        const val STAGES = 4
        const val ZERO_ONE_OR_TWO_FULL_TEST_ATTEMPTED = 5
        const val TEST = 7
    }
}
