package payment

import com.dornerio.tbapp.models.bnpl.BNPLEligibilityResponse
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service for the payment checks made before checkout: whether the student may pay later
 * through a BNPL partner.
 */
interface BasePaymentService {

    @GET("api/v1/payment/bnpl-eligibility")
    suspend fun fetchEligibility(
        @Query("bnplName") bnplName: String,
        @Query("fingerprint") fingerPrint: String?,
        @Query("useFingerPrint") useFingerPrint: Boolean = false
    ): BaseResponse<BNPLEligibilityResponse>
}
