/*
 * Posts a course-page-visited event through postCoursePageVisitedEvent, using goal and course
 * details from a Success screen state, and then sets the enrolled flag so the event is sent only
 * once.
 */
package obredex.coursepage

import android.content.Context
import androidx.compose.runtime.MutableState
import coursestate.CourseScreenState

fun CourseEnrollmentEffect(
    courseScreenState: CourseScreenState,
    source: String,
    context: Context,
    enrolled: MutableState<Boolean>
) {
    // Other screen states and a flag that already reads true skip the event. Missing goal metadata
    // or course name becomes an empty string, and a null live-class flag becomes false.
    if (courseScreenState is CourseScreenState.Success && !getBooleanValue(enrolled)) {
        postCoursePageVisitedEvent(
            goalId = courseScreenState.data.goalMeta?.goalId ?: "",
            goalName = courseScreenState.data.goalMeta?.goalTitle ?: "",
            courseId = courseScreenState.data.courseId,
            courseName = courseScreenState.data.courseOverView?.courseName ?: "",
            screen = source,
            isEnrolled = courseScreenState.data.showGoToCourseDashBoard == true,
            isIxbeVex = courseScreenState.data.courseOverView?.isClassTypeLiveClass
                ?: false,
            context = context
        )
        // The flag is set after the event is posted, so later calls with the same state do nothing
        // until something sets it back to false.
        setBooleanValue(enrolled, true)
    }
}
