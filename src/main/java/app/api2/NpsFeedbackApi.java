/*
 * Declares suspending Retrofit calls for an NPS feedback form: fetching it by type and goal,
 * submitting answers as a JSON body, and reporting the form seen or dismissed.
 */
package app.api2;

import com.dornerio.tbapp.models.nps.NPSFeedbackForm;
import com.dornerio.tbapp.models.nps.NPSPostData;
import com.dornerio.tbapp.models.nps.PostNPSDismissData;
import com.dornerio.tbapp.models.nps.PostNPSFeedbackForm;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NpsFeedbackApi {
    @GET("api/v1/feedback-form/nps")
    Object getNpsFeedbackForm(@Query("type") String type, @Query("goalId") String goalId, Continuation<? super NPSFeedbackForm> continuation);

    @POST("api/v2/feedback/entity")
    Object submitNpsFeedback(@Body PostNPSFeedbackForm npsFeedbackForm, @Query("goalId") String goalId, Continuation<? super NPSPostData> continuation);

    /**
     * Marking seen is keyed on docId, while dismissing is keyed on goalId; both send type and
     * decode into PostNPSDismissData.
     */
    @POST("api/v1/feedback-form/nps/seen")
    Object markNpsSeen(@Query("type") String type, @Query("docId") String docId, Continuation<? super PostNPSDismissData> continuation);

    @POST("api/v1/feedback-form/nps/dismiss")
    Object dismissNps(@Query("type") String type, @Query("goalId") String goalId, Continuation<? super PostNPSDismissData> continuation);
}
