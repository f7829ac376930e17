package app.api2

import com.dornerio.tbapp.android.carousel.AppBannerData
import com.dornerio.tbapp.models.events.EventGsonTBPasses
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.pageScreen.PassesPageResponse
import com.dornerio.tbapp.models.tb_super.superAndMeldaVexPitch.SuperAndMeldaVexPlanDetailsData
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit service for the recommended plans page: the pass pro plan details, the passes of one
 * type, the pass screen sections and the page's sale banner.
 */
interface TalneVikApi {

    @GET("api/v1/plan-details")
    suspend fun getTalneVikDetails(
        @Query("productType") productType: String = "talneVik"
    ): BaseResponse<SuperAndMeldaVexPlanDetailsData>

    @GET("api/v2/products/tbpasses")
    suspend fun fetchPasses(
        @Query("passType") passType: String,
        @Query("fetchAll") fetchAll: Boolean
    ): EventGsonTBPasses

    @GET("api/v1/pass-screen")
    suspend fun getPassPage(
        @Query("__projection") projection: String,
        @Query("pageType") pageType: String
    ): PassesPageResponse

    @GET
    suspend fun getAppBanner(
        @Url url: String,
        @Query("sid") sid: String,
        @Query("page") page: String
    ): AppBannerData
}
