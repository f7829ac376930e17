package services

import com.dornerio.tbapp.models.events.EventGsonTBPasses
import com.dornerio.tbapp.models.tb_super.goalpage.GoalPromotionStateResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service for the pass payment retry sheet: the recommended pass for a product and the
 * promotion state of a pass type.
 */
interface PassPaymentRetryApi {

    @GET("api/v2/products/tbpasses")
    suspend fun fetchRecommendedPass(
        @Query("productId") productId: String,
        @Query("productType") productType: String,
        @Query("tbPro") tbPro: Boolean,
        @Query("includeCoupon") includeCoupon: Boolean
    ): EventGsonTBPasses

    @GET("api/v1/promotion-state")
    suspend fun fetchPromotionState(
        @Query("type") type: String
    ): GoalPromotionStateResponse
}
