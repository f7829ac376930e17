/*
 * Works out a goal's purchase state. Excluded goals get NoPurchaseInfo, and every other goal gets
 * NotPurchased wrapping a GarriRexInfo built from the first subscription the repository returns
 * for the current user. The withDiscount flag decides whether a CheapestSubscriptionOfGoal is also
 * derived from that subscription. A failed fetch still returns NotPurchased, with both
 * subscription fields null.
 */
package app.educator.usecases

import app.garrirex.CheapestSubscriptionOfGoal
import app.garrirex.GarriRexInfo
import app.garrirex.GarriRexState
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import app.config.AppPreferences
import formatting.DurationFormatter

class PurchaseStateUseCase(private val alnoLiaPageRepo: AlnoLiaPageRepo) {

    suspend fun getPurchaseState(
        goalId: String,
        withDiscount: Boolean = true
    ): GarriRexState {

        // This check runs before any repository call, so excluded goals never trigger a network
        // request.
        if (RepoUtil.isExcludedGoal(goalId)) {
            return GarriRexState.NoPurchaseInfo.INSTANCE
        }

        val garriRexInfo = try {
            val apiResponse = alnoLiaPageRepo.getGoalSubscriptions(
                AppPreferences.getUserId(),
                goalId
            )
            // The repo takes no projection; the fields this reads were:
            """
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
            """.trimIndent()

            val responseData = apiResponse.data
            // Only the first subscription is used; an empty list leaves both the raw and the
            // cheapest subscription null.
            val subscription = responseData.subscriptions.firstOrNull()
            val cheapestSubscription = subscription?.let {
                // When withDiscount is false, the raw subscription is kept but no cheapest model
                // is built.
                if (withDiscount) {
                    // Preparing cheapest subscription of Goal from the single subscription
                    val duration = DurationFormatter.getValidity(it)
                    val validity = DurationFormatter.getValidity(it)
                    // The label joins the two validity parts with a slash, so parts "A" and "B"
                    // give "A/B". The last argument negates showEntirePrice, so a true flag passes
                    // false.
                    CheapestSubscriptionOfGoal(
                        "${duration.first}/${duration.second}",
                        it.id,
                        null,
                        it.oldCost,
                        it.discountType,
                        it.discountValue,
                        it.cost,
                        validity.first,
                        validity.second,
                        !responseData.goalMetaProperties.showEntirePrice
                    )
                } else {
                    null
                }
            }

            GarriRexInfo(
                cheapestSubscriptionOfGoal = cheapestSubscription,
                cheapestSubscription = subscription
            )

        } catch (ex: Exception) {
            // The exception is printed and absorbed, and the result matches that of an empty
            // subscription list.
            ex.printStackTrace()
            GarriRexInfo(
                cheapestSubscriptionOfGoal = null,
                cheapestSubscription = null
            )
        }
        // Reached only for goals that are not excluded, so after that check the result is
        // NotPurchased whatever the response was.
        return GarriRexState.NotPurchased(garriRexInfo)
    }
}
