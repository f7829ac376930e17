/*
 * Binds one course card in a RecyclerView by rendering a Compose AllCourseCardItem inside the
 * row's ComposeView. bind tallies lesson counts from the course's feature list and builds a
 * GoalCourseModel from the course and the shared landing view model. It then sets the Compose
 * content, and tapping the card starts DalteViaActivity for that course with the given tagId.
 */
package app.syrilin.courses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.ComposeCardBaseBinding
import app.ui.theme.TbAppTheme
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.model.courses.allcourses.Class
import com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.GoalCourseModel
import com.dornerio.tbapp.tb_super.R
import com.dornerio.tbapp.tb_super.ui.course.miveRo.DalteViaActivity
import course.card.AllCourseCardItem

class SyriLinCourseCardViewHolder(val binding: ComposeCardBaseBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each feature entry is read as a map with a type and a count; entries of type Live Class,
     * Video or Doubt Class add their numeric count, and anything else, including a non-numeric
     * count, adds nothing. For example, Video 12 plus Live Class 3 gives a totalLesson of "15".
     */
    fun bind(course: Class, clickListener: ObreDexLandingSharedViewModel, tagId:String) {
        var videoCount = 0
        var liveCount = 0
        var doubtCount = 0

        (course.getClassInfo()?.getClassFeature()?.getFeatures() as? List<*>)?.map { it as? Map<*, *> }?.forEach {
            if ((it?.get("type") ?: "") == "Live Class") {
                liveCount += (it?.get("count") as? Number)?.toInt() ?: 0
            }
            if ((it?.get("type") ?: "") == "Video") {
                videoCount += (it?.get("count") as? Number)?.toInt() ?: 0
            }
            if ((it?.get("type") ?: "") == "Doubt Class") {
                doubtCount += (it?.get("count") as? Number)?.toInt() ?: 0
            }
        }


        // Built on first read inside the composable, after the counts are final; languageInfo is
        // the first language tag's title, or an empty string when there are no tags.
        val courseModel by lazy {
            GoalCourseModel(
                courseId = course.getId(),
                courseName = course.getTitles(),
                imageUrl = course.getCourseLogo(),
                languageInfo = course.getClassProperties()?.getLanguagesTags()?.takeIf { it.isNotEmpty() }
                    ?.let { course.getClassProperties()?.getLanguagesTags()?.firstOrNull()?.title }
                    ?: "",
                facultyName = course.getCoachingName() ?: "",
                totalLesson = (videoCount+liveCount+doubtCount).toString(),
                goalId = clickListener.getGoalId(),
            )
        }
        binding.composeView.setContent {
            TbAppTheme {
                // Top padding is 16dp unless the course badge is exactly "none", in which case it
                // is 6dp; a missing badge also gets 16dp.
                AllCourseCardItem(
                    courseModel = courseModel,
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = if(course.getClassProperties()?.getCourseBadge()!="none"){16.dp}else{6.dp},
                        bottom = 2.dp
                    ),
                    goalName = clickListener.getGoalTitle(),
                    cardBadgeDetails = course.getCardBadgeDetails(course)
                ) {
                    // tagId is passed on unchanged as the banner id, and the goal id comes from the
                    // shared view model.
                    DalteViaActivity.start(
                        context = itemView.context,
                        courseId = course.getId(),
                        goalId = clickListener.getGoalId(),
                        goalName = "ZalteTia Landing Page",
                        bannerId = tagId
                    )
                }
            }
        }

    }

    companion object {
        val LAYOUT_RES = R.layout.layout_super_landing_course_card
        /**
         * Inflates with attachToRoot false, so the RecyclerView attaches the row to viewGroup
         * itself.
         */
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): SyriLinCourseCardViewHolder {
            return SyriLinCourseCardViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    LAYOUT_RES, viewGroup, false
                )
            )
        }
    }
}
