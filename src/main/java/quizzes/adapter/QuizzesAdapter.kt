/*
 * Shows a mixed list in a RecyclerView, where each item can be a category, live panel heading or
 * list, quiz entry, empty-state marker, section title, section test or attempted-test card.
 * ListAdapter diffs submitted lists with QuizzesDiffCallback. getItemViewType maps each item's
 * class to a layout resource id, onCreateViewHolder turns that id into the matching holder, and
 * onBindViewHolder picks the bind call by holder class. The constructor flags showDetails and
 * source change how some holders are built and bound.
 */
package quizzes.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analysis.attempts.SectionRepo
import app.course.module.CategoryViewHolder
import app.course.module.NoItemsViewHolder
import app.course.module.QuizzesItemViewHolder
import app.testseries.explore2.TestSeriesSectionTitleViewHolder
import app.jallarix.ViewAttemptedTestCardViewHolder
import app.testseries.sectionitem.TestSectionViewHolder
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.quizzes.QuizzesDiffCallback
import com.dornerio.tbapp.android.ui.activities.quizzes.QuizzesViewModel
import com.dornerio.tbapp.android.ui.activities.quizzes.models.AllQuizzesItem
import com.dornerio.tbapp.android.ui.activities.quizzes.models.NoItems
import com.dornerio.tbapp.models.exam.Category
import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelWrapper
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.LivePanelSectionTitleViewType
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.common.TestSeriesExploreSectionTitle
import com.dornerio.tbapp.models.testSeries.explore.ViewAttemptedTestCard
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import live.panel.LivePanelListViewHolder
import live.panel.LivePanelSectionTitleViewHolder

/**
 * showDetails changes three holder kinds: attempted-test cards are created with it, and section
 * tests and quiz entries receive it on bind. source reaches only section-test holders. viewModel
 * may be null and is handed as is to live panel lists and quiz entries.
 */
class QuizzesAdapter(
    val context: Context,
    val viewModel: QuizzesViewModel?,
    val examId: String = "",
    val examName: String = "",
    val showDetails: Boolean = false,
    val source: String,
) : ListAdapter<Any, RecyclerView.ViewHolder>(QuizzesDiffCallback()) {

    /**
     * One pool is passed to every live panel list holder on bind, so their nested lists can share
     * recycled views instead of each keeping its own.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    private val spanCount = 1

    /**
     * Layout resource ids double as view type ids, so each returned value must equal a key in
     * onCreateViewHolder. Every item must be one of the listed classes, because the fallback 0
     * matches no creation branch and the non-null assertion there would throw.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return when (val item = getItem(position)) {
            is Category -> CategoryViewHolder.Factory.layoutId
            is LivePanelSectionTitleViewType -> R.layout.item_live_test_section_heading
            is LivePanelWrapper -> R.layout.item_live_test_list_layout
            is AllQuizzesItem -> QuizzesItemViewHolder.Factory.layoutId
            is NoItems -> R.layout.layout_empty_enrolled_tests
            is TestSeriesExploreSectionTitle -> R.layout.item_test_series_section_title
            is TestSeriesSectionTest -> R.layout.test_series_section_item_test
            is ViewAttemptedTestCard -> R.layout.item_view_attempted_test_card
            else -> 0
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // A fresh SectionRepo is built from the constructor context's resources on every holder
        // creation and is used only by section-test holders.
        val sectionRepo = SectionRepo(context.resources)
        return when (viewType) {
            R.layout.item_live_test_section_heading -> LivePanelSectionTitleViewHolder.Factory.create(layoutInflater, parent, true)
            R.layout.item_live_test_list_layout -> LivePanelListViewHolder.create(layoutInflater, parent)
            // When showDetails is true, examName becomes empty and the test analyser is shown.
            // Otherwise the constructor's examId and examName are used, and both default to empty
            // strings.
            R.layout.item_view_attempted_test_card -> ViewAttemptedTestCardViewHolder.Factory.create(
                layoutInflater,
                parent,
                isDeepLinkingEnabled = true,
                // a fixed exam id is used when details are shown
                examId = if(showDetails) "5e6f6f58f60d5d71e1e6903f" else examId,
                examName = if(showDetails) "" else examName,
                showTestAnalyser = showDetails
            )
            QuizzesItemViewHolder.Factory.layoutId -> QuizzesItemViewHolder.Factory.create(layoutInflater, parent)
            R.layout.item_test_series_section_title -> TestSeriesSectionTitleViewHolder.companion.create(parent.context, layoutInflater, parent)
            R.layout.test_series_section_item_test -> TestSectionViewHolder.create(
                context, layoutInflater, parent,
                null,
                sectionRepo = sectionRepo
            )
            R.layout.layout_empty_enrolled_tests -> NoItemsViewHolder.Factory.create(layoutInflater, parent)
            CategoryViewHolder.Factory.layoutId -> CategoryViewHolder.Factory.create(layoutInflater, parent)
            else -> null
        }!!
    }

    /**
     * The casts depend on getItemViewType having chosen the holder from this same position's item
     * class, so each holder gets the type it expects. Section-test holders take the uncast item
     * plus its position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is TestSectionViewHolder -> holder.bind(item, position,showDetails = showDetails, source = source)
            is LivePanelSectionTitleViewHolder -> holder.bind(item as LivePanelSectionTitleViewType)
            is LivePanelListViewHolder -> holder.bind(item as LivePanelWrapper,viewModel,recycledViewPool)
            is NoItemsViewHolder -> holder.bind(item as NoItems)
            is QuizzesItemViewHolder -> holder.bind(viewModel,item as AllQuizzesItem,showDetails=showDetails)
            is ViewAttemptedTestCardViewHolder -> holder.bind(item as ViewAttemptedTestCard)
            is TestSeriesSectionTitleViewHolder -> holder.bind(item as TestSeriesExploreSectionTitle)
            is CategoryViewHolder -> holder.bind(item as Category)
        }
    }

}
