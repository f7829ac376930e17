/*
 * Declares Retrofit suspend-style calls that submit a filled questionnaire, read feedback forms,
 * form preferences and posted feedbacks, and update a goal's preference flag. The calls are
 * independent. Through DefaultImpls, getFeedbackFormByType can take its projection from
 * DataProjection.
 */
package app.api2;

import com.dornerio.tbapp.models.PostResponseBody;
import com.dornerio.tbapp.models.feedback.StudentResponseData;
import com.dornerio.tbapp.models.nps.Data;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;
import com.dornerio.tbapp.models.galveVan.response.Target;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.PostQuestionaireFormBody;
import com.dornerio.tbapp.projection.DataProjection;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FeedbackService {

    /**
     * The questionnaire is sent as the POST payload, and the reply is decoded as
     * BaseResponse<Target>.
     */
    @POST("api/v1/feedback/entity")
    Object submitFeedbackEntity(@Body PostQuestionaireFormBody postQuestionaireFormBody,
                                Continuation<? super BaseResponse<Target>> cont);

    @GET("api/v1/feedback-form")
    Object getFeedbackFormByType(@Query("type") String type,
                                 @Query("goalId") String goalId,
                                 @Query("__projection") String projection,
                                 Continuation<? super BaseResponse<Data>> cont);

    @GET("api/v1/feedback-form/preferences")
    Object getFeedbackPreferences(@Query("groupId") String groupId,
                                  Continuation<? super BaseResponse<Data>> cont);

    /**
     * This PUT has no body: the goal is picked by path, and the change travels only in the
     * isGoalPreference query flag.
     */
    @PUT("api/v1/goals/{goalId}/preferences")
    Object updateGoalPreferences(@Path(value = "goalId") String goalId,
                                 @Query("isGoalPreference") boolean isGoalPreference,
                                 Continuation<? super PostResponseBody> cont);

    /**
     * Results come back as an ArrayList of StudentResponseData inside BaseResponse, selected by
     * docId and collection.
     */
    @GET("api/v1/feedbacks")
    Object getFeedbacks(@Query("docId") String docId,
                        @Query("collection") String collection,
                        Continuation<? super BaseResponse<ArrayList<StudentResponseData>>> cont);

    // Applies the default arguments selected by the bit mask
    final class DefaultImpls {
        public static Object getFeedbackFormByType$default(FeedbackService service, String type, String goalId,
                String projection, Continuation cont, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFeedbackFormByType");
            }
            // Bit 4 marks projection, the third parameter, as omitted and replaces it with
            // DataProjection.Companion.getProjection(), read again on each defaulted call; type
            // and goalId always pass through.
            return service.getFeedbackFormByType(type, goalId,
                    (mask & 4) != 0 ? DataProjection.Companion.getProjection() : projection, cont);
        }
    }
}
