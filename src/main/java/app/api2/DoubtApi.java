/*
 * Declares the Retrofit endpoints for doubts, their answers and comments, plus image uploads,
 * reporting, goal saving and tag publishing. Methods with a trailing Continuation are Kotlin
 * suspend calls: their Object return is either the parsed response or the coroutine suspension
 * marker. Methods returning Single are RxJava calls that send nothing until subscribed. Several
 * paths are overloaded with different query sets, so the overload chosen decides which parameters
 * reach the server. The nested defaults class fills in default argument values from a bit mask,
 * then delegates to the same interface instance.
 */
package app.api2;

import com.dornerio.tbapp.models.doubts.DoubtImageResponse;
import com.dornerio.tbapp.doubt.DoubtResponse;
import com.dornerio.tbapp.models.doubts.DoubtsResponseOnAnalysis;
import com.dornerio.tbapp.models.doubts.PostDoubtBody;
import com.dornerio.tbapp.models.doubts.SelectedDoubtTag;
import com.dornerio.tbapp.models.bundles.activities.DoubtGoalBundle;
import com.dornerio.tbapp.models.doubts.UploadImageResponse;
import com.dornerio.tbapp.models.doubts.answer.DoubtAnswerResponse;
import com.dornerio.tbapp.models.doubts.answer.PostAnswerRequestBody;
import com.dornerio.tbapp.models.doubts.answer.PostAnswerResponse;
import com.dornerio.tbapp.models.doubts.comments.CommentResponse;
import com.dornerio.tbapp.models.doubts.comments.PostCommentRequestBody;
import com.dornerio.tbapp.models.doubts.comments.PostCommentResponse;
import com.dornerio.tbapp.models.doubts.similarDoubts.DraftDoubtResponse;
import com.dornerio.tbapp.models.misc.AppPostNetworkResponse;
import com.dornerio.tbapp.allDoubts.DoubtsResponse;
import com.dornerio.tbapp.model.TestSummary;
import com.dornerio.tbapp.models.myAnswer.MyAnswerResponse;
import com.dornerio.tbapp.models.reportDoubt.BlockDoubtUserBody;
import com.dornerio.tbapp.reportDoubt.data.models.response.ReportDoubtResponse;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;
import com.dornerio.tbapp.reportDoubt.data.models.request.ReportDoubtBody;

import io.reactivex.Single;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation as a proxy. A path without a leading slash is resolved
 * against the base URL. A path that starts with "/" is resolved from the host root, which drops
 * any path segment the base URL carries.
 */
public interface DoubtApi {

    /**
     * The Single emits one AppPostNetworkResponse or an error, and the request goes out only when
     * something subscribes.
     */
    @POST("api/v2/doubt/{doubtId}/add")
    Single<AppPostNetworkResponse> addToDoubt(@Path("doubtId") String doubtId);

    /**
     * skip is the number of items passed over and limit is the page size. Retrofit leaves a null
     * String query out of the URL, but the int paging values are always sent.
     */
    @GET("api/v2/doubts/myanswers")
    Object getMyAnswers(
            @Query("type") String type,
            @Query("entityId") String entityId,
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("subjectIds") String subjectIds,
            @Query("lid") String lid,
            Continuation<? super MyAnswerResponse> continuation);

    /**
     * Deletes the doubt resource with DELETE, whereas removeDoubt posts to a separate /remove
     * route.
     */
    @DELETE("api/v2/doubt/{doubtId}")
    Single<AppPostNetworkResponse> deleteDoubt(@Path("doubtId") String doubtId);

    /**
     * Voting comes in pairs, up-vote here and remove-vote to undo it, for doubts and answers
     * alike.
     */
    @POST("api/v2/doubt/{doubtId}/up-vote")
    Single<AppPostNetworkResponse> upVoteDoubt(@Path("doubtId") String doubtId);

    /**
     * Both ids go into the path, and Retrofit throws an IllegalArgumentException when a path value
     * is null.
     */
    @POST("api/v2/doubt/{doubtId}/answer/{answerId}/remove-vote")
    Single<AppPostNetworkResponse> removeAnswerVote(@Path("doubtId") String doubtId, @Path("answerId") String answerId);

    /**
     * Uses the v1 target route, with targetId in the path rather than in the query.
     */
    @GET("api/v1/target/{targetId}/doubts")
    Object getTargetDoubts(
            @Path("targetId") String targetId,
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("entityId") String entityId,
            Continuation<? super DoubtsResponse> continuation);

