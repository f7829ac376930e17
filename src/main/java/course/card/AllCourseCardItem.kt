@file:JvmName("AllCourseCardItemComposable")

package course.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.GoalCourseCardBadgeDetails
import com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.GoalCourseModel

// The goal course card (AllCourseCardItemKt.AllCourseCardItem, written in Java) as a composable for
// the Kotlin callers (the landing's SyriLinCourseCardViewHolder, the promoted lesson's CoursesListUi): the goal's
// name is the source its visit is tracked with, the badge its ribbon; the thumbnail keeps its default size unless the caller gives one.
@Suppress("UNCHECKED_CAST")
@Composable
fun AllCourseCardItem(
    courseModel: GoalCourseModel,
    modifier: Modifier = Modifier,
    goalName: String = "",
    cardBadgeDetails: GoalCourseCardBadgeDetails? = null,
    thumbnailModifier: Modifier? = null,
    onClick: () -> Unit
) {
    AllCourseCardItemKt.AllCourseCardItem(courseModel, modifier, goalName, thumbnailModifier ?: Modifier, cardBadgeDetails, onClick, currentComposer, 0, if (thumbnailModifier == null) 8 else 0)
}
