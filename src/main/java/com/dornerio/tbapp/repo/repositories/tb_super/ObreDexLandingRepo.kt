/*
 * Builds the goal landing page and its overview tab for one goal. It calls several remote services
 * and local stores, then turns the replies into an ordered list of view items whose order follows
 * a component sequence sent by the server. Two builders walk the component ids and call the add*
 * helpers, each of which appends zero or more items: buildSyriLinResponse is fed by getPageData,
 * and buildOverviewResponse is fed by fetchOverview through getSyriLinOverview or
 * loadOverviewWithTags. The repo instance keeps mutable state between calls: hasPendingRequest and
 * isLoading are set while a list is built and read later for the CTA flags, alnoLiaResponse is
 * stored by buildSyriLinResponse and read for card pitches, goalLabels is filled by
 * populateThemeImages, and examData must be loaded by getTargetDetails before
 * getPracticeForTargets returns anything. Filter-click methods fetch one section again and patch
 * the items of a response that is already built.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.models.PostResponseBody
import com.dornerio.tbapp.models.PostNewsBody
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
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.projection.PageInfoResponseDataProjection
import com.dornerio.tbapp.projection.CgCouponDataProjection
import com.dornerio.tbapp.projection.PromotionStateDataProjection
import com.dornerio.tbapp.repo.repositories.proficiencyTests.ProficiencyTestRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.config.AppPreferences
import app.api2.LessonApi
import app.api2.GoalApi
import app.api2.GalveVanService
import app.database.dao.SuperGoalsGenericDao
import com.dornerio.tbapp.database.AppDatabase
import com.dornerio.tbapp.model.courses.allcourses.Class
import com.dornerio.tbapp.model.courses.allcourses.CoursesResponse
import com.dornerio.tbapp.models.exam.examDetailResponse.ExamDetailsResponse
import com.dornerio.tbapp.models.masterclassmodule.mcDetails.OngoingSeriesModel
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.response.Option
import com.dornerio.tbapp.models.tb_super.menu.PageTabItem
import com.dornerio.tbapp.repo.repositories.gamification.GamificationRepo
import kotlinx.coroutines.Dispatchers
import app.api2.SearchApi
import api.SuperLandingService
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.models.exam.examDetailResponse.ExamData
import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeriesList
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import com.dornerio.tbapp.models.misc.ProductPitch
import com.dornerio.tbapp.models.misc.ProductPitchImages
import com.dornerio.tbapp.models.tb_super.PostLeadBody
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.SyriLinCoursesItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.MasterClass.SyriLinMasterClassItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinOverviewResponse
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TargetCovered
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TestSeries.GetSelbeBexResponse
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TestSeries.TargetListItem
import com.dornerio.tbapp.models.tb_super.faculty.individualEducator.LessonModel
import com.dornerio.tbapp.models.tb_super.goalpage.FacultyPromotionalEntitiesData
import com.dornerio.tbapp.models.tb_super.goalpage.GenericPopupResponseData
import com.dornerio.tbapp.models.tb_super.goalpage.GoalFeatureDetailsPopupData
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse
import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubscriptionsResponse
import com.dornerio.tbapp.models.tb_super.menu.GoalPageDataWithTabSequence
import com.dornerio.tbapp.models.tb_super.tag_stats.GoalTagStatsResponse
import com.dornerio.tbapp.models.testSeriesSections.models.Target
import com.dornerio.tbapp.repo.repositories.DoubtsRepo
import com.dornerio.tbapp.repo.repositories.LessonsRepo
import kotlinx.coroutines.launch
import android.text.TextUtils
import analytics.AnalyticsResponse
import formatting.DurationFormatter
import com.dornerio.tbapp.analytics.search.analytics.SearchClickBody
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.models.dynamicCoupons.ObreDexDiscountOfferCouponModel
import com.dornerio.tbapp.android.carousel.AppBannerData
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.MiniGoalTopComponent
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.PostFeedbackFormBody
import com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage
import com.dornerio.tbapp.models.tb_super.goalpage.CRMActivityDetailsComponent
import com.dornerio.tbapp.models.tb_super.goalpage.GoalCoursesWithPreferencesDataItem
import com.dornerio.tbapp.models.tb_super.purchase.GoalPurchaseStateData
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.models.InlineViewData
import com.dornerio.tbapp.models.velviRa.Emi
import com.dornerio.tbapp.models.passes.models.FaqItem
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipTest
import com.dornerio.tbapp.models.scholarshipTest.TbSelectScholarshipTestHeading
import com.dornerio.tbapp.models.galveVan.response.SubjectsResponse
import com.dornerio.tbapp.models.tb_super.PageInfo
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinPageFAQItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.response.GetGoalFeedbackQuestionsResponse
import com.dornerio.tbapp.models.tb_super.faculty.GoalFacultyResponse
import com.dornerio.tbapp.models.tb_super.goalpage.GameCampaign
import com.dornerio.tbapp.models.tb_super.goalpage.PayWithEMIComponentUIModel
import com.dornerio.tbapp.models.tb_super.goalpage.PaymentPartnerInfo
import kotlinx.coroutines.Job
import com.dornerio.tbapp.models.common.pyp.IndividualYearFiltersTargetResponse
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.FeedbackFormData
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.FeedbackFormQuestions
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.response.FeedbackForm
import com.dornerio.tbapp.models.tb_super.reviews.StudentReviews
import com.dornerio.tbapp.DoubtItemViewType
import com.dornerio.tbapp.models.misc.ComponentSequenceResponse
import com.dornerio.tbapp.models.tb_super.MainsAnswerData
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.MiniGoalOverviewComponent
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinCardPitchItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinFacultyListItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinPurchaseButtonItem
import com.dornerio.tbapp.models.tb_super.goalpage.PayIn3ComponentUIModel
import com.dornerio.tbapp.models.tb_super.postPurchase.SubscriptionExpiredUIModel
import app.gson.GsonProvider
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SuperCurriculumItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinPitchesItem
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalCard
import com.dornerio.tbapp.models.tb_super.goalpage.MiniSimilarGoalsWrapper
import com.dornerio.tbapp.models.tb_super.goalpage.StudyPlanMeta
import com.dornerio.tbapp.models.tb_super.goalpage.ZaldaTiaComponentData
import com.dornerio.tbapp.models.tb_super.goalpage.SyriLinPracticeSubjectsItems
import com.dornerio.tbapp.models.tb_super.goalpage.SyriLinStudySubjectsItem
import com.dornerio.tbapp.repo.repositories.TestBookSelectRepo
import com.dornerio.tbapp.models.NewsLetterResponse
import com.dornerio.tbapp.models.tb_super.goalpage.GoalPreferencesData
import com.dornerio.tbapp.prefs.SuperCouponSingleton
import app.config.GoalPromotionState
import app.config.GoalRepository
import com.dornerio.tbapp.models.tb_super.goalpage.PitchCarousel
import goalstate.PurchaseStateTracker

/**
 * Builds the components shown on the super landing page, such as the pitch,
 * practice, study, similar-goal and study-plan components, plus the
 * purchase-state check.
 */
class ObreDexLandingRepo : BaseRepo() {

    /**
     * Created on the first read of commonService2, its only reader in this class; every later read
     * returns the same LessonApi instance.
     */
    private val commonServiceLazy: Lazy<LessonApi> = lazy { retrofit.create(LessonApi::class.java) }


    /**
     * Fetches the goal's subscriptions for the stored user id and keeps the one with the lowest
     * cost. When several share the lowest cost, minByOrNull keeps the earliest: costs 499, 299,
     * 299 give the first 299. A goal with no subscriptions yields null.
     */
    suspend fun getLatestCheapestAlnoLia(goalId: String): AlnoLia? {
        return withContext(ioDispatcher) {
            val response = alnoLiaPageRepo.getGoalSubscriptions(
                userId = AppPreferences.getUserId(),
                goalIds = goalId
            )
            response.toCheapestAlnoLia()
        }
    }

    /** The subscription with the lowest cost, or null when the goal has none. */
    private fun GoalSubscriptionsResponse.toCheapestAlnoLia(): AlnoLia? =
        data.subscriptions.minByOrNull { it.cost }

    /**
     * Field selection sent with the lesson fetch in getFacultyDemoLessonsByTag. It asks for the
     * lesson name, instructors, module type and id, and the lesson id, which are the fields the
     * LessonModel mapping in applyLessonsToFaculty reads.
     */
    fun getLessonsProjection(): String =
        """{"lessons":{"properties":{"name":1},"instructors":1,"modules":{"type":1,"id":1},"_id":1}}"""

    /**
     * Reloads the paid master classes for the tapped tag and marks that tag as selected in the
     * response's SyriLinMasterClassItem. The async block is awaited at once, so the fetch finishes
     * before the patch starts; nothing runs alongside it.
     */
    suspend fun onMasterSeriesFilterClicked(
        response: SyriLinResponse,
        tagId: TagStats
    ): SyriLinResponse {
        return withContext(ioDispatcher) {
            val ongoing = async {
                fetchMasterSeries(response, tagId)
            }.await()
            // applyOngoingSeriesToResponse changes the items of response in place and returns that
            // same object, so the caller gets its own response back with the new list and
            // selection.
            applyOngoingSeriesToResponse(ongoing, response, tagId) ?: response
        }
    }

    val commonService2: LessonApi get() = commonServiceLazy.value


    /**
     * True on every third session count: counts 0, 3 and 6 give true, while 4 and 5 give false.
     * increaseUPSC2SessionCount raises the count, so the answer can change after each call to it.
     */
    fun isSampledBucket(): Boolean {
        return (AppPreferences.getUpsc2SessionCount().rem(3) == 0)
    }

    suspend fun fetchSuperListing(entityId: String, tabId: String): List<Any> {
        return withContext(ioDispatcher) {
            // EntitiesFromIdAsync is built with this repo and the tab id and then invoked. A null
            // result becomes an empty list, so callers always get a list.
            val data = EntitiesFromIdAsync(entityId, this@ObreDexLandingRepo, tabId)()
            data ?: emptyList()
        }
    }

    /**
     * Fetches the live courses of the goal and shapes each class into a card, then pairs the cards
     * with a pitch header taken from the UI component. The awaited safeAsync result is read as
     * nullable, so a null reply gives an empty card list while the header is still filled.
     */
    suspend fun getLiveCoursesData(goalId: String, uiComponent: UIComponent): Any {
        return withContext(ioDispatcher) {
            val async = safeAsync { superCommonService.getLiveCourses(goalId, "", "", 2) }
            val response = async.await()

            val coursesList = mutableListOf<IxbeVexCardDataModel>()
            // One card per class, in reply order. The label shows the title of the first language
            // tag, or an empty title when the class has none, with fixed dark and light colour
            // pairs. isLive is true only when the class type equals "Live Class" ignoring case, so
            // "live class" also counts.
            response?.data?.classes?.forEach { classData ->
                val cardData = IxbeVexCardDataModel(
                    title = classData.titles,
                    subTitle = classData.pitchPoint,
                    bannerMobile = classData.preCourseLogo,
                    cardUrl = classData.preCourseLogo,
                    id = classData.id,
                    labelList = listOf(
                        LabelTagData(
                            title = classData.classProperties.languagesTags?.firstOrNull()?.title ?: "",
                            darkTextColor = "#C6CCDA",
                            darkBgColor = "#363940",
                            lightTextColor = "#5B5F69",
                            lightBgColor = "#F0F2F7",
                        )
                    ),
                    isLive = ("Live Class".equals(classData.classProperties.classType.type, true))
                )
                coursesList.add(cardData)
            }

            // featureDetails copies the title, texts, icons, deeplink, CTA and trigger type from
            // the UI component. The popup is converted through toFeatureDetailsPopup only when the
            // component has one; otherwise it stays null.
            return@withContext SyriLinLiveCoursesData(
                featureDetails = GoalGenericPitchData(
                    uiComponent.title,
                    uiComponent.subTitle,
                    uiComponent.description,
                    uiComponent.icon?.iconLight,
                    uiComponent.icon?.iconDark,
                    uiComponent.popup?.let { toFeatureDetailsPopup(it) },
                    uiComponent.deeplink,
                    triggerType = uiComponent.type,
                    uiComponent.cta,
                    goalId = goalId
                ),
                listOfClasses = coursesList
            )
        }
    }


    /**
     * Subscribes the email to the goal page newsletter. The description argument is sent as the
     * page id, the page type is fixed to goal, and the stored user id goes along as sid. The
     * service reply is returned unchanged.
     */
    suspend fun postSyriLin(description: String, email: String): PostResponseBody {
        return withContext(ioDispatcher) {
            superCommonService.postNewsLetter(PostNewsBody().apply {
                pageId = description
                pageType = "goal"
                this.email = email
                sid = AppPreferences.getUserId()
            })
        }
    }

    /**
     * Field selection for the ongoing series fetch in getOngoingSeries: series id, series image,
     * title and features.
     */
    fun getOngoingSeriesProjection(): String {
        return """{"ongoingSeries":{"_id":1,"marketingDetails":{"seriesImage":1},"properties":{"title":1,"features":1}}}"""

    }

    /**
     * Reports to the goal service that the feedback dialog was closed for this goal, always
     * passing true. It does not switch context, so the request runs on the caller's dispatcher.
     */
    suspend fun dispatchSuperCommonUpdate(goalId: String) {
        val commonService = superCommonService
        commonService.postFeedbackDialogClosed(goalId, true)
    }

    fun getMobileNumber(): String = AppPreferences.getMobile()

    /**
     * Builds the newsletter card for a goal from the UI component's texts, its popup texts and the
     * goal's newsletter enrolment.
     */
    suspend fun getNewsLetterObject(
        goalId: String,
        deeplink: String,
        uiComponent: UIComponent
    ): Any {
        return withContext(ioDispatcher) {
            val async = safeAsync { superCommonService.getNewsLetter(goalId, "goal") }
            val response = async.await()
            // This flag is true when the reply lists no newsletters, so isEnrolled below is its
            // negation: one or more newsletters means enrolled. A null reply also reads as empty,
            // so the card then shows the goal as not enrolled.
            val isNewsLetterSubscribed = response?.data?.newsletters.isNullOrEmpty()
            NewsLetterDataModel(
                title = uiComponent.title,
                description = uiComponent.description,
                popupTitle = uiComponent.popup?.title,
                popupDescription = uiComponent.popup?.description,
                isEnrolled = !isNewsLetterSubscribed,
                deeplink = deeplink,
                goalId = goalId
            )
        }
    }

    /**
     * Loads the component sequence of the goal landing page for the goal and hands it to
     * prepareSequencesData. That call also writes the three versions, the goal id and the menu to
     * preferences before returning them.
     */
    suspend fun getOverviewLandingPageComponentSequence(goalId: String): GoalLandingVersionWiseUIComponentsList {
        return withContext(ioDispatcher) {
            val commonService = superCommonService
            prepareSequencesData(commonService.getPageComponentSequenceWithGoalId(
                "goalLandingPage", "tbapp",
                goalId
            ))
        }
    }

    /**
     * Loads the previous-year papers for the goal's targets, passing the year-wise test fields as
     * projection, and keeps at most five tests through collectYearWiseTests. The async block is
     * awaited at once, so the call is sequential.
     */
    suspend fun getPYPForTargets(goalId: String): List<Any> {
        return withContext(ioDispatcher) {
            val async = async { superCommonService.getPypIndividualTargetLists(goalId, "", null, null, null, getYearWiseTestsProjection()) }
            val response = async.await()
            collectYearWiseTests(response)
        }
    }

