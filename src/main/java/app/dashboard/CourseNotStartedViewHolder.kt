/*
 * Shows a card for a course that has not started. bind puts the item's classFrom text into the
 * title and wires the explore button, through a debounced click listener, to refresh the hosting
 * activity's fragment.
 */
package app.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SelectDashboardCourseNotStartedBinding
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.selvoLia.SelvoLiaActivity
import com.dornerio.tbapp.models.selvoLia.selectDashboard.CourseNotStarted

class CourseNotStartedViewHolder(private val binding: SelectDashboardCourseNotStartedBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object Factory {
        fun getLayoutRes() = R.layout.item_select_dashboard_course_not_started

        /**
         * Inflates this layout without attaching it to the parent, leaving attachment to
         * RecyclerView.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup): CourseNotStartedViewHolder {
            return CourseNotStartedViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    getLayoutRes(),
                    parent,
                    false
                )
            )
        }
    }

    fun bind(item: CourseNotStarted) {
        binding.titleText.text = item.classFrom
        // Casts the context to SelvoLiaActivity, so this card works only inside that
        // activity; in any other host the click throws ClassCastException.
        binding.exploreYourStudyPlanMb.setDebouncedClickListener {
            (itemView.context as SelvoLiaActivity).refreshFragment()
        }
    }
}
