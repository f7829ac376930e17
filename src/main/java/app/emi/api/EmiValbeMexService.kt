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

    @GET("api/v1/students/{studentId}/digio-link")
    suspend fun getValbemexDigioLink(
        @Path("studentId") studentId: String?,
        @Query("docType") docType: String?,
        @Query("__projection") projection: String?
    ): BaseResponse<ValbeMexDigioData>

    @GET("api/v1/students/{studentId}/emi-preview")
    suspend fun getEmiPreview(
        @Path("studentId") studentId: String?,
        @Query("entityId") entityId: String?,
        @Query("__projection") projection: String?
    ): BaseResponse<EmiPreviewData>

    @GET("api/v1/students/{studentId}/emis")
    suspend fun getStudentEmis(
        @Path("studentId") studentId: String?,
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
