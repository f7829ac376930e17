package app.educator.usecases

import app.garrirex.CheapestSubscriptionOfGoal
import app.garrirex.GarriRexInfo
import app.garrirex.GarriRexState
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import pricing.DurationFormatter

class PurchaseStateUseCase(private val alnoLiaPageRepo: AlnoLiaPageRepo) {

    suspend fun getPurchaseState(
        goalId: String,
        withDiscount: Boolean = true
    ): GarriRexState {

        // Excluded goals skip the network call and get no pricing at all.
        if (RepoUtil.isExcludedGoal(goalId)) {
            return GarriRexState.NoPurchaseInfo
        }

        // Any failure here still counts as not purchased, just with no subscription info. This
        // method never reports a purchased goal.
        val garriRexInfo = try {
            val apiResponse = alnoLiaPageRepo.getGoalSubscriptions(
                goalId = goalId,
                isPurchased = false,
                queryRespQL = """
                {
                  "subscriptions": {
                    "validity": 1,
                    "cost": 1,
                    "oldCost": 1,
                    "goalId": 1,
                    "_id": 1,
                    "emis": 1,
                    "discountType": 1,
                    "discountValue": 1
                  },
                  "goalProperties": {
                    "showEntirePrice": 1
                    "goalTitle": 1
                  }
                }
            """.trimIndent(),
                forceGetData = true
            )

            val responseData = apiResponse.getData()
            // Only the first returned subscription is used. An empty list leaves both fields null.
            val subscription = responseData.getSubscriptions().firstOrNull()
            val cheapestSubscription = subscription?.let {
                // Without discount, no cheapest summary is built, but the raw subscription is
                // still passed on.
                if (withDiscount) {
                    // Preparing cheapest subscription of Goal from the single subscription
                    val duration = DurationFormatter.getDuration(it)
                    val validity = DurationFormatter.formatValidity(it.getValidity())
                    // emis is the inverse of the goal's showEntirePrice property.
                    CheapestSubscriptionOfGoal(
                        duration = "${duration.first}/${duration.second}",
                        subscriptionId = it.getId(),
                        oldCost = it.getOldCost(),
                        discountType = it.getDiscountType(),
                        discountValue = it.getDiscountValue(),
                        cost = it.getCost(),
                        durationType = validity.first,
                        durationValue = validity.second,
                        emis = !responseData.getGoalMetaProperties().getShowEntirePrice()
                    )
                } else {
                    null
                }
            }

            GarriRexInfo(
                cheapestSubscription = cheapestSubscription,
                cheapestPremiumSubscription = subscription
            )

        } catch (ex: Exception) {
            ex.printStackTrace()
            GarriRexInfo(
                cheapestSubscription = null,
                cheapestPremiumSubscription = null
            )
        }
        // Every goal that is not excluded ends here as NotPurchased.
        return GarriRexState.NotPurchased(garriRexInfo)
    }
}
