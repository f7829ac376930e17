/*
 * Wraps five Retrofit services in suspend functions; each one moves to ioDispatcher, makes a
 * single service call and returns that call's result, so callers just await them from a coroutine.
 * The services are created once per repository from the inherited retrofit instance and are the
 * only state the functions share. Callers pass plain ids, while paging numbers, filter keys, field
 * projections and request bodies are fixed or built inside the functions. Save and unsave build
 * their request bodies from the given ids before sending.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.ExamService
import app.api2.GoalApi
import app.api2.McqApi
import app.api2.QuizApi
import app.api2.SavedQuestionApi
import com.dornerio.tbapp.models.dailyQuiz.model.QuizzesResponse
import com.dornerio.tbapp.models.exam.examScreen.RecommendedTestExamScreen
import com.dornerio.tbapp.models.questionAnswersPage.McqPageResponse
import com.dornerio.tbapp.models.questionAnswersPage.MoreRelatedMcqResponse
import com.dornerio.tbapp.models.questionAnswersPage.QuestionAnswersPageResponse
import com.dornerio.tbapp.models.norraRio.Entity
import com.dornerio.tbapp.models.norraRio.SaveQuestionResponseBody
import com.dornerio.tbapp.models.norraRio.postResponse.PostResponseQuestionBody
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.tb_super.faculty.GoalFacultyResponse
import com.dornerio.tbapp.models.tb_super.goalpage.GoalProperties
import com.dornerio.tbapp.models.tb_super.superPitch.SuperPitchMapResponse
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.projection.MoreRelatedMcqDataProjection
import kotlinx.coroutines.withContext

class QuestionAnswersRepo : BaseRepo() {
    private val qnaService = retrofit.create(McqApi::class.java)
    private val quizService = retrofit.create(QuizApi::class.java)
    private val examService = retrofit.create(ExamService::class.java)
    private val superCommonService = retrofit.create(GoalApi::class.java)
    private val norraRioService = retrofit.create(SavedQuestionApi::class.java)

    suspend fun getQuestionAnswersData(
        questionId: String,
        language: String
    ): QuestionAnswersPageResponse = withContext(ioDispatcher) {
        qnaService.getQuestionAnswersPage(questionId, language)
    }

    suspend fun getCalviVik(examId: String): BaseResponse<RecommendedTestExamScreen> = withContext(ioDispatcher) {
        examService.getRecommendedTest(examId, "")
    }

    suspend fun getMcqData(id: String): McqPageResponse = withContext(ioDispatcher) {
        // Only the id comes from the caller; the other three arguments are fixed, so every request
        // has the same shape.
        qnaService.getMcqData(true, 0, 20, id)
    }

    suspend fun getTopFaculty(goalId: String, language: String): GoalFacultyResponse? = withContext(ioDispatcher) {
        // Uses the fixed "allFaculty" selector with the literals 0 and 10.
        superCommonService.getGoalFaculty(goalId, "allFaculty", 0, 10, "", false)
    }

    suspend fun getGoalIdForTarget(targetId: String, examId: String): SuperPitchMapResponse? = withContext(ioDispatcher) {
        superCommonService.getPitchMapping(targetId, examId)
    }

    suspend fun getGoalProperties(goalId: String): GoalProperties? =
        withContext(ioDispatcher) {
            // The JSON argument names the goal property fields to fetch (title, heading,
            // pitchTitle and parts of pitch), and the response is unwrapped through data.goal so
            // only goalProperties is returned.
            superCommonService.getGoalPageData(
                goalId,
                "{\"goal\":{\"properties\":{\"title\":1,\"heading\":1,\"pitchTitle\":1,\"pitch\":{\"count\":1,\"heading\":1,\"icon\":1}}}}",
                false
            ).data.goal.goalProperties
        }

    suspend fun getMoreRelatedMcq(questionId: String): MoreRelatedMcqResponse = withContext(ioDispatcher) {
        // Sends the field projection from MoreRelatedMcqDataProjection.apply() along with the
        // question id.
        qnaService.getMoreRelatedMcq(questionId, MoreRelatedMcqDataProjection.apply())
    }

    suspend fun getLatestQuizzes(targets: String, sort: String) = withContext(ioDispatcher) {
        // The query map holds just the "targets" entry, and LinkedHashMap keeps keys in insertion
        // order.
        val queryMap = LinkedHashMap<String, String>()
        queryMap["targets"] = targets
        // The service result is cast to QuizzesResponse, so a response of any other type throws
        // ClassCastException in the caller's coroutine.
        quizService.getDailyQuizzes(
            queryMap,
            0,
            5,
            sort
        ) as QuizzesResponse
    }

    suspend fun saveQuestion(questionId: String, entityId: String,entityTitle:String, language: String) = withContext(ioDispatcher) {
        // Builds one save entry whose entity type is always "Practice", then sends it as a
        // one-element list.
        val body = SaveQuestionResponseBody()
        body.qid = questionId
        body.lang = language
        val entity = Entity()
        entity.id = entityId
        entity.title = entityTitle
        entity.type = "Practice"
        body.entity = entity
        norraRioService.saveQuestions(arrayListOf(body))
    }

    suspend fun unSaveQuestion(questionId: String) = withContext(ioDispatcher){
        // The single id is wrapped in the qids list that the delete body expects.
        val body = PostResponseQuestionBody()
        body.qids = arrayListOf(questionId)
        norraRioService.deleteNorraRioRx(body)
    }
}
