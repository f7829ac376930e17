package com.dornerio.tbapp.repo.repositories.tb_super

import app.api2.GoalApi
import app.api2.GalveVanService
import app.config.AppPreferences
import app.database.dao.SuperGoalsGenericDao
import com.dornerio.tbapp.database.AppDatabase
import com.dornerio.tbapp.model.courses.allcourses.Class
import com.dornerio.tbapp.model.courses.allcourses.CoursesResponse
import com.dornerio.tbapp.models.exam.examDetailResponse.ExamDetailsResponse
import com.dornerio.tbapp.models.masterclassmodule.mcDetails.OngoingSeriesModel
import com.dornerio.tbapp.models.misc.UIComponent
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinResponse
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.response.Option
import com.dornerio.tbapp.models.tb_super.menu.PageTabItem
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.repo.repositories.gamification.GamificationRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ObreDexLandingRepo {

    // region service declarations
    private val superCommonService by lazy {
        // Both services are built on first use and share the same api2 client.
        ServiceProvider.getService(GoalApi::class.java, ServiceProvider.flavorBoundClient.api2OkHttpClient)
    }

    private val landingPageService by lazy {
        ServiceProvider.getService(GalveVanService::class.java, ServiceProvider.flavorBoundClient.api2OkHttpClient)
    }

    /**
     * Read on every access rather than cached, so a language change in preferences applies to the
     * next request without rebuilding the repo; "en" is used when the key is unset.
     */
    private val studyLanguage
        get() = AppDatabase.getInstance().preferences(AppDatabase.PREF_SCOPE_APP).getString("sclang", "en")
    private val preferredLanguage
        get() = AppDatabase.getInstance().preferences(AppDatabase.PREF_SCOPE_APP).getString("planguage", "en")
    private val practiceLanguage
        get() = AppDatabase.getInstance().preferences(AppDatabase.PREF_SCOPE_APP).getString("pclang", "en")
    private val superGoalsGenericDao: SuperGoalsGenericDao by lazy {
        AppDatabase.getInstance().superGoalsGenericDao()
    }

    private val gamificationRepo by lazy {
        GamificationRepo()
    }
    // endregion

    // Matches options that are explicitly marked inactive
    private val isInactiveOption: (Option?) -> Boolean = { option -> option?.active == false }

    /**
     * sortedBy is stable, so components with equal weight keep their incoming order; the input
     * list is left unchanged.
     */
    private fun sortComponents(components: List<UIComponent>): List<UIComponent> =
        components.sortedBy { it.weight }

    private fun sortPageTabs(tabs: List<PageTabItem>): List<PageTabItem> =
        tabs.sortedBy { it.order }

    /**
     * The preference write runs on the IO dispatcher so callers on the main thread do not block on
     * storage.
     */
    suspend fun increaseUPSC2SessionCount() {
        withContext(Dispatchers.IO) {
            AppPreferences.incrementUpsc2SessionCount()
        }
    }

    // region api fetches
    suspend fun fetchExamDetails(
        examId: String
    ): ExamDetailsResponse {
        return superCommonService.getExamDetails(examId, preferredLanguage)
    }

    suspend fun fetchTagStats(goalId: String, examId: String): ArrayList<TagStats>? {
        return superCommonService.callTagStatsForGoal(goalId, examId).data?.classes
    }

    /**
     * Only the first tag is used to filter; a null or empty list, or a first tag with no id, sends
     * an empty tag id rather than skipping the request.
     */
    suspend fun fetchClassesFilter(tags: ArrayList<TagStats>?, goalId: String, examId: String): List<Class> {
        return landingPageService.getCoursesByTags(
            tagId = tags?.firstOrNull()?.id ?: "",
            subgoalId = goalId,
            limit = "0",
            language = studyLanguage,
            classType = "6",
            examId = examId
        ).data.classes
    }

    /**
     * Same request as fetchOverviewClassesFilterCourses; both return the whole response, while
     * fetchClassesFilter keeps only the class list.
     */
    suspend fun fetchClassesFilterCourses(tag: TagStats, goalId: String, examId: String): CoursesResponse {
        return landingPageService.getCoursesByTags(
            tagId = tag.id ?: "",
            subgoalId = goalId,
            limit = "0",
            language = studyLanguage,
            classType = "6",
            examId = examId
        )
    }

    suspend fun fetchOverviewClassesFilterCourses(
        tag: TagStats,
        goalId: String,
        examId: String
    ): CoursesResponse {
        return landingPageService.getCoursesByTags(
            tagId = tag.id ?: "",
            subgoalId = goalId,
            limit = "0",
            language = studyLanguage,
            classType = "6",
            examId = examId
        )
    }

    /**
     * The arguments are passed crosswise: goalId goes in as the tag id and examId as the subgoal
     * id, with an empty exam id and class type "3" instead of the "6" used by the tag filters.
     */
    suspend fun fetchRelatedCourses(goalId: String, examId: String): CoursesResponse {
        return landingPageService.getCoursesByTags(
            tagId = goalId,
            subgoalId = examId,
            limit = "0",
            language = studyLanguage,
            classType = "3",
            examId = ""
        )
    }

    /**
     * A tag with no id is sent as an empty string, and practice language is used here rather than
     * study language.
     */
    suspend fun fetchMasterSeries(response: SyriLinResponse, tag: TagStats): OngoingSeriesModel {
        return landingPageService.getMasterClassesForGoal(response.goalId, tag.id ?: "", practiceLanguage)
    }
}
