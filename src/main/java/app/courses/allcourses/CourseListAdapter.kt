/*
 * Feeds a mixed list of course-page models into a RecyclerView. Each item's runtime type picks a
 * layout resource ID, and that ID is the view type. onCreateViewHolder turns the view type into a
 * matching holder, and onBindViewHolder casts the item back and hands it to that holder.
 * ListAdapter with AllCoursesDiffCallback keeps the current list and diffs each newly submitted
 * list against it, so getItem reads from the list last submitted. getItemViewType and
 * onCreateViewHolder must use the same IDs for each type, or items get no holder or the wrong one.
 */
package app.courses.allcourses

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CategoryItemBinding
import app.databinding2.CoursePassBinding
import app.databinding2.CouponBinding
import app.databinding2.SingleTextBinding2
import app.databinding2.SummaryBinding
import app.databinding2.TextBinding
import app.databinding2.ThreeTextBinding
import app.course.binding.AbstractCourseCardBinding
import app.courses.pass.CoursePassViewHolder
import app.ui.courses.CategoryViewHolder
import app.ui.courses.CouponViewHolder
import app.ui.courses.CoursePitchViewHolder
import app.ui.courses.CourseProductPitchViewHolder
import app.ui.courses.ProgressViewHolder
import app.ui.courses.SubheadingViewHolder
import app.ui.courses.TitleViewHolder
import app.viewholders.SubjectTagViewHolder
import app.viewholders.TestPassCouponViewHolder
import app.viewholders.TestPassNoticeViewHolder
import app.viewholders.TestPassViewHolder
import app.viewholders.ViewMoreViewHolder
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.courses.allCourses.AllCoursesDiffCallback
import com.dornerio.tbapp.models.course.CoursePass
import com.dornerio.tbapp.model.course.Feature
import com.dornerio.tbapp.models.course.allCourses.CategoryData
import com.dornerio.tbapp.models.course.allCourses.EnrolledClassData
import com.dornerio.tbapp.models.courses.allcourses.CourseProductPitch
import com.dornerio.tbapp.models.courses.allcourses.CourseProductPitches
import com.dornerio.tbapp.models.courses.allcourses.Subheading
import com.dornerio.tbapp.models.courses.courseSubjects.SubjectTagsList
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.models.mockTest.TestPassCouponItem
import com.dornerio.tbapp.models.mockTest.TestPassNoticeItem
import com.dornerio.tbapp.models.mockTest.TestPassStartsFrom
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse
import com.dornerio.tbapp.models.search.ViewMoreItemViewType
import com.dornerio.tbapp.models.viewType.CouponItem
import com.dornerio.tbapp.models.viewType.TitleItem
import com.dornerio.tbapp.referral.ReferralCardViewHolder
import explore.viewholders.TestPassStartsFromViewHolder
import course.ui.FeatureViewHolder
import coursecard.UnEnrolledCourseViewHolder
import testseries.explore.TestSeriesExploreViewModel

/**
 * The constructor's dependencies are shared by every holder this adapter creates or binds.
 * allCoursesViewModel goes to many binds, viewModel only to TestPassCouponViewHolder, and
 * fromScreen only to the unenrolled course card.
 */
