/*
 * Declares Retrofit endpoints for practice modules. They read practice info, questions, saved
 * responses and summaries, submit or sync answers, reattempt, record module completion, and read
 * the student profile and product flags. The api/v2 routes key practices by class and module,
 * while the api/v2.2 routes key them by practice or module id plus a parentId and parentType pair.
 * Some calls return RxJava Single and the rest suspend through a trailing Continuation.
 * DefaultImpls fills the projection argument for getProductFlags and getStudentProfile when it is
 * omitted.
 */
package app.api2;

import com.dornerio.tbapp.models.PostResponseBody;
import com.dornerio.tbapp.models.course.cytaNoInfo.CytaNoInfoResponse;
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoQuestionsMCResponse;
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestionsResponse;
import com.dornerio.tbapp.models.course.cytaNoQuestions.PracticeReattemptResponse;
import com.dornerio.tbapp.models.course.cytaNoQuestions.GalveVanPracticeSummary;
import com.dornerio.tbapp.models.course.cytaNoQuestionsResponses.CytaNoQuestionsResponses;
import com.dornerio.tbapp.models.course.cytaNoQuestionsResponses.Response;
import com.dornerio.tbapp.models.course.cytaNoSummary.CytaNoSummaryResponse;
import com.dornerio.tbapp.models.course.postCytaNoQuestions.PostCytaNoQuestionsResponse;
import com.dornerio.tbapp.models.course.postModuleCompletion.PostModuleCompletionResponse;
import com.dornerio.tbapp.models.course.product.ProductFlagDetails;
import com.dornerio.tbapp.models.events.EventGsonStudent;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;
import com.dornerio.tbapp.projection.ProductFlagDetailsProjection;

