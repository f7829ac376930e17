/*
 * Retrofit service for doubts: posting a new doubt under a goal, listing doubts similar to a given
 * one, and sending feedback on them; all three are suspend-style calls.
 */
package app.api2;

import com.dornerio.tbapp.models.doubts.FeedbackBody;
import com.dornerio.tbapp.models.doubts.FeedbackResponse;
import com.dornerio.tbapp.models.doubts.PostDoubtBody;
import com.dornerio.tbapp.models.doubts.similarDoubts.DraftDoubtResponse;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DoubtsApi {
    @POST("api/v2.1/doubt")
    Object postDoubt(@Query("goalId") String goalId, @Body PostDoubtBody postDoubtBody, Continuation<? super BaseResponse<DraftDoubtResponse>> continuation);

    @GET("api/v2.1/doubt/{doubtId}/similar")
    Object getSimilarDoubts(@Path("doubtId") String doubtId, Continuation<? super BaseResponse<DraftDoubtResponse>> continuation);

    /**
     * Posts to the same path that getSimilarDoubts reads from; only the HTTP method tells the two
     * requests apart.
     */
    @POST("api/v2.1/doubt/{doubtId}/similar")
    Object postFeedback(@Path("doubtId") String doubtId, @Body FeedbackBody feedbackBody, Continuation<? super FeedbackResponse> continuation);
}
