/*
 * Drives the select page's mixed RecyclerView, where each row's model class decides which view
 * holder shows it. getItemViewType turns a model class into the matching holder's layout resource
 * id, and onCreateViewHolder turns that id back into a holder. onBindViewHolder checks the
 * holder's class before casting the item, so adding a row type means adding a branch to all three
 * methods. Holders that need them receive the view models or the FragmentManager when they are
 * created, and items of unknown class fall back to an empty holder.
 */
package app.select.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.instructor.viewholders.InstructorAndGuestSpeakerViewHolder
import app.coaching.holders.LiveCoachingCarouselHolder
import app.coursecategories.viewmodel.MiniCoursesTabViewModel
import app.coursecategories.viewmodel.TestBookSelectViewModel
import app.masterclass.viewholder.ViewMoreViewHolder
import app.select.viewholders.CustomGroupsListViewHolder
import app.select.viewholders.LiveSectionTitleViewHolder
import app.select.viewholders.UniqueFeatureViewHolder
import app.select.viewholders2.CalveDexCertificateViewHolder
import app.calvedex.ui.ProgramCardContainerViewHolder
import app.skilllanding.viewholders.LoadingStateViewHolder
import app.skilllanding.viewholders.SkillLandingTitleViewHolder
import com.dornerio.tbapp.base_course.CourseFaqViewHolder
import com.dornerio.tbapp.models.common.loading.ListLoadingState
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.InstructorAndGuestSpeakerList
import com.dornerio.tbapp.models.course.overview.CourseFaqItem
import com.dornerio.tbapp.models.customGroups.Classe
import com.dornerio.tbapp.models.customGroups.ClassesList
import com.dornerio.tbapp.models.masterclassmodule.ViewMoreModel
import com.dornerio.tbapp.models.calveDex.ProgramCardContainer
import com.dornerio.tbapp.models.calveDex.CalveDexCourseCertificateData
import com.dornerio.tbapp.models.calveDex.SkillLandingScreenTitle
import com.dornerio.tbapp.models.supergroup.bannerDetails.TargetSuperGroup
import com.dornerio.tbapp.models.testbookSelect.LiveCoaching.LiveCoachingCardData
import com.dornerio.tbapp.models.testbookSelect.uniqueFeature.TBSelectUniqueFeaturesData
import com.dornerio.tbapp.models.viewType.LiveSectionTitleView
import com.dornerio.tbapp.select.testbookSelect.views.adapters.TestBookSelectAdapterDiffUtil
import com.dornerio.tbapp.select.testbookSelect.views.viewHolders.SuperGroupLoopingViewHolder
import com.dornerio.tbapp.ui.EmptyItemViewHolder

/**
 * The TestBookSelectViewModel goes to the live coaching and program card holders, and it also
 * receives banner position updates from super group rows.
 */
