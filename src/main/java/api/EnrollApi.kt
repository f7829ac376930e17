/*
 * Declares two suspending calls for masterclass enrolment: one posts a series activity and the
 * other fetches a course's promotion details.
 */
package api

import com.dornerio.tbapp.models.masterclassmodule.enroll.EnrolledModel
import com.dornerio.tbapp.models.masterclassmodule.enroll.EnrolledReqModel
import com.dornerio.tbapp.models.masterclassmodule.promotion.MasterclassPromotionDetails
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for masterclass enrolment: a lesson's activity and the promotion it carries.
 */
interface EnrollApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not below the base
     * URL's path.
     */
    @POST("/api/v1/mclass-series/{masterclassId}/activity")
    suspend fun postMasterclassActivity(
        @Path("masterclassId") masterclassId: String,
        @Body body: EnrolledReqModel
    ): EnrolledModel

    /**
     * type defaults to "class", so callers may omit it.
     */
    @GET("api/v1/promotions/{courseId}")
    suspend fun getPromotionDetails(
        @Path("courseId") courseId: String,
        @Query("promoted") promoted: Boolean,
        @Query("type") type: String = "class"
    ): MasterclassPromotionDetails
}