    /**
     * Field selection for the year-wise tests: id, title, PDF id, question count, duration, total
     * mark, languages and description of each test.
     */
    fun getYearWiseTestsProjection(): String {
        return "{\"yearWiseTests\":{\"tests\":{\"id\":1,\"title\":1,\"pdfId\":1,\"questionCount\":1,\"duration\":1,\"totalMark\":1,\"languages\":1,\"description\":1}}}"
    }

    // region service declarations
    private val superCommonService by lazy {
        // The GoalApi instance behind goalApiService and most fetches in this repo; it is created
        // on first use and reused after that. goalApi and primaryApi further down build their own
        // GoalApi instances from retrofit.
        retrofit.create(GoalApi::class.java)
    }

    // The goal service, for the fetch helpers beside this repo (LeadPoster, SaleBannerFetch, ...).
    internal val goalApiService: GoalApi get() = superCommonService

    /**
     * GalveVanService for course, test series, master class and registered test fetches.
     * getCommonService returns a different lazily built GalveVanService held in ioScope.
     */
    internal val landingPageService by lazy {
        retrofit.create(GalveVanService::class.java)
    }

    /**
     * Each of these getters reads preferences on every access, so a language change applies to the
     * next call without rebuilding the repo. studyLanguage goes with course fetches and
     * preferredLanguage with exam details.
     */
    internal val studyLanguage
        get() = AppPreferences.getLanguage()
    private val preferredLanguage
        get() = AppPreferences.getPageLanguage()
    private val practiceLanguage
        get() = AppPreferences.getPreferredPracticeLang()
    /**
     * DAO from the app database, built on first use. getPageInfoWithTabSequence reads a goal's
     * superpack visit count through it; analyticsScope reads the same DAO property through a
     * second lazy.
     */
    internal val superGoalsGenericDao: SuperGoalsGenericDao by lazy {
        AppDatabase.getInstance().superGoalsGenericDao
    }
    // endregion

    // Matches options that are explicitly marked inactive
    private val isInactiveOption: (Option?) -> Boolean = { option -> option?.active == false }

    /**
     * Ascending weight. sortedBy is stable, so components with equal weight keep the order they
     * came in.
     */
    private fun sortComponents(components: List<UIComponent>): List<UIComponent> =
        components.sortedBy { it.weight }

    /**
     * Ascending tab order; stable, so tabs with equal order keep their given order.
     */
    private fun sortPageTabs(tabs: List<PageTabItem>): List<PageTabItem> =
        tabs.sortedBy { it.order }

    /**
     * Raises the session count that isSampledBucket reads. It switches to Dispatchers.IO itself,
     * whatever dispatcher the caller runs on.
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
        // Exam details in the page language. checkIfFreeResourcesExist reads the free resources
        // list from this reply.
        return superCommonService.getExamDetails(examId, preferredLanguage)
    }

    suspend fun fetchTagStats(goalId: String, examId: String): ArrayList<TagStats>? {
        // Returns only the classes list of the tag stats, or null when the reply has no data.
        // getCourseSubjectsByLanguage puts an All Courses tag at the head of this list.
        return superCommonService.getTagStatsForGoal(goalId, "", "").data?.classes
    }

    suspend fun fetchClassesFilter(tags: ArrayList<TagStats>?, goalId: String, examId: String): List<Class> {
        // Fetches courses for the first tag only; when the list is null or empty the tag id sent
        // is an empty string. The reply's course list is returned directly.
        return landingPageService.getCoursesByTags(tags?.firstOrNull()?.id ?: "", goalId, "0", "", "0", studyLanguage).data.classes
    }

    suspend fun fetchClassesFilterCourses(tag: TagStats, goalId: String, examId: String): CoursesResponse {
        // Courses for one tapped tag in the study language; a tag with a null id is sent as an
        // empty string.
        return landingPageService.getCoursesByTags(tag.id ?: "", goalId, "0", "", "0", studyLanguage)
    }

    suspend fun fetchOverviewClassesFilterCourses(
        tag: TagStats,
        goalId: String,
        examId: String
    ): CoursesResponse {
        // Same request as fetchClassesFilterCourses, used for the overview tab.
        return landingPageService.getCoursesByTags(tag.id ?: "", goalId, "0", "", "0", studyLanguage)
    }

    suspend fun fetchRelatedCourses(goalId: String, examId: String): CoursesResponse {
        // goalId goes into the tag position of getCoursesByTags and examId into the goal position.
        // onClassesFilterClickedForRelatedCourses relies on this by passing the selected tag id as
        // goalId and the goal id as examId.
        return landingPageService.getCoursesByTags(goalId, examId, "0", "", "0", studyLanguage)
    }

    suspend fun fetchMasterSeries(response: SyriLinResponse, tag: TagStats): OngoingSeriesModel {
        // Paid master classes of the response's goal for one tag. The projection argument is empty
        // here, unlike getOngoingSeries, which sends its field selection.
        return landingPageService.getMasterClassesForGoal(response.goalId, tag.id ?: "", "", "paid")
    }

    /**
     * Each lazy below holds a service, repo or DAO, not a coroutine scope, and is built on the
     * first read of its value. getCommonService reads ioScope, getSimilarGoals reads
     * backgroundScope, and getAnalyticsService reads analyticsScope.
     */
    private val ioScope = lazy { retrofit.create(GalveVanService::class.java) }
    private val secondaryScope =
        lazy { retrofit.create(SuperLandingService::class.java) }
    private val mainScope = lazy { TestBookSelectRepo() }
    private val backgroundScope = lazy { TellaNiaRepo() }
    /**
     * Built when the repo is built; lessonsRepo serves getFacultyDemoLessonsByTag.
     */
    private val doubtsRepo = DoubtsRepo()
    private val lessonsRepo = LessonsRepo()
    /**
     * Eight theme image keys, reset and filled by populateThemeImages. getPageSequences hands out
     * this same mutable map, so a caller that changes it changes the repo's labels.
     */
    private var goalLabels: MutableMap<String, String> = mutableMapOf()
    /**
     * Created when the repo is constructed, not lazily; postEntityEvents posts through it.
     */
    private val resultHandler = retrofit.create(SearchApi::class.java)
    private val cacheScope = lazy { GamificationRepo() }
    private val analyticsScope: Lazy<SuperGoalsGenericDao> = lazy { AppDatabase.getInstance().superGoalsGenericDao }

    fun addStudentStories(
        response: GoalResponse,
        syriLinItemsList: MutableList<Any>
    ) {
        // The stories list goes in as one item, not one item per story; a null or empty list adds
        // nothing.
        if (!response.data.goal.studentStories.isNullOrEmpty()) {
            syriLinItemsList.add(response.data.goal.studentStories!!)
        }
    }

    fun addTestSeriesList(
        response: GetSelbeBexResponse?,
        goalResponse: GoalResponse,
        syriLinItemsList: MutableList<Any>,
        alnoLiaResponse: GoalSubscriptionsResponse?
    ) {
        // Defaults used when the goal has no test_series pitch. When several such pitches exist,
        // the last one wins. A pitch with count 120 and heading "Mock Tests" gives the name "120
        // Mock Tests", with the sub-heading as heading.
        var name = "Test Series"
        var heading = "Test Series"
        var icon = ""
        if (goalResponse.data.goal.goalProperties != null && goalResponse.data.goal.goalProperties?.pitches != null) {
            goalResponse.data.goal.goalProperties?.pitches?.forEach { pitch ->
                if (pitch.type == "test_series") {
                    name = pitch.count.toString() + " " + pitch.heading
                    heading = pitch.subHeading
                    icon = pitch.icon
                }
            }
        }

        // The pass pitch shows only when the goal asks for it and the user holds no pass that is
        // still valid.
        val showPassPitch =
            goalResponse.data.goal.goalProperties?.showPassPitch == true && !AppPreferences.isAnyPassUnderValidity()
        val firstBannerText: String = RemoteConfigManager2.getInstance().getMockTestsCount()

        // Adds the list only when a reply came back and it holds test series. The last flag is
        // true only when showEntirePrice is exactly false, so a null subscriptions reply or a null
        // flag both give false.
        if (response != null) if (!response.data.testSeries.isNullOrEmpty()) syriLinItemsList.add(
            TestSeriesList(
                name,
                heading,
                response.data.testSeries,
                icon,
                showPassPitch,
                firstBannerText,
                alnoLiaResponse?.data?.goalMetaProperties?.showEntirePrice == false
            )
        )
    }

    suspend fun loadOverviewWithTags(
        goalId: String,
        tag: PageTabItem,
        goalName: String,
        showPills: Boolean,
        goalPageDataWithTabSequence: GoalPageDataWithTabSequence
    ): SyriLinOverviewResponse? {
        // Returns null at once, with no request, when the tab sequence carries no goal page data.
        val goalPageData = goalPageDataWithTabSequence.goalPageData ?: return null
        val subs = goalPageDataWithTabSequence.goalSubscriptionsResponse

        // Builds the overview of the tab's components on the IO context. It reuses the
        // subscriptions, campaign and feedback questions already held by the tab sequence instead
        // of fetching them again.
        return withContext(ioDispatcher) {
            buildOverview(
                tag = tag,
                repo = this@ObreDexLandingRepo,
                goalId = goalId,
                goalPageDataWithTabSequence = goalPageDataWithTabSequence,
                goalData = goalPageData,
                goalSubsResponse = subs,
                goalName = goalName,
                showPills = showPills
            )
        }
    }

    /** The overview of one page tab: its components built from the goal data the tab sequence already holds. */
    private suspend fun buildOverview(
        tag: PageTabItem,
        repo: ObreDexLandingRepo,
        goalId: String,
        goalPageDataWithTabSequence: GoalPageDataWithTabSequence,
        goalData: GoalResponse,
        goalSubsResponse: GoalSubscriptionsResponse,
        goalName: String,
        showPills: Boolean
    ): SyriLinOverviewResponse = repo.fetchOverview(
        goalId, tag.components, goalData, goalSubsResponse,
        goalPageDataWithTabSequence.cgRewardState, goalPageDataWithTabSequence.feedBackForm, showPills
    )

    /** The overview for the given components, or for the goal's landing sequence when none are given. */
    private suspend fun syriLinOverview(
        goalId: String,
        updateList: List<UIComponent>?,
        shouldSkipGamificationCall: Boolean
    ): SyriLinOverviewResponse {
        // Goal data first, then the components: a given list is used as is; otherwise the landing
        // sequence's v1 list is loaded, which prepareSequencesData also writes to preferences.
        val goalData = getGoalData(goalId)
        val components = updateList ?: getOverviewLandingPageComponentSequence(goalId).v1Sequence
        val campaignId = goalData.data.goal.goalProperties?.customerGluCampaign?.id
        // The campaign is fetched only when the caller doesn't skip it and the goal has a campaign
        // id; otherwise it is null.
        val campaign = if (!shouldSkipGamificationCall && campaignId != null) getGameCampaign(campaignId) else null
        // Subscriptions are fetched here. Feedback is passed as null, so fetchOverview loads the
        // questions when a feedback_form component is present, and banners are not hidden.
        return fetchOverview(goalId, components, goalData, getGoalSubscriptions(goalId), campaign, null, false)
    }

    /** Fetches what the listed components show and hands it to buildOverviewResponse. */
    private suspend fun fetchOverview(
        goalId: String,
        components: List<UIComponent>,
        goalData: GoalResponse,
        goalSubsResponse: GoalSubscriptionsResponse,
        campaign: GameCampaign?,
        feedback: GetGoalFeedbackQuestionsResponse?,
        hideBanners: Boolean
    ): SyriLinOverviewResponse {
        // A language object with the "Course Language" title; its language value goes to both the
        // tag stats and the course fetch.
        val language = DalteViaLanguage(title = "Course Language")
        val tagResponse = getGoalTagStats(goalId, language)
        // tagIds are the master class series ids, which feed getOngoingSeries; courseIds come from
        // getTagIds and feed getGoalCourses.
        val tagIds = getMasterClassSeriesIds(tagResponse)
        val courseIds = getTagIds(tagResponse)
        // The purchase state is requested only when the list has a coupon or top_component entry.
        // Otherwise purchaseData stays null, and so do the purchase state, the coupon and the
        // discount coupon.
        val purchaseData = if (hasCouponOrTopComponent(components)) superCommonRepo.getGoalPurchaseState(goalId).data else null
        // Kept only when the server asks to show the component and a subscription is attached; in
        // any other case the purchase state is dropped.
        val purchaseState = purchaseData?.takeIf { it.showComponent == true && it.subscription != null }
        // The coupon counts only when no purchase state was kept, so a pending purchase always
        // takes the place of a coupon.
        val coupon = if (purchaseState == null) purchaseData?.coupon else null
        val subscription = getFirstSubscription(goalSubsResponse)
        // Needs no purchase state, a first subscription and a coupon. Colours, image and title
        // come from the stored promotion state for coupons; the type falls back to "daily" when
        // missing or empty, so a null type and "" both become "daily".
        val discountCoupon = if (purchaseState == null && subscription != null && coupon != null) {
            val couponValue = GoalPromotionState.INSTANCE.getComponentStateItem("coupons", goalId)
            ObreDexDiscountOfferCouponModel(
                coupon, subscription.oldCost, subscription.cost, subscription.validity,
                couponValue?.bgColors?.get(0), couponValue?.image,
                couponValue?.type.takeUnless { it.isNullOrEmpty() } ?: "daily", couponValue?.title
            )
        } else null
        // The sale banner is fetched only when neither a purchase state nor a coupon applies. The
        // safeAsync result is awaited at once and may be null.
        val banner = if (purchaseState == null && coupon == null) safeAsync { getSaleBanner(goalId) }.await() else null
        // Each fetch in this argument list runs in turn as Kotlin evaluates arguments left to
        // right, and only when its component is listed. The doubts list, reviews and lessons are
        // passed as null, so subjective_answer_writing and student_reviews add nothing on this
        // path, and promotional_entity gets no lessons.
        return buildOverviewResponse(
            goalData,
            getGoalFaculty(goalId),
            goalSubsResponse,
            components,
            banner,
            discountCoupon,
            purchaseState,
            safeAsync { getSimilarGoals(goalId) }.await() ?: emptyList(),
            goalData.data.goal.goalProperties?.allowedPaymentPartners,
            hideBanners,
            if (hasCourses(components) && courseIds.isNotEmpty()) getGoalCourses(courseIds, goalId, language) else null,
            if (hasTestSeries(components)) getSelbeBex(goalId) else null,
            if (hasCaltaZa(components) && tagIds.isNotEmpty()) getOngoingSeries(goalId, tagIds) else null,
            tagResponse,
            if (hasDrariRo(components)) getGoalSubjects(goalId).data else null,
            campaign,
            feedback ?: if (hasFeedbackForm(components)) getGoalFeedbackQuestions(goalId) else null,
            null,
            subscription,
            null,
            null
        )
    }

    /** The mini overview's subscription entry: the goal's first subscription, when there is one. */
    private fun addMiniAlnoLiaDetails(list: MutableList<Any>, goalResponse: GoalResponse, goalSubscriptionsResponse: GoalSubscriptionsResponse) {
        getFirstSubscription(goalSubscriptionsResponse)?.let { list.add(it) }
    }

    /** The mini overview's goal entry: the goal itself. */
    private fun addMiniGoalDetails(list: MutableList<Any>, goalResponse: GoalResponse) {
        list.add(goalResponse.data.goal)
    }

    fun getFirstSubscription(goalSubscriptionsResponse: GoalSubscriptionsResponse): AlnoLia? {
        // The first subscription in reply order, which is not always the cheapest;
        // getLatestCheapestAlnoLia picks by cost instead. An empty list gives null.
        val subscriptions = goalSubscriptionsResponse.data.subscriptions
        return if (subscriptions.isNotEmpty()) subscriptions.first()
        else null
    }

