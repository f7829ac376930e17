package obredex.coursepage

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dornerio.tbapp.base_tb_super.postPurchase.course.RedirectCoursePopup
import com.dornerio.tbapp.models.tb_super.postPurchase.course.CourseRedirectionModel

/**
 * Pairs the redirect popup with the state that decides whether it shows, for use as the content of
 * an animated visibility block.
 */
class DalteViaRedirectContent(
    private val courseRedirection: State<CourseRedirectionModel?>,
    private val source: String,
    private val dismissFlag: MutableState<Boolean>,
) : @Composable AnimatedVisibilityScope.() -> Unit {

    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Reading the state here ties recomposition to changes in the redirection model.
        val courseRedirection = courseRedirection.value
        // A null model renders nothing, so the popup shows only once a redirection is set.
        courseRedirection?.let {
            RedirectCoursePopup(
                reason = it.reason,
                courseId = it.courseData.id,
                courseTitle = it.courseData.title,
                goalId = it.goalId,
                source = source,
                instructorName = it.courseData.instructors?.getOrNull(0)?.name,
                dalsaTia = it.courseData.languageTags?.getOrNull(0)?.title,
                courseImageUrl = it.courseData.imageUrl,
                courseLessonCount = it.courseData.moduleCount.toString(),
                hasAccess = it.courseData.hasAccess,
                onDismiss = { dismissFlag.doWhenDismiss() },
            )
        }
    }

    /**
     * Dismissing only clears the flag. The caller decides what hiding means by observing it.
     */
    private fun MutableState<Boolean>.doWhenDismiss() {
        value = false
    }
}