    /**
     * All ten filters travel as query strings. DoubtApiDefaults.getAllGlobalDoubts$default can
     * replace the last two with empty strings.
     */
    @GET("api/v2/doubts/global")
    Object getAllGlobalDoubts(
            @Query("entityType") String entityType,
            @Query("entityId") String entityId,
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("subjectIds") String subjectIds,
            @Query("lid") String lid,
            @Query("tagFilter") String tagFilter,
            @Query("screen") String screen,
            @Query("maCategoryIds") String maCategoryIds,
            @Query("goalIds") String goalIds,
            Continuation<? super DoubtsResponse> continuation
    );

    /**
     * Shares its path with the ten-filter getDoubts further down. Java picks the overload by
     * parameter list: this one sends subjectIds, and the other sends goalId, tagFilter,
     * doubtsTimer and applyTabLevelSubject instead.
     */
    @GET("api/v2/doubt")
    Object getDoubts(
            @Query("entityType") String entityType,
            @Query("entityId") String entityId,
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("subjectIds") String subjectIds,
            @Query("lid") String lid,
            Continuation<? super DoubtsResponse> continuation);

    /**
     * The list of subject analyses is serialized as the request body, while doubtId goes in the
     * query string.
     */
    @POST("api/v1/doubt/embed")
    Object embedDoubt(
            @Body() ArrayList<TestSummary.SubjectAnalysis> subjectAnalyses,
            @Query("doubtId") String doubtId,
            Continuation<? super DoubtsResponseOnAnalysis> continuation);

    /**
     * This is the first of several overloads on the v2.1 doubt/me path, and it filters by entity,
     * subject, tag and doubt type.
     */
    @GET("api/v2.1/doubt/me")
    Object getMyDoubts(
            @Query("entityType") String entityType,
            @Query("entityId") String entityId,
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("subjectIds") String subjectIds,
            @Query("lid") String lid,
            @Query("tagFilter") String tagFilter,
            @Query("doubtType") String doubtType,
            Continuation<? super DoubtsResponse> continuation);

    /**
     * Uses the same path as getMyDoubts but selects by mentorship flag, goal, question type and
     * tags. Through the defaults helper, isMentorship becomes true and tagIds becomes null, which
     * Retrofit omits.
     */
    @GET("api/v2.1/doubt/me")
    Object getMentorshipDoubts(
            @Query("isMentorship") boolean isMentorship,
            @Query("goalId") String goalId,
            @Query("qType") String qType,
            @Query("tagIds") String tagIds,
            @Query("skip") int skip,
            @Query("limit") int limit,
            Continuation<? super DoubtsResponse> continuation);

    @GET("api/v1/doubt/{doubtId}")
    Object getDoubt(@Path("doubtId") String doubtId, Continuation<? super DoubtResponse> continuation);

    /**
     * Addresses one answer by both doubt id and answer id, and parses the reply into the same
     * DoubtResponse type that getDoubt uses.
     */
    @GET("api/v2/doubt/{doubtId}/answer/{answerId}")
    Object getDoubtAnswer(
            @Path("doubtId") String doubtId,
            @Path("answerId") String answerId,
            Continuation<? super DoubtResponse> continuation);

    /**
     * The created doubt comes back wrapped in BaseResponse as a DraftDoubtResponse. publishDoubt
     * targets a separate publish route for a doubt id.
     */
    @POST("api/v2.1/doubt")
    Object createDoubt(
            @Body() PostDoubtBody postDoubtBody,
            Continuation<? super BaseResponse<DraftDoubtResponse>> continuation);

    /**
     * isMentorship is a boxed Boolean so it can be null and dropped from the query, which is what
     * patchDoubt$default does when bit 2 is set.
     */
    @PATCH("api/v2.1/doubt/{doubtId}")
    Object patchDoubt(
            @Path("doubtId") String doubtId,
            @Query("isMentorship") Boolean isMentorship,
            @Query("goalId") String goalId,
            @Body() PostDoubtBody postDoubtBody,
            Continuation<? super DoubtResponse> continuation);

