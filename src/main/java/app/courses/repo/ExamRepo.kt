/*
 * Fetches exam content from ExamService and shapes quiz results into display lists. Video and exam
 * detail fetches return the service response unchanged. Quiz fetches run on ioDispatcher, pass
 * each test through addPopularTests to flag it as a free quiz, and may put an AllQuizzesItem
 * header first in the list. Exam quiz pages share state through cachedQuizzes, so the first page
 * must be built before any later page, which appends to the cached list. Target add and delete
 * calls go to ExamSelectionRepo.
 */
package app.courses.repo

import android.content.res.Resources
import android.text.TextUtils
import com.dornerio.tbapp.android.ui.activities.quizzes.models.AllQuizzesItem
import com.dornerio.tbapp.models.common.DeleteTargetResponse
import com.dornerio.tbapp.model.common.PostTargetResponse
import com.dornerio.tbapp.models.exam.ExamPopularQuizzesResponse
import com.dornerio.tbapp.models.exam.ExamQuizzesResponses
import com.dornerio.tbapp.models.exam.categories.CategoriesQuizzesResponse
import com.dornerio.tbapp.models.exam.examDetailResponse.ExamDetailsResponse
import com.dornerio.tbapp.models.exam.liveVideosReponse.LiveVideoResponse
import com.dornerio.tbapp.models.exam.popularVideosReponse.PopularVideosResponse
import com.dornerio.tbapp.android.ui.activities.elratra.models.VideoCategoryResponse.VideoCategoryResponse
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.ExamSelectionRepo
import com.dornerio.tbapp.repo.util.TestSeriesUtil
import app.api2.ExamService
import app.config.AppPreferences
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ExamRepo(resources: Resources) : BaseRepo() {

    /**
     * The service is built from the retrofit instance that BaseRepo provides.
     */
    private val examService: ExamService = retrofit.create(ExamService::class.java)
    private val examSelectionRepo: ExamSelectionRepo = ExamSelectionRepo()
    val pageSize = 10L

    /**
     * Holds the exam quiz list built so far and outlives each call, so later pages can append to
     * its items.
     */
    var cachedQuizzes: ExamQuizzesResponses? = null

    suspend fun fetchPopularVideos(examId: String): PopularVideosResponse =
            examService.getPopularVideos(examId)

    suspend fun fetchVideoCategories(examId: String): VideoCategoryResponse =
            examService.getVideoCategories(examId)

    suspend fun fetchLiveVideos(examId: String): LiveVideoResponse =
            examService.getLiveVideos(examId)

    private suspend fun fetchPopularQuizzes(
            examId: String,
            sort: String,
            page: Int,
            limit: Int
    ): ExamPopularQuizzesResponse =
            examService.getUnattemptedQuizzes(examId, sort, page, limit)

    /**
     * Runs the popular-quiz request on ioDispatcher and merges the page into cachedQuizzes; pass
     * isFirstPage true for the first page, since other pages copy the cached items.
     */
    suspend fun fetchExamQuizzesInBackground(examId: String, sort: String, page: Int, limit: Int, isFirstPage: Boolean): ExamQuizzesResponses =
            withContext(ioDispatcher) {
                val responseDeferred = async { fetchPopularQuizzes(examId, sort, page, limit) }
                val response = responseDeferred.await()
                buildExamQuizzes(response, isFirstPage)
            }

    // build popularExamQuizzess
    private fun buildExamQuizzes(response: ExamPopularQuizzesResponse, isFirstPage: Boolean): ExamQuizzesResponses {

        // The first page starts a fresh list with one AllQuizzesItem header, added only when the
        // page has tests; later pages copy the cached items, so new tests land after them.
        val items = if (isFirstPage) {
            arrayListOf<Any>().apply {
                if (response.examPopularQuizzesData.tests.isNotEmpty()) {
                    add(AllQuizzesItem())
                }
            }
        } else {
            cachedQuizzes!!.items.toMutableList()
        }

        // The cache is created only once, so later builds keep the first response object and only
        // replace its items list.
        if (cachedQuizzes == null)
            cachedQuizzes = ExamQuizzesResponses(response, items)

        // A stopAt of -1 never matches the counter, so every test in the page is added.
        addPopularTests(response.examPopularQuizzesData.tests, items, response.curTime, -1)
        cachedQuizzes?.items = items

        return cachedQuizzes as ExamQuizzesResponses

    }

    suspend fun fetchCategoryQuizzesInBackground(
            examId: String,
            categoryId: String,
            subCategoryId: String,
            page: Long,
            limit: Long
    ): CategoriesQuizzesResponse =
            withContext(ioDispatcher) {
                val responseDeferred = async { fetchCategoryQuizzes(examId, categoryId, subCategoryId, page, limit) }
                val response = responseDeferred.await()
                buildCategoryQuizzes(response, page, limit)
            }

    private suspend fun fetchCategoryQuizzes(
            examId: String,
            categoryId: String,
            subCategoryId: String,
            page: Long,
            limit: Long
    ): CategoriesQuizzesResponse =
            examService.getCategoryQuizzes(examId, AppPreferences.getServerToken(), categoryId, subCategoryId, page, limit)


    /**
     * Keeps no cache, unlike the exam quiz path: each call yields an AllQuizzesItem header
     * followed by this page's tests.
     */
    private fun buildCategoryQuizzes(
            response: CategoriesQuizzesResponse,
            startTime: Long,
            endTime: Long
    ): CategoriesQuizzesResponse {

        val items = arrayListOf<Any>().apply {
            add(AllQuizzesItem())
        }

        addPopularTests(response.categoriesQuizzesData.tests, items, response.curTime, -1)

        // The list is written into the response itself, so the caller gets the same object back
        // with itemList filled.
        response.categoriesQuizzesData.itemList = items

        return response

    }

    /**
     * Runs fetchExamDetails on ioDispatcher and returns its result as is.
     */
    suspend fun fetchExamDetailsInBackground(examId: String): ExamDetailsResponse =
            withContext(ioDispatcher) {
                val responseDeferred = async { fetchExamDetails(examId) }
                responseDeferred.await()
            }

    suspend fun fetchExamDetails(examId: String): ExamDetailsResponse =
            examService.getExamDetails(examId)

    suspend fun postTarget(examId: String): PostTargetResponse {
        return examSelectionRepo.postTargetsAdd(arrayListOf<String>())

    }

    suspend fun deleteTarget(examId: String): DeleteTargetResponse {
        return examSelectionRepo.deleteTargets(arrayListOf<String>())

    }


    /*
    * private functions
    * */

    // Marks each test as a free quiz and adds it to items; stops after the test at index stopAt
    private fun addPopularTests(
            tests: List<TestSeriesSectionTest>?,
            items: MutableList<Any>,
            curTime: String,
            stopAt: Int
    ) {
        var fetched = 0
        // A null test list adds nothing and leaves items unchanged.
        tests?.forEach { test ->

            test.screen = "QUIZ"
            test.type = "QUIZ"
            test.isFree = true
            test.showTags = true

            // Only ever sets the flag to true, so a test that is not resumable keeps whatever
            // isResumable value it already had.
            if (!TextUtils.isEmpty(test.status) && test.status == "resumable") {
                test.isResumable = true
            }

            // Each test is prepared against the response's curTime, the same value for every test
            // in one page.
            TestSeriesUtil.Companion().prepareTest(test, curTime)

            items.add(test)

            // The counter holds the index of the test just added, so stopAt 2 adds indices 0, 1
            // and 2 and then returns; this return leaves addPopularTests entirely, not just the
            // forEach lambda.
            if (fetched == stopAt) {
                return

            }

            fetched++

        }

    }

}
