package app.currentactivity.viewholder

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivity
import ui.course.listener.CourseHomeListener

/**
 * The resume / next activity card of a course dashboard: the module to continue and its section.
 * Tapping it opens the schedule.
 */
class CurrentActivityViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {

    fun bind(
        item: CurrentActivity,
        courseId: String?,
        courseName: String?,
        isSkillCourse: Boolean,
        isDalteVia: Boolean,
        isPremiumCourse: Boolean = false,
        clickListener: CourseHomeListener
    ) {
        textView.text = listOfNotNull(item.moduleName, item.sectionName).joinToString("\n")
        textView.setOnClickListener { clickListener.onScheduleCtaClicked() }
    }

    companion object {
        fun create(parent: ViewGroup): CurrentActivityViewHolder = CurrentActivityViewHolder(TextView(parent.context))
    }
}