    /**
     * Multipart upload in which the caller supplies a complete MultipartBody.Part, including its
     * form name and content.
     */
    @Multipart
    @POST("api/v1/doubt/upload-image")
    Object uploadDoubtImage(
            @Query("isMentorship") Boolean isMentorship,
            @Query("goalId") String goalId,
            @Part MultipartBody.Part part,
            Continuation<? super DoubtImageResponse> continuation);

    /**
     * Student image route with the same single-part upload shape but no query flags.
     */
    @Multipart
    @POST("api/v2/students/upload-image")
    Object uploadStudentImage(
            @Part MultipartBody.Part part,
            Continuation<? super UploadImageResponse> continuation);

    @POST("api/v2/doubt/{doubtId}/answer")
    Object postAnswer(
            @Path("doubtId") String doubtId,
            @Body() PostAnswerRequestBody postAnswerRequestBody,
            Continuation<? super PostAnswerResponse> continuation);

    /**
     * The leading slash makes this path resolve from the host root. It is overloaded with the
     * later getAnswers, which takes sort instead of lid.
     */
    @GET("/api/v2/doubt/{doubtId}/answer")
    Object getAnswers(
            @Path("doubtId") String doubtId,
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("lid") String lid,
            Continuation<? super DoubtAnswerResponse> continuation);

    /**
     * requiresReview is sent as text because it is a String. A null answerId or commentId is left
     * out of the query.
     */
    @POST("api/v2/doubt/{doubtId}/feedback")
    Single<AppPostNetworkResponse> submitFeedback(
            @Path("doubtId") String doubtId,
            @Query("requiresReview") String requiresReview,
            @Query("answerId") String answerId,
            @Query("commentId") String commentId);

    @POST("api/v2/doubt/{doubtId}/answer/{answerId}/up-vote")
    Single<AppPostNetworkResponse> upVoteAnswer(@Path("doubtId") String doubtId, @Path("answerId") String answerId);

    /**
     * Lists comments for any entity type. The defaults helper supplies entityType "answer" and
     * sortBy "-postedOn".
     */
    @GET("/api/v2/comment")
    Object getComments(
            @Query("entityId") String entityId,
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("lid") String lid,
            @Query("entityType") String entityType,
            @Query("sortBy") String sortBy,
            Continuation<? super CommentResponse> continuation);

    /**
     * Like and remove-like are separate POST routes, keyed only by the comment id.
     */
    @POST("api/v2/comment/{commentId}/like")
    Single<AppPostNetworkResponse> likeComment(@Path("commentId") String commentId);

    @DELETE("api/v2/comment/{commentId}")
    Single<AppPostNetworkResponse> deleteComment(@Path("commentId") String commentId);

    /**
     * Unlike postAnswer, no id goes in the path, so the body carries everything that identifies
     * the target.
     */
    @POST("api/v2/comment")
    Object postComment(
            @Body() PostCommentRequestBody postCommentRequestBody,
            Continuation<? super PostCommentResponse> continuation);

    /**
     * Clears best-answer status with POST, while markBestAnswer uses PUT on a sibling path. Both
     * pass isMentorship as a nullable query.
     */
    @POST("/api/v2/doubt/{doubtId}/answer/{answerId}/remove-best")
    Single<AppPostNetworkResponse> removeBestAnswer(
            @Path("doubtId") String doubtId,
            @Path("answerId") String answerId,
            @Query("isMentorship") Boolean isMentorship);

    @POST("api/v2/doubt/{doubtId}/remove-vote")
    Single<AppPostNetworkResponse> removeDoubtVote(@Path("doubtId") String doubtId);

    @PUT("/api/v2/doubt/{doubtId}/answer/{answerId}/mark-best")
    Single<AppPostNetworkResponse> markBestAnswer(
            @Path("doubtId") String doubtId,
            @Path("answerId") String answerId,
            @Query("isMentorship") Boolean isMentorship);

    @POST("api/v2/comment/{commentId}/remove-like")
    Single<AppPostNetworkResponse> removeCommentLike(@Path("commentId") String commentId);

    /**
     * POSTs to a /remove route, which is distinct from the DELETE request that deleteDoubt sends.
     */
    @POST("api/v2/doubt/{doubtId}/remove")
    Single<AppPostNetworkResponse> removeDoubt(@Path("doubtId") String doubtId);

