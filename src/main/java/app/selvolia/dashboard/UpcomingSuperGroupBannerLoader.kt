/*
 * Requests the "tbSelectBanner" super group banner from the repository's feature flags, and
 * returns null when no flags are available, the same logic as the ongoing banner loader.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.models.supergroup.bannerDetails.SuperGroupBannerResponse

class UpcomingSuperGroupBannerLoader(
    private val repo: SelvoLiaSelectDashboardRepo
) {
    suspend operator fun invoke(): SuperGroupBannerResponse? {
        val featureFlagsApi = repo.getFeatureFlags() ?: return null
        return featureFlagsApi.getSuperGroupBanner("tbSelectBanner")
    }
}
