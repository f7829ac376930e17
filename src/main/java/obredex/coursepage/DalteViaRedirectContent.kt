/*
 * Shows a course redirection popup whenever the observed redirection state holds a model, and
 * nothing when it is null. The popup's dismiss callback sets the shared dismissFlag to false, so
 * whoever owns that flag decides whether this content keeps appearing.
 */
package obredex.coursepage

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import com.dornerio.tbapp.base_tb_super.postPurchase.course.RedirectCoursePopupKt.RedirectCoursePopup
import com.dornerio.tbapp.models.tb_super.postPurchase.course.CourseRedirectionModel

class DalteViaRedirectContent(
    private val courseRedirection: State<CourseRedirectionModel?>,
    private val source: String,
    private val dismissFlag: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Reading the state's value during composition subscribes this content, so it recomposes
        // when the redirection model changes.
        val courseRedirection = courseRedirection.value
        courseRedirection?.let {
            // Passes only the first instructor's name and the first language tag, each null when
            // its list is missing or empty. The module count is passed as text.
            RedirectCoursePopup(
                it.reason,
                it.courseData.id,
                it.courseData.title,
                it.goalId,
                source,
                it.courseData.instructors?.getOrNull(0)?.name,
                it.courseData.languageTags?.getOrNull(0)?.title,
                it.courseData.imageUrl,
                it.courseData.moduleCount.toString(),
                it.courseData.hasAccess,
                { dismissFlag.doWhenDismiss() },
                currentComposer, 0, 0,
            )
        }
    }

    private fun MutableState<Boolean>.doWhenDismiss() {
        value = false
    }
}
