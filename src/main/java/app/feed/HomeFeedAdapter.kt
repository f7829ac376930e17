/*
 * Renders a mixed feed of model objects in a RecyclerView, with ListAdapter and ClassesDiffUtil1
 * working out list changes. Each model class is mapped to the layout id of its view holder, and
 * that id serves as the view type. onCreateViewHolder turns the id back into a holder built with
 * the screen's dependencies. onBindViewHolder then checks the holder's class and casts the item at
 * that position to the matching model. The three methods must stay in step: adding a model type
 * needs a branch in each, or creation or binding will fail for that type.
 */
package app.feed

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.coaching.holders.LiveCoachingCarouselHolder
import app.databinding6.CardViewBindingBase
import app.examscreen.ExamScreenViewModel
import app.examscreen.holder.ImgTitleViewHolder
import app.emi.access.ReattemptSharedViewModel
import app.select.viewholders.SuggestedCourseViewHolder
import app.studycard.SimpleCardViewHolder
import app.evmevex.ViewPagerGridParentHolder
import app.galvevan.ui.HorizontalParentViewHolder
import lannevex.LanneVexViewHolder
import com.dornerio.tbapp.masterclass.ui.seriesDetails.ClassesDiffUtil1
import com.dornerio.tbapp.models.course.allCourses.EnrolledClassData
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.models.exam.examScreen.ImgTitleViewAllModel
import com.dornerio.tbapp.models.galveVan.components.LanneVexCard
import com.dornerio.tbapp.models.galveVan.components.HorizontalParent
import com.dornerio.tbapp.models.galveVan.components.LandingScreenTitle
import com.dornerio.tbapp.models.galveVan.components.SimpleCard
import com.dornerio.tbapp.models.galveVan.components.subject.ViewPagerGridParentData
import com.dornerio.tbapp.models.testbookSelect.LiveCoaching.LiveCoachingCardData
import com.dornerio.tbapp.models.testbookSelect.response.MyClassesData
import com.dornerio.tbapp.select.R
import enrolledclass.EnrolledClassViewHolder
import landingtitle.LandingScreenTitleViewHolder

class HomeFeedAdapter(
    private val context: Context,
    private val viewModel: ExamScreenViewModel,
    private val lifecycle: Lifecycle,
    private val fragmentManager: FragmentManager,
    private val activity: Activity,
    private val parentScreenType: String,
    private val sharedViewModel: ReattemptSharedViewModel,
) : ListAdapter<Any, RecyclerView.ViewHolder>(ClassesDiffUtil1()) {

    /**
     * The mapping uses layout ids, so two model types share a holder only if they return the same
     * id. An unknown model returns 0, which has no branch in onCreateViewHolder and ends in the !!
     * failure there.
     */
    override fun getItemViewType(position: Int): Int {
        return if (currentList.size > 0) {
            val item = getItem(position)
            when (item) {
                is ViewPagerGridParentData -> ViewPagerGridParentHolder.layoutId
                is HorizontalParent -> HorizontalParentViewHolder.layoutRes
                is MyClassesData -> LiveCoachingCarouselHolder.LAYOUT_RES
                is LandingScreenTitle -> LandingScreenTitleViewHolder.layoutRes
                is Course -> SuggestedCourseViewHolder.layoutRes
                is SimpleCard -> SimpleCardViewHolder.layoutId
                is ImgTitleViewAllModel -> ImgTitleViewHolder.getLayoutId()
                is LanneVexCard -> LanneVexViewHolder.layoutResId
                is EnrolledClassData -> EnrolledClassViewHolder.layoutRes
                else -> 0
            }
        } else {
            // Reached only when the list is empty, where it falls back to the base class's default
            // view type.
            super.getItemViewType(position)
        }
    }

    override fun getItem(position: Int): Any {
        return super.getItem(position)
    }

    /**
     * The casts rely on the holder having been created from this same position's view type, so the
     * holder class implies the item's class. A holder that matches no branch is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewPagerGridParentHolder) {
            val item = getItem(position)
            (item as ViewPagerGridParentData).let {
                holder.bind(it, 3f, null)
            }
        } else if (holder is HorizontalParentViewHolder) {
            (getItem(position) as HorizontalParent).let {
                holder.bind(it, parentScreenType)
            }
        } else if (holder is LiveCoachingCarouselHolder) {
            (getItem(position) as LiveCoachingCardData)?.let {
                holder.bindData(it)
            }
        } else if (holder is LandingScreenTitleViewHolder) {
            (getItem(position) as LandingScreenTitle).let {
                holder.bind(it)
            }
        } else if (holder is SuggestedCourseViewHolder) {
            (getItem(position) as Course).let {
                holder.bind(it)
            }
        } else if (holder is SimpleCardViewHolder) {
            (getItem(position) as SimpleCard)?.let {
                holder.bind(it, parentScreenType, 3f)
            }
        } else if (holder is ImgTitleViewHolder) {
            (getItem(position) as ImgTitleViewAllModel).let {
                holder.bind(it)
            }
        } else if (holder is LanneVexViewHolder) {
            (getItem(position) as LanneVexCard)?.let {
                // This is the only holder given both the shared reattempt view model and the exam
                // screen view model.
                holder.bind(it, sharedViewModel, viewModel = viewModel)
            }
        } else if (holder is EnrolledClassViewHolder) {
            (getItem(position) as EnrolledClassData).let {
                holder.bind(it)
            }
        }
    }

    /**
     * The inflater comes from the parent's context. The adapter's own context is used only for
     * ImgTitleViewHolder. A view type with no branch yields null, and the trailing !! then throws
     * a NullPointerException instead of returning a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ViewPagerGridParentHolder.layoutId -> ViewPagerGridParentHolder.create(
                layoutInflater,
                parent,
                fragmentManager,
            )
            HorizontalParentViewHolder.layoutRes -> {
                HorizontalParentViewHolder.create(layoutInflater, parent, fragmentManager)
            }
            LiveCoachingCarouselHolder.LAYOUT_RES -> {
                LiveCoachingCarouselHolder.create(layoutInflater, parent, viewModel)
            }
            LandingScreenTitleViewHolder.layoutRes -> {
                LandingScreenTitleViewHolder.create(layoutInflater, parent)
            }
            SuggestedCourseViewHolder.layoutRes -> {
                // Unlike the other holders, this one is inflated here through data binding, with
                // attachToParent false because RecyclerView attaches the item view itself.
                val binding: CardViewBindingBase = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_suggested_course,
                    parent,
                    false
                )
                // The screen name is the fixed string "Exam Screen", whatever parentScreenType the
                // adapter was given.
                SuggestedCourseViewHolder(
                    binderBase = binding,
                    fragmentManager = fragmentManager,
                    screenName = "Exam Screen"
                )
            }
            SimpleCardViewHolder.layoutId -> {
                SimpleCardViewHolder.create(layoutInflater, parent, fragmentManager)
            }
            ImgTitleViewHolder.getLayoutId() -> {
                ImgTitleViewHolder.create(context, layoutInflater, parent)
            }
            LanneVexViewHolder.layoutResId -> {
                LanneVexViewHolder.create(layoutInflater, parent,fragmentManager)
            }
            EnrolledClassViewHolder.layoutRes -> {
                EnrolledClassViewHolder.create(layoutInflater, parent)
            }
            else -> null
        }!!
    }
}
