package app.dalteVia

import app.courseaccess.CourseLoadState
import com.dornerio.tbapp.repo.repositories.CourseRepo

/**
 * The student's access to a goal's course (`courses/{id}/access`): without access the page sells
 * the goal; with access it is enrolled, unless the access comes from a learning pass the student
 * has not enrolled with.
 */
class GetCourseAccessInfoUseCase(private val courseRepo: CourseRepo) {
    suspend fun fetchAccessInfo(courseId: String): CourseLoadState {
        val data = courseRepo.getCourseAccess(courseId).data
        return when {
            !data.access -> CourseLoadState.Loaded
            data.purchaseThroughLearningPass -> CourseLoadState.NotEnrolled
            else -> CourseLoadState.Enrolled
        }
    }
}
