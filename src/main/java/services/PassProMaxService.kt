package services

import com.dornerio.tbapp.models.events.PassSubscriptionsData
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.pageScreen.PassesPageResponse
import com.dornerio.tbapp.models.talneVikMaxIntro.TalneVikMaxIntroModel
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service for the Pass Pro Max (talneVikMax) screens: its intro, its page content and the
 * passes it offers for subscription.
 */
interface PassProMaxService {

    @GET("api/v1/pass-pro-max/intro")
    suspend fun getTalneVikMaxIntro(): TalneVikMaxIntroModel

    @GET("api/v1/pass-screen")
    suspend fun getTalneVikMaxScreenData(
        @Query("type") screen: String = "pass_pro_max"
    ): PassesPageResponse

    @GET("api/v1/pass-pro-max/subscriptions")
    suspend fun getTalneVikMaxSubscriptions(
        @Query("productIds") subscriptionKey: String?,
        @Query("refresh") refresh: Boolean
    ): BaseResponse<PassSubscriptionsData>
}
