/*
 * Declares Retrofit endpoints for reading feedback, fetching feedback forms, submitting entries
 * and voting on a question solution. Several general calls come in pairs on one path. One member
 * of each pair takes the shape of a Kotlin suspend function, with an Object return and a trailing
 * Continuation; the other returns an RxJava Single. The nested helper supplies the default form
 * type and projection before delegating to the interface.
 */
package app.api2;

import com.dornerio.tbapp.models.PostResponseBody;
import com.dornerio.tbapp.models.brisaZo.FeedbackEntity;
import com.dornerio.tbapp.models.brisaZo.FeedbackForm;
import com.dornerio.tbapp.models.brisaZo.Feedbacks;
import com.dornerio.tbapp.models.brisaZo.generic.GenericFeedbackFormData;
import com.dornerio.tbapp.models.feedback.FeedbackEntityRequestBody;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;
import com.dornerio.tbapp.models.tests.LikeDislikeOnSolutionPostResponse;
import com.dornerio.tbapp.projection.GenericFeedbackFormDataProjection;

import io.reactivex.Single;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FeedbackApi {
    /**
     * Suspend form: the Object returned is either the result or a suspension marker, and the
     * Feedbacks value arrives through cont. A null query value is left out of the request.
     */
    @GET("api/v2/feedbacks")
    Object getFeedbacks(@Query("docId") String docId, @Query("collection") String collection, @Query("type") String type, @Query("innerType") String innerType, Continuation<? super Feedbacks> cont);

    /**
     * Rx twin of getFeedbacks on the same path with the same parameters; change the two together.
     */
    @GET("api/v2/feedbacks")
    Single<Feedbacks> getFeedbacksRx(@Query("docId") String docId, @Query("collection") String collection, @Query("type") String type, @Query("innerType") String innerType);

    @GET("api/v2/feedback-form")
    Object getFeedbackForm(@Query("docId") String courseId, @Query("collection") String collection, @Query("type") String type, Continuation<? super FeedbackForm> cont);

    @GET("api/v2/feedback-form")
    Single<FeedbackForm> getFeedbackFormRx(@Query("docId") String courseId, @Query("collection") String collection, @Query("type") String type);

    @POST("api/v2/feedback/entity")
    Object submitFeedbackEntity(@Body FeedbackEntityRequestBody body, Continuation<? super FeedbackEntity> cont);

    @POST("api/v2/feedback/entity")
    Single<FeedbackEntity> submitFeedbackEntityRx(@Body FeedbackEntityRequestBody body);

    /**
     * This mentoring endpoint names the session id gid, while submitMentoringFeedback sends it as
     * sessionId.
     */
    @GET("api/v1/feedback-form/mentoring")
    Single<FeedbackForm> getMentoringFeedbackForm(@Query("gid") String sessionId, @Query("globalForType") String appFriendlyFormType);

    @POST("api/v1/feedback/mentoring")
    Single<FeedbackEntity> submitMentoringFeedback(@Query("sessionId") String sessionId, @Body FeedbackEntityRequestBody body);

    /**
     * markGroupFeedbackSubmitted and dismissGroupFeedback differ only in the last path segment.
     * groupId is substituted into the path, and Retrofit rejects a null path value.
     */
    @POST("api/v1/feedback-form/group/{groupId}/submitted")
    Object markGroupFeedbackSubmitted(@Path("groupId") String groupId, Continuation<? super PostResponseBody> cont);

    @POST("api/v1/feedback-form/group/{groupId}/dismiss")
    Object dismissGroupFeedback(@Path("groupId") String groupId, Continuation<? super PostResponseBody> cont);

    /**
     * __projection selects which response fields come back; callers going through the helper get
     * GenericFeedbackFormDataProjection's projection by default.
     */
    @GET("api/v1/feedback-form/group")
    Object getGenericFeedbackForm(
            @Query("type") String type,
            @Query("id") String id,
            @Query("__projection") String projection,
            Continuation<? super BaseResponse<GenericFeedbackFormData>> cont);

    /**
     * PATCH with no body: the vote and the test language travel only as query parameters.
     */
    @PATCH("api/v2/up-vote/question/{questionId}")
    Object voteQuestionSolution(
            @Path("questionId") String questionId,
            @Query("vote") String vote,
            @Query("testLang") String lang,
            Continuation<? super LikeDislikeOnSolutionPostResponse> cont);

    // Default-argument helpers: each set bit in mask selects the default value of that argument
    final class FeedbackApiKt {
        /**
         * Bit 2 marks the second argument, appFriendlyFormType, which defaults to
         * "mentorshipSession"; sessionId has no default. Callers must pass superCall as null, or
         * the call throws before any request is built.
         */
        public static Single<FeedbackForm> getMentoringFeedbackForm(final FeedbackApi inst, final String sessionId, final String appFriendlyFormType, final int mask, final Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMentoringFeedbackForm");
            }
            return inst.getMentoringFeedbackForm(sessionId, (mask & 2) != 0 ? "mentorshipSession" : appFriendlyFormType);
        }

        /**
         * Bit 4 marks the third argument, projection, which is replaced by the companion's
         * projection string. type, id and cont always pass through unchanged.
         */
        public static Object getGenericFeedbackForm(final FeedbackApi inst, final String type, final String id, final String projection, final Continuation cont, final int mask, final Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGenericFeedbackForm");
            }
            return inst.getGenericFeedbackForm(type, id, (mask & 4) != 0 ? GenericFeedbackFormDataProjection.Companion.getProjection() : projection, cont);
        }
    }
}
