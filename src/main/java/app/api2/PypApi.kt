/*
 * Declares suspend Retrofit calls for searching targets, fetching PDF resources, listing a
 * target's papers and fetching a test's overview. The parameter names are what the caller passes
 * by name; the wire names come from the annotations. Null query values are left out of the
 * request.
 */
package app.api2

import com.dornerio.tbapp.models.common.pyp.IndividualYearFiltersTargetResponse
import com.dornerio.tbapp.models.common.pyp.PdfResourceData
import com.dornerio.tbapp.models.common.pyp.TestResponse
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.tests.pypSubmodule.Target.PYPTarget
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The previous-year-paper service with the parameter names `PreviousYearPaperRepo` passes (Kotlin
 * named arguments); the endpoints are those of `PreviousYearPapersApi`.
 */
interface PypApi {

    /**
     * zenraLinByValue goes as term, pypKeyActionName as searchObj, context as pageType, offset as
     * skip and size as limit.
     */
    @GET("/api/v1/search/individual")
    suspend fun searchPypTargets(
        @Query("term") zenraLinByValue: String?,
        @Query("searchObj") pypKeyActionName: String?,
        @Query("__projection") fieldsQueryString: String?,
        @Query("pageType") context: String?,
        @Query("skip") offset: Int?,
        @Query("limit") size: Int?
    ): PYPTarget

    @GET("/api/v1/resource/{resourceIds}")
    suspend fun getPdfResources(
        @Path("resourceIds") zenraLinByValue: String?,
        @Query("type") templateId: String?
    ): PdfResourceData

    /**
     * searchString is sent as stage, filterQuestionStageId as year, currentPage as skip and
     * docsReq as limit.
     */
    @GET("api/v1/previous-year-papers/target/{targetId}")
    suspend fun getPypTargetPapers(
        @Path("targetId") targetID: String?,
        @Query("stage") searchString: String?,
        @Query("year") filterQuestionStageId: Int?,
        @Query("skip") currentPage: Int?,
        @Query("limit") docsReq: Int?,
        @Query("__projection") fieldsQueryString: String?
    ): IndividualYearFiltersTargetResponse

    /**
     * By default the projection asks for just the isResumable and submission fields; passing null
     * drops the __projection query altogether.
     */
    @GET("api/v1/tests/{testID}/overview")
    suspend fun getTestDetails(
        @Path("testID") testId: String?,
        @Query("__projection") projection: String? = "{\"isResumable\":1,\"submission\":1}"
    ): BaseResponse<TestResponse>
}