    fun getTagIds(response: GoalTagStatsResponse): ArrayList<String> {
        // The list always starts with one empty-string entry, followed by each non-null tag id.
        // Tags a, null, b give ["", "a", "b"], and getGoalCourses joins that into ",a,b".
        val tagIdsList: ArrayList<String> = arrayListOf("")
        response.data?.classes?.forEach { tag: TagStats ->
            tag.id?.let { tagIdsList.add(it) }
        }
        return tagIdsList
    }

    fun toFeatureDetailsPopup(response: GenericPopupResponseData): GoalFeatureDetailsPopupData {
        // Flattens the popup: icon variants and the CTA text, deeplink and hint become plain
        // fields. A null icon or a null CTA gives null for its fields.
        return GoalFeatureDetailsPopupData(
            response.title,
            response.subTitle,
            response.description,
            response.icon?.iconLight,
            response.icon?.iconDark,
            response.cta?.text,
            response.cta?.deeplink,
            response.cta?.ctaHint
        )
    }

    /**
     * Clears all eight keys first, so a goal without images does not keep the previous goal's
     * URLs. Then each pitch type fills its dark and light keys from the image themes; other themes
     * are ignored, and a later image of the same type and theme overwrites an earlier one.
     */
    fun populateThemeImages(goalResponse: GoalResponse) {
        goalLabels["test_series_dark"] = ""
        goalLabels["test_series_light"] = ""
        goalLabels["live_series_dark"] = ""
        goalLabels["live_series_light"] = ""
        goalLabels["study_notes_dark"] = ""
        goalLabels["study_notes_light"] = ""
        goalLabels["courses_dark"] = ""
        goalLabels["courses_light"] = ""
        goalResponse.data.goal.goalProperties?.pitches?.forEach { pitch: ProductPitch ->
            when (pitch.type) {
                "test_series" -> {
                    pitch.images?.forEach { image: ProductPitchImages ->
                        if (image.theme == "dark") goalLabels["test_series_dark"] = image.url
                        else if (image.theme == "light") goalLabels["test_series_light"] =
                            image.url
                    }
                }
                "live_series" -> {
                    pitch.images?.forEach { image: ProductPitchImages ->
                        if (image.theme == "dark") goalLabels["live_series_dark"] = image.url
                        else if (image.theme == "light") goalLabels["live_series_light"] =
                            image.url
                    }
                }
                "study" -> {
                    // For study pitches an image with no URL is skipped, which leaves the key as
                    // it was, cleared or set by an earlier image.
                    pitch.images?.forEach { image: ProductPitchImages ->
                        if (image.url == null) return@forEach
                        if (image.theme == "dark") goalLabels["study_notes_dark"] = image.url
                        else if (image.theme == "light") goalLabels["study_notes_light"] =
                            image.url
                    }
                }
                "courses" -> {
                    pitch.images?.forEach { image: ProductPitchImages ->
                        if (image.theme == "dark") goalLabels["courses_dark"] = image.url
                        else if (image.theme == "light") goalLabels["courses_light"] =
                            image.url
                    }
                }
            }
        }
    }

    fun getTargetListItem(goalResponse: GoalResponse): TargetListItem? {
        // Builds the exams list only when the goal says to show exams and has a target list. Each
        // target becomes its title and logo, in order. An empty target list still gives an item
        // with an empty list; a null list gives null.
        return if (goalResponse.data.goal.goalProperties?.showExams == true) {
            val list: ArrayList<TargetCovered>? =
                goalResponse.data.goal.goalProperties?.target?.let { targetList: List<Target> ->
                    val tarList: ArrayList<TargetCovered> = ArrayList(targetList.size)
                    targetList.forEach { target: Target ->
                        tarList.add(
                            TargetCovered(
                                target.title,
                                target.logo
                            )
                        )
                    }
                    tarList
                }
            if (list != null) {
                TargetListItem(list)
            } else null
        } else null
    }

    fun applyCoursesToResponse(
        response: CoursesResponse,
        data: SyriLinResponse?,
        tag: TagStats
    ): SyriLinResponse? {
        // Patches every SyriLinCoursesItem in data in place. Its courses become the reply's
        // classes, and its tags are rebuilt as new TagStats with isSelected true only for the tag
        // whose id equals the tapped tag's id.
        val newSelectedTagsList = mutableListOf<TagStats>()
        // The loop runs over a copy of the items list, so the list can change without breaking the
        // walk.
        data?.itemsList?.toList()?.forEach { it: Any ->
            if (it is SyriLinCoursesItem) {
                it.coursesList = response.data.classes
                it.tagsList?.let { tags: List<TagStats> ->
                    tags.forEach { stats: TagStats ->
                        newSelectedTagsList.add(
                            TagStats(
                                stats.count,
                                stats.id,
                                stats.titles,
                                stats.id == tag.id
                            )
                        )
                    }
                }

                it.tagsList = newSelectedTagsList.toList()
            }
        }
        // A null data makes this !! throw NullPointerException after the loop has done nothing.
        return data!!.copy()
    }

    fun applyCoursesToOverview(
        response: CoursesResponse,
        data: SyriLinOverviewResponse?,
        tag: TagStats
    ): SyriLinOverviewResponse? {
        // Same patch as applyCoursesToResponse, applied to the overview's course items: the
        // reply's classes replace the courses, and only the tag with the tapped id is marked
        // selected.
        val newSelectedTagsList = mutableListOf<TagStats>()
        data?.itemsList?.toList()?.forEach { it: Any ->
            if (it is SyriLinCoursesItem) {
                it.coursesList = response.data.classes
                it.tagsList?.let { tags: List<TagStats> ->
                    tags.forEach { stats: TagStats ->
                        newSelectedTagsList.add(
                            TagStats(
                                stats.count,
                                stats.id,
                                stats.titles,
                                stats.id == tag.id
                            )
                        )
                    }
                }

                it.tagsList = newSelectedTagsList.toList()
            }
        }
        return data!!.copy()
    }

    fun applyLessonsToFaculty(
        response: List<Lesson>?,
        data: SyriLinOverviewResponse?,
        tag: TagStats
    ): SyriLinOverviewResponse? {
        // For each faculty entry the selection flags are flipped in place on the existing tags, so
        // only the tapped faculty stays selected, and then its lesson cards are replaced.
        data?.itemsList?.toList()?.forEach { it: Any ->
            if (it is FacultyPromotionalEntitiesData) {
                it.listOfTags?.forEach { tagStats ->
                    tagStats.apply {
                        isSelected = (tagStats.id == tag.id)
                    }
                }
                // Each lesson becomes a card with its first instructor's photo and name, or empty
                // strings when it has no instructors. A null reply gives null cards.
                val lessonModelList: ArrayList<LessonModel>? = response?.map { lesson ->
                    val instructor = if (lesson.instructors.isNullOrEmpty().not()) {
                        lesson.instructors?.first()
                    } else {
                        null
                    }
                    // The first module whose type is Live Class or Video supplies the id that
                    // opens the lesson; the id is null when there is none.
                    val lessonId = lesson.modules?.firstOrNull { module ->
                        (module.type == "Live Class") || (module.type == "Video")
                    }?.id
                    LessonModel(
                        lessonName = lesson.properties.name,
                        subject = "Lessons",
                        instructorPic = instructor?.image ?: "",
                        instructorName = instructor?.name ?: "",
                        moduleId = lessonId,
                        id = lesson._id,
                    )
                } as ArrayList<LessonModel>?
                it.promotionalEntities = lessonModelList
                it.selectedFacultyId = tag.id
            }
        }
        // A null data makes this !! throw NullPointerException.
        return data!!.copy()
    }

    fun applyOngoingSeriesToResponse(
        response: OngoingSeriesModel,
        data: SyriLinResponse?,
        tag: TagStats
    ): SyriLinResponse? {
        val newSelectedTagsList = mutableListOf<TagStats>()

        // Walks the items list itself rather than a copy. Each master class item gets the reply's
        // ongoing series and tags rebuilt so that only the tapped tag is selected.
        data?.itemsList?.forEach { it: Any ->
            if (it is SyriLinMasterClassItem) {
                it.masterClassList = response.details.ongoingSeries
                it.tagsList?.forEach { stats ->
                    newSelectedTagsList.add(
                        TagStats(
                            stats.count,
                            stats.id,
                            stats.titles,
                            stats.id == tag.id
                        )
                    )
                }
                it.tagsList = newSelectedTagsList.toList()
            }
        }
        // Returns the same object that was passed in, now patched.
        return data
    }

    suspend fun postBannerClicked(
        goalId: String,
        prodId: String,
        prodType: String
    ) {
        // Lead body for a banner tap on the goal pitch: the goal is the parent, and the tapped
        // product's id and type go along.
        val request = PostLeadBody().apply {
            this.action = "goal_pitch_banner_clicked"
            this.parentId = goalId
            this.type = "goal"
            this.prodId = prodId
            this.prodType = prodType
        }

        withContext(ioDispatcher) {
            // withContext waits for the child launched in it, so the caller resumes only once the
            // post has finished, and a failure of the post is rethrown from withContext.
            launch {
                superCommonService.postLeadForGoal(
                    request
                )
            }
        }
    }

    /**
     * Written by buildSyriLinResponse and read by getSubscriptionProgress. It stays null until a
     * landing page has been built, and the overview builder reads whatever the last landing build
     * stored.
     */
    var alnoLiaResponse: GoalSubscriptionsResponse? = null
    var isLoaded = false
    /**
     * These repos are built together with this one; the purchase state comes from superCommonRepo
     * and subscriptions from alnoLiaPageRepo.
     */
    val alnoLiaPageRepo = AlnoLiaPageRepo()
    val superCommonRepo = SuperCommonRepo()
    val proficiencyTestRepo = ProficiencyTestRepo()

    fun formatSubscriptionProgress(alnoLiaData: GoalSubscriptionsResponse): String {
        // Formats the validity of the first subscription as the pair's first value, cut to a whole
        // number, then a slash, then the second value: a pair of 12.0 and "months" would give
        // "12/months". No subscriptions gives "".
        return if (alnoLiaData.data?.subscriptions?.isNotEmpty() == true) {
            val formattedDuration = DurationFormatter.getValidity(alnoLiaData.data?.subscriptions?.firstOrNull()!!)
            "${formattedDuration.first.toInt()}" + "/" + "${formattedDuration.second}"
        } else ""
    }

    /**
     * Same format as formatSubscriptionProgress, but read from the stored alnoLiaResponse. It
     * gives "" until buildSyriLinResponse has stored a response with subscriptions.
     */
    fun getSubscriptionProgress(): String {
        return if (alnoLiaResponse != null && alnoLiaResponse?.data?.subscriptions?.isNotEmpty() == true) {
            val formattedDuration = DurationFormatter.getValidity(alnoLiaResponse?.data?.subscriptions?.firstOrNull()!!)
            "${formattedDuration.first.toInt()}" + "/" + "${formattedDuration.second}"
        } else ""
    }

    // ------------------------------------------------------------
    // UI builders to add components to main adapter list
    // ------------------------------------------------------------

    fun addGoalBanners(list: MutableList<Any>, bannerData: AppBannerData, response: GoalResponse,coupon: Coupon?) {
        // Banners show only when there are some and the coupon carries no goal id. Each banner is
        // stamped in place with this goal's id and title, and the whole banner data goes in as one
        // item.
        if (!bannerData.data.isNullOrEmpty() && (coupon?.goalId == null || TextUtils.isEmpty(coupon.goalId))) {
            bannerData.data.forEach { banner ->
                banner.goalID = response.data.goal.goalId
                banner.goalTitle = response.data.goal.goalProperties?.title ?: ""
            }
            list.add(bannerData)
        }
    }

    fun addMiniGoalComponent(sub: AlnoLia?, purchaseStateData: GoalPurchaseStateData?, discountOffer: ObreDexDiscountOfferCouponModel?, list: MutableList<Any>, type: String?){
        // The payload picks the first match: a purchase state with a subscription, then a discount
        // offer whose coupon has a non-empty goal id, then the subscription itself. Picking the
        // discount offer also sets isLoading, which hides the CTA.
        val miniGoalData: Any? = when {
            purchaseStateData?.subscription != null -> purchaseStateData
            !(discountOffer?.coupon?.goalId == null || TextUtils.isEmpty(discountOffer.coupon?.goalId)) -> {
                isLoading = true
                discountOffer
            }
            sub != null -> sub
            else -> null
        }
        // The component is added only when a subscription is given, whatever payload was chosen.
        sub?.let { list.add(MiniGoalTopComponent(type, miniGoalData)) }

    }

    fun addDiscountOfferCoupon(discountOfferCouponModel: ObreDexDiscountOfferCouponModel?, list: MutableList<Any>) {
        // Added only when the offer's coupon names a non-empty goal id. Adding it sets isLoading,
        // so the overview's CTA and the top purchase button are hidden afterwards.
        if (!(discountOfferCouponModel?.coupon?.goalId == null || TextUtils.isEmpty(discountOfferCouponModel.coupon?.goalId))) {
            list.add(discountOfferCouponModel)
            isLoading = true
        }
    }

    fun addCrmDealComponent(list: MutableList<Any>, purchaseStateData: GoalPurchaseStateData?): Boolean {
        // Adds the CRM deal card only when a pitch type is set, and returns whether it was added.
        // The callers pass this result to addPurchaseStateIfSubscribed, so a pending_payment
        // component that comes after crm_activity in the sequence shows nothing.
        if (!purchaseStateData?.crmPitchType.isNullOrEmpty()) {
            var emiPlanSelected: Boolean = false
            // Tags the subscription with the goal's user type and, when the deal lists EMIs,
            // copies them onto the subscription.
            purchaseStateData?.subscription?.let { subData ->
                subData.alnoLiaType = RepoUtil.companion.getGoalUserType(subData.goalId).orEmpty()
                if(purchaseStateData?.crmBdDealModel?.emis?.isNotEmpty() == true) {
                    subData.emis = purchaseStateData?.crmBdDealModel?.emis
                    // True when some EMI's id equals the deal's chosen plan id: plan "p2" with
                    // EMIs "p1" and "p2" gives true; no match gives false.
                    emiPlanSelected = purchaseStateData?.crmBdDealModel?.emis?.any { purchaseStateData.crmBdDealModel.emiDetailsModel.planId==it.emiId } ?: false
                }
            }
            list.add(
                CRMActivityDetailsComponent(
                    purchaseStateData!!.crmBdDealModel,
                    purchaseStateData.crmBdDetailsModel,
                    purchaseStateData.crmPitchType.orEmpty(),
                    purchaseStateData.subscription,
                    purchaseStateData.coupon,
                    emiPlanSelected
                )
            )
            return true
        }
        return false
    }

