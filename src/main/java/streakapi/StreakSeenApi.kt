package streakapi

import com.dornerio.tbapp.models.testbookSelect.response.EmptyResponse
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service that tells the server the student has seen a goal's streak.
 */
interface StreakSeenApi {
    @POST("api/v1/streak/seen")
    suspend fun postStreakSeen(
        @Query("goal_id") goal_id: String?,
        @Query("streak_type") streak_type: String?
    ): EmptyResponse
}
