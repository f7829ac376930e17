/*
 * Turns the live test screen's mixed rows into holders through ListAdapter, diffed by
 * SectionDiffCallback. The row's class picks its view type, the type picks its holder, and the
 * holder's class picks its bind. Rows forward their events either to the view model (banner
 * positions, scholarship registrations) or to the LivePanelActions passed in (strip and filter
 * taps). The lifecycle passed in bounds the scholarship pager's composition.
 */
package app.livepanel2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analysis.attempts.SectionRepo
import app.livepanel.horizontal.HorizontalRvViewHolder
import app.testseries.explore2.TestSeriesSectionTitleViewHolder
import app.testseries.sectionitem.TestSectionViewHolder
import carousel.LoopingBannerViewHolder
import com.dornerio.tbapp.android.carousel.AppBannerData
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.common.TestSeriesExploreSectionTitle
import com.dornerio.tbapp.mivivo.livePanel.fragments.onGoingLiveTests.AllTestQuiz
import com.dornerio.tbapp.mivivo.testSeriesSections.sections.SectionDiffCallback
import com.dornerio.tbapp.models.livePanel.model.HorizontalRv
import com.dornerio.tbapp.models.scholarshipTest.ListOfScholarships
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.ui.EmptyItemViewHolder
import scholarship.pager.ScholarshipPagerViewHolder

/**
 * The ongoing live tests list: the rows LiveTestRepo builds (sale banner, section title, category
 * strip, purchase filter, live tests, scholarship pager, empty state; the workshops row
 * takes the empty holder while the workshop pager, WorkshopPagerViewHolder, is out of the build). The
 * view model answers the rows' actions: banner positions and registrations, and (as
 * [LivePanelActions]) the strip's and filter's taps.
 */
class LiveTestListAdapter(
    private val context: Context,
    private val viewModel: LiveTestViewModel,
    private val fromQuiz: Boolean,
    private val lifecycle: Lifecycle,
    private val actions: LivePanelActions,
    private val shouldOpenProTests: Boolean
) : ListAdapter<Any, RecyclerView.ViewHolder>(SectionDiffCallback()) {

    /**
     * Built once from the context's resources and shared by every test row this adapter creates.
     */
    private val sectionRepo = SectionRepo(context.resources)

    /**
     * The same name goes to the banner, the test rows and the scholarship pager, so all three
     * report the same screen.
     */
    private val screenName = if (fromQuiz) "Live Quizzes" else "Live Tests"

    /**
     * Unlisted row classes get the EMPTY type and an empty holder rather than a crash.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is AppBannerData -> BANNER
        is TestSeriesExploreSectionTitle -> SECTION_TITLE
        is HorizontalRv -> CATEGORIES
        is AllTestQuiz -> TYPE_FILTER
        is TestSeriesSectionTest -> TEST
        is ListOfScholarships -> SCHOLARSHIPS
        is NoTestsAvailable -> NO_TESTS
        else -> EMPTY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            BANNER -> LoopingBannerViewHolder.create(inflater, parent, screenName)
            SECTION_TITLE -> TestSeriesSectionTitleViewHolder.companion.create(parent.context, inflater, parent)
            CATEGORIES -> HorizontalRvViewHolder.create(parent.context, inflater, parent)
            // Each filter holder created receives the flag, and the holder clears its own copy
            // once it has used it.
            TYPE_FILTER -> AllTestQuizViewHolder.create(inflater, parent, shouldOpenProTests)
            TEST -> TestSectionViewHolder.create(context, inflater, parent, null, sectionRepo)
            // Only this holder gets the lifecycle-bound disposal strategy.
            SCHOLARSHIPS -> ScholarshipPagerViewHolder.create(parent).also { disposeWithScreen(it.itemView) }
            NO_TESTS -> NoTestsAvailableViewHolder.create(inflater, parent)
            else -> EmptyItemViewHolder.create(parent)
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is LoopingBannerViewHolder -> {
                val banners = item as AppBannerData
                // The banner set is passed back with each position, so the view model can tell
                // which banner row moved.
                holder.setView(appBannerData = banners) { bannerPosition, counter ->
                    viewModel.setBannerPosition(banners, bannerPosition, counter)
                }
            }
            is TestSeriesSectionTitleViewHolder -> holder.bind(item as TestSeriesExploreSectionTitle)
            is HorizontalRvViewHolder -> holder.bind(item as HorizontalRv, actions)
            is AllTestQuizViewHolder -> holder.bind(item as AllTestQuiz, actions)
            is TestSectionViewHolder -> holder.bind(item, position, screenName, null)
            is ScholarshipPagerViewHolder -> holder.bindScholarships((item as ListOfScholarships).list, screenName) { scholarshipId ->
                viewModel.registerScholarship(scholarshipId)
            }
            is NoTestsAvailableViewHolder -> holder.bind(item as NoTestsAvailable)
        }
    }

    /** The pager's composition lives as long as the screen, not only while the row is attached. */
    private fun disposeWithScreen(view: android.view.View) {
        (view as? ComposeView)?.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))
    }

    /**
     * EMPTY is 0 so it stays apart from every real row type.
     */
    private companion object {
        const val EMPTY = 0
        const val BANNER = 1
        const val SECTION_TITLE = 2
        const val CATEGORIES = 3
        const val TYPE_FILTER = 4
        const val TEST = 5
        const val SCHOLARSHIPS = 6
        const val NO_TESTS = 7
    }
}
