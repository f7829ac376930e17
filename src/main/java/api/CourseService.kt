/*
 * Fetches one live stream's entity by id as a suspending call, with the relative path resolved
 * against the Retrofit base URL.
 */
package api

import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.stateHandling.course.response.Entity
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Retrofit service for a course's live stream.
 */
interface CourseService {

    @GET("api/v1/live-stream/{streamId}")
    suspend fun getLiveStreamUrl(@Path("streamId") streamId: String): BaseResponse<Entity>
}
