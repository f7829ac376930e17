/*
 * Builds the discount coupon banner for a goal from the current user's goal subscriptions and the
 * coupon state kept for that goal. Subscriptions are fetched first and a fetch failure returns
 * null. A model is built only when a coupon exists for the goal and at least one plan was
 * returned. The first plan supplies cost, old cost and validity, while colour, image, type, title
 * and description come from the stored "coupons" component state.
 */
package app.dalteVia

import app.config.AppPreferences
import app.config.GoalPromotionState
import com.dornerio.tbapp.models.dynamicCoupons.ObreDexDiscountOfferCouponModel
import com.dornerio.tbapp.prefs.SuperCouponSingleton
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo

class ObreDexDiscountOfferCouponUseCase(
    private val alnoLiaPageRepo: AlnoLiaPageRepo
) {
    /**
     * A null goalId becomes an empty string for the fetch and the coupon lookup, but it is passed
     * to the component state lookup as it is.
     */
    suspend operator fun invoke(goalId: String?): ObreDexDiscountOfferCouponModel? {


        val alnoLiaPageResponse = try {
            // The repo takes no projection; the fields this reads were:
            "{\n" +
                        "  \"subscriptions\": {\n" +
                        "    \"validity\": 1,\n" +
                        "    \"cost\": 1,\n" +
                        "    \"_id\": 1,\n" +
                        "    \"goalId\": 1,\n" +
                        "    \"oldCost\": 1\n" +
                        "  }\n" +
                        "}"
            alnoLiaPageRepo.getGoalSubscriptions(AppPreferences.getUserId(), goalId.orEmpty())
        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        }

        try {
            val subscriptionPlansPrice = alnoLiaPageResponse.data.subscriptions
            val couponText = SuperCouponSingleton.findCouponForGoal(goalId.orEmpty())
            // Without a coupon for the goal, the fetched subscriptions go unused and the method
            // returns null at the end.
            if (couponText != null) {
                val couponDetails = GoalPromotionState.INSTANCE.getComponentStateItem("coupons", goalId)
                // An empty plan list returns null even when a coupon was found.
                if (subscriptionPlansPrice.isEmpty()) {
                    return null
                }
                val firstPlan = subscriptionPlansPrice.first()
                val cost = firstPlan.cost
                val oldCost = firstPlan.oldCost
                val validity = firstPlan.validity

                // An empty bgColors list makes get(0) throw, which the catch below turns into a
                // null result; uiType falls back to "daily" when the stored type is null or empty.
                val coupenData = ObreDexDiscountOfferCouponModel(
                    coupon = couponText,
                    oldCost = oldCost,
                    cost = cost,
                    validity = validity,
                    bottomBgColor = couponDetails?.bgColors?.get(0),
                    promotionalBgImage = couponDetails?.image,
                    uiType = if (!couponDetails?.type.isNullOrEmpty()) couponDetails?.type!! else "daily",
                    title = couponDetails?.title,
                    description = couponDetails?.description

                )
                return coupenData
            }
        } catch (ex: Exception) {
            // Any exception while building the model is printed and gives null.
            ex.printStackTrace()
            return null
        }

        return null
    }
}
