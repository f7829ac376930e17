package app.emi.api

import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.valbeMexEMI.digioEnableGuide.ValbeMexDigioGuide
import com.dornerio.tbapp.models.valbeMexEMI.emiMandateLink.ValbeMexLinkData
import com.dornerio.tbapp.models.valbeMexEMI.emiPreview.EmiPreviewData
import com.dornerio.tbapp.models.valbeMexEMI.getDigioLink.ValbeMexDigioData
import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.StudentEMIsData
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service for EMIs paid through an auto-debit mandate.
 */
interface EmiValbeMexService {

    @GET("api/v1/common/data")
    suspend fun getDigioGuidelines(@Query("type") type: String): BaseResponse<ValbeMexDigioGuide>

    /**
     * The signed-in student's e-mandate link for an EMI; the repository hands on the EMI id and the
     * account holder's name and mobile number the information-collection screen took.
     */
    @GET("api/v1/students/me/digio-link")
    suspend fun getValbemexDigioLink(
        @Query("emiId") emiId: String?,
        @Query("name") name: String?,
        @Query("mobile") mobile: String?
    ): BaseResponse<ValbeMexDigioData>

    /**
     * The instalments an EMI plan of a product would take for the signed-in student; the EMI
     * information sheet hands on (through the repository, in this order) the plan's id, the coupon
     * code applied and the product's id.
     */
    @GET("api/v1/students/me/emi-preview")
    suspend fun getEmiPreview(
        @Query("emiPlanId") emiPlanId: String?,
        @Query("couponCode") couponCode: String?,
        @Query("productId") productId: String?
    ): BaseResponse<EmiPreviewData>

    /**
     * The signed-in student's EMIs; groupId narrows them (a goal's id, or "goalSubs" for those of
     * goal subscriptions) and is left out when null.
     */
    @GET("api/v1/students/me/emis")
    suspend fun getStudentEmis(
        @Query("groupId") groupId: String?,
        @Query("status") status: String?,
        @Query("__projection") projection: String?,
        @Query("skip") startAt: Int,
        @Query("limit") limit: Int
    ): BaseResponse<StudentEMIsData>

    /** The signed-in student's e-mandate links for the EMIs of a goal (the goal's id as goalId). */
    @GET("api/v1/students/me/mandate-links")
    suspend fun getValbeMexLink(
        @Query("goalId") goalId: String?,
        @Query("skip") startAt: Int,
        @Query("limit") limit: Int
    ): BaseResponse<ValbeMexLinkData>
}
