/*
 * Displays a mixed list of search results in a RecyclerView, where each row can hold any of many
 * model types. getItemViewType maps the row's model class to a layout resource id.
 * onCreateViewHolder maps that id back to a view holder, and onBindViewHolder checks the holder's
 * class and casts the item to the model that holder expects. These three methods must stay in
 * step, so a model type added to one needs matching branches in the other two. Blog and video
 * services are created only when their holders are built.
 */
package com.dornerio.tbapp.search

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analysis.attempts.SectionRepo
import app.config.BlogPrefs
import app.emi.access.ReattemptSharedViewModel
import app.tellania.TellaNiaGoalsViewHolder
import app.pyp.test.PypSearchTestViewHolder as PypTestViewHolder
import app.search.blog.CourseViewHolder
import app.search.blog.SearchBlogViewHolder
import app.search.blog.VideoViewHolder
import app.search.trending.TrendingExamsViewHolder
import app.studycard.SimpleCardViewHolder
import galvevan.card.VerticalCardViewHolder
import reattempt.AttemptedTestsListener
import listeners.SectionItemActionListener
import app.testseries.sectionitem.TestSectionViewHolder
import app.testseries.ui.PopularTestSeriesViewHolder
import lannevex.LanneVexViewHolder
import com.dornerio.tbapp.libs.YoutubeHelper
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.tbapp.models.common.Faculty
import com.dornerio.tbapp.model.common.Target
import com.dornerio.tbapp.models.common.pyp.IndividualYearFiltersTargetResponse
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.models.ixbeVex.model.Entity
import com.dornerio.tbapp.models.misc.BlogPost
import com.dornerio.tbapp.models.search.ViewMoreItemViewType
import com.dornerio.tbapp.models.search.trendingExams.TrendingExamsData
import com.dornerio.tbapp.models.galveVan.components.LanneVexCard
import com.dornerio.tbapp.models.galveVan.components.SimpleCard
import com.dornerio.tbapp.models.galveVan.components.VerticalCard
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalCard
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.volley.BlogApi
import dailyliveclasses.DailyLiveClassViewHolder
import java.util.ArrayList

/**
 * The fragment manager, lifecycle, activity and fromScreen are handed on to the view holders that
 * need them, and sectionListener and pypFilters may be null. SearchDiffCallback diffs the rows
 * whenever a new list is submitted.
 */
