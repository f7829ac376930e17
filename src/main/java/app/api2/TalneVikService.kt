package app.api2

import com.dornerio.tbapp.models.events.PassSubscriptionsData
import com.dornerio.tbapp.models.events.TalneVikAndMeldaVexPlanDetails
import com.dornerio.tbapp.models.events.UserPassDetailsData
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.pageScreen.PassesPageResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service of TalneVikRepo: the pass pro (talneVik) and global pass subscriptions, the pass
 * pro screen, its plan comparison and the student's pass details. Written from TalneVikRepo's
 * calls; the paths follow PassProService and the sibling pass services.
 */
interface TalneVikService {

    @GET("api/v1/pass-pro/subscriptions")
    suspend fun getTalneVikSubscriptions(
        @Query("purchaseType") type: String,
        @Query("isActive") shouldPurchaseLocked: Boolean
    ): BaseResponse<PassSubscriptionsData>

    @GET("api/v1/global-pass/subscriptions")
    suspend fun getGlobalPassSubscriptions(
        @Query("purchaseType") type: String,
        @Query("isActive") shouldPurchaseLocked: Boolean
    ): BaseResponse<PassSubscriptionsData>

    @GET("api/v1/pass-screen")
    suspend fun getTalneVikScreenData(
        @Query("type") screen: String = "talneVikScreen"
    ): PassesPageResponse

    @GET("api/v1/plan-details/comparison")
    suspend fun getTalneVikComparisonPlanData(): BaseResponse<TalneVikAndMeldaVexPlanDetails>

    @GET("api/v2/students/me/pass-details")
    suspend fun getStudentPass(): UserPassDetailsData
}
