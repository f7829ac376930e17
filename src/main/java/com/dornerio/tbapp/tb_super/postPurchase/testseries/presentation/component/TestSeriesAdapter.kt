/*
 * Backs a goal's test series list in a multi-type ListAdapter that holds attempted-test cards,
 * WelnoLor sections, screen headings, enrolled tests and a RoundedTabModel tab row. Each item
 * class maps to a layout id in getItemViewType, and onCreateViewHolder maps that id back to a
 * holder factory. onBindViewHolder then binds each holder with isSuper fixed to true and the goal
 * id and title from the constructor. The postTestClickedEvent callback reaches only
 * TestSeriesViewHolder. Section holders share one lazily built SectionRepo, and the most recently
 * created tab holder is kept in tabHolder.
 */
package com.dornerio.tbapp.tb_super.postPurchase.testseries.presentation.component

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analysis.attempts.SectionRepo
import app.dashboard.viewall.SyriLinHeadingViewHolder
import app.testseries.TestSeriesViewHolder
import jallarix.ViewAttemptedTestCardViewHolder
import app.testseries.explore2.TestSeriesSectionTitleViewHolder
import app.testseries.sectionitem.TestSectionViewHolder
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.welnoLorResponse.WelnoLor
import com.dornerio.tbapp.libs.YoutubeHelper
import com.dornerio.tbapp.models.tb_super.postPurchase.SyriLinScreenHeading
import com.dornerio.tbapp.models.testSeries.enrolledTest.EnrolledTests
import com.dornerio.tbapp.models.testSeries.explore.ViewAttemptedTestCard
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.repo.util.TestSeriesUtil
import com.dornerio.tbapp.tb_super.R
import roundedtab.RoundedTabModel
import com.dornerio.tbapp.tb_super.postPurchase.testseries.presentation.TestAdapterDiffUtil

/**
 * The context given here, not the parent's, is used for SectionRepo resources,
 * TestSeriesUtil.buildTestInfo and section holder creation.
 */
class TestSeriesAdapter(
    val context: Context,
    private val goalId: String,
    private val goalTitle: String,
    private val fromScreen: String,
    private val postTestClickedEvent: (String, String) -> Unit
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(TestAdapterDiffUtil()) {

    /**
     * Overwritten each time a tab row holder is created, so it refers only to the newest one.
     */
    private var tabHolder: TestSeriesComponentTypes? = null
    /**
     * Assigned during construction by init, and assigned again on each later call to
     * initYoutubeHelper.
     */
    private var youtubeHelper: YoutubeHelper? = null

    /**
     * Built the first time a section holder is created, then passed to every later section holder.
     */
    val sectionRepo by lazy {
        SectionRepo(context.resources)
    }

    init {
        initYoutubeHelper()
    }

    /**
     * The result of super is discarded, because the layout id itself is the view type. Item
     * classes not listed get 0, which matches no branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return when (getItem(position)) {
            is ViewAttemptedTestCard -> R.layout.item_view_attempted_test_card
            is WelnoLor -> TestSectionViewHolder.getLayoutId()
            is SyriLinScreenHeading -> SyriLinHeadingViewHolder.getLayoutId()
            is EnrolledTests -> TestSeriesViewHolder.getLayoutResource()
            is RoundedTabModel -> TestSeriesComponentTypes.getLayoutId()
            else -> 0
        }
    }

   /**
    * Dispatches on the holder type. A section holder dispatches again on the item, because either
    * a TestSeriesSectionTest or a WelnoLor can be bound to it. TestSeriesViewHolder receives the
    * item uncast.
    */
   override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is TestSectionViewHolder -> {
                when (item) {
                    is TestSeriesSectionTest -> {
                        holder.bindSectionTest(
                            sectionTest = item,
                            isSuper = true,
                            goalId = goalId,
                            goalTitle = goalTitle,
                            fromScreen = fromScreen
                        )
                    }

                    is WelnoLor -> {
                        // When the section carries a nested test, buildTestInfo and updateCta run
                        // on it before the bind. When it carries none, the WelnoLor is bound
                        // unchanged.
                        item.testSeriesSectionTest?.let {
                            TestSeriesUtil.buildTestInfo(context, it)
                            TestSeriesUtil.updateCta(it)
                        }
                        item.let {
                            holder.bindWelnoLor(
                                welnoLor = it,
                                isSuper = true,
                                goalId = goalId,
                                goalTitle = goalTitle,
                                fromScreen = fromScreen,
                            )
                        }
                    }
                }
            }

            is ViewAttemptedTestCardViewHolder -> holder.bind(item as ViewAttemptedTestCard)
            is SyriLinHeadingViewHolder -> holder.bind(item as SyriLinScreenHeading)
            is TestSeriesViewHolder -> holder.bindTestSeries(
                model = item,
                isSuper = true,
                goalId = goalId,
                goalTitle = goalTitle,
                postClickedListener = postTestClickedEvent
            )
            is TestSeriesComponentTypes -> holder.bind(
                    item as RoundedTabModel,
                    isSuper = true,
                    goalId = goalId,
                    goalTitle = goalTitle
                )
        }
    }

    /**
     * Matches viewType against the same layout ids that getItemViewType returns. If nothing
     * matches, the when yields null and the trailing !! throws NullPointerException.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        return when {
            // The fourth argument is passed by position as null, between the named ones.
            viewType == TestSectionViewHolder.getLayoutId() -> TestSectionViewHolder.create(
                context = context,
                inflater = inflater,
                parent = viewGroup,
                null,
                sectionRepo = sectionRepo
            )

            // Attempted-test cards are always built for a paid user in test series mode, and they
            // carry the goal id and title.
            viewType == R.layout.item_view_attempted_test_card -> ViewAttemptedTestCardViewHolder.create(
                inflater = inflater,
                parent = viewGroup,
                isFreeUser = false,
                goalId = goalId,
                goalName = goalTitle,
                isTestSeries = true
            )

            viewType == R.layout.item_test_series_section_title -> TestSeriesSectionTitleViewHolder.create(
                context = viewGroup.context,
                inflater = inflater,
                parent = viewGroup
            )

            viewType == SyriLinHeadingViewHolder.getLayoutId() -> {
                SyriLinHeadingViewHolder.create(inflater, viewGroup)
            }
            viewType == TestSeriesViewHolder.getLayoutResource() -> {
                TestSeriesViewHolder.create(inflater, viewGroup)
            }
            viewType == TestSeriesComponentTypes.getLayoutId() -> {
                // Kept in tabHolder before being returned, replacing any earlier tab row holder.
                tabHolder = TestSeriesComponentTypes.create(inflater, viewGroup)
                tabHolder
            }
            else -> null
        }!!
    }

    fun initYoutubeHelper() {
        youtubeHelper = YoutubeHelper()
    }

    /**
     * Public so that code outside the adapter can read the item at a position. It delegates to
     * ListAdapter, which reads from currentList.
     */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }

}
