/*
 * Builds the goal page's domain model. It fetches the page data, then the best coupon for the
 * goal, and stores the first coupon in SuperCouponSingleton when any exist. It then maps the
 * goal's pitches, includes and FAQs into a WelriRaGoalDataModel. An exception from either fetch or
 * from the mapping is returned as RequestResult.Error instead of being thrown.
 */
package welrira

import app.welrira.components.WelriRaSpecialFeatures
import com.dornerio.tbapp.models.misc.ProductPitch
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.prefs.SuperCouponSingleton
import com.dornerio.tbapp.repo.repositories.WelriRaRepo
import com.dornerio.tbapp.tb_super.welriRa.models.WelriRaGoalDataModel
import ui.components.OverlapImagesKt.ensureScheme

class GetWelriRaGoalPageDataUseCase(private val repo: WelriRaRepo) {
    companion object {
        const val DEFAULT_LIMIT = 8
    }

    /**
     * A null list yields an empty list. Pitches keep their input order, and each pitch's icon
     * feeds both image and secondaryImage through ensureScheme.
     */
    private fun mapPitches(pitches: List<ProductPitch>?): List<WelriRaSpecialFeatures> {
        val pitchesList = mutableListOf<WelriRaSpecialFeatures>()
        pitches?.forEach { currentPitch ->
            pitchesList.add(
                WelriRaSpecialFeatures(
                    title = currentPitch.heading,
                    description = currentPitch.subHeading,
                    image = ensureScheme(currentPitch.icon),
                    secondaryImage = ensureScheme(currentPitch.icon),
                )
            )
        }
        return pitchesList
    }

    suspend operator fun invoke(goalId: String): RequestResult<WelriRaGoalDataModel> {
        try {
            // Fetch goal page data, then the dynamic coupons
            val goalPageData = repo.getPageData(goalId)
            val pitches = goalPageData.data.goal.goalProperties?.pitches
            // The coupon call runs inside the same try, so if it throws, the already fetched page
            // data is discarded and an Error is returned.
            val coupons = repo.getBestCoupon(goalId)
            // Only the first coupon is stored, keyed by goalId; an empty or null coupon list
            // leaves the singleton untouched.
            if (!coupons.data.coupons.isNullOrEmpty()) {
                SuperCouponSingleton.addOrUpdateCoupon(goalId, coupons.data.coupons.first())
            }

            // Map response data to domain model
            val faqs = goalPageData.data.goal.goalProperties?.faqs
            val mappedPitches = mapPitches(pitches)
            // includes stays null, rather than becoming empty, when goalProperties or its includes
            // is null.
            val includes = goalPageData.data.goal.goalProperties?.includes?.map { it.text }
            val domainData = WelriRaGoalDataModel(
                goalResponse = goalPageData,
                specialFeatures = mappedPitches,
                moreIncludedItems = includes,
                faqs = faqs
            )
            return RequestResult.Success(domainData)
        } catch (e: Exception) {
            e.message
            return RequestResult.Error(e)
        }
    }
}
