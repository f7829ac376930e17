/*
 * Drives a RecyclerView for a course-detail screen built from a mixed list of model objects.
 * getItemViewType turns each item's class into a layout resource id and uses it as the view type.
 * onCreateViewHolder matches that id back to the holder that inflates the same layout, and
 * onBindViewHolder casts the item to the model that holder expects. Any item class not listed
 * gives view type 0, which falls through to an empty placeholder holder.
 * AboutTheCourseDiffCallback decides which rows change when a new list is submitted.
 */
package course.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SingleIconBinding
import app.select.viewholders.CoveredTitleViewHolder
import app.select.viewholders2.CourseDetailPointerViewHolder2
import app.select.viewholders2.InstructorViewHolder2
import app.select.viewholders2.StudentReviewsViewHolder
import app.select.viewholders2.WhatWillYouGetViewHolder2
import instructors.InstructorAndGuestSpeakersViewHolder as InstructorAndGuestSpeakerViewHolder
import valrevik.ValreVikTitleViewHolder
import valrevik.ValreVikWhatYouGotViewHolder
import valrevik.CourseDescriptionViewHolder
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.selvoLia.aboutTheCourse.AboutTheCourseDiffCallback
import com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders.SkillCoursesBannerViewHolder
import com.dornerio.tbapp.base_course.CourseFaqViewHolder
import com.dornerio.tbapp.models.course.Instructor
import com.dornerio.tbapp.models.course.aboutTheCourse.CourseDetails
import com.dornerio.tbapp.models.course.aboutTheCourse.WhatYouGotItem
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.InstructorAndGuestSpeakerList
import com.dornerio.tbapp.models.course.overview.CourseFaqItem
import com.dornerio.tbapp.models.velviRa.CourseDetailPointerData
import com.dornerio.tbapp.models.velviRa.CourseStudentReviews
import com.dornerio.tbapp.models.velviRa.CourseWhatIsCoveredTitleItem
import com.dornerio.tbapp.models.velviRa.WhatWillYouGetData
import com.dornerio.tbapp.models.selvoLia.skillCourses.SkillCoursesBanner
import com.dornerio.tbapp.models.viewType.TitleItem
import com.dornerio.tbapp.ui.EmptyItemViewHolder

/**
 * context is passed to several holders, parentFragmentManager only to the banner holder, and
 * fromScreen only to the reviews holder.
 */