class CourseListAdapter(val context : Context, val allCoursesViewModel : AllCoursesViewModel,
                        val fragmentManager : FragmentManager, val viewModel : TestSeriesExploreViewModel,
                        val fromScreen: String) :
        ListAdapter<Any, RecyclerView.ViewHolder>(AllCoursesDiffCallback())  {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)

        val dataItem = getItem(position)

        // Branches are tried in order and the first match wins, so if one model type extends
        // another, the earlier branch decides its layout. An item of any type not listed gets 0,
        // which onCreateViewHolder has no case for.
        return when(dataItem) {
            is MeldaVex -> {
                R.layout.test_pass_item
            }
            is CoursePass -> {
                R.layout.all_courses_course_pass_item
            }
            is TestPassNoticeItem -> {
                R.layout.test_pass_notice_item
            }
            is CouponItem -> {
                R.layout.all_courses_coupon_item
            }
            is EnrolledClassData -> {
                R.layout.course_progress_item
            }
            is Course -> {
                R.layout.course_item
            }
            is CategoryData -> {
                R.layout.my_courses_item_category
            }
            is TitleItem -> {
                R.layout.courses_title_item
            }
            is Feature -> {
                R.layout.item_course_what_will_you_get
            }
            is TestPassStartsFrom -> {
                // This ID comes from the payment module's R class, and onCreateViewHolder matches
                // on the same fully qualified constant.
                com.dornerio.tbapp.payment.R.layout.test_pass_starts_from_item
            }
            is TestPassCouponItem -> {
                R.layout.test_pass_coupon_item
            }
            is SubjectTagsList -> {
                R.layout.course_subject_tag
            }
            is ViewMoreItemViewType -> {
                R.layout.courses_view_more_item
            }
            is CourseProductPitches -> {
                // Both pitch types take their view type from the holder classes' layoutId.
                // onCreateViewHolder keys these holders on R.layout constants, so each layoutId
                // must equal the constant its holder is created under.
                CoursePitchViewHolder.Companion.layoutId
            }
            is CourseProductPitch -> {
                CourseProductPitchViewHolder.layoutId
            }
            is Subheading -> {
                R.layout.item_subheading_layout
            }
            is ReferralCardResponse -> {
                // The referral card's layout ID comes from the referral module's R class and is
                // matched by the same constant when the holder is created.
                com.dornerio.tbapp.referral.R.layout.referral_card_layout
            }
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem reads the current list, so the position must be valid for the list last diffed
        // in.
        val item = getItem(position)

        // Dispatch is on holder type, and each cast on the item holds only because getItemViewType
        // chose that holder's layout from this same item's type. If the two mappings drift apart,
        // the cast here throws ClassCastException.
        when (holder) {
            is CoursePassViewHolder -> {
                holder.bind(allCoursesViewModel, item as CoursePass, position)
            }
            is TestPassNoticeViewHolder -> {
                holder.bind(allCoursesViewModel, item as TestPassNoticeItem)
            }
            is CouponViewHolder -> {
                holder.bind(allCoursesViewModel, item as CouponItem)
            }
            is ProgressViewHolder -> {
                // Progress items are the only bind that also receives the adapter's context.
                holder.bind(context, allCoursesViewModel, item as EnrolledClassData)
            }
            is UnEnrolledCourseViewHolder -> {
                holder.bindCourse(allCoursesViewModel, item as Course)
            }
            is CategoryViewHolder -> {
                holder.bind(allCoursesViewModel, item as CategoryData)
            }
            is TitleViewHolder -> {
                holder.bind(item as TitleItem)
            }
            is FeatureViewHolder -> {
                holder.bindFeature(item as Feature)
            }
            is TestPassViewHolder -> {
                holder.bind(null, item as MeldaVex, "")
            }
            is TestPassStartsFromViewHolder -> {
                // Mark the pass as opened from the all-courses page
                if (item is TestPassStartsFrom) {
                    // These writes change the object held in the submitted list itself. They stay
                    // on the item after this bind and are repeated on every later rebind.
                    item.meldaVex.itemId = ""
                    item.meldaVex.itemType = "allCoursesPage"
                }
                holder.bind(null, item as TestPassStartsFrom, "")
            }
            is TestPassCouponViewHolder -> {
                // This holder binds with the TestSeriesExploreViewModel passed in as viewModel,
                // not with allCoursesViewModel.
                holder.bind(viewModel, item as TestPassCouponItem)
            }
            is SubjectTagViewHolder -> {
                holder.bind(item as SubjectTagsList, allCoursesViewModel)
            }
            is ViewMoreViewHolder -> {
                holder.bind(allCoursesViewModel, item as ViewMoreItemViewType)
            }
            is CoursePitchViewHolder -> {
                holder.bind(item as CourseProductPitches)
            }
            is CourseProductPitchViewHolder -> {
                holder.bind(item as CourseProductPitch)
            }
            is SubheadingViewHolder -> {
                holder.bind(item as Subheading)
            }
            is ReferralCardViewHolder -> {
                holder.bind(item as ReferralCardResponse)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The inflater comes from the parent's context, so inflated views use the parent's theme.
        val inflater = LayoutInflater.from(parent.context)

        // viewType is the layout ID returned by getItemViewType. The data-binding cases inflate
        // that same layout with attachToParent set to false, because RecyclerView attaches the
        // item view itself.
        return when (viewType) {
            R.layout.course_progress_item -> {
                ProgressViewHolder.create(inflater, parent)
            }
            R.layout.course_item -> {
                val binding : AbstractCourseCardBinding = DataBindingUtil.inflate(inflater, viewType, parent, false)
                // The course card also receives fromScreen, the label this adapter was constructed
                // with.
                UnEnrolledCourseViewHolder.getInstance(context, binding, fromScreen)
            }
            R.layout.my_courses_item_category -> {
                val binding : CategoryItemBinding = DataBindingUtil.inflate(inflater, viewType, parent, false)
                CategoryViewHolder(binding)
            }
            R.layout.courses_title_item -> {
                val binding : SingleTextBinding2 = DataBindingUtil.inflate(inflater, viewType, parent, false)
                TitleViewHolder(binding, context)
            }
            R.layout.item_course_what_will_you_get -> {
                val binding : ThreeTextBinding = DataBindingUtil.inflate(inflater, viewType, parent, false)
                FeatureViewHolder(binding)
            }
            R.layout.all_courses_course_pass_item -> {
                val binding : CoursePassBinding = DataBindingUtil.inflate(inflater, viewType, parent, false)
                CoursePassViewHolder.FACTORY(binding, context)
            }
            R.layout.test_pass_notice_item -> {
                val binding : SummaryBinding = DataBindingUtil.inflate(inflater, viewType, parent, false)
                // The notice holder and the starts-from holder are the only ones given the
                // fragment manager.
                TestPassNoticeViewHolder.factory(binding, context, fragmentManager)
            }
            R.layout.test_pass_item -> {
                TestPassViewHolder.factory(context, inflater, parent)
            }
            R.layout.all_courses_coupon_item -> {
                val binding : CouponBinding = DataBindingUtil.inflate(inflater, viewType, parent, false)
                CouponViewHolder(binding)
            }
            R.layout.test_pass_coupon_item -> {
                TestPassCouponViewHolder.factory(inflater, parent)
            }
            com.dornerio.tbapp.payment.R.layout.test_pass_starts_from_item -> {
                TestPassStartsFromViewHolder.create(context, inflater, parent, fragmentManager)
            }
            R.layout.course_subject_tag -> {
                SubjectTagViewHolder.factory(inflater, parent)
            }
            R.layout.courses_view_more_item -> {
                ViewMoreViewHolder.factory(inflater, parent)
            }
            R.layout.item_course_product_pitch_layout -> {
                CoursePitchViewHolder.create(inflater, parent)
            }
            com.dornerio.tbapp.referral.R.layout.referral_card_layout -> {
                // The referral card holder gets the fixed source label "course" rather than
                // fromScreen.
                ReferralCardViewHolder.create(inflater, parent ,"course")
            }
            R.layout.item_course_product_pitch_card -> {
                CourseProductPitchViewHolder.create(inflater, parent)
            }
            R.layout.item_subheading_layout -> {
                val binding : TextBinding = DataBindingUtil.inflate(inflater, viewType, parent, false)
                SubheadingViewHolder(binding, context)
            }
            else -> {
                // Any view type not listed, including the 0 given to unknown items, falls through
                // to null, and the !! after the when then throws NullPointerException.
                null
            }
        }!!
    }
}
