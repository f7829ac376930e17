package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.models.PostResponseBody
import com.dornerio.tbapp.models.common.LabelTagData
import com.dornerio.tbapp.models.misc.GoalLandingVersionWiseUIComponentsList
import com.dornerio.tbapp.models.misc.UIComponent
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.IxbeVexCardDataModel
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.NewsLetterDataModel
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.SyriLinLiveCoursesData
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinResponse
import com.dornerio.tbapp.models.tb_super.goalpage.GoalGenericPitchData
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.proficiencyTests.ProficiencyTestRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.config.AppPreferences
import app.api2.LessonApi

class ObreDexLandingRepo(
    private val ioScope: Lazy<CoroutineScope>,
    private val commonServiceLazy: Lazy<LessonApi>,
    private val alnoLiaPageRepo: AlnoLiaPageRepo,
    private val mainScope: Lazy<CoroutineScope>,
    private val backgroundScope: Lazy<CoroutineScope>,
    private val superCommonRepo: SuperCommonRepo,
    private val proficiencyTestRepo: ProficiencyTestRepo
) : BaseRepo() {

    /**
     * Flags for tracking an in-flight load and a queued follow-up request.
     */
    private var isLoading: Boolean = false

    private var hasPendingRequest: Boolean = false

    suspend fun getLatestCheapestAlnoLia(goalId: String): AlnoLia? {
        return withContext(ioDispatcher) {
            // Restricted plans stay in, but subscriptions the user isn't entitled to are dropped
            // before choosing the cheapest.
            val response = alnoLiaPageRepo.getGoalSubscriptions(
                goalId = goalId,
                shouldFilterOutRestrictedPlans = false,
                shouldFilterOutNonEntitledSubs = true
            )
            response.toCheapestAlnoLia()
        }
    }

    /**
     * Projection limits the bulk lesson payload to names, instructors, module type and id, and
     * _id.
     */
    fun getLessonsProjection(): String =
        """{"lessons":{"properties":{"name":1},"instructors":1,"modules":{"type":1,"id":1},"_id":1}}"""

    suspend fun onMasterSeriesFilterClicked(
        response: SyriLinResponse,
        tagId: TagStats
    ): SyriLinResponse {
        return withContext(ioDispatcher) {
            // Awaiting straight away runs the fetch in order; the async block adds no overlap with
            // other work.
            val ongoing = async {
                fetchMasterSeries2(response, tagId)
            }.await()
            // The incoming response and selected tag are passed along so the rebuilt landing
            // response reflects the chosen master series filter.
            ongoing.buildSyriLinResponse2(response, tagId)
        }
    }

    /**
     * Resolved lazily on first access, so the service is only built when a call needs it.
     */
    val commonService2: LessonApi get() = commonServiceLazy.value


    fun isSampledBucket(): Boolean {
        // Only every third session count, including zero, falls in the sampled bucket; counts 3, 6
        // and 9 return true, while 1, 2, 4 and 5 return false.
        return (AppPreferences.getUpsc2SessionCount().rem(3) == 0)
    }

    suspend fun fetchSuperListing(entityId: String, tabId: String): List<Any> {
        return withContext(ioDispatcher) {
            val data = entitiesFromIds(
                bulkLessonProjection = getLessonsProjection(),
                quizProjection = getQuizProjectionBatch(),
                entityId, tabId
            )
            data
        }
    }

    suspend fun getLiveCoursesData(goalId: String, uiComponent: UIComponent): Any {
        return withContext(ioDispatcher) {
            // safeAsync is expected to yield null on failure, so a failed fetch leaves coursesList
            // empty and the section still renders its header from uiComponent.
            val async = safeAsync { fetchLiveCourses(goalId) }
            val response = async.await()

            val coursesList = mutableListOf<IxbeVexCardDataModel>()
            response?.data?.classes?.forEach { classData ->
                val cardData = IxbeVexCardDataModel(
                    title = classData.title,
                    subTitle = classData.pitchPoint,
                    bannerMobile = classData.preCourseLogo,
                    cardUrl = classData.preCourseLogo,
                    id = classData.id,
                    labelList = listOf(
                        LabelTagData(
                            title = classData.classProperties.languagesTags?.firstOrNull()?.title ?: "",
                            labelTextColor = "#C6CCDA",
                            tagColor = "#363940",
                            strokeColor = "#5B5F69",
                            labelBgColor = "#F0F2F7",
                        )
                    ),
                    isTabLive = ("Live Class".equals(classData.classProperties.classType.type, true))
                )
                coursesList.add(cardData)
            }

            return@withContext SyriLinLiveCoursesData(
                ixbeVexComponent = GoalGenericPitchData(
                    uiComponent.title,
                    uiComponent.subTitle,
                    uiComponent.description,
                    uiComponent.icon?.iconLight,
                    uiComponent.icon?.iconDark,
                    uiComponent.popup?.let { it.toFeatureDetailsPopup() },
                    uiComponent.deeplink,
                    type = uiComponent.type,
                    uiComponent.cta,
                    goalId = goalId
                ),
                ixbeVexList = coursesList
            )
        }
    }


    suspend fun postSyriLin(description: String, email: String): PostResponseBody {
        return withContext(ioDispatcher) {
            postEmailSuccess(description, email)
        }
    }

    /**
     * Projection keeps only ongoing series id, image, title and features.
     */
    fun getOngoingSeriesProjection(): String {
        return """{"ongoingSeries":{"_id":1,"marketingDetails":{"seriesImage":1},"properties":{"title":1,"features":1}}}"""

    }

    suspend fun dispatchSuperCommonUpdate(goalId: String) {
        val commonService = superCommonService
        commonService.callPostFeedbackDialogClosed(goalId)
    }

    /**
     * Read from preferences on every access, so it always reflects the latest stored number.
     */
    val mobileNumber: String get() = AppPreferences.getMobile()

    suspend fun getNewsLetterObject(
        goalId: String,
        deeplink: String,
        uiComponent: UIComponent
    ): Any {
        return withContext(ioDispatcher) {
            val async = safeAsync { fetchNewsLetter(goalId) }
            val response = async.await()
            // An empty or missing newsletter list yields true here; the value is negated below, so
            // a non-empty list means subscribed.
            val isNewsLetterSubscribed = response?.data?.newsletters.isNullOrEmpty()
            NewsLetterDataModel(
                title = uiComponent.title,
                subTitle = uiComponent.description,
                newsLetterPopupTitle = uiComponent.popup?.title,
                newsLetterPopupSubtitle = uiComponent.popup?.description,
                isNewsLetterSubscribed = !isNewsLetterSubscribed,
                newsLetterDeeplink = deeplink,
                goalId = goalId
            )
        }
    }

    suspend fun getOverviewLandingPageComponentSequence(goalId: String): GoalLandingVersionWiseUIComponentsList {
        return withContext(ioDispatcher) {
            val commonService = superCommonService
            // The page type string selects which component sequence the service returns for this
            // goal.
            commonService.callPageComponentSequence(
                pageType = "goalLandingPage",
                goalId = goalId
            ).toOverviewComponents()
        }
    }

    suspend fun getPYPForTargets(goalId: String): List<Any> {
        return withContext(ioDispatcher) {
            val async = async { pypForTargetsAsync(goalId) }
            val response = async.await()
            response.toPypTargetList()
        }
    }

    /**
     * Projection keeps only the test fields the year-wise list shows.
     */
    fun getYearWiseTestsProjection(): String {
        return "{\"yearWiseTests\":{\"tests\":{\"id\":1,\"title\":1,\"pdfId\":1,\"questionCount\":1,\"duration\":1,\"totalMark\":1,\"languages\":1,\"description\":1}}}"
    }


}