    fun addCoursesComponent(
        allCourseResponse: CoursesResponse?,
        tagResponse: GoalTagStatsResponse,
        goalResponse: GoalResponse,
        headerSubtitle: String?,
        list: MutableList<Any>,
        language: DalteViaLanguage
    ) {
        // Show the preferences based courses UI when the new course UI is enabled
        if (goalResponse.data.goal.goalProperties?.showNewCourseUI == true) {
            list.add(GoalCoursesWithPreferencesDataItem())
        } else {

            var headerTitle = ""
            var subTitle = ""
            var icon = ""
            // Header texts come from the goal's courses pitch; when several exist, the last one
            // wins, and without one they stay empty.
            goalResponse.data.goal.goalProperties?.pitches?.forEach {
                if (it.type == "courses") {
                    headerTitle = it.count.toString() + " " + it.heading
                    subTitle = it.subHeading
                    icon = it.icon
                }
            }
            val classItems = tagResponse.data?.classes
            if (classItems?.isNotEmpty() == true) {
                // Inserts a selected "All Courses" tag at the head of the reply's own list, so the
                // tag stats object passed in is changed as well.
                classItems.add(0, TagStats(null, "", "All Courses", false))
                classItems[0].isSelected = true
            }
            if (allCourseResponse != null && allCourseResponse.data.classes?.isNotEmpty() == true && classItems?.isNotEmpty() == true) {
                // Added only when both courses and tags exist. The last flag is true when the
                // stored menu mentions courses, or when no menu is stored at all.
                list.add(SyriLinCoursesItem(headerTitle, subTitle, allCourseResponse.data.classes, classItems, icon, language.language,
                    AppPreferences.getGoalLandingV2Menu()?.contains("courses")?:true))
            }
        }
    }

    suspend fun postReadMoreClickedLeadAPI(goalId: String?, phoneNumber: String?) {
        // Lead for a "read more" tap on the description. The mobile number is set only when one is
        // given, and the post is awaited directly on the IO context.
        val leadBody =
            PostLeadBody()
        leadBody.action = "description_read_more"
        leadBody.prodId = ""
        leadBody.parentId = goalId
        leadBody.prodType = ""
        leadBody.type = "goal"
        if (phoneNumber != null) {
            leadBody.mobile = phoneNumber
        }
        withContext(ioDispatcher) {
            goalApi.postLeadForGoal(leadBody)
        }
    }

    suspend fun postDownloadCurriculum(goalId: String?, productID: String?, productType: String?) {
        // Lead for a brochure download with the product's id and type; the launched post is
        // awaited by withContext before the call returns.
        val leadBody =
            PostLeadBody()
        leadBody.action = "download_brochure"
        leadBody.parentId = goalId
        leadBody.type = "goal"
        leadBody.prodId = productID
        leadBody.prodType = productType

        withContext(ioDispatcher) {
            launch { goalApi.postLeadForGoal(leadBody) }
        }


    }

    suspend fun postFAQClickedLeadAPI(goalId: String?, phoneNumber: String?) {
        // Lead for an FAQ tap; it has the same shape as the read-more lead, with only the action
        // changed.
        val leadBody =
            PostLeadBody()
        leadBody.action = "faq_click"
        leadBody.prodId = ""
        leadBody.parentId = goalId
        leadBody.prodType = ""
        leadBody.type = "goal"
        if (phoneNumber != null) {
            leadBody.mobile = phoneNumber
        }
        withContext(ioDispatcher) {
            goalApi.postLeadForGoal(leadBody)
        }
    }

    suspend fun postEntityEvents(entityType: String?, entityID: String?): AnalyticsResponse {
        // Only entityType and entityID carry the caller's values; every other field of the click
        // body is empty or zero.
        val searchClickBody = SearchClickBody("", 0, "", "", 0L, 0, "", "", "", entityType, entityID, "", "")
        return withContext(ioDispatcher) {
            // blockingGet holds the IO thread until the tracker answers, and its result, or its
            // error, is what this call returns or throws.
            resultHandler.postSearchClick("https://tracker.sample.example/events/entity-click", searchClickBody).blockingGet()
        }
    }
    fun getMasterClassSeriesIds(tagStatsResponse: GoalTagStatsResponse): ArrayList<String> {
        // Collects the non-null master class series ids in reply order. Unlike getTagIds, no
        // leading empty entry is added, so no series gives an empty list.
        val list : ArrayList<String> = ArrayList()
        tagStatsResponse.data?.masterClassSeries?.forEach {
            if(it.id!=null) {
                list.add(it.id!!)
            }
        }
        return list
    }
    suspend fun postFeedbackForm(successReviewLink: String?, displayText: String?, firstReviewText: String?) {

        val bodyList = arrayListOf<PostFeedbackFormBody>()
        goalApi.postGoalFeedback(successReviewLink,bodyList)
    }
    /**
     * A separate GoalApi instance, built from getRetrofit() on first use; all the lead posts below
     * go through it.
     */
    private val goalApi: GoalApi by lazy { getRetrofit().create(GoalApi::class.java) }
    /**
     * Both flags are reset at the start of buildOverviewResponse. hasPendingRequest turns true
     * when a pending purchase state is added and isLoading when a coupon offer is added; either
     * one hides the overview CTA and the top purchase button.
     */
    var hasPendingRequest = false
    var isLoading: Boolean = false

    suspend fun postRequestACallBack(
        goalId: String,
        phoneNumber: String?,
        pageName: String,
        pageType: String,
        pageUrl: String,
    ) {
        // Call-back request lead for the goal; the mobile number is attached only when given.
        val body = PostLeadBody()
        body.action = "request_callback"
        body.type = "goal"
        body.parentId = goalId

        phoneNumber?.let {
            body.mobile = phoneNumber
        }

        // The page type is fixed to goal, while the caller's pageType argument is stored as the
        // entity id.
        val pageInfo = PageInfo(
            pageName = pageName,
            pageType =  "goal",
            pageUrl = pageUrl,
            entityId = pageType
        )
        body.pageInfo = pageInfo

        withContext(ioDispatcher) {
            // Launched inside withContext, so the call still waits for the post to finish.
            launch {
                goalApi.postLeadForGoal(body)
            }
        }
    }

    fun getCoursesItem(
        classes: List<Class>?,
        subjects: GoalTagStatsResponse,
        selectedTag: String,
        goalFallbackThumbnail: Boolean
    ): SyriLinCoursesItem? {
        // Copies each subject tag with isSelected set only for the chosen id, so the reply's own
        // tags are left unchanged.
        val subjectTags = subjects.data?.classes?.map { it.copy(isSelected = it.id == selectedTag) }?.toMutableList()
        if (subjectTags?.isNotEmpty() == true) {
            // The "All Courses" tag is put first and is selected only when the chosen tag is the
            // empty string.
            subjectTags.add(
                0,
                TagStats(
                    null,
                    "",
                    "All Courses",
                    if (selectedTag == "") true else false
                )
            )
        }
        // An item comes back only when there are classes and tags; otherwise null.
        return if (classes?.isNotEmpty() == true && subjectTags?.isNotEmpty() == true) {
            SyriLinCoursesItem(
                "", "", classes, subjectTags, "", "", goalFallbackThumbnail
            )
        } else {
            null
        }
    }

    fun buildGoalPageData(data: SyriLinOverviewResponse) =
        GoalPageDataWithTabSequence(
            null,
            cgDetails = data.cgDetails,
            cgRewardState = data.cgRewardState,
            goalPitchBanners = data.goalPitchBanners,
            showSticky = data.showSticky,
            heading = data.heading,
            description = data.description,
            cheapestAlnoLia = data.cheapestAlnoLia,
            shouldShowPurchaseButtonOnTop = data.shouldShowPurchaseButtonOnTop,
            isSubscriptionAdded = data.isSubscriptionAdded,
            goalSubscriptionsResponse = data.goalSubscriptionsResponse,
            goalPageData = data.goalPageData,
            isClientEmiAvailable = data.isClientEmiAvailable
        )

    suspend fun postValidCouponCodeAppliedLead(
        goalId: String,
        source: String,
        code: String,
        progress: String
    ) {
        val body = PostLeadBody()
        // The progress argument becomes the lead action, so each coupon step is posted as its own
        // action.
        body.action = progress
        body.prodId = ""
        body.parentId = goalId
        body.prodType = ""
        body.type = "goal"

        withContext(ioDispatcher) {
            goalApi.postLeadForGoal(body)
        }
    }

    fun addEmiComponent(
        emi: Emi,
        goalId: String,
        goalTitle: String,
        subId: String,
        title: String,
        validity: String,
        baseItemList: MutableList<Any>,
        couponCode: String?,
        weGoalCategory: String?,
    ) {
        // The disclaimer comes from remote config, or "" when it is not set.
        val disclaimer =
            RemoteConfigManager2.getInstance().payInEmiMandateComponentDescriptionText ?: ""
        // Only e-mandate EMIs get the card; other modes add nothing. The label reads "No Cost EMI"
        // when raisePercentage is 0 and is null otherwise.
        if (emi.mode == "enach") {
            baseItemList.add(
                PayWithEMIComponentUIModel(
                    if (emi.raisePercentage != 0) null else "No Cost EMI",
                    disclaimer,
                    goalId,
                    goalTitle,
                    weGoalCategory,
                    emi,
                    subId,
                    title,
                    validity,
                    couponCode,
                )
            )
        }
    }

    /**
     * Builds the landing page items in the order given by [components].
     */
    fun buildSyriLinResponse(
        goalId: String,
        components: List<UIComponent>,
        testSeriesResponse: GetSelbeBexResponse?,
        goalResponse: GoalResponse,
        subjectsResponse: SubjectsResponse?,
        ongoingSeriesModel: OngoingSeriesModel?,
        facultyListResponse: GoalFacultyResponse?,
        coursesResponse: CoursesResponse?,
        goalTagStatsResponse: GoalTagStatsResponse?,
        goalSubscriptionsResponse: GoalSubscriptionsResponse?,
        scholarshipTests: List<Any>?,
        goalCoupon: Coupon?,
        appBannerResponse: AppBannerData?,
        discountOfferCouponModel: ObreDexDiscountOfferCouponModel?,
        goalPurchaseStateData: GoalPurchaseStateData?,
        dalteViaLanguage: DalteViaLanguage?,
        similarGoalsList: List<Any> = emptyList(),
        paymentPartnerInfoList: List<PaymentPartnerInfo>?,
        similarGoalsFlag: Boolean,
        gameCampaign: GameCampaign?,
        goalFeedbackFormResponse: GetGoalFeedbackQuestionsResponse?,
        alnoLia: AlnoLia?,
    ): SyriLinResponse {
        // Runs first, so getPageSequences reflects this goal's images before any item is built.
        populateThemeImages(goalResponse)

        val mTitle = goalResponse.data?.goal?.goalProperties?.title ?: ""
        val items: MutableList<Any> = ArrayList()
        // Stored before the loop, so a goal_pass component anywhere in the sequence sees this
        // goal's subscription progress.
        alnoLiaResponse = goalSubscriptionsResponse
        val subscriptionData: AlnoLia? = goalSubscriptionsResponse?.let { getFirstSubscription(it) }
        // Set by crm_activity; a pending_payment component that comes later then skips the
        // purchase state.
        var addedNP = false
        // The expired notice, when RepoUtil reports the goal as expired, always comes first,
        // whatever the sequence says.
        addSubscriptionExpired(items, goalId)

        // Items follow the sequence order. Ids not listed below add nothing, and about_goal is an
        // explicit no-op.
        components.forEach { component ->
            when (component.id) {
                "study_notes" -> addStudySubjects(subjectsResponse, items, goalResponse)
                "live_series" -> goalTagStatsResponse?.let {
                    addMasterClassSeries(
                        ongoingSeriesModel,
                        items,
                        goalResponse,
                        it,
                        goalSubscriptionsResponse
                    )
                }
                "faq" -> addFaqItem(
                    goalResponse, items
                )
                "goal_pass" -> addCardPitch(items, goalResponse)
                "practice" -> addPracticeSubjects(
                    practiceSubject = subjectsResponse,
                    list = items,
                    response = goalResponse
                )
                "webengage_inline" -> {
                    // The inline slot is added only when remote config enables app inline views.
                    if (RemoteConfigManager2.getInstance().isEnableAppInline) {
                        // The inline slot key is scoped per goal, e.g. goal "g1" gives
                        // "zaltetia_overview_g1".
                        items.add(InlineViewData("zaltetia_overview_$goalId"))
                    }
                }
                "about_goal" -> {
                }
                "study_planner" -> addStudyPlan(items, goalResponse)
                "coupon" -> addDiscountOfferCoupon(discountOfferCouponModel, items)
                "banners" -> {
                    appBannerResponse?.let {
                        addGoalBanners(items, it, goalResponse, goalCoupon)
                    }
                }
                "test_series" -> {
                    addTestSeriesList(
                        testSeriesResponse,
                        goalResponse,
                        items,
                        goalSubscriptionsResponse,
                    )
                }
                "scholarship_tests" -> {
                    // A non-empty list adds one heading and then every item in order. Tests inside
                    // ScholarshipTest items are stamped with this goal's id and title before they
                    // are added.
                    val mGoalTitle: String = goalResponse.data.goal.goalProperties?.title ?: ""
                    scholarshipTests?.let {
                        if (it.isNotEmpty()) {
                            items.add(TbSelectScholarshipTestHeading())
                            it.forEach { item ->
                                if (item is ScholarshipTest) {
                                    item.data.tests?.forEach { test ->
                                        test.goalId = goalId
                                        test.goalTitle = mGoalTitle
                                    }
                                }
                                items.add(item)
                            }
                        }
                    }
                }
                "courses" -> {
                    // Courses need both the tag stats and the language; if either is missing, the
                    // component adds nothing.
                    if (goalTagStatsResponse != null && dalteViaLanguage != null) addCoursesComponent(
                        coursesResponse,
                        goalTagStatsResponse,
                        goalResponse,
                        goalId,
                        items,
                        dalteViaLanguage
                    )

                }
                "crm_activity" -> {
                    addedNP = addCrmDealComponent(
                        items,
                        goalPurchaseStateData
                    )
                }
                "pending_payment" -> {
                    addPurchaseStateIfSubscribed(
                        items,
                        goalPurchaseStateData,
                        addedNP
                    )
                }
                "success_stories" -> {
                    addStudentStories(goalResponse, items)
                }
                "pay_in_emi" -> {
                    // Uses only the first EMI of the subscription passed in, and only when the
                    // goal allows client EMI. The validity text is the pair's first value as a
                    // whole number, a space, then the second value.
                    alnoLia?.let { subscriptionItem ->
                        val emiList = subscriptionItem.emis
                        val subTitle = DurationFormatter.getValidity(subscriptionItem)
                        if (!emiList.isNullOrEmpty() && goalResponse.data.goal.goalProperties?.isClientEMIAvailable == true) {
                            emiList[0].let { emi ->
                                addEmiComponent(
                                    emi = emi,
                                    goalId,
                                    goalResponse.data.goal.goalProperties?.title ?: "",
                                    subscriptionItem.id,
                                    subscriptionItem.title,
                                    "${subTitle.first.toInt()} ${subTitle.second}",
                                    items,
                                    goalCoupon?.code,
                                    weGoalCategory = goalResponse.data.goal.goalProperties?.weGoalCategory?.title
                                )
                            }
                        }
                    }
                }
                "top_component" -> if (goalSubscriptionsResponse != null && subscriptionData != null &&
                    goalPurchaseStateData != null && discountOfferCouponModel != null) addMiniGoalOverview(
                    goalResponse,
                    goalSubscriptionsResponse,
                    items,
                    subscriptionData,
                    goalPurchaseStateData,
                    discountOfferCouponModel
                )
                "top_educators" -> addFacultyItem(facultyListResponse, items, goalResponse)
                "pay_in_3" -> {
                    // A null or empty partner list skips pay-in-3 without a remote config check.
                    if (!paymentPartnerInfoList.isNullOrEmpty()) {
                        addPayIn3Component(
                            goalId,
                            goalResponse.data.goal.goalProperties?.title ?: "",
                            paymentPartnerInfoList,
                            items
                        )
                    }
                }
                "goal_features" -> goalSubscriptionsResponse?.let { addPitchesComponent(items, goalResponse, it) }
                "feedback_form" -> {
                    addFeedbackForm(
                        goalFeedbackFormResponse, items
                    )
                }
                "similar_goals" -> addSimilarGoals(
                    items,
                    similarGoalsList,
                    goalId,
                    similarGoalsFlag
                )
            }
        }

        // showFeedbackPopup is true only when the reply's showPopup is exactly true; a null reply
        // gives false.
        return SyriLinResponse(
            items,
            mTitle!!,
            goalId,
            cheapestAlnoLia = subscriptionData,
            cgDetails = goalResponse.data.goal.goalProperties?.customerGluCampaign,
            cgRewardState = gameCampaign,
            showFeedbackPopup = goalFeedbackFormResponse?.data?.showPopup == true,
            aovType = goalResponse.data.goal.goalProperties?.aovType ?: "",
            goalCategory = goalResponse.data.goal.goalProperties?.weGoalCategory
        )
    }