class CourseDetailAdapter(
    val context: Context,
    private val parentFragmentManager: FragmentManager,
    private val fromScreen : String
) : ListAdapter<Any, RecyclerView.ViewHolder>(AboutTheCourseDiffCallback()) {

    /**
     * Returns the layout id of the holder that renders the item, so the view type and the layout
     * share one number. For example, an Instructor yields InstructorViewHolder2's layout id, and
     * onCreateViewHolder checks for that same id. If an item matched several of these types, the
     * first is-check would win.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return when (getItem(position)) {

            is CourseStudentReviews -> StudentReviewsViewHolder.layoutRes
            is CourseFaqItem -> CourseFaqViewHolder.layoutId
            is TitleItem -> ValreVikTitleViewHolder.layoutRes

            is Instructor -> InstructorViewHolder2.getLayoutRes()
            is CourseDetails -> CourseDescriptionViewHolder.getLayoutRes()
            is WhatYouGotItem -> ValreVikWhatYouGotViewHolder.layoutRes
            is SkillCoursesBanner -> R.layout.skill_course_banner_item
            is CourseDetailPointerData -> CourseDetailPointerViewHolder2.getLayoutResId()
            is WhatWillYouGetData -> WhatWillYouGetViewHolder2.getLayoutRes()
            is CourseWhatIsCoveredTitleItem -> CoveredTitleViewHolder.getLayoutId()
            is InstructorAndGuestSpeakerList ->  InstructorAndGuestSpeakerViewHolder.layoutRes
            else -> 0
        }
    }

    /**
     * Each branch casts the item to the model its holder was created for. This holds only while
     * getItemViewType and onCreateViewHolder pair each type with the same layout id; otherwise the
     * cast throws ClassCastException. Holders not listed here, such as the empty placeholder, are
     * left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = getItem(position)
        when (holder) {
                is InstructorViewHolder2 -> {
                holder.bind(currentItem as Instructor)
            }
            is StudentReviewsViewHolder -> {
                // Reviews is the only branch guarded by a type check, so a mismatched item leaves
                // this holder unbound instead of throwing.
                if (currentItem is CourseStudentReviews){
                    holder.bindReviews(currentItem.reviews as ArrayList<Any>, false)
                }
            }
            is ValreVikTitleViewHolder -> {
                holder.bind(currentItem as TitleItem)
            }
            is CourseDescriptionViewHolder -> {
                holder.bind(currentItem as CourseDetails)
            }
            is CourseFaqViewHolder -> {
                holder.bind(currentItem as CourseFaqItem)
            }
            is ValreVikWhatYouGotViewHolder -> {
                // This holder receives no item, so what it shows does not depend on the entry at
                // this position.
                holder.bind()
            }
            is SkillCoursesBannerViewHolder -> {
                holder.bind(currentItem as SkillCoursesBanner, parentFragmentManager)
            }
            is CourseDetailPointerViewHolder2 -> {
                holder.bindPointers(currentItem as CourseDetailPointerData)
            }
            is WhatWillYouGetViewHolder2 -> {
                holder.bind(currentItem as WhatWillYouGetData)
            }
            is CoveredTitleViewHolder -> {
                holder.bind(currentItem as CourseWhatIsCoveredTitleItem)
            }
            is InstructorAndGuestSpeakerViewHolder -> {
                holder.bind(currentItem as InstructorAndGuestSpeakerList)
            }
        }
    }

    /**
     * Compares the view type against each holder's layout id in order and builds that holder.
     * Because these branch values are not constants, two holders sharing a layout id would always
     * resolve to the first branch. View type 0, or any unknown id, produces EmptyItemViewHolder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        return when (viewType) {
            StudentReviewsViewHolder.layoutRes -> {
                // The binding is inflated with attachToParent false because RecyclerView attaches
                // the row itself.
                StudentReviewsViewHolder(context, DataBindingUtil.inflate(inflater, StudentReviewsViewHolder.layoutRes, viewGroup, false), fromScreen)
            }
            CourseFaqViewHolder.layoutId -> {
                CourseFaqViewHolder.Companion().create(inflater, viewGroup)
            }
            InstructorViewHolder2.getLayoutRes() -> {
                InstructorViewHolder2.create(inflater, viewGroup)
            }
            ValreVikTitleViewHolder.layoutRes -> {
                ValreVikTitleViewHolder.Companion().create(context,inflater, viewGroup)
            }
            CourseDescriptionViewHolder.getLayoutRes() -> {
                CourseDescriptionViewHolder.create(
                    context,inflater, viewGroup
                )
            }
            ValreVikWhatYouGotViewHolder.layoutRes -> {
                ValreVikWhatYouGotViewHolder.Companion().create(context, inflater, viewGroup)
            }
            // Matches the raw layout id that getItemViewType returns for SkillCoursesBanner, so
            // this layout must keep binding to SingleIconBinding.
            R.layout.skill_course_banner_item -> {
                val binding: SingleIconBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.skill_course_banner_item,
                    viewGroup,
                    false
                )
                SkillCoursesBannerViewHolder(context,binding)
            }
            CourseDetailPointerViewHolder2.getLayoutResId() -> {
                CourseDetailPointerViewHolder2.create(inflater,viewGroup)
            }
            WhatWillYouGetViewHolder2.getLayoutRes() -> {
                WhatWillYouGetViewHolder2.create(inflater, viewGroup)
            }
            CoveredTitleViewHolder.getLayoutId() -> {
                CoveredTitleViewHolder.create(inflater, viewGroup)
            }
            InstructorAndGuestSpeakerViewHolder.layoutRes -> {
                InstructorAndGuestSpeakerViewHolder.create(inflater, viewGroup)
            }
            else -> {
                EmptyItemViewHolder.create(viewGroup)
            }
        }
    }

    /**
     * Delegates straight to the list held by ListAdapter; position must be within 0 until
     * itemCount or the list access throws.
     */
    override fun getItem(position: Int): Any {

        return super.getItem(position)
    }
}
