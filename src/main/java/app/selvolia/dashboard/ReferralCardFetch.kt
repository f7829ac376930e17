/*
 * Fetches the referral card for the label from the referral service, sending "selectInfo" twice,
 * the stored referral id, false and two empty strings.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse
import app.config.AppPreferences

class ReferralCardFetch(
    private val dashboardRepo: SelvoLiaSelectDashboardRepo,
    private val label: String,
) {
    suspend operator fun invoke(

    ): ReferralCardResponse {
        val res = dashboardRepo.referralService.getReferralCardComponent(label,"selectInfo","selectInfo",AppPreferences.getReferralId(), false, "", "")
        return res
    }
}