    fun addFaqItem(
        goalResponse: GoalResponse, baseItemList: MutableList<Any>
    ) {
        val faqs: List<FaqItem>? = goalResponse.data.goal.goalProperties?.faqs
        // The FAQs are copied into a new list and wrapped as one item; none adds nothing.
        if (faqs.isNullOrEmpty().not()) {
            val listItems: ArrayList<FaqItem> = ArrayList()
            faqs?.forEach { faq ->
                listItems.add(faq)
            }
            baseItemList.add(SyriLinPageFAQItem(listItems))
        }
    }

    /**
     * Walks the ordered landing components and fills the overview list section by section,
     * then wraps it with the goal's header data.
     */
    fun buildOverviewResponse(
        response: GoalResponse,
        response1: GoalFacultyResponse,
        response2: GoalSubscriptionsResponse,
        list: List<UIComponent>,
        data: AppBannerData?,
        model: ObreDexDiscountOfferCouponModel?,
        data1: GoalPurchaseStateData?,
        list1: List<Any>,
        list2: List<PaymentPartnerInfo>?,
        z1: Boolean,
        response3: CoursesResponse?,
        response4: GetSelbeBexResponse?,
        model1: OngoingSeriesModel?,
        response5: GoalTagStatsResponse?,
        response6: SubjectsResponse?,
        campaign: GameCampaign?,
        response7: GetGoalFeedbackQuestionsResponse?,
        list3: List<DoubtItemViewType>?,
        subscription: AlnoLia?,
        reviews: StudentReviews?,
        list4: List<Lesson>?
    ): SyriLinOverviewResponse {
        // Items are collected here in sequence order and wrapped with the goal's header data at
        // the end.
        val list5 = ArrayList<Any>()
        // Reset before the walk so flags set by an earlier build don't leak into this one; the
        // add* calls below set them again.
        hasPendingRequest = false
        isLoading = false
        // Set by crm_activity; a pending_payment that follows it then skips the purchase state.
        var hasCrmDeal = false
        for (component in list) {
            when (component.id) {
                "pay_in_emi" -> {
                    // Uses the first EMI of the given subscription when the goal allows client
                    // EMI. Here the validity text keeps the pair's first value as it is, and the
                    // coupon code comes from the discount model.
                    if (subscription != null) {
                        val emis = subscription.emis
                        val validity = DurationFormatter.getValidity(subscription)
                        if (!emis.isNullOrEmpty()) {
                            if (response.data.goal.goalProperties?.isClientEMIAvailable == true) {
                                addEmiComponent(
                                    emis[0],
                                    response.data.goal.goalId,
                                    response.data.goal.goalProperties?.title ?: "",
                                    subscription.id,
                                    subscription.title,
                                    "${validity.first} ${validity.second}",
                                    list5,
                                    model?.coupon?.code,
                                    response.data.goal.goalProperties?.weGoalCategory?.title
                                )
                            }
                        }
                    }
                }
                "feedback_form" -> addFeedbackForm(response7, list5)
                "subjective_answer_writing" -> {
                    // Mains answers need a non-empty doubts list; fetchOverview passes null, so
                    // this adds nothing there.
                    if (!list3.isNullOrEmpty()) {
                        addMainsAnswers(list5, list3, response)
                    }
                }
                "study_planner" -> addStudyPlan(list5, response)
                "study_notes" -> addStudySubjects(response6, list5, response)
                "practice" -> addPracticeSubjects(response6, list5, response)
                "webengage_inline" -> {
                    if (RemoteConfigManager2.getInstance().isEnableAppInline) {
                        // Same per-goal inline key as the landing builder, gated on the same
                        // remote config switch.
                        list5.add(InlineViewData("zaltetia_overview_" + response.data.goal.goalId))
                    }
                }
                "coupon" -> addDiscountOfferCoupon(model, list5)
                "goal_features" -> addPitchesComponent(list5, response, response2)
                "live_series" -> response5?.let { addMasterClassSeries(model1, list5, response, it, response2) }
                "banners" -> {
                    // Banners are skipped when the caller hides them, even if banner data arrived.
                    if (data != null && !z1) {
                        addGoalBanners(list5, data, response, model?.coupon)
                    }
                }
                "crm_activity" -> hasCrmDeal = addCrmDealComponent(list5, data1)
                "test_series" -> addTestSeriesList(response4, response, list5, response2)
                "pending_payment" -> addPurchaseStateIfSubscribed(list5, data1, hasCrmDeal)
                "faq" -> {
                    // FAQ and purchase button always come together, so the button sits right after
                    // the FAQs.
                    addFaqItem(response, list5)
                    addPurchaseButton(list5, response, response2)
                }
                "success_stories" -> addStudentStories(response, list5)
                "promotional_entity" -> addPromotionalEntities(response1, list5, list4)
                "similar_goals" -> addSimilarGoals(list5, list1, response.data.goal.goalId, z1)
                "top_educators" -> addFacultyItem(response1, list5, response)
                "courses" -> if (response5 != null) addCoursesComponent(
                    response3,
                    response5,
                    response,
                    response.data.goal.goalId,
                    list5,
                    DalteViaLanguage(title = "Course Language")
                )
                "pay_in_3" -> {
                    if (!list2.isNullOrEmpty()) {
                        addPayIn3Component(
                            response.data.goal.goalId,
                            response.data.goal.goalProperties?.title ?: "",
                            list2,
                            list5
                        )
                    }
                }
                "about_goal" -> Unit
                "student_reviews" -> {
                    if (reviews != null && !reviews.reviews.isNullOrEmpty()) {
                        addReview(list5, reviews)
                    }
                }
                "genericComponent" -> {
                    // Only the first pre/post generic module is shown; any later ones are ignored.
                    val genericComponent =
                        response.data.goal.goalProperties?.prePostGenericModules?.getOrNull(0)
                    if (genericComponent != null) {
                        // The popup is converted only when the module has one.
                        val popupData = if (genericComponent.popup != null) {
                            toFeatureDetailsPopup(genericComponent.popup!!)
                        } else {
                            null
                        }
                        list5.add(
                            GoalGenericPitchData(
                                genericComponent.title,
                                genericComponent.subTitle,
                                genericComponent.description,
                                genericComponent.icon?.iconLight,
                                genericComponent.icon?.iconDark,
                                popupData,
                                genericComponent.deeplink,
                                genericComponent.type,
                                forPrePostGenericModules = true,
                                goalId = response.data.goal.goalId
                            )
                        )
                    }
                }
                "goal_pass" -> addCardPitch(list5, response)
                else -> Unit
            }
        }
        var showCta = true
        val firstSubscription = getFirstSubscription(response2)
        // Carousel entries with a null or empty URL are dropped; a goal with no carousel gives
        // null.
        val pitchCarousel = response.data.goal.goalProperties?.pitchCarousel?.filter {
            !it.url.isNullOrEmpty()
        }
        val pitchCarouselList = pitchCarousel?.let { ArrayList(it) }
        // A coupon offer or a pending purchase added during the walk hides the CTA.
        if (isLoading || hasPendingRequest) {
            showCta = false
        }
        val goalProperties = response.data.goal.goalProperties
        // showFeedbackPopup and showSticky fall back to false and the texts to "" when missing.
        return SyriLinOverviewResponse(
            list5,
            response.data.goal.goalId,
            goalProperties?.title ?: "",
            firstSubscription,
            pitchCarouselList,
            showCta,
            cgDetails = goalProperties?.customerGluCampaign,
            cgRewardState = campaign,
            showFeedbackPopup = response7?.data?.showPopup ?: false,
            showSticky = goalProperties?.showSticky ?: false,
            heading = goalProperties?.heading ?: "",
            description = goalProperties?.description ?: "",
            goalPageData = response,
            goalSubscriptionsResponse = response2,
            isClientEmiAvailable = goalProperties?.isClientEMIAvailable == true
        )
    }

    fun addFeedbackForm(response: GetGoalFeedbackQuestionsResponse?, list: MutableList<Any>) {
        // Removes options flagged isRemoved from the reply's own lists, so the response object
        // passed in is changed. Forms with null options are skipped, and nothing is added unless
        // at least one question remains.
        val prepList = ArrayList<FeedbackFormQuestions>()
        val formData = response?.data?.feedbackForms
        formData?.forEach { it: FeedbackForm? ->
            it?.options?.removeAll { it.isRemoved == true }
            it?.options?.let { options ->
                prepList.add(
                    FeedbackFormQuestions(
                        questionId = it.id ?: "", questionData = it.title
                            ?: "", optionsList = options
                    )
                )
            }
        }
        if (prepList.isNotEmpty())
            list.add(FeedbackFormData(prepList))
    }

    fun collectYearWiseTests(response: IndividualYearFiltersTargetResponse): List<Any> {
        // Keeps the first five tests across all years in reply order; null tests are skipped
        // without counting. Years with 3 and 4 tests give all 3, then 2 from the second year, and
        // the return inside forEach leaves the whole method at the sixth test.
        val prepList = arrayListOf<Any>()
        response.data?.yearWiseTests?.forEach { itYearWise ->
            itYearWise?.tests?.forEach { testItems ->
                if (prepList.size < 5) {
                    testItems?.let {
                        prepList.add(it)
                    }
                } else return prepList.toMutableList()
            }
        }
        return prepList.toMutableList()
    }

    fun addPromotionalEntities(
        response: GoalFacultyResponse,
        list: MutableList<Any>,
        lessons: List<Lesson>?
    ) {
        // Only faculties with promotional lesson ids become tags, each carrying its own id list
        // for later lesson fetches.
        val facultyTags = ArrayList<TagStats>()
        response.data.faculties?.forEach { faculty ->
            if (!faculty.promotionalLessonIds.isNullOrEmpty()) {
                facultyTags.add(
                    TagStats(
                        id = faculty.facultyId,
                        titles = faculty.properties.name,
                        title = faculty.properties.name,
                        promotionalLessonIds = faculty.promotionalLessonIds!!.toMutableList()
                    )
                )
            }
        }
        // The first such faculty is selected, and its id is marked as the selected faculty; no
        // such faculty adds nothing.
        if (facultyTags.isNotEmpty()) {
            facultyTags[0].isSelected = true
            val selectedId = facultyTags[0].id
            val lessonModels = lessons?.map { lesson ->
                val instructor = if (!lesson.instructors.isNullOrEmpty()) {
                    lesson.instructors?.firstOrNull()
                } else {
                    null
                }
                // the first playable module (live class or video) opens the lesson
                val moduleId = lesson.modules?.firstOrNull {
                    it.type == "Live Class" || it.type == "Video"
                }?.id
                // Lesson cards use the first instructor, or empty strings without one. The lessons
                // passed in fill the cards whichever faculty is selected.
                LessonModel(
                    lesson.properties.name,
                    "Lessons",
                    instructor?.image ?: "",
                    instructor?.name ?: "",
                    moduleId,
                    lesson._id
                )
            }
            list.add(FacultyPromotionalEntitiesData(facultyTags, lessonModels, selectedId))
        }
    }

    fun prepareSequencesData(
        sequenceList: ComponentSequenceResponse
    ): GoalLandingVersionWiseUIComponentsList {
        // Only the first parent component is read; any others in the response are ignored for all
        // three sequence versions. An empty list gives null.
        val parentComponent = sequenceList.data.parentComponents?.firstOrNull()
        // v1 needs the first parent component to be of type goalLandingPage; v2 and v3 also need
        // their own lists to be present. Each drops hidden entries and sorts by weight: a at
        // weight 3, b at 1 but hidden, and c at 2 give [c, a].
        val v1List =
            if (parentComponent?.type == "goalLandingPage") {
                parentComponent
                    .componentSequences
                    .filter { !it.isHidden }
                    .sortedBy { it.weight }
            } else listOf()

        val v2List =
            if (parentComponent?.sequencesV2 != null && parentComponent?.type == "goalLandingPage") {
                parentComponent.sequencesV2!!
                    .filter { !it.isHidden }
                    .sortedBy { it.weight }
            } else listOf()

        val v3List =
            if (parentComponent?.sequencesV3 != null && parentComponent?.type == "goalLandingPage") {
                parentComponent.sequencesV3!!
                    .filter { !it.isHidden }
                    .sortedBy { it.weight }
            } else listOf()


        val uiComponentList = GoalLandingVersionWiseUIComponentsList(
            v1Sequence = v1List,
            v2Sequence = v2List,
            v3Sequence = v3List,
            goalId = sequenceList.data.parentComponents?.firstOrNull()?.goalId ?: "",
            v2MenuList = (sequenceList.data.v2Menu)
        )

        // Every call overwrites the stored sequences, goal id and menu, so the saved copy always
        // reflects the last load.
        AppPreferences.saveGoalLandingComponentsV1(GsonProvider.getInstance().toJson(uiComponentList.v1Sequence))
        AppPreferences.saveGoalLandingComponentsV2(GsonProvider.getInstance().toJson(uiComponentList.v2Sequence))
        AppPreferences.saveGoalLandingComponentsV3(GsonProvider.getInstance().toJson(uiComponentList.v3Sequence))
        AppPreferences.saveGoalLandingComponentsGoalId(uiComponentList.goalId)
        AppPreferences.saveSharedPrefGoalLandingV2Menu(GsonProvider.getInstance().toJson(uiComponentList.v2MenuList))
        return uiComponentList
    }


    private fun addFacultyItem(
        it: GoalFacultyResponse?,
        list: MutableList<Any>,
        response: GoalResponse
    ) {
        // Faculties show only when the reply exists and lists some.
        if (it != null) {
            val faculties = it.data.faculties
            if (!faculties.isNullOrEmpty()) {
                list.add(
                    SyriLinFacultyListItem(
                        faculties,
                        goalTitle = response.data.goal.goalProperties?.title ?: "",
                        heading = response.data.goal.goalProperties?.heading ?: "",
                        goalId = response.data.goal.goalId
                    )
                )
            }
        }
    }

    /**
     * Each has* helper scans the components and stops at the first id match; the fetch methods use
     * them to skip requests for components that are not on the page.
     */
    private fun hasFeedbackForm(list: List<UIComponent>): Boolean {
        for (item in list) {
            if (item.id == "feedback_form") {
                return true
            }
        }
        return false
    }

    private fun filterPayIn3Plans(paymentPartnerInfo: List<PaymentPartnerInfo>?): List<PaymentPartnerInfo>? {
        // Keeps partners whose plan is payIn3, in order; a null list gives null, and no match
        // gives an empty list.
        paymentPartnerInfo ?: return null
        val filteredList = mutableListOf<PaymentPartnerInfo>()
        paymentPartnerInfo.forEach {
            if (it.plan == "payIn3") {
                    filteredList.add(it)
            }
        }
        return filteredList
    }

    /**
     * True when either a coupon or a top_component entry is present; both of these need the
     * purchase state.
     */
    private fun hasCouponOrTopComponent(list: List<UIComponent>): Boolean {
        for (item in list) {
            if (item.id == "coupon") {
                return true
            }
            if (item.id == "top_component")
                return true
        }
        return false
    }

