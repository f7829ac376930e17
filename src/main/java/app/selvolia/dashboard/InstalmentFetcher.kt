package app.selvolia.dashboard

import app.config.AppPreferences
import com.dornerio.tbapp.models.payment.instalment.InstalmentResponse

internal class InstalmentFetcher(
    private val repo: SelvoLiaDashboardRepo,
    private val courseId: String
) {

    /**
     * Null means skipped: either a recent reminder dismissal or no tbSelectService.
     */
    suspend fun fetch(): InstalmentResponse? {

        // no need to fetch if the reminder was disabled within the last 12 hours
        if (System.currentTimeMillis() - AppPreferences.getEMIReminderDisableTime() <= 43200000L)
            return null

        val tbSelectService = repo.tbSelectService ?: return null
        return tbSelectService.getPendingEmi(courseId)
    }

}
