package api

import com.dornerio.tbapp.models.tb_super.goalpage.CgCouponResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service for the gamification campaign a test or exam page shows.
 */
interface SuperCommonService {

    @GET("api/v1/gamification")
    suspend fun getCgCoupon(
        @Query("testTbExamId") testTbExamId: String,
        @Query("testId") testId: String,
        @Query("source") source: String,
        @Query("__projection") projection: String
    ): CgCouponResponse
}
