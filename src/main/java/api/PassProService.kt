package api

import com.dornerio.tbapp.models.events.EventGsonTBPasses
import com.dornerio.tbapp.models.events.PassSubscriptionsData
import com.dornerio.tbapp.models.events.TalneVikAndMeldaVexPlanDetails
import com.dornerio.tbapp.models.events.UserPassDetailsData
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.pageScreen.PassesPageResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service for the pass pro (talneVik) and global pass pages of BrariTixRepo: the pass
 * screen, the subscriptions of each pass, the plan comparison, the recommended passes and the
 * student's pass details. Written from BrariTixRepo's calls; the paths follow the sibling
 * services (PassProMaxService, TalneVikApi, StudentApi).
 */
interface PassProService {

    @GET("api/v1/pass-screen")
    suspend fun getTalneVikScreenData(
        @Query("type") screenName: String
    ): PassesPageResponse

    @GET("api/v1/pass-pro/subscriptions")
    suspend fun getTalneVikSubscriptions(
        @Query("purchaseType") purchaseType: String,
        @Query("isActive") isTalneVikActive: Boolean
    ): BaseResponse<PassSubscriptionsData>

    @GET("api/v1/global-pass/subscriptions")
    suspend fun getGlobalPassSubscriptions(
        @Query("purchaseType") purchaseType: String,
        @Query("isActive") isGlobalPassActive: Boolean
    ): BaseResponse<PassSubscriptionsData>

    @GET("api/v1/plan-details/comparison")
    suspend fun getTalneVikComparisonPlanData(): BaseResponse<TalneVikAndMeldaVexPlanDetails>

    @GET("api/v2/products/tbpasses")
    suspend fun fetchEventTbPasses(
        @Query("passType") passType: String?,
        @Query("adFreeEnabled") adFreeEnabled: Boolean,
        @Query("analyticsEnabled") analyticsEnabled: Boolean,
        @Query("request") requestJson: String
    ): EventGsonTBPasses

    @GET("api/v2/students/me/pass-details")
    suspend fun getUserPassDetails(): UserPassDetailsData
}
