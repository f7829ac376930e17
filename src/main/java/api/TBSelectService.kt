package api

import com.dornerio.tbapp.models.scholarshipTest.ScholarshipTest
import com.dornerio.tbapp.models.scholarshipTest.marketing.ScholarshipTestMarketing
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service of the scholarship test detail page (ScholarshipTestDetailRepo): the test's
 * marketing details and the other scholarship tests. Written from ScholarshipTestDetailRepo's
 * calls; the tests path is that of CoursesApi.getScholarshipTest, the marketing path sits beside
 * the other scholarship paths.
 */
interface TBSelectService {

    @GET("api/v1/scholarship/{testId}/marketing")
    suspend fun getScholarshipTestDetail(@Path("testId") testId: String): ScholarshipTestMarketing

    @GET("api/v1/scholarship/tests")
    suspend fun getScholarshipTest(@Query("scholarshipIds") scholarshipIds: String): ScholarshipTest
}
