/*
 * Loads the last activity for a course, wrapped in BaseResponse, with one service call keyed by
 * course id.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.models.selvoLia.lastActivity.StudentLastActivity
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

internal class LastActivityFetcher(
    private val repo: SelvoLiaDashboardRepo,
    private val courseId: String
) {

    suspend fun fetch(): BaseResponse<StudentLastActivity> =
        repo.service.getLastActivityByClassId(courseId)
}
