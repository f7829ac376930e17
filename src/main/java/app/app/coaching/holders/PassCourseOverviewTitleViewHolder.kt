/*
 * A RecyclerView holder for the title row. The adapter reaches it through the shared Factory: the
 * factory inflates item_pass_course_overview_title with data binding and wraps the result in a
 * holder.
 */
package app.app.coaching.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.base_select_module.R
import com.dornerio.tbapp.models.course.passCourse.PassCourseOverviewTitle
import databinding.PassCourseOverviewTitleBinding

/**
 * The title row of a pass course's overview list (item_pass_course_overview_title): a row with
 * nothing of the item to show.
 */
class PassCourseOverviewTitleViewHolder(binding: PassCourseOverviewTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        @JvmField
        val factory = Factory()
    }

    class Factory {
        val layoutRes: Int = R.layout.item_pass_course_overview_title

        /**
         * attachToRoot is false because RecyclerView adds the row to the parent itself; the cast
         * names the binding type of this layout.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup): PassCourseOverviewTitleViewHolder =
            PassCourseOverviewTitleViewHolder(
                DataBindingUtil.inflate(inflater, layoutRes, parent, false) as PassCourseOverviewTitleBinding
            )
    }

    fun bind(item: PassCourseOverviewTitle) {
    }
}
