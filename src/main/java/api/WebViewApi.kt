package api

import com.dornerio.tbapp.models.doubtSolver.DoubtSolverURLResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service for the web view: the signed-in student's AI doubt solver page url.
 */
interface WebViewApi {

    @GET("api/v1/doubt-solver/url")
    suspend fun getDoubtSolverUrl(
        @Query("auth_code") token: String
    ): DoubtSolverURLResponse
}
