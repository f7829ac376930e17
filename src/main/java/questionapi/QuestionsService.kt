/*
 * A Retrofit endpoint, called from a coroutine, that posts one question report and reads back a
 * BaseResponse holding a string.
 */
package questionapi

import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import retrofit2.http.POST
import retrofit2.http.Query

/** Question reports: each report field travels as a query parameter. */
interface QuestionsService {
    /**
     * Go by the query keys, not the parameter names: quesIds is sent as qid, hinDetails as lang
     * and batchId as testId. Retrofit leaves out any query whose value is null.
     */
    @POST("/api/v2/questions/report")
    suspend fun reportQuestion(
        @Query("qid") quesIds: String?,
        @Query("type") prevVals: String,
        @Query("lang") hinDetails: String?,
        @Query("value") prevHinVals: String,
        @Query("moduleId") moduleId: String?,
        @Query("testId") batchId: String?,
        @Query("moduleType") type: String?,
        @Query("isInDarkMode") darkMode: Boolean,
    ): BaseResponse<String>
}
