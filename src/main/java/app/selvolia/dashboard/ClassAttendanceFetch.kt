/*
 * Invoking this object makes one service call and returns the class attendance for the label fixed
 * at construction.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.models.selvoLia.selectDashboard.ClassAttendance

class ClassAttendanceFetch(
    private val dashboardRepo: SelvoLiaSelectDashboardRepo,
    private val label: String
) {
    suspend operator fun invoke():ClassAttendance {
        val res = dashboardRepo.service.getClassAttendance(label)
        return res
    }
}
