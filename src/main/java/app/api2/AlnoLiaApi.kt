package app.api2

import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubscriptionsResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service for the subscription plans of one or more goals. A null query value is left
 * out of the request.
 */
interface AlnoLiaApi {

    @GET("api/v1/goals/subscriptions")
    suspend fun getGoalSubscriptions(
        @Query("userId") userId: String,
        @Query("goalIds") goalIds: String,
        @Query("includeHidden") includeHidden: Boolean,
        @Query("includeExpired") includeExpired: Boolean,
        @Query("isFree") isFree: Boolean?,
        @Query("priceRanges") priceRanges: String?,
        @Query("lang") lang: String,
        @Query("filterTag") filterTag: String,
        @Query("subscriptionTypes") subscriptionTypes: String? = null
    ): GoalSubscriptionsResponse
}
