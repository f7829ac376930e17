package com.dornerio.tbapp.repo.repositories.tb_super

import app.api2.GoalApi
import app.api2.SearchApi
import com.dornerio.tbapp.model.courses.allcourses.Class
import com.dornerio.tbapp.models.exam.examDetailResponse.ExamData
import com.dornerio.tbapp.models.misc.UIComponent
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinOverviewResponse
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.DoubtsRepo
import com.dornerio.tbapp.repo.repositories.LessonsRepo
import com.dornerio.tbapp.repo.repositories.TestBookSelectRepo
import com.dornerio.tbapp.repo.repositories.gamification.GamificationRepo
import com.dornerio.tbapp.repo.repositories.proficiencyTests.ProficiencyTestRepo
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ObreDexLandingRepo : BaseRepo() {

    /**
     * Built on first access, unlike resultHandler, which is created when the repo is constructed.
     */
    val primaryApi: GoalApi by lazy {
        ApiMethodCache.getInstance().onDemand(
            "GoalApi",
            GoalApi::class.java,
            TestbookApplication.getAppContext(),
            ConstantsV2.BASE_URL
        )
    }

    private val alnoLiaPageRepo: AlnoLiaPageRepo = AlnoLiaPageRepo()

    private val gamificationRepo: GamificationRepo by lazy { GamificationRepo() }
    private val testBookSelectRepo: TestBookSelectRepo by lazy { TestBookSelectRepo() }
    private val superCommonRepo: SuperCommonRepo = SuperCommonRepo()
    private val doubtsRepo: DoubtsRepo = DoubtsRepo()
    private val proficiencyTestRepo: ProficiencyTestRepo = ProficiencyTestRepo()
    private val lessonsRepo: LessonsRepo = LessonsRepo()
    private val resultHandler: SearchApi = ApiMethodCache.getInstance().onDemand(
        "SearchApi",
        SearchApi::class.java,
        TestbookApplication.getAppContext(),
        ConstantsV2.BASE_URL
    )

    /**
     * Plain mutable flags with no synchronisation; they are read and written by callers outside
     * this class.
     */
    var hasPendingRequest = false

    var isLoading: Boolean = false

    var examData: ExamData? = null

    /**
     * Projection JSON sent with requests; each key set to 1 names a field the server should
     * include.
     */
    fun getSubjectsProjection(): String {
        val obj =
            "{\"subjects\":{\"_id\":1,\"meta\":1,\"properties\":{\"title\":1,\"\":1}}}"
        return obj
    }

    suspend fun getSyriLinOverview(
        goalId: String,
        updateList: List<UIComponent>?,
        shouldSkipGamificationCall: Boolean
    ): SyriLinOverviewResponse {
        // All work for the overview runs on the IO dispatcher, so callers can invoke this from the
        // main thread.
        return withContext(ioDispatcher) {
            syriLinOverview(
                goalId, updateList, shouldSkipGamificationCall
            )
        }
    }

    suspend fun checkIfFreeResourcesExist(goalId: String): Boolean{
        return withContext(ioDispatcher) {
            // Awaited immediately, so this behaves as a plain sequential call on the IO
            // dispatcher.
            val examDetails = async { fetchExamDetails(goalId) }.await()

            // A null or empty list means no free resources, so the result is false without
            // looping.
            if (examDetails.examData.details.freeResources.isNullOrEmpty()) return@withContext false

            // Free resources exist only if at least one of them is visible
            for (item in examDetails.examData.details.freeResources){
                if (!item.isHidden)
                    return@withContext true
            }

            // Reached only when every free resource is hidden.
            return@withContext false
        }
    }

    private fun getFreeResourcesProjection(): String {
        val obj =
            "{\"details\":{\"freeResources\":1,\"studyTabGroupId\":1}}"
        return obj
    }
    private fun getClassesProjection(): String {
        val obj = "{\"classes\":{\"coachingName\":1,\"_id\":1,\"titles\":1,\"courseLogo\"" +
                ":1,\"preCourseLogo\":1,\"classInfo\":{\"classFeature\":1},\"classProperties\":" +
                "{\"instructors\":1,\"languageInfo\":1,\"languagesTags\":1,\"courseBadge\":1," +
                "\"courseCardBadgeDetails\":1}}}"
        return obj
    }

    private fun getFacultiesProjection(): String {
        val obj =
            "{\"faculties\":{\"_id\":1,\"properties\":{\"name\":1,\"photo\":1,\"name\":1,\"shortBio\":1,\"achievement\":1},\"marketingProperties\":{\"pitch\":1}}}"
        return obj
    }

    fun getTestsProjection(): String {
        val obj =
            "{\"tests\":{\"target\":1,\"totalAttempts\":1,\"id\":1,\"title\":1,\"questionCount\":1,\"duration\":1,\"totalMark\":1,\"languages\":1,\"description\":1}}"
        return obj
    }

    suspend fun getCourseSubjectsByLanguage(
        language: String,
        goalId: String
    ): Pair<List<TagStats>?, List<Class>?> {
        return withContext(ioDispatcher) {
            val tags = async { fetchTagStats(goalId, language) }.await()
            // Selected "All Courses" entry placed first in the tag list
            tags?.add(0, TagStats(null, "", "All Courses", true))
            // Each async here is awaited at once, so the tag fetch and the class fetch run one
            // after the other, not in parallel.
            val classes = async { fetchTagClasses(tags, goalId, language) }.await()
            return@withContext Pair(tags, classes)
        }
    }

    suspend fun getTargetDetails(goalId: String): ExamData? {
        return withContext(ioDispatcher) {
            val response = primaryApi.getExamDetails(
                goalId, getTestSeriesProjection()
            )
            // Keeps the latest exam data on the repo as well as returning it, so later readers of
            // examData see this goal's result.
            examData = response.examData
            response.examData
        }
    }

    suspend fun getTestsForTarget(goalId: String): List<Any>? {
        return withContext(ioDispatcher) {
            val data = async { fetchTestsForTarget(goalId) }.await().data
            // Returns null when the response has no data or no tests; otherwise a fresh mutable
            // list of the tests.
            return@withContext data?.tests?.toMutableList()
        }
    }

    private fun getTestSeriesProjection(): String {
        val obj =
            "{\"testSeries\": {\"details\":{\"id\":1,\"name\":1,\"paidTestCount\":1,\"freeTestCount\":1,\"icon\":1,\"sections\":{\"freeTestCount\":1,\"paidTestCount\":1, \"name\":1}}}}"
        return obj
    }



    suspend fun getFacultyDemoLessonsByTag(
        response: SyriLinOverviewResponse?,
        selectedTag: TagStats
    ): SyriLinOverviewResponse {
        return withContext(ioDispatcher) {
            val id = selectedTag.promotionalLessonIds
            // Requires the tag to carry promotional lesson ids, since the double-bang throws on
            // null; ids ["a","b"] become "a,b" for the lessons call.
            val promotionalLessonIds = id!!.joinToString(separator = ",")
            val response2 =
                lessonsRepo.getSylaLia(promotionalLessonIds, getLessonsProjection())
            syriLinOverviewResponse(response2, response, selectedTag)
        }
    }

}
