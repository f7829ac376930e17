/*
 * Fetches the super group banner keyed "tbSelectBanner" through the repository's feature flag
 * source, and yields null when the repository returns no flag source.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.models.supergroup.bannerDetails.SuperGroupBannerResponse

class OngoingSuperGroupBannerLoader(
    private val repo: SelvoLiaSelectDashboardRepo
) {
    suspend operator fun invoke(): SuperGroupBannerResponse? {
        val featureFlagApi = repo.getFeatureFlags() ?: return null
        return featureFlagApi.getSuperGroupBanner("tbSelectBanner")
    }
}
