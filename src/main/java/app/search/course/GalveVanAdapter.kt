/*
 * Renders mixed search results of several card, row and test types in one RecyclerView, diffing
 * lists with SuperSearchDiffCallback. getItemViewType maps each item class to the layout id its
 * holder's factory reports, onCreateViewHolder maps that id back to a holder, and onBindViewHolder
 * casts the item to the class that holder expects. The constructor's listener, category ids,
 * source string and goal category feed the bind calls that take them.
 */
package app.search.course

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analysis.attempts.SectionRepo
import l60.LanneVexViewHolder
import app.studycard.SimpleCardViewHolder
import app.studycard.SimpleCardWithProgressViewHolder
import app.testseries.sectionitem.TestSectionViewHolder
import app.testseries.ui.PopularTestSeriesViewHolder
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.models.galveVan.components.LanneVexCard
import com.dornerio.tbapp.models.galveVan.components.LandingScreenTitleWithPosition
import com.dornerio.tbapp.models.galveVan.components.SimpleCard
import com.dornerio.tbapp.models.galveVan.components.SimpleCardWithProgress
import com.dornerio.tbapp.models.galveVan.components.ViewAllWithPosition
import com.dornerio.tbapp.models.tb_super.goalpage.GoalCategory
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.search.superSearchBar.SuperSearchDiffCallback
import com.dornerio.tbapp.ui.EmptyItemViewHolder

class GalveVanAdapter(
    val context: Context,
    private val fragmentManager: FragmentManager,
    private val clickListner: CourseClickListener,
    private val categoryId: String?,
    private val subCategoryId: String?,
    private val from: String,
    private val goalCategory: GoalCategory?
) : ListAdapter<Any, RecyclerView.ViewHolder>(SuperSearchDiffCallback())  {

    /**
     * Built once, on the first TestSectionViewHolder creation, from the constructor's context,
     * then shared by every such holder.
     */
    private val resourceHelper by lazy {
        SectionRepo(context.resources)
    }


    /**
     * Every valid adapter position is non-negative, so the item branch is the one taken. Both else
     * branches fall back to ListAdapter's default type 0, which matches no branch in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = when {
        position >= 0 -> {
            // The first matching is-check wins, so this order decides the type of any item that is
            // an instance of more than one listed class.
            when (val data = getItem(position)) {
                is LandingScreenTitleWithPosition -> StrengthsWeaknessesViewHolder.factory.getLayoutId()
                is SimpleCardWithProgress -> SimpleCardWithProgressViewHolder.factory.getLayoutId()
                is SimpleCard ->  SimpleCardViewHolder.factory.getLayoutId()
                is LanneVexCard ->  LanneVexViewHolder.factory.getLayoutRes()
                is ViewAllWithPosition ->  ViewAllViewHolder.factory.getLayoutId()
                is PopularTestSeries ->  PopularTestSeriesViewHolder.factory.getLayoutId()
                is Course -> SearchCoursesViewHolder.factory.getLayoutRes()
                is TestSeriesSectionTest ->  TestSectionViewHolder.getLayoutId()
                else -> super.getItemViewType(position)
            }
        }
        else -> super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast holds only while a holder class is created solely for its item class's view
        // type; a mismatch throws ClassCastException. EmptyItemViewHolder matches no branch and
        // gets nothing bound.
        val item = getItem(position)
        when (holder) {
            is StrengthsWeaknessesViewHolder -> {
                holder.bind(item as LandingScreenTitleWithPosition)
            }
            is SimpleCardViewHolder -> {
                holder.bind(
                    simpleCard = item as SimpleCard, source = from
                )
            }
            is LanneVexViewHolder -> {
                holder.bind(
                    lanneVexCard = item as LanneVexCard
                )
            }
            is ViewAllViewHolder -> {
                holder.bind(item as ViewAllWithPosition, clickListner)
            }

            is PopularTestSeriesViewHolder -> {
                holder.bind(
                    tests = item as PopularTestSeries,
                    source = from
                )
            }
            is SearchCoursesViewHolder -> {
                holder.bind(item as Course, clickListner, categoryId, subCategoryId, from, goalCategory)
            }
            is TestSectionViewHolder -> {
                // This bind gets the item uncast, plus its adapter position, with isSuperSearch
                // set to true.
                holder.bind(
                    test = item,
                    position = position,
                    isSuperSearch = true,
                    categoryId = categoryId,
                    subCategoryId = subCategoryId,
                    source = from,
                    goalCategory = goalCategory
                )
            }

            is SimpleCardWithProgressViewHolder -> {
                holder.bind(
                    cardWithProgress = item as SimpleCardWithProgress,
                    source = from,
                    isSimpleCardWithProgress = true
                )
            }
        }
    }

    /**
     * The first matching branch wins. An unmatched type, including 0, yields null, which the elvis
     * at the end replaces with an EmptyItemViewHolder, so no type is left without a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
            StrengthsWeaknessesViewHolder.factory.getLayoutId() -> {
                StrengthsWeaknessesViewHolder.factory.create(
                    LayoutInflater.from(parent.context),
                    parent
                )
            }

            ViewAllViewHolder.factory.getLayoutId() -> {
                ViewAllViewHolder.factory.create(LayoutInflater.from(parent.context), parent)
            }

            SimpleCardViewHolder.factory.getLayoutId() -> {
                SimpleCardViewHolder.factory.create(LayoutInflater.from(parent.context), parent, fragmentManager)
            }

            LanneVexViewHolder.factory.getLayoutRes() -> {
                LanneVexViewHolder.factory.create(LayoutInflater.from(parent.context), parent, fragmentManager)
            }

            // getItemViewType tags PopularTestSeries with the factory's getLayoutId(), but this
            // branch compares against item_your_exams directly. The two must be the same value for
            // such items to get this holder rather than the empty one.
            com.dornerio.tbapp.search.R.layout.item_your_exams -> {
                PopularTestSeriesViewHolder.factory.create(
                    LayoutInflater.from(parent.context),
                    parent
                )
            }

            SearchCoursesViewHolder.factory.getLayoutRes() -> {
                SearchCoursesViewHolder.factory.create(LayoutInflater.from(parent.context), parent)
            }
            TestSectionViewHolder.getLayoutId() -> {
                // Unlike the other holders, this one also gets the adapter's stored context and
                // the lazily built resourceHelper.
                TestSectionViewHolder.create(
                    context,
                    LayoutInflater.from(parent.context),
                    parent,
                    null,
                    resourceHelper
                )
            }
            SimpleCardWithProgressViewHolder.factory.getLayoutId() -> {
                SimpleCardWithProgressViewHolder.factory.create(LayoutInflater.from(parent.context), parent,fragmentManager)
            }
            else -> null
        } ?: EmptyItemViewHolder.create(parent)

}