class SearchAdapter(
        private val context: Context,
        private val fragmentManager: FragmentManager,
        private val fromScreen: String,
        private val lifecycle: Lifecycle,
        private val sectionListener: SectionItemActionListener?,
        private val pypFilters: ReattemptSharedViewModel?,
        private val activity: Activity
) :
        ListAdapter<Any, RecyclerView.ViewHolder>(SearchDiffCallback()) {
    /**
     * blogApi and bsp are set only by initServices, which runs when a blog holder is created. Blog
     * rows are bound only into such holders, so both are set before onBindViewHolder reads them.
     */
    private lateinit var blogApi: BlogApi
    private lateinit var bsp: BlogPrefs
    /**
     * Set only by initYoutubeHelper, which runs when a video holder is created and so before any
     * video row is bound.
     */
    private lateinit var youtubeHelper: YoutubeHelper

    /**
     * Runs each time a blog holder is created, so each new holder replaces both instances, and
     * later binds pass the newest ones.
     */
    private fun initServices() {
        blogApi = BlogApi()
        bsp = BlogPrefs(context)
    }

    /**
     * The view type is the row's layout resource id, so onCreateViewHolder can compare it directly
     * against the same ids.
     */
    override fun getItemViewType(position: Int): Int {
        // The base result is discarded, and only the when expression below decides the type.
        super.getItemViewType(position)
        return when (val item = getItem(position)) {
            is TestSeriesSectionTest -> R.layout.test_series_section_item_test
            is PopularTestSeries -> R.layout.item_your_exams
            is ViewMoreItemViewType -> R.layout.item_view_more
            is Course -> {
                CourseViewHolder.LAYOUT_RES
            }
            is BlogPost -> R.layout.search_blog_item
            is Entity -> VideoViewHolder.LAYOUT_RES
            is Target -> SearchTargetViewHolder.ITEM_LAYOUT_RES
            is SimpleCard -> SimpleCardViewHolder.layoutId
            is VerticalCard -> {
                VerticalCardViewHolder.layoutId
            }
            is IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test -> com.dornerio.tbapp.ui.R.layout.item_pyp_individual_target_cards
            is ArrayList<*> -> {
                if (item[0] !is Faculty) {
                    R.layout.search_pyp_exam_categories_design
                }
                else {
                    R.layout.test_series_section_item_test
                }
            }
            is TrendingExamsData -> R.layout.item_trending_exams_rv
            is LanneVexCard -> {
                LanneVexViewHolder.layoutId
            }
            is Faculty -> R.layout.search_teacher_item
            is GoalCard -> R.layout.layout_pre_super_landing_goals
            is MasterclassUILessonItem -> R.layout.layout_daily_live_classes_in_search
            else -> R.layout.test_series_section_item_test
        }
    }

    /**
     * Dispatches on the holder's class, not on the view type. Each cast relies on getItemViewType
     * having paired that holder with that model, and a mismatch throws ClassCastException. A
     * holder of no listed class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is TestSectionViewHolder) {
            // The listener is passed only if it also implements AttemptedTestsListener; otherwise
            // as? yields null.
            holder.bind(item, position, screenName = fromScreen,
                    listener = sectionListener as? AttemptedTestsListener,
            )
        } else if (holder is PopularTestSeriesViewHolder) {
            holder.bindWithPosition(item as PopularTestSeries, position)
        } else if (holder is ViewMoreViewHolder) {
            holder.bind(item as ViewMoreItemViewType)
        } else if (holder is CourseViewHolder) {
            holder.bindWithListener(null, item as Course)
        } else if (holder is SearchBlogViewHolder) {
            holder.bind(item as BlogPost, bsp, blogApi)
        } else if (holder is VideoViewHolder) {
            holder.bind(item as Entity, youtubeHelper)
        } else if (holder is SearchTargetViewHolder) {
            holder.bind(item as Target)
        } else if (holder is TrendingExamsViewHolder) {
            holder.bind(item as TrendingExamsData, fromScreen)
        } else if (holder is SimpleCardViewHolder) {
            holder.bind(item as SimpleCard, fromScreen, null, null, null, false)
        } else if (holder is VerticalCardViewHolder) {
            holder.bind(item as VerticalCard, "search", fromScreen)
        } else if(holder is PypTestViewHolder){
            holder.bind(item as IndividualYearFiltersTargetResponse.Data.YearWiseTest.Test, 0, lifecycle, fromScreen, screenName = fromScreen)
        } else if(holder is PypCategoriesViewHolder){
            // The list is passed as is, and the holder deals with its element types.
            holder.setTargets(item as ArrayList<*>)
        } else if (holder is LanneVexViewHolder) {
            holder.bind(item as LanneVexCard, pypFilters, actionHandler = sectionListener)
        }  else if (holder is SearchTeacherViewHolder) {
            holder.bind(item as Faculty)
        } else if (holder is TellaNiaGoalsViewHolder) {
            holder.bind(item as GoalCard, "GlobalSearch",fromScreen)
        } else if (holder is DailyLiveClassViewHolder) {
            holder.bind(item as MasterclassUILessonItem, fromScreen)
        }
    }

    /**
     * Made public so callers outside the adapter can read the item at a position, still taken from
     * the currently submitted list.
     */
    public override fun getItem(position: Int): Any {
        return super.getItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A new SectionRepo is built on every call, but only the test section holder uses it.
        val sectionRepo =
            SectionRepo(context.resources)
        val inflater = LayoutInflater.from(parent.context)
        var viewHolder: RecyclerView.ViewHolder? = null
        // Each branch compares against the id that getItemViewType returns for its model. For
        // example, a Target row yields SearchTargetViewHolder.ITEM_LAYOUT_RES and reaches the
        // SearchTargetViewHolder branch.
        if (viewType == R.layout.test_series_section_item_test) {
            viewHolder = TestSectionViewHolder.create(parent.context, inflater, parent, null, sectionRepo = sectionRepo)
        } else if (viewType == R.layout.item_your_exams) {
            viewHolder = PopularTestSeriesViewHolder.create(inflater, parent)
        } else if (viewType == R.layout.item_view_more) {
            viewHolder = ViewMoreViewHolder.Companion.create(context, inflater, parent)
        } else if (viewType == CourseViewHolder.LAYOUT_RES) {
            viewHolder = CourseViewHolder.factory.create(context, inflater, parent, fromScreen)
        } else if (viewType == R.layout.search_blog_item) {
            // Sets bsp and blogApi, which onBindViewHolder then passes to each blog row bound into
            // this holder.
            initServices()
            viewHolder = SearchBlogViewHolder.create(inflater, parent)
        } else if (viewType == VideoViewHolder.LAYOUT_RES) {
            initYoutubeHelper()
            viewHolder = VideoViewHolder.factory.create(inflater, parent)
        } else if (viewType == SearchTargetViewHolder.ITEM_LAYOUT_RES) {
            viewHolder = SearchTargetViewHolder.Companion.create(context, inflater, parent)
        } else if (viewType == SimpleCardViewHolder.layoutId) {
            viewHolder = SimpleCardViewHolder.factory.create(inflater, parent, null)
        } else if (viewType == VerticalCardViewHolder.layoutId) {
            viewHolder = VerticalCardViewHolder.create(inflater, parent, null)
        } else if (viewType == com.dornerio.tbapp.ui.R.layout.item_pyp_individual_target_cards) {
            viewHolder = PypTestViewHolder.create(context, inflater, parent, null)
        }  else if (viewType == com.dornerio.tbapp.ui.R.layout.search_pyp_exam_categories_design) {
            viewHolder = PypCategoriesViewHolder.create(context, inflater, parent)
        } else if (viewType == R.layout.item_trending_exams_rv) {
            viewHolder = TrendingExamsViewHolder.factory.create(inflater, parent)
        }  else if (viewType == LanneVexViewHolder.layoutId) {
            viewHolder = LanneVexViewHolder.create(inflater, parent, fragmentManager = fragmentManager)
        }  else if (viewType == R.layout.search_teacher_item) {
            viewHolder = SearchTeacherViewHolder.create(context, inflater, parent)
        } else if (viewType == R.layout.layout_pre_super_landing_goals) {
            viewHolder = TellaNiaGoalsViewHolder.companion.create(inflater, parent, activity)
        }else if (viewType == R.layout.layout_daily_live_classes_in_search) {
            viewHolder = DailyLiveClassViewHolder.create(inflater, parent)
        }
        // A view type that matches no branch leaves viewHolder null, and the non-null assertion
        // then throws NullPointerException.
        return viewHolder!!
    }

    private fun initYoutubeHelper() {
        youtubeHelper = YoutubeHelper()
    }
}