import io.reactivex.Single;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PracticeApi {
    /**
     * The productId argument is sent under the query name classId, as in several methods here, so
     * the Java name and the wire name differ.
     */
    @GET("api/v2/practice/{moduleId}")
    Single<CytaNoInfoResponse> getPracticeByModule(@Path("moduleId") String moduleId, @Query("classId") String productId, @Query("lessonId") String lessonId);

    /**
     * Paged by the skip and limit strings; Retrofit leaves a null value for either out of the URL.
     */
    @GET("api/v2/practice/{moduleId}/questions")
    Single<CytaNoQuestionsResponse> getModulePracticeQuestions(@Path("moduleId") String moduleId, @Query("classId") String productId, @Query("skip") String skip, @Query("limit") String limit, @Query("__projection") String projection);

    @GET("api/v2/practice-response/{classId}/{moduleId}")
    Single<CytaNoQuestionsResponses> getPracticeResponseByModule(@Path("classId") String productId, @Path("moduleId") String moduleId);

    @GET("api/v2.2/practices/{moduleId}")
    Single<CytaNoInfoResponse> getPracticeInfo(@Path("moduleId") String moduleId, @Query("parentType") String parentType, @Query("parentId") String parentId, @Query("lessonId") String lessonId);

    /**
     * Uses the api/v2 route, and its productId argument fills the parentId query.
     */
    @GET("api/v2/practices/{practiceId}")
    Single<CytaNoInfoResponse> getPracticeDetails(@Path("practiceId") String practiceId, @Query("parentType") String parentType, @Query("parentId") String productId);

    @GET("api/v2.2/practices/{practiceId}/responses")
    Single<CytaNoQuestionsResponses> getPracticeResponses(@Path("practiceId") String practiceId, @Query("parentId") String parentId, @Query("parentType") String parentType);

    @GET("api/v2.2/practices/{moduleId}/questions")
    Single<CytaNoQuestionsMCResponse> getPracticeQuestions(@Path("moduleId") String moduleId, @Query("parentId") String parentId, @Query("parentType") String parentType, @Query("skip") String skip, @Query("limit") String limit, @Query("__projection") String projection);

    /**
     * The responses list is serialized as the request body while isSubmit travels in the query;
     * submitPractice is the api/v2.2 counterpart, keyed by practiceId and parent.
     */
    @POST("api/v2/practice-response/{classId}/{moduleId}")
    Single<PostCytaNoQuestionsResponse> submitPracticeResponse(@Path("classId") String productId, @Path("moduleId") String moduleId, @Query("isSubmit") boolean isSubmit, @Body ArrayList<Response> responses);

    @POST("api/v2.2/practices/{moduleId}/reattempt")
    Object reattemptPractice(@Path("moduleId") String moduleId, @Query("parentId") String parentId, @Query("parentType") String parentType, Continuation<? super PracticeReattemptResponse> continuation);

    /**
     * Despite the classId path name, this fills the same api/v2.2/practices/{id}/responses
     * template as getPracticeResponses and adds lessonId.
     */
    @GET("api/v2.2/practices/{classId}/responses")
    Single<CytaNoQuestionsResponses> getClassPracticeResponses(@Path("classId") String productId, @Query("parentId") String parentId, @Query("parentType") String parentType, @Query("lessonId") String lessonId);

    /**
     * The leading slash resolves this path from the host root, outside any path in the base URL.
     */
    @POST("/api/v1/student/setPreferredQuizLang")
    Object setPreferredQuizLanguage(@Query("testLang") String testLang, Continuation<? super PostResponseBody> continuation);

    @POST("api/v2.2/practices/{practiceId}")
    Single<PostCytaNoQuestionsResponse> submitPractice(@Path("practiceId") String practiceId, @Query("parentId") String parentId, @Query("parentType") String parentType, @Query("isSubmit") boolean isSubmit, @Query("lessonId") String lessonId, @Body ArrayList<Response> responses);

    @POST("api/v2.2/practices/{practiceId}/sync")
    Object syncPractice(@Path("practiceId") String practiceId, @Query("parentId") String parentId, @Query("parentType") String parentType, Continuation<? super BaseResponse<String>> continuation);

    /**
     * postModuleCompletion and submitModuleCompletion hit the same route with the same query
     * parameters; one suspends and the other returns a Single, so pick the one that matches the
     * caller's style.
     */
    @POST("api/v2/class/{classId}/student/{studentId}")
    Object postModuleCompletion(@Path("classId") String productId, @Path("studentId") String studentId, @Query("status") String status, @Query("moduleId") String moduleId, Continuation<? super PostModuleCompletionResponse> continuation);

    @POST("api/v2/class/{classId}/student/{studentId}")
    Single<PostModuleCompletionResponse> submitModuleCompletion(@Path("classId") String productId, @Path("studentId") String studentId, @Query("status") String status, @Query("moduleId") String moduleId);

    @GET("api/v2/students/me")
    Object getStudentProfile(@Query("__projection") String projection, Continuation<? super EventGsonStudent> continuation);

    /**
     * classId and pid both fill path segments, so both are required; Retrofit rejects a null path
     * value.
     */
    @GET("api/v2.2/practice-response/summary/{classId}/{pid}")
    Object getPracticeResponseSummary(@Path("classId") String classId,
                                      @Path("pid") String pid,
                                      Continuation<? super CytaNoSummaryResponse> continuation);

    @GET("api/v2.2/practices/{practiceId}/summary")
    Object getPracticeSummary(@Path("practiceId") String practiceId,
                              @Query("parentId") String parentId,
                              @Query("parentType") String parentType,
                              Continuation<? super GalveVanPracticeSummary> continuation);

    /**
     * Decodes into BaseResponse<Object>, so the payload stays untyped for the caller.
     */
    @POST("api/v2/mentorship/tasks/{taskId}/subtasks/{subtaskId}/submit")
    Object submitMentorshipSubtask(
            @Path("taskId") String taskId,
            @Path("subtaskId") String subtaskId,
            @Query("goalId") String goalId,
            Continuation<? super BaseResponse<Object>> continuation);

    @GET("api/v2_1/products/{productId}")
    Object getProductFlags(@Path("productId") String productId, @Query("__projection") String projection, Continuation<? super BaseResponse<ProductFlagDetails>> continuation);

    public static final class DefaultImpls {
        /**
         * Only bit 2, projection, is checked. When it is set, the projection comes from
         * ProductFlagDetailsProjection, the same source as CourseApi's product-flag helper. A mask
         * of 0 sends the caller's projection unchanged.
         */
        public static Object getProductFlags$default(PracticeApi practiceApi, String productId, String projection, Continuation continuation, int mask, Object handler) {
            if (handler == null) {
                if ((mask & 2) != 0) {
                    projection = ProductFlagDetailsProjection.companion.getProjection();
                }
                return practiceApi.getProductFlags(productId, projection, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getProductFlags");
        }

        /**
         * projection is the first and only defaulted parameter, so bit 1 governs it and an omitted
         * value becomes an empty string; a non-null handler throws before any call.
         */
        public static Object getStudentProfile$default(PracticeApi practiceApi, String projection, Continuation continuation, int mask, Object handler) {
            if (handler == null) {
                if ((mask & 1) != 0) {
                    projection = "";
                }
                return practiceApi.getStudentProfile(projection, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAsyncStudent");
        }
    }
}
