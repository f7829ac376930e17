/*
 * Fetches course details only when the repo has a select service, and asks for full details only
 * when withDetails is set.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.models.course.CourseResponse

internal class CourseDataFetcher(
    private val repo: SelvoLiaDashboardRepo,
    private val courseId: String,
    private val withDetails: Boolean
) {

    suspend fun fetch(): CourseResponse? {
        // A null service returns null without making a request.
        val tbSelectService = repo.tbSelectService ?: return null
        return tbSelectService.getCourseDetails(
            courseId = courseId,
            showPublic = false,
            matchType = "",
            showDetail = withDetails
        )
    }
}
