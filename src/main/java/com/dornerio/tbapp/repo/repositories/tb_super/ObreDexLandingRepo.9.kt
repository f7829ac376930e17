package com.dornerio.tbapp.repo.repositories.tb_super

import app.api2.GalveVanService
import app.database.dao.SuperGoalsGenericDao
import com.dornerio.tbapp.models.NewsLetterResponse
import com.dornerio.tbapp.model.courses.allcourses.CoursesResponse
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.SyriLinCoursesItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinOverviewResponse
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinResponse
import com.dornerio.tbapp.models.tb_super.goalpage.GoalPreferencesData
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.proficiencyTests.ProficiencyTestRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * ioScope and analyticsScope hold services, not scopes; they are resolved on first use through the
 * getters below.
 */
class ObreDexLandingRepo(
    @JvmField var isLoading: Boolean = false,
    @JvmField var hasPendingRequest: Boolean = false,
    @JvmField val ioScope: Lazy<GalveVanService>,
    @JvmField val alnoLiaPageRepo: AlnoLiaPageRepo,
    @JvmField val mainScope: Lazy<CoroutineScope>,
    @JvmField val backgroundScope: Lazy<CoroutineScope>,
    @JvmField val superCommonRepo: SuperCommonRepo,
    @JvmField val proficiencyTestRepo: ProficiencyTestRepo,
    @JvmField val analyticsScope: Lazy<SuperGoalsGenericDao>,
) : BaseRepo() {

    /**
     * Projection that returns only goal.properties.aovType.
     */
    fun getGoalAovTypeQuery() = "{\"goal\":{\"properties\":{\"aovType\":1}}}"

    fun getGoalPreferencesQuery(): String {
        // Projection for preferences plus siblingLead, the two fields read in
        // getGoalPreferencesData.
        return "{\"goal\":{\"properties\":{\"preferences\":1,\"siblingLead\":1}}}"
    }

    fun getAnalyticsService(): SuperGoalsGenericDao {
        return analyticsScope.value
    }

    fun getCommonService(): GalveVanService {
        return ioScope.value
    }

    fun getGoalPageQuery(): String {
        // Field projection for the goal page; a field left out here is not returned by the
        // service.
        return "{\"goal\":{\"_id\":1,\"stats\":1,\"studentStories\":1,\"properties\":{\"customerGluCampaign\":1,\"weGoalCategory\":1,\"aovType\":1,\"pitchCarousel\":1,\"showExams\":1,\"showSticky\":1,\"target\":1,\"title\":1,\"subtitle\":1,\"description\":1,\"icon\":1,\"features\":1,\"bgImage\":1,\"faqs\":1,\"sectionPitch\":1,\"pitches\":1,\"facultyTitle\":1,\"pitch\":1,\"currPdf\":1,\"studyPlan\":1,\"brochurePdf\":1,\"heading\":1,\"primaryTitle\":1,\"descriptionTitle\":1,\"pitchTitle\":1,\"showPassPitch\":1,\"allowedPaymentPartners\":1,\"isClientEMIAvailable\":1,\"goalStory\":{\"prePurchaseResource\":1}},\"currPdf\":1,\"brochurePdf\":1,\"studyPlanPdf\":1}}"
    }

    suspend fun getVideoIdFromLessonId(goalId: String, lessonId: String) = withContext(
        ioDispatcher
    ) {
        // goalId is passed for both of the first two parameters, and the query asks only for
        // module id and type, so nothing else in the lesson is decoded.
        val lessonData =  getLessonApi().getCheckForNonCourseEntities(goalId, goalId, "promotionalEntity", lessonId, "{\"lesson\":{\"modules\":{\"id\": 1, \"type\":1}}}").body()
        // Picks the first module whose type is "Video", ignoring case; yields null when the
        // response body, lesson or modules are missing or no video module exists.
        lessonData?.data?.lesson?.modules?.filter { "Video".equals(it.type, ignoreCase = true) }?.getOrNull(0)?.id
    }

    suspend fun getGoalPreferencesData(goalId: String): GoalPreferencesData? {
        return withContext(ioDispatcher) {
            val goalData = superCommonService.callGoalPageData(
                goalId = goalId,
                language = getPreferenceLanguage()
            )
            val goalProperties = goalData.data.goal.goalProperties
            // siblingLead sits beside preferences in the goal properties, so it is copied into the
            // preferences object; null when preferences is absent.
            goalProperties?.preferences
                ?.copy(siblingLead = goalProperties?.siblingLead)
        }
    }


    suspend fun refreshCommonData() {
        withContext(ioDispatcher) {
            increaseUpscSessionCount()
        }
    }

    suspend fun getGoalAovType(goalId: String) = withContext(ioDispatcher) {
        val goalData = superCommonService.callGoalPageData(
            goalId = goalId,
            language = getAovLanguage()
        )
        // Falls back to an empty string when the goal has no properties or no aovType.
        return@withContext goalData.data.goal.goalProperties?.aovType?: ""
    }

    suspend fun getGoalPageData(goalId: String): GoalResponse = withContext(ioDispatcher) {
        return@withContext superCommonService.callGoalPageData(goalId = goalId, query = true)
    }

    suspend fun isNewsLetterEnrolled(email: String) = withContext(ioDispatcher) {
        return@withContext superCommonService.callNewsLetterEnrolled(email = email)
    }

    suspend fun onClassesFilterClicked(
        goalLandingPageData: SyriLinResponse,
        classFilter: TagStats,
        goalId: String,
        aovType: String,
    ) = withContext(
        ioDispatcher
    ) {
        // The deferred is awaited right away, so this runs one request at a time.
        val coursesResponseDeffered = async {
            val allClasses = getAlnoLiaPageRepo().fetchDataFromApi(goalId, aovType, classFilter)
            allClasses
        }
        // Suspends until the filtered classes arrive, then rebuilds the landing data for that
        // filter.
        val coursesResponse = coursesResponseDeffered.await()
        return@withContext buildSyriLin(
            allCourses = coursesResponse,
            goalLandingPageData = goalLandingPageData,
            tagsStats = classFilter
        )
    }

    suspend fun onClassesFilterClickedForOverview(
        overview: SyriLinOverviewResponse,
        classFilter: TagStats,
        goalId: String,
        aovType: String
    ) = withContext(
        ioDispatcher
    ) {
        val courses = async {
            val allClasses = getAlnoLiaPageRepo().fetchDataFromApi(
                goalId = goalId,
                aovType = aovType,
                tag = classFilter
            )
            allClasses
        }
        val coursesResponse = courses.await()
        return@withContext buildSyriLinOverview(
            allCourses = coursesResponse,
            goalLandingPageData = overview,
            tagsStats = classFilter
        )
    }

    suspend fun onClassesFilterClickedForRelatedCourses(
        selectedId: String,
        goalId: String,
        item: SyriLinCoursesItem
    ): SyriLinCoursesItem = withContext (ioDispatcher) {
        // The fetch runs through safeAsync and the result is read with null checks, so a null
        // result falls back to the unchanged item.
        val coursesResponseDeferred = safeAsync { fetchRelatedCourses(selectedTagId = selectedId, goalId = goalId) }
        val allCourses = coursesResponseDeferred.await()
        // Marks exactly one tag selected, the one whose id equals selectedId; if no id matches,
        // every tag ends up unselected.
        val tags = item.tagsList?.map {
            it.copy(
                isSelected = it.id == selectedId
            )
        }

        // Returns the item unchanged, with its old tags and isLoaded, when the fetch yields null
        // or has no classes, so the new selection is applied only once data arrives.
        return@withContext allCourses?.data?.classes?.let {
            item.copy(
                classes = it,
                isLoaded = true,
                tagsList = tags
            )
        } ?: item

    }

}
