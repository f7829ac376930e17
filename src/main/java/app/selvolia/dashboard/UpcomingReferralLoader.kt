/*
 * Fetches the referral card for one class from the repository's referral service, passing the
 * user's referral id, which is read from AppPreferences on every call.
 */
package app.selvolia.dashboard

import app.config.AppPreferences
import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse

class UpcomingReferralLoader(
    private val repo: SelvoLiaSelectDashboardRepo,
    private val classId: String
) {
    suspend operator fun invoke(): ReferralCardResponse {
        return repo.referralService.getReferralCardComponent(
            classId, "selectInfo",
            "selectInfo", AppPreferences.getReferralId(), false, "", ""
        )
    }
}
