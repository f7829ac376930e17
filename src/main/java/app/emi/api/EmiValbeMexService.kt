package app.emi.api

import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.valbeMexEMI.digioEnableGuide.ValbeMexDigioGuide
import com.dornerio.tbapp.models.valbeMexEMI.emiMandateLink.ValbeMexLinkData
import com.dornerio.tbapp.models.valbeMexEMI.emiPreview.EmiPreviewData
import com.dornerio.tbapp.models.valbeMexEMI.getDigioLink.ValbeMexDigioData
import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.StudentEMIsData
import retrofit2.http.GET
import retrofit2.http.Path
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

    @GET("api/v1/students/{studentId}/emi-preview")
    suspend fun getEmiPreview(
        @Path("studentId") studentId: String?,
        @Query("entityId") entityId: String?,
        @Query("__projection") projection: String?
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

    @GET("api/v1/students/{studentId}/mandate-links")
    suspend fun getValbeMexLink(
        @Path("studentId") studentId: String?,
        @Query("skip") startAt: Int,
        @Query("limit") limit: Int
    ): BaseResponse<ValbeMexLinkData>
}
