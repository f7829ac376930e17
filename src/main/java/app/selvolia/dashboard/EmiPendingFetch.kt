/*
 * Returns pending instalments for the label from the feature flags, or null while the EMI reminder
 * was disabled within the last 12 hours.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.models.payment.instalment.InstalmentResponse
import app.config.AppPreferences

class EmiPendingFetch(
    private val dashboardRepo: SelvoLiaSelectDashboardRepo,
    private val label: String,
) {
    suspend operator fun invoke(): InstalmentResponse? {
        val timeAfterLastReminderDisabled = System.currentTimeMillis() - AppPreferences.getEmiReminderDisabledTime()
        if(timeAfterLastReminderDisabled <= 43200000) { // 12hrs in millis
            return null
        }

        // The result is also null when getFeatureFlags() returns null.
        val res = dashboardRepo.getFeatureFlags()?.getPendingEmi(label)
        return res
    }
}