    /**
     * reportDoubt and blockDoubtUser post to the same entity-report route and share
     * ReportDoubtResponse; only the body type differs.
     */
    @POST("api/v2/entity-report")
    Object reportDoubt(
            @Body() ReportDoubtBody reportDoubtBody,
            Continuation<? super ReportDoubtResponse> continuation);

    @DELETE("api/v2/doubt/{doubtId}/answer/{answerId}")
    Single<AppPostNetworkResponse> deleteAnswer(@Path("doubtId") String doubtId, @Path("answerId") String answerId);

    @POST("api/v2/entity-report")
    Object blockDoubtUser(
            @Body() BlockDoubtUserBody blockDoubtUserBody,
            Continuation<? super ReportDoubtResponse> continuation);

    /**
     * This ten-filter overload of getDoubts sends doubtsTimer and applyTabLevelSubject as strings,
     * so any flag values arrive as text.
     */
    @GET("api/v2/doubt")
    Object getDoubts(
            @Query("goalId") String goalId,
            @Query("entityId") String entityId,
            @Query("skip") int skip,
            @Query("limit") int limit,
            @Query("entityType") String entityType,
            @Query("lid") String lid,
            @Query("tagFilter") String tagFilter,
            @Query("doubtsTimer") String doubtsTimer,
            @Query("applyTabLevelSubject") String applyTabLevelSubject,
            Continuation<? super DoubtsResponse> continuation);

    /**
     * A further mentorship variant on doubt/me that selects by pageType and entity. Java tells it
     * apart from the boolean variant by parameter types.
     */
    @GET("api/v2.1/doubt/me")
    Object getMentorshipDoubts(
            @Query("pageType") String pageType,
            @Query("entityId") String entityId,
            @Query("entityType") String entityType,
            @Query("skip") int skip,
            @Query("limit") int limit,
            Continuation<? super DoubtsResponse> continuation);

    /**
     * The Java parameter offset is sent as skip, and subject is sent as subjectIds, so the wire
     * names differ from the parameter names.
     */
    @GET("api/v2.1/doubt/me")
    Object getMyDoubts(
            @Query("pageKey") String pageKey,
            @Query("status") String status,
            @Query("subjectIds") String subject,
            @Query("limit") int limit,
            @Query("skip") int offset,
            Continuation<? super DoubtsResponse> continuation);

    /**
     * Sorted answer listing on the same root-relative path as the lid-based getAnswers.
     */
    @GET("/api/v2/doubt/{doubtId}/answer")
    Object getAnswers(
            @Path("doubtId") String doubtId,
            @Query("sort") String sort,
            @Query("skip") int skip,
            @Query("limit") int limit,
            Continuation<? super DoubtAnswerResponse> continuation);

    /**
     * The edited text goes in the details query parameter rather than in a body, so Retrofit
     * URL-encodes it into the request line.
     */
    @PATCH("api/v2/comment/{commentId}")
    Object editComment(
            @Path("commentId") String commentId,
            @Query("details") String details,
            Continuation<? super PostCommentResponse> continuation);

    /**
     * Overloads patchDoubt with a tag list as the JSON body. A null goalId or isAnonymous is
     * omitted from the query.
     */
    @PATCH("api/v2.1/doubt/{doubtId}")
    Object patchDoubt(
            @Path("doubtId") String doubtId,
            @Body() ArrayList<SelectedDoubtTag> tags,
            @Query("goalId") String goalId,
            @Query("isAnonymous") Boolean isAnonymous,
            Continuation<? super DoubtResponse> continuation);

    /**
     * Uses PUT with goalId and goalTitle in the query and the DoubtGoalBundle as the body.
     */
    @PUT("api/v2.1/doubt/{doubtId}/goal")
    Object saveDoubtGoal(
            @Path("doubtId") String doubtId,
            @Query("goalId") String goalId,
            @Query("goalTitle") String goalTitle,
            @Body() DoubtGoalBundle bundle,
            Continuation<? super AppPostNetworkResponse> continuation);

    /**
     * Publishes the doubt, sending the selected tags as a JSON array body.
     */
    @POST("api/v2.1/doubt/{doubtId}/publish")
    Object publishDoubt(
            @Path("doubtId") String doubtId,
            @Body() ArrayList<SelectedDoubtTag> tags,
            Continuation<? super AppPostNetworkResponse> continuation);