    private fun addSubscriptionExpired(list: MutableList<Any>, goalStatus: String) {
        // buildSyriLinResponse passes the goal id here. An expiry model from RepoUtil is added
        // only when RepoUtil reports the goal as expired.
        val didSubscriptionExpire = RepoUtil.isGoalExpired(goalStatus)
        if (didSubscriptionExpire) {
            val goalExpiryModel =
                RepoUtil.getGoalExpiryModel(goalStatus)
            list.add(SubscriptionExpiredUIModel(goalSubExpiryDataModel = goalExpiryModel))
        }
    }

    private fun hasCourses(list: List<UIComponent>): Boolean {
        for (item in list) {
            if (item.id == "courses") {
                return true
            }
        }
        return false
    }

    private fun addMainsAnswers(
        list: MutableList<Any>,
        doubtList: List<DoubtItemViewType?>?,
        firstResponse: GoalResponse,
    ) {
        // A null doubts list adds nothing; an empty one still builds an item.
        val item = doubtList?.let {
            MainsAnswerData(
                doubtList = it,
                goalId = firstResponse.data.goal.goalId,
                goalTitle = firstResponse.data.goal.goalProperties?.title ?: ""
            )
        }
        // The goal id set from the goal reply is then replaced by the selected goal id from
        // preferences.
        item?.goalId = AppPreferences.getSelectedGoalId()
        if (item != null) {
            list.add(item)
        }
    }

    internal suspend fun getPracticeForTargets(): List<Any>? {
        // Returns null without a request until getTargetDetails has stored examData with a group
        // id. The async block is awaited at once, and the reply's practices are returned as a new
        // list.
        val tabGroupId = examData?.details?.galveVanGroupId ?: return null
        return withContext(ioDispatcher) {
            val recommendedPracticesDeferred =
                async {
                    superCommonService.getRecommendedPractices(tabGroupId, getPracticeFields())
                }
            val recommendedPracticesResponse = recommendedPracticesDeferred.await()
            return@withContext recommendedPracticesResponse.data?.practices?.toList()
        }
    }

    private fun hasCaltaZa(list: List<UIComponent>): Boolean {
        for (item in list) {
            if (item.id == "live_series") {
                return true
            }
        }
        return false
    }

    private fun addMasterClassSeries(
        data: OngoingSeriesModel?,
        list: MutableList<Any>,
        firstResponse: GoalResponse,
        tagStatsResponse: GoalTagStatsResponse,
        secondResponse: GoalSubscriptionsResponse?
    ) {

        // Defaults used when the goal has no live_series pitch; the last such pitch wins.
        var heading = "Test Series"
        var description = "Test Series"
        var caltaZaIcon = ""

        firstResponse.data.goal.goalProperties?.pitches?.let { pitches ->
            for (pitch in pitches) {
                if (pitch.type == "live_series") {
                    heading = "${pitch.count} ${pitch.heading}"
                    description = pitch.subHeading
                    caltaZaIcon = pitch.icon
                }
            }
        }

        val mcTagList = tagStatsResponse.data?.masterClassSeries
        // Marks the first master class tag as selected in the reply's own list.
        mcTagList?.let { if (it.isNotEmpty()) it[0].isSelected = true }
        if (data != null) {
            // Added only when ongoing series exist; the flag is true only when showEntirePrice is
            // exactly false.
            if (!data.details.ongoingSeries.isNullOrEmpty()) {
                list.add(
                    SyriLinMasterClassItem(
                        heading = heading,
                        subHeading = description,
                        masterClassList = data.details.ongoingSeries,
                        tagsList = mcTagList,
                        imageUrl = caltaZaIcon,
                        shouldShowPerMonthInCTA = secondResponse?.data?.goalMetaProperties?.showEntirePrice == false
                    )
                )
            }
        }
    }

    private fun hasDrariRo(list: List<UIComponent>): Boolean {
        for (item in list) {
            if (item.id == "study_notes") {
                return true
            }
        }
        return false
    }

    private fun addMiniGoalOverview(
        firstResponse: GoalResponse,
        secondResponse: GoalSubscriptionsResponse,
        list: MutableList<Any>,
        subscription: AlnoLia,
        subscriptionUserStatusData: GoalPurchaseStateData,
        couponModel: ObreDexDiscountOfferCouponModel
    ) {
        val miniComponentList: MutableList<Any> = ArrayList()

        // The first carousel URL becomes the top component's type argument; without a carousel it
        // is "".
        val videoUrl = if (!firstResponse.data.goal.goalProperties?.pitchCarousel.isNullOrEmpty()) {
            firstResponse.data.goal.goalProperties!!.pitchCarousel!![0].url
        } else ""

        // Order inside the mini list: the top component (only when a subscription exists), then
        // the first subscription, then the goal.
        addMiniGoalComponent(
            subscription,
            subscriptionUserStatusData,
            couponModel,
            miniComponentList,
            videoUrl
        )
        addMiniAlnoLiaDetails(miniComponentList, firstResponse, secondResponse)
        addMiniGoalDetails(miniComponentList, firstResponse)
        list.add(MiniGoalOverviewComponent(miniComponentList))
    }

    private fun hasTestSeries(list: List<UIComponent>): Boolean {
        for (item in list) {
            if (item.id == "test_series") {
                return true
            }
        }
        return false
    }

    private fun addPayIn3Component(
        goalId: String,
        goalTitle: String,
        paymentPartners: List<PaymentPartnerInfo>,
        list: MutableList<Any>
    ) {
        // Pay-in-3 shows only when partners exist and remote config supplies visible component
        // details.
        val buyCoursePaymentPlans = RemoteConfigManager2.getInstance()
            .getPayInEmiComponentDetails()

        if (paymentPartners.isNotEmpty() && buyCoursePaymentPlans != null &&
            buyCoursePaymentPlans.isVisible
        ) {
            list.add(
                PayIn3ComponentUIModel(
                    goalTitle = goalTitle,
                    goalId = goalId,
                    paymentPartners = paymentPartners
                )
            )
        }
    }

    private fun addPurchaseButton(
        list: MutableList<Any>,
        response: GoalResponse,
        secondResponse: GoalSubscriptionsResponse
    ) {
        // The button price is the first subscription's validity text; it shows per month when
        // showEntirePrice is false.
        val subscriptionProgress = formatSubscriptionProgress(secondResponse)

        list.add(
            SyriLinPurchaseButtonItem(
                goalTitle = response.data.goal.goalProperties?.title ?: "",
                cheapestPrice = subscriptionProgress,
                goalId = response.data.goal.goalId,
                shouldShowPerMonthInCTA = !secondResponse.data.goalMetaProperties.showEntirePrice
            )
        )
    }

    private fun addCardPitch(list: MutableList<Any>, response: GoalResponse) {
        // PDF fields come from the goal's curriculum PDF property, while the PDF list comes from
        // the goal itself; missing texts become "".
        val pdf = response.data.goal.goalProperties?.currPdf?.url
        val title = response.data.goal.goalProperties?.currPdf?.name ?: ""
        val goalId = response.data.goal.goalId
        val goalTitle = response.data.goal.goalProperties?.title ?: ""
        val pitch = response.data.goal.goalProperties?.primaryTitle ?: ""
        // Read from the stored subscriptions, so on the overview path this reflects the last
        // landing build, or "" if there was none.
        val progress = getSubscriptionProgress()
        val pdfList = response.data.goal.currPdf?.toList()
        val icon = response.data.goal.goalProperties?.icon ?: ""
        val pdfId = response.data.goal.goalProperties?.currPdf?.id ?: ""
        list.add(
            SyriLinCardPitchItem(
                goalId,
                goalTitle,
                pitch,
                progress,
                pdfList,
                title,
                icon,
                pdfId
            )
        )
    }

    private fun addPurchaseStateIfSubscribed(
        list: MutableList<Any>,
        purchaseStateData: GoalPurchaseStateData?,
        deleted: Boolean
    ) {
        // Adds the purchase state only when its subscription has a non-empty id and no CRM deal
        // was added earlier, and marks a pending request, which hides the CTA and the top purchase
        // button.
        if (purchaseStateData?.subscription != null && purchaseStateData?.subscription?.id?.isNotEmpty() == true && !deleted) {
            list += purchaseStateData
            hasPendingRequest = true
        }
    }

    private fun addPracticeSubjects(
        practiceSubject: SubjectsResponse?, list: MutableList<Any>, response: GoalResponse
    ) {
        // Runs once per practice pitch, so two such pitches would add the block twice.
        response.data.goal.goalProperties?.pitches?.forEach {
            if (it.type == "practice") {
                val title = "${it.count} ${it.heading}"
                val subTitle = it.subHeading
                val icon = it.icon

                // Counts subjects that have at least one question: question counts 0, 5 and null
                // give 1. All subjects are passed on, not only the counted ones.
                val testQuestionCount = practiceSubject
                    ?.subjects?.filter {
                        (it.meta?.questionCount ?: 0) > 0
                    }?.size ?: 0

                practiceSubject?.let {
                    if (testQuestionCount > 0) {
                        val syriLin =
                            SyriLinPracticeSubjectsItems(practiceSubject.subjects, subTitle, title, icon)
                        list += syriLin
                        // A curriculum item of kind 1 follows when the goal has curriculum PDFs.
                        if (!response.data.goal.currPdf.isNullOrEmpty()) {
                            list += SuperCurriculumItem(
                                response.data.goal.currPdf?.toList(),
                                1
                            )
                        }
                    }
                }
            }
        }
    }

    private fun addStudySubjects(
        subjects: SubjectsResponse?, list: MutableList<Any>, response: GoalResponse
    ) {
        // Defaults used when the goal has no study pitch; the last one wins.
        var heading = "Study Notes"
        var title = "Study Notes"
        var icon = ""
        response.data.goal.goalProperties?.pitches?.forEach {
            if (it.type == "study") {
                heading = "${it.count} ${it.heading}"
                title = it.subHeading
                icon = it.icon
            }
        }
        // Nothing is added unless there are subjects; the curriculum item follows only when PDFs
        // exist.
        subjects?.let { subjectResp ->
            if (subjectResp.subjects.isNullOrEmpty()) return@let
            val syriLin =
                SyriLinStudySubjectsItem(
                    subjectResp.subjects,
                    title,
                    heading,
                    icon
                )
            list += syriLin

            if (!response.data.goal.currPdf.isNullOrEmpty()) {
                list += SuperCurriculumItem(
                    response.data.goal.currPdf?.toList(), 1
                )
            }
        }
    }

    private fun addSimilarGoals(
        list: MutableList<Any>, similarGoals: List<Any>?, goalId: String, isSubscribed: Boolean
    ) {
        // Each entry is cast to GoalCard, so a non-card entry throws ClassCastException. The goal
        // itself and goals already subscribed are dropped, and an empty result adds nothing.
        val filteredList = similarGoals?.let { similarGoal ->
            val filteredListData = similarGoal.filter { it ->
                val item = it as GoalCard
                item.id != goalId && !(item.isSubscribed)
            }
            ArrayList(filteredListData.map { it as GoalCard })
        }
        if (!filteredList.isNullOrEmpty()) {
            list += MiniSimilarGoalsWrapper(filteredList)
        }
    }

    private fun addPitchesComponent(
        list: MutableList<Any>,
        goalResponse: GoalResponse,
        subscriptionResponse: GoalSubscriptionsResponse
    ) {
        var validity = ""
        // Validity is the first subscription's pair joined by a slash, or "" without
        // subscriptions.
        if (subscriptionResponse.data.subscriptions.isNullOrEmpty().not()) {
            val subscription = subscriptionResponse.data?.subscriptions?.firstOrNull()
            val durationFormatter = DurationFormatter.getValidity(subscription!!)
            validity = "${durationFormatter.first}/${durationFormatter.second}"
        }
        val description = goalResponse.data.goal.goalProperties?.description ?: ""
        // The pass pitch needs the goal's flag and free product info that is not disabled; missing
        // info gives false.
        val showPassPitch = (goalResponse.data.goal.goalProperties?.showPassPitch
            ?: false) && goalResponse.data.goal.goalProperties?.freeProductInfo?.let {
            !it.freeProductDisabled
        } ?: false
        val mockTestCount =
            if (showPassPitch) RemoteConfigManager2.getInstance().getMockTestsCount() else null

        // Added only when the goal has pitch numbers. The description prefers the remote config
        // text and falls back to the goal's free product description, then "".
        if (!goalResponse.data.goal.goalProperties?.pitchNumbers.isNullOrEmpty()) {
            list += SyriLinPitchesItem(
                goalResponse.data.goal.goalProperties?.title ?: "", validity,
                goalResponse.data.goal.goalProperties?.pitchNumbers ?: emptyList(),
                goalResponse.data.goal.goalId,
                goalResponse.data.goal.goalProperties?.pitchTitle ?: "",
                false,
                getTargetListItem(goalResponse),
                showPassPitch,
                goalResponse.data.goal.goalProperties?.freeProductInfo?.talneVikIncluded ?: false,
                goalResponse.data.goal.goalProperties?.freeProductInfo?.globalPassDisplayCost,
                goalResponse.data.goal.goalProperties?.freeProductInfo?.talneVikDisplayCost,
                RemoteConfigManager2.getInstance().getPassFreeWithGoalComponentDescription()
                    .ifEmpty { goalResponse.data.goal.goalProperties?.freeProductInfo?.description }
                    ?: "",
                mockTestCount,
                !subscriptionResponse.data.goalMetaProperties.showEntirePrice,
                description,
                goalResponse.data.goal.currPdf?.toList()
            )
        }
    }

    private fun addStudyPlan(list: MutableList<Any>, response: GoalResponse) {
        val studyPlanPdf = response.data.goal.studyPlanPdf
        val studyPlanMeta = response.data.goal.goalProperties?.studyPlan?.meta
        // The study plan needs both PDFs and meta. The PDFs become a curriculum item of kind 3.
        if (!studyPlanPdf.isNullOrEmpty() && studyPlanMeta != null) {
            list += ZaldaTiaComponentData(
                SuperCurriculumItem(studyPlanPdf, 3),
                StudyPlanMeta(
                    studyPlanMeta.title,
                    studyPlanMeta.description
                ),
                response.data.goal.goalId,
                response.data.goal.goalProperties?.title ?: "",
                response.data.goal.goalProperties?.weGoalCategory
            )
        }
    }

    /**
     * A third GoalApi instance, built on first use; getTargetDetails reads exam details through
     * it.
     */
    val primaryApi: GoalApi by lazy {
        retrofit.create(GoalApi::class.java)
    }

    private val gamificationRepo: GamificationRepo by lazy { GamificationRepo() }
    private val testBookSelectRepo: TestBookSelectRepo by lazy { TestBookSelectRepo() }

    /**
     * Set by getTargetDetails and read by getPracticeForTargets, which returns null while this is
     * null.
     */
    var examData: ExamData? = null

    fun getSubjectsProjection(): String {
        val obj =
            "{\"subjects\":{\"_id\":1,\"meta\":1,\"properties\":{\"title\":1,\"\":1}}}"
        return obj
    }

    /**
     * Builds the overview on the IO context; a null list uses the goal's landing sequence.
     */
    suspend fun getSyriLinOverview(
        goalId: String,
        updateList: List<UIComponent>?,
        shouldSkipGamificationCall: Boolean
    ): SyriLinOverviewResponse {
        return withContext(ioDispatcher) {
            syriLinOverview(
                goalId, updateList, shouldSkipGamificationCall
            )
        }
    }

