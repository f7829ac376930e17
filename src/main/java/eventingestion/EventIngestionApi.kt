package eventingestion

import com.dornerio.tbapp.models.ComponentViewedPostBody
import com.dornerio.tbapp.models.GoalSuggestionEventBody
import com.dornerio.tbapp.models.PostResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/** The event-ingestion calls; each is sent to the full URL its caller passes. */
interface EventIngestionApi {
    @POST
    suspend fun sendEvent(@Url url: String, @Query("type") type: String, @Body body: GoalSuggestionEventBody)

    @POST
    suspend fun postComponentViewed(@Url url: String, @Body body: ComponentViewedPostBody): PostResponseBody?
}
