/*
 * Declares suspending Retrofit calls for a live class poll. Every call is keyed by the entity id
 * in the path, and most also send the parent id, parent type and lesson id as queries. Through
 * these calls the class and its question info are read, questions and their summaries are fetched,
 * answers are posted singly or in a batch, poll state is synced, and the leaderboard and a missed
 * question are fetched.
 */
package api

import com.dornerio.tbapp.models.course.CourseModuleResponse
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.liveClassPolling.MissedQuestionData
import com.dornerio.tbapp.models.liveClassPolling.Que
import com.dornerio.tbapp.models.liveClassPolling.SubmittedAnswerResponse
import com.dornerio.tbapp.models.liveClassPolling.db.SubmittedLivePollQuestions
import com.dornerio.tbapp.models.liveClassPolling.leaderboard.ClassLeaderBoardResponse
import com.dornerio.tbapp.models.liveClassPolling.request.SubmittedAnswer
import com.dornerio.tbapp.models.liveClassPolling.summary.EntityQuestionSummaryResponse
import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service of a live class's poll (RenriTec): the class entity with its question info,
 * the questions, their summaries, answers and the class leaderboard.
 */
interface DoubtsResponseViewHolder {

    /**
     * Uses the v2.2 entity path, while every live-poll call below uses v1.
     */
    @GET("api/v2.2/entity/{entityId}")
    suspend fun getCourseModuleDetails(
        @Path("entityId") entityId: String?,
        @Query("parentId") parentId: String?,
        @Query("parentType") parentType: String?,
        @Query("lessonId") lessonId: String?
    ): CourseModuleResponse

    /**
     * Several question ids travel together as the one qids string.
     */
    @GET("api/v1/entity/{entityId}/live-poll/questions")
    suspend fun getLiveClassQuestions(
        @Path("entityId") entityId: String?,
        @Query("qids") questionIds: String?,
        @Query("parentId") parentId: String?,
        @Query("parentType") parentType: String?,
        @Query("lessonId") lessonId: String?
    ): BaseResponse<Questions>

    /**
     * Asks for the summary of the single question sent as qid.
     */
    @GET("api/v1/entity/{entityId}/live-poll/summary")
    suspend fun getEntityQuestionSummary(
        @Path("entityId") entityId: String?,
        @Query("qid") questionId: String?,
        @Query("parentId") parentId: String?,
        @Query("parentType") parentType: String?,
        @Query("lessonId") lessonId: String?
    ): EntityQuestionSummaryResponse

    /** The repository hands on the class (the parent) id, its type and the lesson id, in that order, as the view model gives them. */
    @POST("api/v1/entity/{entityId}/live-poll/question/{questionId}/answer")
    suspend fun submitAnswer(
        @Body answer: SubmittedAnswer?,
        @Path("entityId") entityId: String,
        @Path("questionId") questionId: String,
        @Query("parentId") classId: String?,
        @Query("parentType") parentType: String?,
        @Query("lessonId") lessonId: String?
    ): SubmittedAnswerResponse

    /**
     * Retrofit matches arguments by annotation, so having the entity id last affects only the
     * callers' argument order.
     */
    @POST("api/v1/entity/{entityId}/live-poll/answers")
    suspend fun submitAnswers(
        @Body answers: List<SubmittedLivePollQuestions>?,
        @Query("parentType") parentType: String?,
        @Query("parentId") parentId: String?,
        @Query("lessonId") lessonId: String?,
        @Path("entityId") entityId: String
    ): SubmittedAnswerResponse

    /**
     * isQuestionOnly is a non-null Boolean, so it is always sent. The nullable String queries are
     * left off when null.
     */
    @POST("api/v1/entity/{entityId}/live-poll/question/{questionId}/sync")
    suspend fun syncPollState(
        @Path("entityId") entityId: String?,
        @Path("questionId") questionId: String?,
        @Query("parentId") parentId: String?,
        @Query("parentType") parentType: String?,
        @Query("lessonId") lessonId: String?,
        @Query("isQuestionOnly") isQuestionOnly: Boolean,
        @Query("pollingMethod") pollingMethod: String?
    ): SubmittedAnswerResponse

    @GET("api/v1/entity/{entityId}/live-poll/leaderboard")
    suspend fun getClassLeaderBoard(
        @Path("entityId") entityId: String?,
        @Query("parentId") parentId: String?,
        @Query("parentType") parentType: String?,
        @Query("lessonId") lessonId: String?
    ): ClassLeaderBoardResponse

    /**
     * The only poll call without the parent and lesson queries.
     */
    @GET("api/v1/entity/{entityId}/live-poll/missed-question")
    suspend fun fetchMissedQuestion(@Path("entityId") entityId: String): BaseResponse<MissedQuestionData>

    /** The questions endpoint's data: the questions asked for. */
    data class Questions(
        @SerializedName("ques")
        val ques: List<Que?>?
    )
}
