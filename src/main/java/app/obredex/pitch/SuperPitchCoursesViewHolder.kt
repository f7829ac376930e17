/*
 * Builds one course card row: the factory inflates a data-binding layout holding a ComposeView,
 * and bind fills that view with a Compose course card for a Class and its goal. bind first totals
 * feature counts into a label, then sets composition content whose click sends navigation to the
 * course screen and notifies the listener.
 */
package app.obredex.pitch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.ComposeCardBaseBinding
import app.telravia.ui.BaseObreDexModule
import app.statetest.explore.TestSeriesSectionListener
import app.ui.theme.TbAppTheme
import com.dornerio.tbapp.mivivo_module.R
import com.dornerio.tbapp.model.courses.allcourses.Class
import com.dornerio.tbapp.models.tb_super.DalteViaActivityBundle
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponseData
import com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.GoalCourseModel
import course.card.AllCourseCardItem

class SuperPitchCoursesViewHolder(private val binding: ComposeCardBaseBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object Factory {

        fun create(inflater: LayoutInflater, viewGroup: ViewGroup): SuperPitchCoursesViewHolder {
            val binding = DataBindingUtil.inflate<ComposeCardBaseBinding>(
                inflater,
                viewType,
                viewGroup,
                false
            )
            return SuperPitchCoursesViewHolder(binding)
        }

        /**
         * The layout resource id doubles as the adapter's view type, and create inflates that same
         * layout, so the two always agree.
         */
        val viewType: Int = R.layout.layout_super_landing_course_card
    }

    fun bind(
        course: Class,
        goalResponseData: GoalResponseData,
        listener: TestSeriesSectionListener?
    ) {

        // Only live class, video and doubt class counts are added; other types and null counts add
        // nothing, and a missing feature list gives "0". For example Live Class 3, Video 10, Doubt
        // Class 2 and Notes 5 give "15".
        val features = course.classInfo?.classFeature?.features

        // Total of live classes, videos and doubt classes shown on the card
        val countText = (features?.fold(0) { acc, feature ->
            when (feature.type) {
                "Live Class" -> acc + (feature.count ?: 0)
                "Video" -> acc + (feature.count ?: 0)
                "Doubt Class" -> acc + (feature.count ?: 0)
                else -> acc
            }
        } ?: 0).toString()

        val coachingName = course.coachingName ?: ""

        binding.composeView.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, and each
            // bind's setContent replaces the previous card content.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                TbAppTheme {

                    // A badge of "none" gives a 6 dp top inset; any other badge value gives 16 dp.
                    val topFirstCardPadding = if (course.classProperties.courseBadge == "none") 6f else 16f

                    // On click, the context, a bundle with goal id, course id and a fixed source
                    // label, and the start-course target go together to dispatchTriple, and then
                    // the listener, if present, is told of the click.
                    AllCourseCardItem(

                        model = GoalCourseModel(
                            id = course.id,
                            title = course.titles,
                            subTitle = coachingName,
                            languageInfo = course.classProperties.languageInfo,
                            courseLogo = course.courseLogo,
                            feature = countText,
                            goalId = goalResponseData.goal.goalId
                        ),
                        modifier = Modifier.padding(
                            start = 16.dp, top = topFirstCardPadding.dp, end = 16.dp, bottom = 0.dp
                        ),
                        goalName = goalResponseData.goal.goalProperties?.title ?: "",
                        cardBadgeDetails = course.getCardBadgeDetails(course),
                        onClick = {

                            Triple(
                                itemView.context,
                                DalteViaActivityBundle(
                                    goalId = goalResponseData.goal.goalId,
                                    courseId = course.id,
                                    source = "ZalteTia Pitch"
                                ),
                                BaseObreDexModule.NavigationTarget.START_COURSE_ACTIVITY
                            ).let(BaseObreDexModule::dispatchTriple)

                            listener?.onCourseClicked(itemView.context)
                        }
                    )
                }
            }
        }
    }
}