     /**
      * Each helper takes the interface instance, the call arguments, a defaultsMask and a marker.
      * Bit n of the mask (value 2 to the n) marks the n-th argument after the instance, counting
      * from zero, as omitted. The helper substitutes that argument's default, then calls the
      * interface method. A non-null marker is rejected.
      */
     final class DoubtApiDefaults {
        /**
         * Bit 256 (index 8) replaces maCategoryIds with an empty string, and bit 512 (index 9)
         * does the same for goalIds. For example, mask 768 applies both, while mask 0 forwards
         * every argument unchanged. No other bit is read.
         */
        public static Object getAllGlobalDoubts$default(
                DoubtApi doubtApi,
                String entityType,
                String entityId,
                int skip,
                int limit,
                String subjectIds,
                String lid,
                String tagFilter,
                String screen,
                String maCategoryIds,
                String goalIds,
                Continuation continuation,
                int defaultsMask,
                Object marker) {
            // Callers must pass a null marker. Any other value throws before a request is built.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllGlobalDoubts");
            } else if ((defaultsMask & 256) != 0) {
                maCategoryIds = "";
                // Sends the same call as the else branch; the only difference is that
                // maCategoryIds was overwritten first.
                return doubtApi.getAllGlobalDoubts(entityType, entityId, skip, limit, subjectIds, lid, tagFilter, screen, maCategoryIds, (defaultsMask & 512) != 0 ? "" : goalIds, continuation);
            } else {
                return doubtApi.getAllGlobalDoubts(entityType, entityId, skip, limit, subjectIds, lid, tagFilter, screen, maCategoryIds, (defaultsMask & 512) != 0 ? "" : goalIds, continuation);
            }
        }

        /**
         * Bit 16 (index 4) defaults entityType to "answer", and bit 32 (index 5) defaults sortBy
         * to "-postedOn". For example, mask 48 requests answer comments sorted by "-postedOn",
         * while entityId, lid and paging are always forwarded as passed.
         */
        public static Object getComments$default(
                DoubtApi doubtApi,
                String entityId,
                int skip,
                int limit,
                String lid,
                String entityType,
                String sortBy,
                Continuation continuation,
                int defaultsMask,
                Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getComment");
            } else if ((defaultsMask & 16) != 0) {
                entityType = "answer";
                return doubtApi.getComments(entityId, skip, limit, lid, entityType, (defaultsMask & 32) != 0 ? "-postedOn" : sortBy, continuation);
            } else {
                return doubtApi.getComments(entityId, skip, limit, lid, entityType, (defaultsMask & 32) != 0 ? "-postedOn" : sortBy, continuation);
            }
        }

        /**
         * Applies each default in its own if block and then makes a single call. Bit 1 (index 0)
         * forces isMentorship to true, and bit 8 (index 3) sets tagIds to null so that no tagIds
         * parameter is sent. For example, mask 9 sends isMentorship=true with no tags.
         */
        public static Object getMentorshipDoubts$default(
                DoubtApi doubtApi,
                boolean isMentorship,
                String goalId,
                String qType,
                String tagIds,
                int skip,
                int limit,
                Continuation continuation,
                int defaultsMask,
                Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMentorshipDoubts");
            }
            if ((defaultsMask & 1) != 0) {
                isMentorship = true;
            }
            if ((defaultsMask & 8) != 0) {
                tagIds = null;
            }
            return doubtApi.getMentorshipDoubts(isMentorship, goalId, qType, tagIds, skip, limit, continuation);
        }

        /**
         * Bit 2 (index 1) sets isMentorship to null, and bit 4 (index 2) sets goalId to null;
         * Retrofit then leaves both out of the query. For example, mask 6 sends only the path id
         * and the body. This helper calls the PostDoubtBody overload, not the tag-list one.
         */
        public static Object patchDoubt$default(
                DoubtApi doubtApi,
                String doubtId,
                Boolean isMentorship,
                String goalId,
                PostDoubtBody postDoubtBody,
                Continuation continuation,
                int defaultsMask,
                Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: patchDoubt");
            } else if ((defaultsMask & 2) != 0) {
                isMentorship = null;
                return doubtApi.patchDoubt(doubtId, isMentorship, (defaultsMask & 4) != 0 ? null : goalId, postDoubtBody, continuation);
            } else {
                return doubtApi.patchDoubt(doubtId, isMentorship, (defaultsMask & 4) != 0 ? null : goalId, postDoubtBody, continuation);
            }
        }
    }
}
