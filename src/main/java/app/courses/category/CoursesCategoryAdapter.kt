/*
 * Shows a mixed list of course-category items in a RecyclerView, choosing a layout and view holder
 * from each item's class. getItemViewType turns the item's class into a layout resource id.
 * onCreateViewHolder builds the holder for that layout id, and onBindViewHolder casts the item
 * back to its class and hands it, usually with the view model, to the holder. All three steps rely
 * on the same class-to-layout mapping, so the casts during binding only hold while those mappings
 * stay in step. ListAdapter compares old and new lists with CoursesCategoryDiffCallback.
 */
package app.courses.category

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.course.binding.AbstractCourseCardBinding
import app.courses.pass.CoursePassHeaderViewHolder
import app.courses.pass.CoursePassViewHolder
import app.courses.unenrolled.UnEnrolledCourseViewHolder
import app.databinding2.EnrolledCourseBinding
import app.databinding2.HeaderItemBinding
import app.databinding2.SingleTextBinding2
import app.databinding2.SummaryBinding
import app.ui.courses.ProgressViewHolder
import app.ui.courses.TitleViewHolder
import app.viewholders.TestPassNoticeViewHolder
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.courses.coursesCategory.CoursesCategoryDiffCallback
import com.dornerio.tbapp.models.course.CoursePass
import com.dornerio.tbapp.models.course.allCourses.EnrolledClassData
import com.dornerio.tbapp.android.courses.coursesCategory.model.UnEnrolledClassData
import com.dornerio.tbapp.models.mockTest.TestPassNoticeItem
import com.dornerio.tbapp.models.viewType.CoursePassHeaderItem
import com.dornerio.tbapp.models.viewType.TitleItem

/**
 * The constructor values are passed on to holders: context to the unenrolled, title and notice
 * holders and to the progress bind call, fragmentManager only to the notice holder, and fromScreen
 * only to the unenrolled course holder.
 */
class CoursesCategoryAdapter(
    val context: Context,
    val viewModel: CoursesCategoryViewModel,
    val fragmentManager: FragmentManager,
    val fromScreen: String
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    CoursesCategoryDiffCallback()
) {

    /**
     * The layout id is also the view type, so no separate constants are needed. An item of any
     * other class gets 0, which has no branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return when (getItem(position)) {
            is CoursePassHeaderItem -> R.layout.course_category_pass_header_item
            is TestPassNoticeItem -> R.layout.test_pass_notice_item
            is UnEnrolledClassData -> R.layout.course_item
            is EnrolledClassData -> R.layout.course_progress_item
            is TitleItem -> R.layout.courses_title_item
            else -> 0
        }
    }

    /**
     * Dispatches on the holder's class, not the item's. The holder was created for this item's
     * view type, so each cast matches. The unenrolled holder receives only the item's course, and
     * a holder that matches no branch is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is CoursePassHeaderViewHolder -> holder.bind(viewModel, item as CoursePassHeaderItem)
            is CoursePassViewHolder -> holder.bind(viewModel, item as CoursePass, position)
            is TestPassNoticeViewHolder -> holder.bind(viewModel, item as TestPassNoticeItem)
            is ProgressViewHolder -> holder.bind(
                context,
                viewModel,
                item as EnrolledClassData
            )
            is UnEnrolledCourseViewHolder -> holder.bind(
                viewModel,
                (item as UnEnrolledClassData).course
            )
            is TitleViewHolder -> holder.bind(item as TitleItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // An unknown view type has no holder and fails the non-null check below
        return when (viewType) {
            R.layout.course_item -> {
                // Each branch passes the same layout id that getItemViewType returned, along with
                // the binding type its holder expects, so the layout and binding type must be
                // changed together.
                val binding = s4.c_2.h<app.course.binding.AbstractCourseCardBinding>(
                    layoutInflater,
                    R.layout.course_item,
                    parent,
                    false
                )
                UnEnrolledCourseViewHolder(context, binding, fromScreen)
            }
            R.layout.course_progress_item -> {
                val binding = s4.c_2.h<EnrolledCourseBinding>(
                    layoutInflater,
                    R.layout.course_progress_item,
                    parent,
                    false
                )
                ProgressViewHolder(binding)
            }
            R.layout.courses_title_item -> {
                val binding = s4.c_2.h<SingleTextBinding2>(
                    layoutInflater,
                    R.layout.courses_title_item,
                    parent,
                    false
                )
                TitleViewHolder(binding, context)
            }


            R.layout.course_category_pass_header_item -> {
                val binding = s4.c_2.h<HeaderItemBinding>(
                    layoutInflater,
                    R.layout.course_category_pass_header_item,
                    parent,
                    false
                )
                CoursePassHeaderViewHolder(binding)
            }
            R.layout.test_pass_notice_item -> {
                val binding = s4.c_2.h<SummaryBinding>(
                    layoutInflater,
                    R.layout.test_pass_notice_item,
                    parent,
                    false
                )
                TestPassNoticeViewHolder(context,binding,fragmentManager)
            }
            else -> null
        }!!
    }

}
