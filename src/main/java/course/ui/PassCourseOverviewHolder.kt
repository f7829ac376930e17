/*
 * Inflates and fills one course-overview list row with the course title, its languages and an
 * optional demo tag. The adapter calls create to inflate the row, then bind for each item, and
 * tapping the tag asks the hosting CourseActivity to show its demo tab.
 */
package course.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TitleImageTwoBinding
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.courseScreen.CourseActivity
import com.dornerio.tbapp.models.course.passCourse.PassCourseOverview

class PassCourseOverviewHolder(private val binding: TitleImageTwoBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * This is the factory that will create an instance of this holder(view)
     */
    companion object factory {
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): PassCourseOverviewHolder {
            val binding =
                (DataBindingUtil.inflate(inflater, layoutRes, viewGroup, false) as TitleImageTwoBinding)
            return PassCourseOverviewHolder(binding)
        }

        val layoutRes: Int = R.layout.item_pass_course_overview
    }

    fun bind(item: PassCourseOverview, isDemoAvailable:Boolean) {
        binding.detailText.text = item.courseTitle
        binding.subtitleText.text = item.courseLanguages
        if (isDemoAvailable) binding.demoTagTv.visibility = View.VISIBLE else binding.demoTagTv.visibility = View.GONE
        // The listener is set on every bind, even when the tag is hidden, and the cast requires
        // the row's context to be a CourseActivity.
        binding.demoTagTv.setDebouncedClickListener{
            (itemView.context as CourseActivity).showDemoTab()
        }
    }
}