class SelectPageAdapter(
    private val miniCoursesTabViewModel: MiniCoursesTabViewModel,
    val testBookSelectViewModel: TestBookSelectViewModel,
    private val fragmentManager: FragmentManager,
    private val lifecycle: Lifecycle
) : ListAdapter<Any, RecyclerView.ViewHolder>(TestBookSelectAdapterDiffUtil()) {

    /**
     * For example, a LiveCoachingCardData at position 3 returns
     * LiveCoachingCarouselHolder.LAYOUT_RES. onCreateViewHolder then builds a
     * LiveCoachingCarouselHolder with testBookSelectViewModel, and onBindViewHolder calls its
     * bindData with the item. RecyclerView pools recycled holders by this value, so two holder
     * classes must not share an id.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is SkillLandingScreenTitle -> SkillLandingTitleViewHolder.layoutRes
            is LiveCoachingCardData -> LiveCoachingCarouselHolder.LAYOUT_RES
            is TBSelectUniqueFeaturesData -> UniqueFeatureViewHolder.factory.layoutResId
            is TargetSuperGroup -> SuperGroupLoopingViewHolder.layoutRes
            is LiveSectionTitleView -> LiveSectionTitleViewHolder.Factory.layoutRes
            is InstructorAndGuestSpeakerList -> InstructorAndGuestSpeakerViewHolder.layoutRes
            is CourseFaqItem -> CourseFaqViewHolder.layoutId
            is ProgramCardContainer -> ProgramCardContainerViewHolder.FACTORY.layoutId
            is ListLoadingState -> LoadingStateViewHolder.layoutRes
            is CalveDexCourseCertificateData -> CalveDexCertificateViewHolder.Factory.layoutRes
            is ViewMoreModel -> ViewMoreViewHolder.layoutRes
            is ClassesList-> CustomGroupsListViewHolder.Factory.layoutRes
            else -> 0
        }
    }

    /**
     * Rows whose holder matches no branch, such as an EmptyItemViewHolder, are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is SkillLandingTitleViewHolder -> {
                holder.bind(item as SkillLandingScreenTitle)
            }
            is LiveCoachingCarouselHolder -> {
                holder.bindData(item as LiveCoachingCardData)
            }
            is UniqueFeatureViewHolder -> {
                holder.bind(item as TBSelectUniqueFeaturesData, true)
            }
            is SuperGroupLoopingViewHolder -> {
                // The callback forwards the banner position and group id reported by the holder to
                // the view model, together with this row's TargetSuperGroup.
                holder.bind(item as TargetSuperGroup) { bannerPosition, groupId ->
                    testBookSelectViewModel.setBannerPosition(item, bannerPosition, groupId)
                }
            }
            is LiveSectionTitleViewHolder -> {
                // The string literals passed here and in the bindings below are fixed per holder
                // type and are not read from the item.
                holder.bind(item as LiveSectionTitleView, "SelectPage")
            }
            is InstructorAndGuestSpeakerViewHolder -> {
                holder.bind(item as InstructorAndGuestSpeakerList, "skill_landing_page")
            }
            is CourseFaqViewHolder -> {
                holder.bind(item as CourseFaqItem)
            }
            is ProgramCardContainerViewHolder -> {
                holder.bindContainer(item as ProgramCardContainer)
            }
            is LoadingStateViewHolder -> {
                holder.bind(item as ListLoadingState)
            }
            is CalveDexCertificateViewHolder -> {
                holder.bind(item as CalveDexCourseCertificateData)
            }
            is ViewMoreViewHolder -> {
                holder.bind(item as ViewMoreModel, fromScreen = "MiniCourses")
            }
            is CustomGroupsListViewHolder -> {
                // The extra type check skips binding when the row is not a ClassesList. Its list
                // is then cast to ArrayList, which throws if classesList holds another List
                // implementation.
                if(item is ClassesList) {
                    holder.bindCourses(item.classesList as ArrayList<Classe>, true)
                }
            }

        }
    }

    /**
     * The when compares viewType with each layout id in order, so if two ids were equal, the first
     * branch would win. Any unmatched value, including the 0 from getItemViewType, gets an
     * EmptyItemViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SkillLandingTitleViewHolder.layoutRes -> SkillLandingTitleViewHolder.create(
                layoutInflater,
                parent
            )
            LiveCoachingCarouselHolder.LAYOUT_RES -> LiveCoachingCarouselHolder.create(
                layoutInflater,
                parent,
                testBookSelectViewModel
            )
            UniqueFeatureViewHolder.factory.layoutResId -> UniqueFeatureViewHolder.factory.create(
                layoutInflater,
                parent,
                fragmentManager
            )
            SuperGroupLoopingViewHolder.layoutRes -> SuperGroupLoopingViewHolder.create(
                layoutInflater,
                parent
            )
            LiveSectionTitleViewHolder.Factory.layoutRes -> LiveSectionTitleViewHolder.Factory.create(
                layoutInflater,
                parent
            )
            InstructorAndGuestSpeakerViewHolder.layoutRes -> InstructorAndGuestSpeakerViewHolder.create(
                layoutInflater,
                parent
            )
            CourseFaqViewHolder.layoutId -> CourseFaqViewHolder.create(
                layoutInflater,
                parent
            )
            // Program card containers are the only rows created with both view models and the
            // FragmentManager.
            ProgramCardContainerViewHolder.FACTORY.layoutId -> ProgramCardContainerViewHolder.FACTORY.create(
                layoutInflater,
                parent,
                miniCoursesTabViewModel, testBookSelectViewModel, fragmentManager
            )
            LoadingStateViewHolder.layoutRes -> LoadingStateViewHolder.create(
                layoutInflater,
                parent
            )
            CalveDexCertificateViewHolder.Factory.layoutRes -> CalveDexCertificateViewHolder.create(
                layoutInflater,
                parent
            )
            // ViewMoreViewHolder and the custom groups holder below are the only holders here that
            // also take parent.context.
            ViewMoreViewHolder.layoutRes -> ViewMoreViewHolder.create(
                parent.context,layoutInflater,parent
            )
            CustomGroupsListViewHolder.Factory.layoutRes -> CustomGroupsListViewHolder.create(
                parent.context,layoutInflater,parent,""
            )
            else -> EmptyItemViewHolder.create(parent)
        }
    }
}
