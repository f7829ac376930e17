/*
 * Binds a RecyclerView row that pairs a "view all" tap target with a Compose-rendered course list.
 * bind makes the tap report an explore event through the shared landing view model and then switch
 * that model's selected type to "classes". It also hosts GoalAllCoursesScreenWithPreference in the
 * row's ComposeView, using the goal id and title from the same view model. create inflates the row
 * through data binding before the holder exists.
 */
package app.syrilin.courses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.ViewAllCoursesBinding
import app.goal.allcourses.GoalAllCoursesScreenWithPreference
import app.ui.theme.TbAppTheme
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.tb_super.R
import courses.allcourses.viewmodels.GoalAllCoursesViewModel

class CoursesWithPreferencesViewHolder(private val binding: ViewAllCoursesBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        clickListener: ObreDexLandingSharedViewModel,
        viewModel: GoalAllCoursesViewModel?
    ) {

        binding.viewAllLayout.setOnClickListener {

            val goalName = clickListener.getGoalTitle()

            // The label is read at tap time, so the tracked text matches what the row currently
            // shows.
            val viewAllCoursesText = binding.viewAllCoursesText.text as String

            val context = binding.root.context

            clickListener.trackExploreActivity(
                goalName,
                "AllCourses",
                viewAllCoursesText,
                "7",
                context
            )
            clickListener.onTypeSelected("classes")
        }

        binding.composeView.apply {
            setContent {

                TbAppTheme {
                    // viewModel must be non-null by the time this composes, because the !! throws
                    // otherwise; each bind call replaces the ComposeView's content.
                    GoalAllCoursesScreenWithPreference(
                        viewModel!!,
                        clickListener.getGoalId(),
                        clickListener.getGoalTitle(),
                        false,
                        false,
                        true,
                        {},
                        {})
                }
            }

        }

    }

    companion object {
        val layoutRes = R.layout.layout_super_landing_preference_courses

        fun create(inflater: LayoutInflater, parent: ViewGroup): CoursesWithPreferencesViewHolder {

            // attachToRoot is false because RecyclerView attaches the item view itself.
            val binding = DataBindingUtil.inflate<ViewAllCoursesBinding>(
                inflater,
                layoutRes,
                parent, false
            )
            return CoursesWithPreferencesViewHolder(binding)
        }

    }
}
