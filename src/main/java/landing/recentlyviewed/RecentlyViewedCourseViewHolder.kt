/*
 * Binds one recently viewed course card: its title, an HTML line of lesson counts, the image, the
 * instructor and a nested vertical list of its lessons. Tapping the name or the image reports the
 * course id to the optional listener and then dispatches navigation to the course screen. The
 * nested adapter and layout manager are built on the first bind and reused when the holder is
 * recycled, so later binds only submit new lessons.
 */
package landing.recentlyviewed

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.MessageListener
import com.dornerio.tbapp.base.SmoothScrollLayoutManager
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.base_tb_super.R
import com.dornerio.tbapp.base_tb_super.landingScreen.viewHolders.resumeFlow.resumeFlow.SuperRecentlyViewedLessonsListAdapter
import com.dornerio.tbapp.models.tb_super.DalteViaActivityBundle
import com.dornerio.tbapp.models.tb_super.recentlyViewed.RecentlyViewedCourseData
import app.databinding3.CourseItemBinding
import app.telravia.ui.BaseObreDexModule as NavigationEvent

class RecentlyViewedCourseViewHolder(private val binding: CourseItemBinding) : RecyclerView.ViewHolder(binding.root) {

    private var layoutManager : SmoothScrollLayoutManager? = null
    lateinit var adapter: SuperRecentlyViewedLessonsListAdapter

    fun bind(courseData : RecentlyViewedCourseData, listener: MessageListener?) {
        binding.courseName.text = courseData.courseName
        // Builds HTML with the paid module count in bold, in the landing color from the theme,
        // followed by the free module count in a fixed color; Html.fromHtml turns this into styled
        // text.
        val detailsText = "<b><font color=${ThemeAttributeUtils.getThemeColor(itemView.context, com.dornerio.tbapp.resource_module.R.attr.color_landing_page_components)}>"+courseData.paidModulesCount+"</b> Lessons  </font> <font color=#12B870>&#x2022;  "+courseData.freeModulesCount+" Free Lessons</font>"
        binding.courseDetails.text = Html.fromHtml(detailsText)
        binding.courseName.setOnClickListener {
            openCourse(courseData, listener)
        }
        binding.courseImage.setOnClickListener {
            openCourse(courseData, listener)
        }
        ImageUtils.loadImage(itemView.context, binding.courseImage, courseData.courseImageUrl?: "")
        binding.instructorName.text = courseData.instructorName?: ""
        // Created once per holder; a recycled holder keeps this adapter and only receives a new
        // list below.
        if(!(::adapter.isInitialized)) {
            adapter = SuperRecentlyViewedLessonsListAdapter()
            layoutManager = SmoothScrollLayoutManager(binding.lessonsList.context, RecyclerView.VERTICAL, false)
            layoutManager!!.orientation = RecyclerView.VERTICAL
            binding.lessonsList.layoutManager = layoutManager
            binding.lessonsList.adapter = adapter
        }
        // A fresh copy of the lessons is submitted, so the nested ListAdapter diffs it against the
        // lessons of the course shown before.
        adapter.submitList(courseData.lessonsList.toMutableList() as MutableList<*>)
    }

    private fun openCourse(data : RecentlyViewedCourseData, listener : MessageListener?) {
        if(listener != null)
            // The listener hears the id only when both the listener and the id are non-null. The
            // navigation below runs either way, sending missing ids as empty strings and "Home" as
            // the third bundle value.
            data.courseId?.let { listener.onMessage(it) }
        NavigationEvent.dispatchTriple(Triple(itemView.context, DalteViaActivityBundle(data.goalId ?: "", data.courseId?: "", "Home"), NavigationEvent.NavigationTarget.START_COURSE_ACTIVITY))
    }

    companion object {
        internal val layoutId: Int = R.layout.layout_super_recently_viewed_course_item

        fun create(inflater: LayoutInflater, parent: ViewGroup): RecentlyViewedCourseViewHolder {
            return DataBindingUtil.inflate<CourseItemBinding>(
                inflater, layoutId, parent, false
            ).let(::RecentlyViewedCourseViewHolder)
        }
    }
}
