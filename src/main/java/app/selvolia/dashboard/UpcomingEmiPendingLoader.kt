/*
 * Fetches a class's pending instalment data through the feature flag source, and returns null when
 * the EMI reminder was disabled in the last twelve hours or no flags exist.
 */
package app.selvolia.dashboard

import app.config.AppPreferences
import com.dornerio.tbapp.models.payment.instalment.InstalmentResponse

class UpcomingEmiPendingLoader(
    private val repo: SelvoLiaSelectDashboardRepo,
    private val classId: String
) {
    suspend operator fun invoke(): InstalmentResponse? {
        val demDeferredInterval = System.currentTimeMillis() -
                AppPreferences.getEmiReminderDisabledTime()
        // 43200000 ms = 12 hours
        if (demDeferredInterval <= 43200000L) return null
        return repo.getFeatureFlags()?.getPendingEmi(classId)
    }
}
