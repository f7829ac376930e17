/*
 * Declares Retrofit suspend calls for subject and chapter strength, AI practices, AI targets and
 * feedback, each decoded into a BaseResponse. Every path starts with a slash, so Retrofit resolves
 * it from the host root, not below any path in the base URL. The nested helper class has one
 * static method per defaulted call: it reads a bitmask of omitted arguments, substitutes empty
 * strings, null or a projection object's getProjection() value, and then calls the matching
 * interface method on the instance passed in.
 */
package app.api2;

import com.dornerio.tbapp.models.nps.Data;
import com.dornerio.tbapp.models.preparationAnalysis.AIAnalyticsPrePurchaseScreenResponseData;
import com.dornerio.tbapp.models.preparationAnalysis.AIPracticeIDList;
import com.dornerio.tbapp.models.preparationAnalysis.AIPracticeStatusResponse;
import com.dornerio.tbapp.models.preparationAnalysis.AITargetsList;
import com.dornerio.tbapp.models.preparationAnalysis.ChaptersStrengthData;
import com.dornerio.tbapp.models.preparationAnalysis.SubjectsStrengthData;
import com.dornerio.tbapp.models.galveVan.response.BaseResponse;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.PostFeedbackFormItemsList;
import com.dornerio.tbapp.projection.AIAnalyticsPrePurchaseScreenResponseDataProjection;
import com.dornerio.tbapp.projection.AIPracticeIDListProjection;
import com.dornerio.tbapp.projection.AIPracticeStatusResponseProjection;
import com.dornerio.tbapp.projection.AITargetsListProjection;
import com.dornerio.tbapp.projection.ChaptersStrengthDataProjection;
import com.dornerio.tbapp.projection.DataProjection;
import com.dornerio.tbapp.projection.SubjectsStrengthDataProjection;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PreparationAnalysisApi {


    @GET("/api/v1/students/subjects-strength")
    Object getSubjectStrength(
            @Query("targetId") String targetId,
            @Query("subjectId") String subjectId,
            @Query("__projection") String projection,
            Continuation<? super BaseResponse<SubjectsStrengthData>> fcompletion
    );

    /**
     * chapterIds is a single String, so any several ids travel as one query value.
     */
    @GET("/api/v1/ai-practices/status")
    Object getAIPracticeByStatus(
            @Query("status") String status,
            @Query("chapterIds") String chapterIds,
            @Query("targetId") String targetId,
            @Query("subjectId") String subjectId,
            @Query("__projection") String projection,
            Continuation<? super BaseResponse<AIPracticeStatusResponse>> fcompletion
    );

    /**
     * Shares the type plus projection shape with getFeedbackQuestions but hits a different path
     * and decodes a different payload.
     */
    @GET("/api/v1/common/data")
    Object getWAIBenefitsPageData(
            @Query("type") String type,
            @Query("__projection") String projection,
            Continuation<? super BaseResponse<AIAnalyticsPrePurchaseScreenResponseData>> fcompletion
    );

    @GET("/api/v1/feedback-form")
    Object getFeedbackQuestions(
            @Query("type") String type,
            @Query("__projection") String projection,
            Continuation<? super BaseResponse<Data>> fcompletion
    );

    @GET("/api/v1/students/chapters-strength")
    Object getChapterStrength(
            @Query("targetId") String targetId,
            @Query("subjectId") String subjectId,
            @Query("__projection") String projection,
            Continuation<? super BaseResponse<ChaptersStrengthData>> $completion
    );

    /**
     * Takes one chapterId, unlike getAIPracticeByStatus, which takes chapterIds.
     */
    @GET("/api/v1/ai-practices")
    Object getAIPractices(
            @Query("targetId") String targetId,
            @Query("subjectId") String subjectId,
            @Query("chapterId") String chapterId,
            @Query("__projection") String projection,
            Continuation<? super BaseResponse<AIPracticeIDList>> $completion
    );

    /**
     * The only POST here: feedback is serialized by the configured converter as the request body,
     * and the reply is a BaseResponse of String.
     */
    @POST("/api/v1/feedbacks")
    Object postFeedback(
            @Body PostFeedbackFormItemsList feedback,
            Continuation<? super BaseResponse<String>> fcompletion
    );

    @GET("/api/v1/students/ai-targets")
    Object getAITargets(
            @Query("__projection") String projection,
            Continuation<? super BaseResponse<AITargetsList>> $completion
    );

    /**
     * All four identifiers go out as query values and the result is a BaseResponse of Boolean.
     */
    @GET("/api/v1/feedback-form/ai-analytics")
    Object getAIFeedbackAnalytics(
            @Query("docId") String docId,
            @Query("docType") String docType,
            @Query("parentId") String parentId,
            @Query("parentType") String parentType,
            Continuation<? super BaseResponse<Boolean>> $completion
    );

    // Default-argument helpers: each set bit in mask marks an omitted parameter that gets its default.
    public static final class PreparationAnalysisApiDefaults {
        public static Object getWAIBenefitsPageData$default(
                PreparationAnalysisApi api,
                String type,
                String projection,
                Continuation continuation,
                int mask,
                Object handler
        ) {
            // Each helper in this class throws on a non-null handler before building any request.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getWAIBenefitsPageData");
            } else {
                // Bit 1 is type and bit 2 is projection. Example: mask 3 sends type
                // aiAnalyticsPrePurchaseScreen with the
                // AIAnalyticsPrePurchaseScreenResponseDataProjection value, mask 1 replaces only
                // type, and mask 0 forwards both.
                return api.getWAIBenefitsPageData((mask & 1) != 0 ? "aiAnalyticsPrePurchaseScreen" : type, (mask & 2) != 0 ? AIAnalyticsPrePurchaseScreenResponseDataProjection.Companion.getProjection() : projection, continuation);
            }
        }

        public static Object getAIPracticeByStatus$default(
                PreparationAnalysisApi api,
                String status,
                String chapterIds,
                String targetId,
                String subjectId,
                String projection,
                Continuation continuation,
                int mask,
                Object handler
        ) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAIPracticeByStatus");
            } else {
                // Bits 1 (status) and 2 (chapterIds) are never checked, so those always come from
                // the caller. Bits 4 and 8 blank targetId and subjectId, and 16 supplies the
                // AIPracticeStatusResponseProjection value. Example: mask 24 keeps targetId but
                // sends an empty subjectId and the default projection.
                return api.getAIPracticeByStatus(status, chapterIds, (mask & 4) != 0 ? "" : targetId, (mask & 8) != 0 ? "" : subjectId, (mask & 16) != 0 ? AIPracticeStatusResponseProjection.Companion.getProjection() : projection, continuation);
            }
        }

        public static Object getAIPractices$default(
                PreparationAnalysisApi api,
                String targetId,
                String subjectId,
                String chapterId,
                String projection,
                Continuation continuation,
                int mask,
                Object handler
        ) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAIPractices");
            } else {
                // Bit 1 (targetId) is not checked; 2 and 4 blank subjectId and chapterId, and 8
                // supplies the AIPracticeIDListProjection value. Example: mask 14 keeps only the
                // caller's targetId.
                return api.getAIPractices(targetId, (mask & 2) != 0 ? "" : subjectId, (mask & 4) != 0 ? "" : chapterId, (mask & 8) != 0 ? AIPracticeIDListProjection.Companion.getProjection() : projection, continuation);
            }
        }

        public static Object getAITargets$default(
                PreparationAnalysisApi api,
                String projection,
                Continuation continuation,
                int mask,
                Object handler
        ) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAITargets");
            } else {
                // projection is the first parameter, so its bit is 1; mask 1 substitutes the
                // AITargetsListProjection value.
                return api.getAITargets((mask & 1) != 0 ? AITargetsListProjection.Companion.getProjection() : projection, continuation);
            }
        }

        public static Object getChapterStrength$default(
                PreparationAnalysisApi api,
                String targetId,
                String subjectId,
                String projection,
                Continuation continuation,
                int mask,
                Object handler
        ) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getChapterStrength");
            } else {
                // Bit 1 makes targetId null, not empty, so Retrofit leaves that query parameter
                // out, whereas bit 2 still sends subjectId with an empty value. Example: mask 7
                // sends no targetId, an empty subjectId and the ChaptersStrengthDataProjection
                // value.
                return api.getChapterStrength((mask & 1) != 0 ? null : targetId, (mask & 2) != 0 ? "" : subjectId, (mask & 4) != 0 ? ChaptersStrengthDataProjection.Companion.getProjection() : projection, continuation);
            }
        }

        public static Object getFeedbackQuestions$default(
                PreparationAnalysisApi api,
                String type,
                String projection,
                Continuation continuation,
                int mask,
                Object handler
        ) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFeedbackQuestions");
            } else {
                // Only bit 2 is checked, defaulting projection to the DataProjection value; type
                // always comes from the caller.
                return api.getFeedbackQuestions(type, (mask & 2) != 0 ? DataProjection.Companion.getProjection() : projection, continuation);
            }
        }

        public static Object getSubjectStrength$default(
                PreparationAnalysisApi api,
                String targetId,
                String subjectId,
                String projection,
                Continuation continuation,
                int mask,
                Object handler
        ) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSubjectStrength");
            } else {
                // Like the chapter helper, except bit 1 is ignored and targetId is never replaced.
                // Example: mask 6 keeps the caller's targetId, sends an empty subjectId and uses
                // the SubjectsStrengthDataProjection value.
                return api.getSubjectStrength(targetId, (mask & 2) != 0 ? "" : subjectId, (mask & 4) != 0 ? SubjectsStrengthDataProjection.Companion.getProjection() : projection, continuation);
            }
        }
    }
}
