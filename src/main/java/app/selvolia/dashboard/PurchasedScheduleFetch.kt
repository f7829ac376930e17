/*
 * Requests the schedule with projection for the label from the service, passing an empty string as
 * the second argument on each call.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleResponse

class PurchasedScheduleFetch(
    private val dashboardRepo: SelvoLiaSelectDashboardRepo,
    private val label: String,
) {
    suspend operator fun invoke(

    ): SelvoLiaScheduleResponse {
        val res = dashboardRepo.service.getSelvoLiaScheduleWithProjection(label, "")
        return res
    }
}