    suspend fun checkIfFreeResourcesExist(goalId: String): Boolean{
        return withContext(ioDispatcher) {
            // Fetches exam details for the goal id and awaits them at once.
            val examDetails = async { fetchExamDetails(goalId) }.await()

            // No free resources, or an empty list, gives false.
            if (examDetails.examData.details.freeResources.isNullOrEmpty()) return@withContext false

            // Free resources exist only if at least one of them is visible
            for (item in examDetails.examData.details.freeResources){
                if (!item.isHidden)
                    return@withContext true
            }

            return@withContext false
        }
    }

    private fun getFreeResourcesProjection(): String {
        val obj =
            "{\"details\":{\"freeResources\":1,\"studyTabGroupId\":1}}"
        return obj
    }
    /**
     * Field selection for the course cards of getGoalCourses.
     */
    private fun getClassesProjection(): String {
        val obj = "{\"classes\":{\"coachingName\":1,\"_id\":1,\"titles\":1,\"courseLogo\"" +
                ":1,\"preCourseLogo\":1,\"classInfo\":{\"classFeature\":1},\"classProperties\":" +
                "{\"instructors\":1,\"languageInfo\":1,\"languagesTags\":1,\"courseBadge\":1," +
                "\"courseCardBadgeDetails\":1}}}"
        return obj
    }

    /**
     * Field selection for getGoalFaculty.
     */
    private fun getFacultiesProjection(): String {
        val obj =
            "{\"faculties\":{\"_id\":1,\"properties\":{\"name\":1,\"photo\":1,\"name\":1,\"shortBio\":1,\"achievement\":1},\"marketingProperties\":{\"pitch\":1}}}"
        return obj
    }

