/*
 * Gets course data for the timeline image from the progress banner helper, passing on the
 * forceRefresh flag set at construction, and the result can be null.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.models.course.CourseResponse

class CourseTimelineImageFetch(
    private val dashboardRepo: SelvoLiaSelectDashboardRepo,
    private val label: String,
    private val forceRefresh: Boolean,
) {
    suspend operator fun invoke(): CourseResponse? {
        return dashboardRepo.progressBannerHelper.getCourseDataForTimelineImage(label, forceRefresh)
    }
}