    /**
     * Field selection for the recommended tests of getTestsForTarget.
     */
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
            // The language is passed as fetchTagStats' exam id.
            val tags = async { fetchTagStats(goalId, language) }.await()
            // Selected "All Courses" entry placed first in the tag list
            tags?.add(0, TagStats(null, "", "All Courses", true))
            // fetchClassesFilter reads only the first tag, which after the insertion is the All
            // Courses entry.
            val classes = async { fetchClassesFilter(tags, goalId, language) }.await()
            return@withContext Pair(tags, classes)
        }
    }

    suspend fun getTargetDetails(goalId: String): ExamData? {
        return withContext(ioDispatcher) {
            val response = primaryApi.getExamDetails(
                goalId, getTestSeriesProjection()
            )
            // Stored so that a later getPracticeForTargets call can find the group id.
            examData = response.examData
            response.examData
        }
    }

    suspend fun getTestsForTarget(goalId: String): List<Any>? {
        return withContext(ioDispatcher) {
            // Recommended tests for the goal, with 0 and 10 passed as given; the tests come back
            // as a new list, or null.
            val data = async { superCommonService.getGoalRecommendedTests(goalId, getTestsProjection(), 0, 10) }.await().data
            return@withContext data?.tests?.toMutableList()
        }
    }

    /**
     * Field selection for test series, used by getSelbeBex and getTargetDetails.
     */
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
            // The !! throws when the tag has no lesson ids. The ids are joined with commas: a and
            // b give "a,b".
            val promotionalLessonIds = id!!.joinToString(separator = ",")
            val response2 =
                lessonsRepo.getSylaLia(promotionalLessonIds, getLessonsProjection())
            // Null lessons are dropped; the !! throws when no overview response was given.
            applyLessonsToFaculty(response2?.filterNotNull(), response, selectedTag)!!
        }
    }

    /**
     * Selection of the aovType property only, used by getGoalAovType.
     */
    fun getGoalAovTypeQuery() = "{\"goal\":{\"properties\":{\"aovType\":1}}}"

    fun getGoalPreferencesQuery(): String {
        // Selection of preferences and siblingLead, used by getGoalPreferencesData.
        return "{\"goal\":{\"properties\":{\"preferences\":1,\"siblingLead\":1}}}"
    }

    fun getAnalyticsService(): SuperGoalsGenericDao {
        // Returns the goal DAO through analyticsScope.
        return analyticsScope.value
    }

    fun getCommonService(): GalveVanService {
        // Returns the lazy GalveVanService in ioScope, not landingPageService.
        return ioScope.value
    }

    fun getGoalPageQuery(): String {
        // Selection of the goal fields that the landing builders read, sent by getGoalPageData.
        return "{\"goal\":{\"_id\":1,\"stats\":1,\"studentStories\":1,\"properties\":{\"customerGluCampaign\":1,\"weGoalCategory\":1,\"aovType\":1,\"pitchCarousel\":1,\"showExams\":1,\"showSticky\":1,\"target\":1,\"title\":1,\"subtitle\":1,\"description\":1,\"icon\":1,\"features\":1,\"bgImage\":1,\"faqs\":1,\"sectionPitch\":1,\"pitches\":1,\"facultyTitle\":1,\"pitch\":1,\"currPdf\":1,\"studyPlan\":1,\"brochurePdf\":1,\"heading\":1,\"primaryTitle\":1,\"descriptionTitle\":1,\"pitchTitle\":1,\"showPassPitch\":1,\"allowedPaymentPartners\":1,\"isClientEMIAvailable\":1,\"goalStory\":{\"prePurchaseResource\":1}},\"currPdf\":1,\"brochurePdf\":1,\"studyPlanPdf\":1}}"
    }

    suspend fun getVideoIdFromLessonId(goalId: String, lessonId: String) = withContext(
        ioDispatcher
    ) {
        // The goal id is sent in two positions, with the lesson id and a module field selection.
        val lessonData =  commonService2.getCheckForNonCourseEntities(goalId, goalId, "promotionalEntity", lessonId, "{\"lesson\":{\"modules\":{\"id\": 1, \"type\":1}}}").body()
        // Id of the first module whose type is Video, ignoring case; null when none or when the
        // body is null.
        lessonData?.data?.lesson?.modules?.filter { "Video".equals(it.type, ignoreCase = true) }?.getOrNull(0)?.id
    }

    suspend fun getGoalPreferencesData(goalId: String): GoalPreferencesData? {
        return withContext(ioDispatcher) {
            // Copies the preferences with the goal's siblingLead added; null when the goal has no
            // preferences.
            val goalData = superCommonService.getGoalPageData(
                goalId,
                getGoalPreferencesQuery(), false
            )
            val goalProperties = goalData.data.goal.goalProperties
            goalProperties?.preferences
                ?.copy(siblingLead = goalProperties?.siblingLead)
        }
    }


    suspend fun refreshCommonData() {
        withContext(ioDispatcher) {
            // Only raises the session count.
            increaseUPSC2SessionCount()
        }
    }

    suspend fun getGoalAovType(goalId: String) = withContext(ioDispatcher) {
        val goalData = superCommonService.getGoalPageData(
            goalId,
            getGoalAovTypeQuery(), false
        )
        // The goal's aovType, or "" when it is missing.
        return@withContext goalData.data.goal.goalProperties?.aovType?: ""
    }

    suspend fun getGoalPageData(goalId: String): GoalResponse = withContext(ioDispatcher) {
        // Full goal page data with the landing field selection; the last argument is true here and
        // false in the two single-property queries above.
        return@withContext superCommonService.getGoalPageData(goalId, getGoalPageQuery(), true)
    }

    suspend fun isNewsLetterEnrolled(email: String) = withContext(ioDispatcher) {
        // Sends the email where getNewsLetterObject sends a goal id, and returns the raw reply.
        return@withContext superCommonService.getNewsLetter(email, "goal")
    }

    suspend fun onClassesFilterClicked(
        goalLandingPageData: SyriLinResponse,
        classFilter: TagStats,
        goalId: String,
        aovType: String,
    ) = withContext(
        ioDispatcher
    ) {
        // The async block is awaited at once; the reply then patches the landing response in
        // place.
        val coursesResponseDeffered = async {
            val allClasses = fetchClassesFilterCourses(classFilter, goalId, "")
            allClasses
        }
        val coursesResponse = coursesResponseDeffered.await()
        return@withContext applyCoursesToResponse(
            response = coursesResponse,
            data = goalLandingPageData,
            tag = classFilter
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
        // Same as onClassesFilterClicked, for the overview tab's course items.
        val courses = async {
            val allClasses = fetchClassesFilterCourses(classFilter, goalId, "")
            allClasses
        }
        val coursesResponse = courses.await()
        return@withContext applyCoursesToOverview(
            response = coursesResponse,
            data = overview,
            tag = classFilter
        )
    }

    suspend fun onClassesFilterClickedForRelatedCourses(
        selectedId: String,
        goalId: String,
        item: SyriLinCoursesItem
    ): SyriLinCoursesItem = withContext (ioDispatcher) {
        // The selected tag id goes in the goal position of fetchRelatedCourses, which sends it as
        // the tag.
        val coursesResponseDeferred = safeAsync { fetchRelatedCourses(goalId = selectedId, examId = goalId) }
        val allCourses = coursesResponseDeferred.await()
        // Copies the tags with only the chosen id selected.
        val tags = item.tagsList?.map {
            it.copy(
                isSelected = it.id == selectedId
            )
        }

        // A null reply returns the item unchanged, tags included; otherwise a copy with the new
        // courses, loaded set to true and the new tags.
        return@withContext allCourses?.data?.classes?.let {
            item.copy(
                coursesList = it,
                isLoaded = true,
                tagsList = tags
            )
        } ?: item

    }
    var goalSubscriptionsResponse: GoalSubscriptionsResponse? = null
    var isPageLoaded = false
    var isSubscriptionLoaded = false

    // region page data fetches (each one request of the goal landing page)
    private suspend fun getGoalTagStats(goalId: String, goalLanguage: DalteViaLanguage): GoalTagStatsResponse =
        superCommonService.getTagStatsForGoal(goalId, goalLanguage.language, "")

    /**
     * The full goal page data, as getGoalPageData loads it.
     */
    private suspend fun getGoalData(goalId: String): GoalResponse = getGoalPageData(goalId)

    /**
     * Promotion state for the goal; callers store it before the coupon model reads it.
     */
    private suspend fun getGoalPromotionState(goalId: String) =
        superCommonService.getGoalPromotionState(goalId, PromotionStateDataProjection.projection, "")

    private suspend fun getGoalFaculty(goalId: String): GoalFacultyResponse =
        superCommonService.getGoalFaculty(goalId, "allFaculty", 0, 10, getFacultiesProjection(), false)

    /**
     * Course ids are joined with commas, leading empty entry included.
     */
    private suspend fun getGoalCourses(courseIds: ArrayList<String>, goalId: String, goalLanguage: DalteViaLanguage): CoursesResponse =
        landingPageService.getCoursesByTags(courseIds.joinToString(","), goalId, "0", getClassesProjection(), "0", goalLanguage.language)

    private suspend fun getSelbeBex(goalId: String): GetSelbeBexResponse =
        landingPageService.getSelbeBex(goalId, getTestSeriesProjection())

    private suspend fun getGoalSubjects(goalId: String) =
        superCommonService.getSubjects(goalId, getSubjectsProjection(), "")

    private suspend fun getOngoingSeries(goalId: String, tagIds: ArrayList<String>): OngoingSeriesModel =
        landingPageService.getMasterClassesForGoal(goalId, tagIds.joinToString(","), getOngoingSeriesProjection(), "paid")

    /**
     * Subscriptions for the stored user id.
     */
    private suspend fun getGoalSubscriptions(goalId: String): GoalSubscriptionsResponse =
        alnoLiaPageRepo.getGoalSubscriptions(AppPreferences.getUserId(), goalId)

    private suspend fun getSaleBanner(goalId: String): AppBannerData =
        superCommonService.getAppBanner("https://banners.example/app/banners/", AppPreferences.getUserId(), goalId, "super")

    private suspend fun getGoalFeedbackQuestions(goalId: String): GetGoalFeedbackQuestionsResponse =
        superCommonService.getGoalFeedbackQuestions(goalId)

    /**
     * The campaign from the coupon reply, or null when the reply has no data.
     */
    private suspend fun getGameCampaign(campaignId: String): GameCampaign? =
        superCommonService.getCgCoupon(campaignId, "", "", CgCouponDataProjection.getProjection()).data?.gamePlayedDetails?.gameCampaign
    /** Goal cards of the recommended goals, as many as remote config allows; empty when none. */
    private suspend fun getSimilarGoals(goalId: String): List<Any> =
        backgroundScope.value.getGoalsCardWithSubDataAsync(
            count = RemoteConfigManager2.getInstance().goalLandingV3SimilarGoalsLimit.toInt()
        ).await()?.data?.quataTec ?: emptyList()
    // endregion

    suspend fun getPageData(
        goalId: String,
        components: List<UIComponent>,
        goalLanguage: DalteViaLanguage,
        isUserLoggedIn: Boolean,
    ): SyriLinResponse = withContext(ioDispatcher) {

        // Tag stats are awaited first because both id lists below are derived from them.
        val tagResponse = async {
            getGoalTagStats(goalId, goalLanguage)
        }.await()

        val tagIds = getMasterClassSeriesIds(tagResponse)
        val courseIds = getTagIds(tagResponse)

        val goalData = async {
            getGoalData(goalId)
        }.await()
        // The goal is saved as the current goal only when it differs from the stored one and the
        // reply succeeded.
        if (goalId != GoalRepository.getCurrentGoal()?.goalId) {
            if (goalData.success) {
                GoalRepository.saveGoal(goalData.data.goal)
            }
        }

        val goalPromotionStateResponse = async {
            getGoalPromotionState(goalId)
        }.await()

        // Stored before the discount coupon reads the promotion state, so the coupon sees this
        // goal's colours.
        if (goalPromotionStateResponse.success) GoalPromotionState.INSTANCE.setPromotionForGoal(
            goalId,
            goalPromotionStateResponse.data.promotionState
        )

        // Started here and awaited only when the list is built, so these fetches run alongside the
        // work that follows.
        val facultyDeferred =
            async { getGoalFaculty(goalId) }
        val courseDeferred =
            // Condition to run API call of course only if course components are present
            if (hasCourses(components) && courseIds.isNotEmpty()) {
                async { getGoalCourses(courseIds, goalId, goalLanguage) }
            } else { null }

        val testSeriesDeferred =
            // Condition to run API call of Test Series only if Test Series components are present
            if (hasTestSeries(components)) {
                async { getSelbeBex(goalId) }
            } else { null }

        val subjectsDeffered =
            if (hasDrariRo(components)) {
                async { getGoalSubjects(goalId) }
            } else null

        val onGoingSeriesDeffered =
            if (hasCaltaZa(components) && (!tagIds.isNullOrEmpty())) {
                async { getOngoingSeries(goalId, tagIds) }
            } else null

        // Awaited at once; the subscriptions are needed for the coupon and EMI steps.
        val alnoLiaData =
            async { getGoalSubscriptions(goalId) }.await()

        // The registered tests become the scholarship tests list.
        val subscriptionData = getRegisteredTests(goalId)

        // Purchased State Down Here
        val purchaseDeferred =
            // Condition to run API call of Purchase data only if purchase components are present
            if (hasCouponOrTopComponent(components)) {
                // Coupons Logic
                // If in case, we have coupon available in Singleton, we won't make call or purchase data
                if (SuperCouponSingleton.findCouponForGoal(goalId) == null || PurchaseStateTracker.getPurchaseState(
                        goalId
                    ) == null
                ) {

                    // Fetched when either the stored coupon or the stored purchase state is
                    // missing. The pair holds either the purchase data, when it should show and
                    // has a subscription, or else the coupon; otherwise both are null.
                    val purchaseData = superCommonRepo.getGoalPurchaseState(goalId)

                    val coupon = purchaseData.data?.coupon

                    val subscription = purchaseData.data?.subscription
                    if (purchaseData.data?.showComponent == true && subscription != null) {
                        if (purchaseData.data?.showComponent == true) {
                            // A purchase state that will show is recorded, so the next load can
                            // reuse it.
                            PurchaseStateTracker.recordPurchaseState(
                                purchaseData.data
                            )
                        }
                        purchaseData.data to null
                    } else if (coupon != null) {
                        null to coupon
                    } else {
                        null to null
                    }
                } else {
                    // Both are stored: the stored purchase state is used and the coupon is not.
                    val purchaseData = PurchaseStateTracker.getPurchaseState(goalId)
                    if (purchaseData == null) {
                        null to SuperCouponSingleton.findCouponForGoal(goalId)
                    } else {
                        purchaseData to null
                    }
                }
            } else {
                null to null
            }

        val allowedPartners =
            goalData.data.goal.goalProperties?.allowedPaymentPartners

        val availableSubscription =
            alnoLiaData.data.subscriptions.getOrNull(0)

        // A coupon model is built only when there is no purchase subscription id, a first
        // subscription exists and a coupon came back; its type falls back to "daily".
        val discountCoupon = if (purchaseDeferred.first?.subscription?.id.isNullOrEmpty()) {
            if (availableSubscription != null && purchaseDeferred.second != null) {
                val couponValue = GoalPromotionState.INSTANCE.getComponentStateItem("coupons", goalId)
                ObreDexDiscountOfferCouponModel(
                    purchaseDeferred.second!!,
                    availableSubscription.oldCost,
                    availableSubscription.cost,
                    availableSubscription.validity,
                    couponValue?.bgColors?.get(0),
                    couponValue?.image,
                    couponValue?.type.takeUnless { it.isNullOrEmpty() } ?: "daily",
                    couponValue?.title
                )
            } else null
        } else null
        // The sale banner is fetched only when there is no coupon, no discount model and no
        // purchase data.
        val showTestDataDeferred =
            if (purchaseDeferred.second == null && discountCoupon == null && purchaseDeferred.first == null) {
                safeAsync { getSaleBanner(goalId) }
            } else null

        // Similar goals load alongside; a null result becomes an empty list.
        val alsoLikeData = safeAsync {
            getSimilarGoals(goalId)
        }

        val customerGluCampaignDetails = goalData.data.goal.goalProperties?.customerGluCampaign
        val campaignId = customerGluCampaignDetails?.id
        val customerGluCampaign: GameCampaign? = if (
            customerGluCampaignDetails != null && campaignId != null
        ) {
            // The campaign is fetched and waited for here when the goal names one.
            getGameCampaign(campaignId)
        } else null

        val goalFeedbackDeferred = if (hasFeedbackForm(components)) {
            async { getGoalFeedbackQuestions(goalId) }
        } else null

        // When client EMI is on but the first subscription has no EMIs, the subscriptions are
        // fetched again and the first one is taken; that result may be null.
        val isEmiAvailable = goalData.data.goal.goalProperties?.isClientEMIAvailable ?: false
        val availableEmiSubscription: AlnoLia? = if (isEmiAvailable) { // if emi is available at customer side
            if (availableSubscription?.emis.isNullOrEmpty()) { // if the subscription carries no emi data -> we need to hit api to fetch emi specific data
                safeAsync {
                    getGoalSubscriptions(goalId)
                }.await()?.data?.subscriptions?.getOrNull(0)
            } else { // emi data already present on the subscription
                availableSubscription
            }
        } else availableSubscription

        // The pending requests are awaited here in argument order; absent ones pass null.
        return@withContext buildSyriLinResponse(
            goalId,
            components,
            testSeriesDeferred?.await(),
            goalData,
            subjectsDeffered?.await()?.data,
            onGoingSeriesDeffered?.await(),
            facultyDeferred.await(),
            courseDeferred?.await(),
            tagResponse,
            alnoLiaData,
            subscriptionData,
            purchaseDeferred.second,
            showTestDataDeferred?.await(),
            discountCoupon,
            purchaseDeferred.first,
            goalLanguage,
            alsoLikeData.await() ?: emptyList(),
            allowedPartners,
            isUserLoggedIn,
            customerGluCampaign,
            goalFeedbackDeferred?.await(),
            availableEmiSubscription
        )
    }

    suspend fun getPageInfo(goalId: String): List<PageTabItem> = withContext(ioDispatcher) {
        // Tabs not marked hidden, with null counted as shown, sorted by order; a null reply gives
        // an empty list.
        val response = superCommonService.getPageInfo(goalId, "goal", "", PageInfoResponseDataProjection.projection)
        response?.data?.pageInfo?.tabs?.filter { it.isHidden != true }
            ?.sortedBy { it.order } ?: emptyList()
    }

    suspend fun getPageInfoWithTabSequence(goalId: String): GoalPageDataWithTabSequence = withContext(ioDispatcher) {
        // Once the superpack has been visited often enough, its banner is no longer shown
        val goalDetailsTable = superGoalsGenericDao.findByGoalId(goalId)
        // True when the visit count, or 0 if none is stored, reaches the remote counter: a counter
        // of 3 with 2 visits gives false, while 3 visits gives true.
        val isHomeSummaryCardVisitedLessThanMax  = (goalDetailsTable?.superPackVisitedCount
            ?: 0) >= RemoteConfigManager2.getInstance().superpackShowBannerUiCounter

        val pageInfo = getPageInfo(goalId)
        val goalData = getGoalPageData(goalId)
        // The goal title is copied from the properties.
        goalData?.data?.goal?.goalTitle = goalData?.data?.goal?.goalProperties?.title

        goalData?.let {
            if ((goalId != GoalRepository.getCurrentGoal()?.goalId) && it.success) {
                GoalRepository.saveGoal(it.data.goal)
            }
        }
        val customerClientCampaign = goalData?.data?.goal?.goalProperties?.customerGluCampaign
        val gameData = customerClientCampaign?.id?.let { getGameCampaign(it) }

        // A superpack goal below the visit limit shows only its banner instead of the carousel.
        val iterator = if (goalData?.data?.goal?.goalProperties?.superpack?.isSuperpack == true && !isHomeSummaryCardVisitedLessThanMax) {
            val bannerUrl = goalData?.data?.goal?.goalProperties?.superpack?.banner ?: ""
            listOf(PitchCarousel(bannerUrl, null, null, null, null))
        } else {
            goalData?.data?.goal?.goalProperties?.pitchCarousel
        }

        // Entries with empty URLs are dropped, so an empty banner gives an empty list.
        val pitchCarousel = iterator?.filter { item -> !item.url.isNullOrEmpty() }


        // Both values below are the first subscription.
        val subscriptionsObj = getGoalSubscriptions(goalId)
        val alnoLia = getFirstSubscription(subscriptionsObj)
        val subcriptionId = subscriptionsObj.data.subscriptions.getOrNull(0)


        val promoState = getGoalPromotionState(goalId)
        if (promoState.success) {
            GoalPromotionState.INSTANCE.setPromotionForGoal(goalId, promoState.data.promotionState)
        }

        // The feedback questions are always fetched here, whatever tab is shown.
        val feedbackQuestions = superCommonService.getGoalFeedbackQuestions(goalId)

        // The purchase state is fetched unless both the coupon and the stored purchase state exist
        if (SuperCouponSingleton.findCouponForGoal(goalId) != null && PurchaseStateTracker.getPurchaseState(goalId) != null) {
            if (PurchaseStateTracker.getPurchaseState(goalId) == null) {
                SuperCouponSingleton.findCouponForGoal(goalId)
            }
        } else {
            // we don't already have it, fetch it.
            val response = superCommonRepo.getGoalPurchaseState(goalId)
            val data = response.data
            val couponObj = data?.coupon
            val subTabObj = data?.subscription
            // Recorded only when the server asks to show it and a subscription is attached.
            if ((data?.showComponent == true) && subTabObj != null && (data.showComponent == true)) {
                PurchaseStateTracker.recordPurchaseState(data)
            }
        }

        val upscGoalIds = RemoteConfigManager2.getInstance().upscGoalIds

        // The purchase button flag reads the flags left by the last overview build.
        return@withContext GoalPageDataWithTabSequence(
            sequence = pageInfo,
            goalPageData = goalData,
            cgDetails = customerClientCampaign,
            cgRewardState = gameData,
            goalPitchBanners = pitchCarousel?.let { ArrayList(it) },
            showSticky = goalData?.data?.goal?.goalProperties?.showSticky ?: false,
            heading = goalData?.data?.goal?.goalProperties?.heading
                ?: "",
            description = goalData?.data?.goal?.goalProperties?.description
                ?: "",
            cheapestAlnoLia = alnoLia,
            shouldShowPurchaseButtonOnTop = !hasPendingRequest && !isLoading,
            goalSubscriptionsResponse = subscriptionsObj,
            showZendaVo = goalData?.data?.goal?.goalProperties?.showZendaVo ?: false,
            recommendedSub = subcriptionId,
            feedBackForm = feedbackQuestions,
            upscGoalIds = upscGoalIds,
            isClientEmiAvailable = goalData?.data?.goal?.goalProperties?.isClientEMIAvailable == true,
            highlightSuperPack = isHomeSummaryCardVisitedLessThanMax,
        )
    }



    fun addReview(list: MutableList<Any>, reviews: StudentReviews) {
        list.add(reviews)
    }

    /**
     * Returns the live label map, not a copy.
     */
    fun getPageSequences(): MutableMap<String, String>? {
        return goalLabels
    }


    suspend fun getQuizzesForTarget(target: String): List<Any>? = withContext(ioDispatcher) {
        // Quizzes for the target, with 0 and 5 passed as given; each one is tagged as a quiz
        // before the list is copied.
        val response = async {
            superCommonService.getRecommendedQuizzes(0, 5, target, getQuizzesFields())
        }.await()
        val quizzesItems = response.quizzesData.quizzes
        quizzesItems?.forEach {
            it.testType = TestSeriesSectionTest.QUIZ
        }
        quizzesItems?.toList()
    }





    suspend fun getRelatedCoursesForCoursePage(goalId: String, tagId: String, classId: String, changeLanguages: Boolean): SyriLinCoursesItem? = withContext(ioDispatcher) {
        // Classes other than the current one, filtered from the tag's courses.
        val tags = superCommonService.getTagStatsForGoal(goalId, "", "")
        val async = safeAsync { fetchCoursesResponse(arrayListOf(tagId), goalId) }.await()
        val classList = async?.data?.classes?.filter {
            it.id != classId
        }
        if (!classList.isNullOrEmpty()) {
            // The tag stats build the tag row, with the current tag selected.
            getCoursesItem(classList, tags, tagId, changeLanguages)
        } else {
            // Without a tag there is nothing broader to fall back to; otherwise retry for the whole goal.
            if (tagId.isNotEmpty())
                // At most one retry, because the retry passes an empty tag.
                getRelatedCoursesForCoursePage(goalId, "", classId, true)
            else
                null
        }
    }




    /**
     * The one reply is wrapped in a single-item list.
     */
    suspend fun getRegisteredTests(tag: String): List<Any> = listOf(landingPageService.getRegisteredTests(tag, getRegisteredTestsFields()))





    fun getTellaNiaRepo() : TellaNiaRepo{
        // Returns the shared instance, built on first use.
        return tellaNiaREpo.value
    }

    /**
     * Built only on first access and then shared by every caller of getTellaNiaRepo. Free
     * lessons are always switched on for it.
     */
    private val tellaNiaREpo : Lazy<TellaNiaRepo> = lazy { TellaNiaRepo().apply { getBeldaRix = true } }

    /**
     * Field selection for getPracticeForTargets.
     */
    fun getPracticeFields(): String {
        return  "{\"practice\":{\"_id\":1,\"title\":1,\"sectionTitle\":1,\"quesCount\":1,\"languages\":1,\"studentImages\":1,\"completedStudentCount\":1,\"sectionId\":1,\"chapterId\":1,\"chapterTitle\":1,\"sectionTitle\":1}}"

    }

    /**
     * Field selection for getQuizzesForTarget.
     */
    fun getQuizzesFields(): String {
        return "{\"quizzes\":{\"target\":1,\"totalAttempts\":1,\"id\":1,\"title\":1,\"questionCount\":1,\"duration\":1,\"totalMark\":1,\"languages\":1,\"description\":1}}"
    }

    /**
     * Field selection for getRegisteredTests.
     */
    fun getRegisteredTestsFields(): String {
        return "{\"registeredTests\":1,\"tests\":{\"hasAccess\":1,\"purchaseInfo\":1,\"id\":1,\"title\":1,\"onClickPopup\":1,\"onClickPopupForReattempt\":1,\"course\":1,\"isFree\":1,\"specificExams\":1,\"questionCount\":1,\"duration\":1,\"availTill\":1,\"availFrom\":1,\"totalMark\":1,\"isLive\":1,\"isQuiz\":1,\"startTime\":1,\"endTime\":1,\"totalAttempts\":1,\"status\":1,\"servesOn\":1,\"category\":1,\"categoryName\":1,\"languages\":1,\"pdfLanguages\":1,\"isScholarship\":1,\"analysisAfter\":1,\"isAnalysisGenerated\":1,\"pdfId\":1,\"isPdfAvailable\":1,\"isTestAvailable\":1,\"examDate\":1,\"registeredCount\":1,\"scholarshipId\":1,\"image\":1,\"servesFrom\":1,\"purchaseInfo\":1}}"
    }

    /**
     * The stored user name.
     */
    fun getRepoName(): String = AppPreferences.getName()

    suspend fun fetchLandingText(): String = withContext(ioDispatcher) {
            // The selected goal ids are split on commas and mapped to names, and unknown ids are
            // dropped: ids a,b where only a has a name give that name alone.
            AppPreferences.getSelectedGoalId()
                    .split(",")
                    .asSequence()
                    .mapNotNull { getGoalName(it) }
                    .joinToString(",")


    }
    suspend fun loadNames(): List<String> = withContext(ioDispatcher) {
        // Purchased goal IDs take priority. The selected goal IDs are used only when the stored
        // goal subscriptions are null, not when they are empty. IDs with no known name are dropped.
        AppPreferences.getGoalSubs()
                ?.asSequence()
                ?.mapNotNull { getGoalName(it.goalId) }
                ?.toList() ?: AppPreferences.getSelectedGoalId()
                .split(",")
                .asSequence()
                .mapNotNull { getGoalName(it) }
                .toList()
    }

    /** A goal's name: from its stored subscription, else from the current goal when the id matches. */
    private fun getGoalName(goalId: String): String? =
        AppPreferences.findGoalSubData(goalId)?.goalTitle?.firstOrNull()?.value
            ?: GoalRepository.getCurrentGoal()?.takeIf { it.goalId == goalId }?.goalProperties?.title

    suspend fun saveFlag(goalId: String, isTb: Boolean) {
        withContext(ioDispatcher) {
            // Counts one more visit of the goal's pack when the flag is set.
            updateGoalsTable(isTb, goalId)
        }

    }

    /** Tracks the goal page's EMI event with the values the caller passes (a plain analytics event). */
    fun sendEmailValbemexEvent(softforlevel: String, goalId: String, goalCategory: String, source: String, tabName: String?, targetId: String) {
        // A null tab name is sent as "".
        com.dornerio.tbapp.analytics.WebEngageHelper.trackEvent("emi_valbemex_event", hashMapOf<String, Any>(
            "softforlevel" to softforlevel, "goalId" to goalId, "goalCategory" to goalCategory,
            "source" to source, "tabName" to (tabName ?: ""), "targetId" to targetId))
    }
}
