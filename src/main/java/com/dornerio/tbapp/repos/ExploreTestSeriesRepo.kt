/*
 * Builds the item lists for the test-series explore screen. It loads many sections concurrently on
 * ioDispatcher and turns them into a flat, ordered list of mixed items. getExploreTestSeriesData
 * gathers the responses and passes them to buildDashboard. buildDashboard orders the items either
 * by a server-sent component sequence or by a fixed order, depending on a remote-config flag. The
 * built TestDashboardData, the test categories and the state supergroups are cached in fields.
 * selectExamFilter later rewrites that cached list, so it needs a dashboard built first. Smaller
 * helpers page enrolled test series into an accumulating list and mark the first and last items of
 * popular test lists.
 */
package com.dornerio.tbapp.repos

import android.content.res.Resources
import com.dornerio.tbapp.models.livePanel.model.TestSeries
import com.dornerio.tbapp.models.onboarding.StateSupergroup
import com.dornerio.tbapp.models.testSeries.enrolledTest.EnrolledTestsResponse
import com.dornerio.tbapp.models.testSeries.examCategories.TestCategoryResponse
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.common.TestSeriesExploreSectionTitle
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries
import com.dornerio.tbapp.models.testSeries.popularTests.TestSeriesListResponse
import com.dornerio.tbapp.models.testSeriesSections.TestDashboardData
import com.dornerio.tbapp.repo.repositories.AppBannerRepository
import com.dornerio.tbapp.repo.repositories.NPSRepo
import com.dornerio.tbapp.repo.repositories.NotificationRepo
import com.dornerio.tbapp.repo.repositories.WelriRaRepo
import com.dornerio.tbapp.repo.repositories.ProductsRepo
import com.dornerio.tbapp.repo.repositories.ReferralsRepo
import com.dornerio.tbapp.repo.repositories.StudentRepo
import com.dornerio.tbapp.repo.repositories.TestSeriesRepo
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.norreren.NorreRenRepo
import app.livepanel.LivePanelRepo
import app.courses.repo.PassesRepo
import api.SuperCommonService
import com.dornerio.tbapp.models.notification.NotificationCountResponse
import com.dornerio.tbapp.models.testSeries.examCategories.ListOfTitleCountDescriptionTypeFilter
import com.dornerio.tbapp.repo.repositories.gamification.GamificationRepo
import app.config.AppPreferences
import io.reactivex.Single
import analytics.init.AnalyticsInitializer
import com.dornerio.tbapp.analytics.IntercomUtil
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.dashboard.qab.QABResponse
import com.dornerio.tbapp.models.events.EventGsonTBPasses
import com.dornerio.tbapp.models.events.UserPassDetailsData
import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelDataWrapper
import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelResponse
import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelWrapper
import com.dornerio.tbapp.android.carousel.AppBannerData
import com.dornerio.tbapp.models.misc.ComponentSequenceResponse
import com.dornerio.tbapp.models.misc.UIComponent
import com.dornerio.tbapp.models.mockTest.PassExpiredComponentData
import com.dornerio.tbapp.models.mockTest.TestPassCouponItem
import com.dornerio.tbapp.models.mockTest.TestPassNoticeItem
import com.dornerio.tbapp.models.nps.NPSFeedbackForm
import com.dornerio.tbapp.models.onboarding.models.TargetCategoriesCount
import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaData
import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaPostPurchaseComponent
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.models.passes.models.TalneVikPitchCardData
import com.dornerio.tbapp.models.preparationAnalysis.PreparationAnalysisEntryPointData
import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse
import com.dornerio.tbapp.models.scholarshipTest.ListOfScholarships
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipsUiModel
import com.dornerio.tbapp.models.scholarshipTest.workshop.ListOfWorkshops
import com.dornerio.tbapp.models.scholarshipTest.workshop.WorkshopLandingUiModel
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.tb_super.goalpage.GameCampaign
import com.dornerio.tbapp.models.tb_super.superCard.GoalCard
import com.dornerio.tbapp.models.meldavex.purchaseState.PassPurchaseStateResponse
import com.dornerio.tbapp.models.testSeries.BookPDFPitchData
import com.dornerio.tbapp.models.testSeries.examCategories.TitleCountDescriptionTypeFilter
import com.dornerio.tbapp.models.testSeries.explore.EnrolledExamsSectionTitleViewAllViewType
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.LivePanelSectionTitleViewType
import com.dornerio.tbapp.models.testSeries.explore.NorreRenEntryPointType
import com.dornerio.tbapp.models.testSeries.explore.TestSeriesUniqueFeatures
import com.dornerio.tbapp.models.testSeries.explore.ViewAttemptedTestCard
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.YourExamsSectionTitleViewAllViewType
import com.dornerio.tbapp.models.testSeriesSections.models.LatestTestSeriesResponse
import com.dornerio.tbapp.utils.PassUtil
import io.intercom.android.sdk.UserAttributes
import java.util.Date
import main.java.com.testbook.tbapp.models.smartBooks.SmartBooksListData
import norreren.NorreRenRowEntryPointType
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Filter state is kept as localised label text read from resources, and every filter check
 * compares against those strings. The same resources are passed to LivePanelRepo and to the lazily
 * built PassesRepo.
 */
class ExploreTestSeriesRepo(val resources: Resources) : TestSeriesRepo() {

    /**
     * Set at the end of every buildDashboard call and replaced by selectExamFilter. While it is
     * null, selectExamFilter finds no filter row to change and returns null.
     */
    var dashboardData: TestDashboardData? = null
    /**
     * buildDashboard replaces this only with a response that carries data, so a later response
     * without data keeps the earlier categories. selectExamFilter inserts it with a non-null
     * assertion.
     */
    var testCategories: TestCategoryResponse? = null
    /**
     * Follows the same rule as testCategories and holds the data part of the state supergroup
     * response.
     */
    var stateSupergroup: StateSupergroup? = null

    private val referralsRepo2 = ReferralsRepo()
    internal val npsRepo = NPSRepo()
    private val productsRepo = ProductsRepo()
    /**
     * Built on first use, which here is the purchase-state request or the recommended-pass
     * request.
     */
    private val passesRepo by lazy { PassesRepo(resources) }
    private val studentRepo = StudentRepo()
    private val livePanelRepo = LivePanelRepo(resources)
    private val notificationRepo = NotificationRepo()
    private val appBannerRepo = AppBannerRepository()
    private val norreRenRepo = NorreRenRepo()
    private val welriRaRepo = WelriRaRepo()
    private val goalApi: SuperCommonService = retrofit.create(SuperCommonService::class.java)
    /**
     * Obtained lazily. getGamificationRepo returns it for the campaign lookup in
     * getExploreTestSeriesData.
     */
    private val enrolledTestsCache by lazy { GamificationRepoFactory.instance() }
    /**
     * Invoked by getWorkshopsInfo with the active selected target ids.
     */
    private val lazyAttemptState by lazy { WorkshopsRepoFactory() }
    /**
     * Invoked by getScholarshipsInfo with the active selected target ids.
     */
    private val filterCache by lazy { ScholarshipsRepoFactory() }
    /**
     * Holds the label text of the selected filter, compared against the all_exams and state_exams
     * strings. It stays null until buildCategoryFilters or selectExamFilter first sets it.
     */
    var categoryFilter: String? = null

    companion object

    /**
     * Accumulates enrolled test series across pages for getEnrolledTestSeries. It is cleared
     * whenever a request starts from lastId "0".
     */
    private val enrolledTestSeries: MutableList<TestSeries> = mutableListOf()

    /**
     * The result starts with the enrolled block: a title, then the whole enrolled data object
     * rather than its single entries. Next come the available series: a title, then one entry per
     * non-null series. A block is left out when its response, data or list is null or empty, so
     * two empty inputs give an empty list.
     */
    fun buildExploreList(enrolledTestResponse: EnrolledTestsResponse?, testSeriesListResponse: TestSeriesListResponse?): MutableList<Any?> {
        val testList = mutableListOf<Any?>()
        val enrolledTestSeries = enrolledTestResponse?.data
        if (enrolledTestSeries != null && (enrolledTestSeries.testSeries.isNotEmpty())) {
            testList.add(TestSeriesExploreSectionTitle(R.string.enrolled_test_series))
            testList.add(enrolledTestSeries)
        }

        val availableTestSeries = testSeriesListResponse?.data
        val availableTestSeriesList = availableTestSeries?.popularTestSeries

        if (availableTestSeriesList != null && (availableTestSeriesList.isNotEmpty())) {
            // The flags are set on the response's own objects. In a one-element list, that single
            // series gets both isLastItem and isFirstItem.
            availableTestSeriesList[availableTestSeriesList.lastIndex]?.isLastItem = true
            availableTestSeriesList[0]?.isFirstItem = true

            testList.add(TestSeriesExploreSectionTitle(R.string.available_test_series))

            // Null entries are skipped only here, after the flags were set by index, so a null at
            // either end leaves that end unflagged.
            for (test in availableTestSeriesList) {
                if (test != null) testList.add(test)
            }
        }
        return testList
    }

    /**
     * Unlike buildExploreList, this adds no section title and never sets isLastItem. Null entries
     * are dropped, and an absent or empty list gives an empty result.
     */
    fun filterPopularTestSeries(testSeriesListResponse: TestSeriesListResponse, selectedExam: String): MutableList<PopularTestSeries> {
        val popularList = mutableListOf<PopularTestSeries>()
        val availableTestSeries = testSeriesListResponse.data
        val availableTestSeriesList = availableTestSeries?.popularTestSeries

        if (availableTestSeriesList != null && (availableTestSeriesList.isNotEmpty())) {
            // Only the "0" selection flags the first series. For example, selectedExam "0" marks
            // element 0 as first, while any other value leaves every flag as the response
            // delivered it.
            if (selectedExam == "0") {
                availableTestSeriesList[0]?.isFirstItem = true
            }

            for (test in availableTestSeriesList) {
                if (test != null) popularList.add(test)
            }
        }
        return popularList
    }

    // Field projection of tbPasses requested from the API
    fun getTbPassesQuery() =
        "{\"tbPasses\":{\"_id\":1,\"title\":1,\"titles\":1,\"type\":1,\"isClassCombo\":1,\"isJuspayTrans\":1,\"items\":1,\"oldCost\":1,\"minCost\":1,\"cost\":1,\"preOfferCost\":1,\"costUpfront\":1,\"hasAccess\":1,\"purchaseInfo\":1,\"releaseDate\":1,\"availTill\":1,\"offerStart\":1,\"offerEnd\":1,\"validity\":1,\"validityString\":1,\"category\":1,\"recommendedFor\":1,\"isRecommended\":1,\"minPrice\":1,\"colorHex\":1,\"isSkillCourse\":1,\"coupon\":1}}"

    /**
     * Delegates straight to livePanelRepo and returns its Single unchanged.
     */
    fun fetchById(id: String, type: String): Single<Any> {
        return livePanelRepo.fetchItemById(id, type)
    }

    /**
     * Switches to ioDispatcher for the NPS seen request and suspends until that request returns.
     */
    suspend fun postSeen(id: String) {
        withContext(ioDispatcher) {
            npsRepo.postNPSSeen(id)
        }
    }

    /**
     * Hands the form to npsRepo.removeDashboardStates through a safe cast to MutableList<Any>.
     */
    fun submitFeedback(form: List<Any>) {
        npsRepo.removeDashboardStates(form as? MutableList<Any>)
    }

    private fun getGamificationRepo(): GamificationRepo {
        return enrolledTestsCache
    }

    /**
     * Enrolled and popular tests load concurrently on ioDispatcher, and both are awaited before
     * buildExploreList runs. The result therefore always lists the enrolled block before the
     * popular block. If either loader throws, the surrounding withContext fails and the other
     * child is cancelled, as coroutine scopes do.
     */
    suspend fun getCategoryDetailResponse(
        currentLanguage: String,
        categoryId: String,
        examId: String,
    ): List<Any?> {
        val currentLanguage1 = currentLanguage
        return withContext(ioDispatcher) {
            val enrolledTests = async {
                EnrolledTestsLoader(
                    this@ExploreTestSeriesRepo,
                    currentLanguage1,
                ).invoke()
            }
            val popularTests = async {
                PopularTestsLoader(
                    this@ExploreTestSeriesRepo,
                    currentLanguage1,
                    categoryId,
                    examId,
                ).invoke()
            }
            // buildExploreList also sets the first and last flags on the popular series objects it
            // receives.
            buildExploreList(enrolledTests.await(), popularTests.await())
        }
    }

    /**
     * getAsyncPopularTests receives scheduled as skip, examId as limit and currentLanguage as
     * targetId. scheduled is then also used as the selectedExam of filterPopularTestSeries, so a
     * scheduled value of "0" marks the first series.
     */
    suspend fun getPopularTests(
        currentLanguage: String,
        scheduled: String,
        examId: String,
        categoryId: String
    ): List<PopularTestSeries> {
        return withContext(ioDispatcher) {
            val popularTests = async {
                getAsyncPopularTests(
                    skip = scheduled,
                    limit = examId,
                    targetId = currentLanguage
                )
            }
            filterPopularTestSeries(popularTests.await(), scheduled)
        }
    }

    /**
     * Stores name as categoryFilter, then finds the first ListOfTitleCountDescriptionTypeFilter in
     * dashboardData and flips the isSelected flags of its first two entries. In a copy of the
     * dashboard, it replaces the element right after that filter with the cached testCategories or
     * stateSupergroup. The copy becomes dashboardData and its list is returned. A name matching
     * neither label only stores categoryFilter and the copy.
     */
    suspend fun selectExamFilter(name: String): List<Any>? {
        categoryFilter = name
        // List edits go to this copy's list, while the isSelected flags change on the filter
        // reached through dashboardData.
        val dashboardStateData = dashboardData?.copy()
        // The comparison is against the localised label, so callers must pass the exact string
        // resource text.
        if (name == resources.getString(com.dornerio.tbapp.R.string.all_exams)) {
            //  Removing state type model
            if (!testCategories?.data.isNullOrEmpty()) {
                // The range is 0 until size minus one. For a null list it becomes 0 until -1,
                // which is empty.
                for (i in 0 until (dashboardData?.list?.size ?: 0) - 1) {
                    // Example: for the list [banner, title, filter, stateGroups], the filter at
                    // index 2 makes removeAt(3) drop the state groups, and add(3, …) puts the test
                    // categories in their place.
                    when (dashboardData?.list?.get(i)) {
                        is ListOfTitleCountDescriptionTypeFilter -> {
                            (dashboardData?.list?.get(i) as ListOfTitleCountDescriptionTypeFilter)
                                .listOfTypes
                                .getOrNull(0)
                                ?.isSelected = true
                            (dashboardData?.list?.get(i) as ListOfTitleCountDescriptionTypeFilter)
                                .listOfTypes
                                .getOrNull(1)
                                ?.isSelected = false
                            (dashboardStateData?.list as? MutableList<Any>)?.removeAt(i + 1)
                            (dashboardStateData?.list as? MutableList<Any>)?.add(i + 1, testCategories!!)
                            // Stops after the first filter row, so any later filter rows are left
                            // unchanged.
                            break
                        }
                    }
                }
            }

        } else if (name == resources.getString(com.dornerio.tbapp.R.string.state_exams)) {
            //  Removing exam type model
            for (i in 0 until (dashboardData?.list?.size ?: 0)) {
                // The state branch scans every index and selects the second filter entry instead
                // of the first.
                when (dashboardData?.list?.get(i)) {
                    is ListOfTitleCountDescriptionTypeFilter -> {
                        (dashboardData?.list?.get(i) as ListOfTitleCountDescriptionTypeFilter)
                            .listOfTypes
                            .getOrNull(1)
                            ?.isSelected = true
                        (dashboardData?.list?.get(i) as ListOfTitleCountDescriptionTypeFilter)
                            .listOfTypes
                            .getOrNull(0)
                            ?.isSelected = false
                        // Guards removeAt so that a filter at the end of the list gets the state
                        // groups appended. For example, with size 3 and the filter at index 2,
                        // nothing is removed and the groups land at index 3.
                        if ((i + 1) < (dashboardStateData?.list?.size ?: 0))
                            (dashboardStateData?.list as? MutableList<Any>)?.removeAt(i + 1)
                        (dashboardStateData?.list as? MutableList<Any>)?.add(i + 1, stateSupergroup!!)
                        break
                    }
                }
            }
        }
        // Stored even when no branch matched, so dashboardData always ends up as the copy.
        dashboardData = dashboardStateData
        return dashboardData?.list
    }

    /**
     * Requests pages of 10 enrolled series after lastId and returns a snapshot copy of everything
     * accumulated so far, so callers never hold the live list. A null response adds nothing but
     * still returns the accumulated list. After a "0" request that cleared the list, that result
     * is empty.
     */
    suspend fun getEnrolledTestSeries(
        lastId: String, languageId: String
    ): List<TestSeries> {
        // The first argument is an empty string and the page size is sent as the text "10". The
        // result is cast to EnrolledTestsResponse?, which throws if another non-null type comes
        // back.
        val data = getAsyncEnrolledTests(
            "",
            lastId,
            10.toString(),
            language = languageId
        ) as EnrolledTestsResponse?

        if (lastId == "0") enrolledTestSeries.clear()
        data?.data?.testSeries?.let {
            if (it.isNotEmpty()) {
                //handle first item, when last id = "0"
                if (lastId == "0") {
                    // Only the first page's first item is flagged, so pages appended later carry
                    // no first flag.
                    it[0]?.isFirstItem = true
                }
                // Results accumulate across pages; a request from "0" starts the list afresh.
                enrolledTestSeries.addAll(it)
            }
        }

        return enrolledTestSeries.toList()
    }

    /**
     * whether passes are valid right now or not
     * */
    val isNetworkAvailable: Boolean
        get() = AppPreferences.isAnyPassUnderValidity()

    /**
     * Delegates to notificationRepo and returns its response unchanged, which may be null.
     */
    suspend fun getNotificationCount(): NotificationCountResponse?
    {
        return notificationRepo.getNotificationCount()
    }


    // Loads the component sequence first, then the remaining sections in parallel,
    // and combines all results into the dashboard data.
    suspend fun getExploreTestSeriesData(): TestDashboardData {
        // The component sequence is awaited before any other request starts, so its time adds to
        // the total. The remaining sections then run concurrently on ioDispatcher. A failure in a
        // plain async block makes the whole withContext fail. The banner, NPS form, book pitch,
        // workshops, scholarships and your-exams requests go through safeAsync instead.
        return withContext(ioDispatcher) {
            val sequenceDeffered = async {
                getComponentSequence()
            }
            val sequenceResponse = sequenceDeffered.await()
            val deferred = async {
                getTbPasses()
            }
            val passDetailsDeferred = async {
                getStudentPassDetails()
            }
            val deferredPassPurchaseState = async {
                getPassPurchaseState()
            }
            val enrolledTestsDeferred = async {
                getEnrolledTests()
            }
            val livePanelDeferred = async {
                getLivePanel()
            }
            val bookPitchDeferred = safeAsync {
                getBookPitch()
            }
            val targetStatesDeferred = async {
                getTargetStates()
            }
            val latestTestSeriesDeferred = async {
                getLatestTestSeries()
            }
            val recommendedPassDeferred: Deferred<EventGsonTBPasses>? = async {
                getRecommendedPass()
            }
            val testCategoriesDeferred: Deferred<TestCategoryResponse?>? = async {
                getTestCategories()
            }
            val examTypeCategoriesCountDeferred = async {
                getExamTypeCategoriesCount()
            }
            // Built locally with no request. buildDashboard adds it as is for the attempted_tests
            // component.
            val jallaRixCard = ViewAttemptedTestCard(R.string.all_attempted_tests)
            val referralCardDeferred = async {
                getReferralCard()
            }
            val npsFeedbackFormDeferred = safeAsync {
                getNpsFeedbackForm()
            }
            val appBannerDeferred = safeAsync {
                getAppBanner()
            }

            // Called directly rather than inside async, so every loader started below begins only
            // after this returns.
            val gameRepo = getGamificationRepo().getCgCampaignData(source = GamificationRepo.Companion.CampaignSource.TEST_TAB)
            val welriraPacksDeferred = async {
                getWelriRaPacks()
            }
            // Also called directly, with null for both arguments, so the workshop, scholarship and
            // your-exams loaders start after it.
            val norreRenOnTestsTab = norreRenRepo.getBooksList(null, null)
            val workshopsInfoDeferred = safeAsync {
                getWorkshopsInfo()
            }
            val scholarshipsInfoDeferred = safeAsync {
                getScholarshipsInfo()
            }
            val yourExamsDeferred = safeAsync {
                getYourExams()
            }
            // Every deferred is awaited here in argument order. qabResponse is passed as null, so
            // addQabResponse adds nothing for dashboards built through this method.
            return@withContext buildDashboard(
                componentSequenceResponse = sequenceResponse,
                passes = deferred.await(),
                userPassDetails = passDetailsDeferred.await(),
                enrolledTestsResponse = enrolledTestsDeferred.await(),
                livePanelResponse = livePanelDeferred.await(),
                testSeriesListResponse = yourExamsDeferred.await(),
                testCategoryResponse = testCategoriesDeferred?.await(),
                attemptedTestCard = jallaRixCard,
                latestTestSeriesResponse = latestTestSeriesDeferred.await(),
                referralCardResponse = referralCardDeferred.await(),
                npsFeedbackForm = npsFeedbackFormDeferred.await(),
                appBannerData = appBannerDeferred.await(),
                qabResponse = null,
                passPurchaseStateResponse = deferredPassPurchaseState.await(),
                targetCategoriesCount = examTypeCategoriesCountDeferred.await(),
                gameCampaign = gameRepo,
                stateSupergroupResponse = targetStatesDeferred.await(),
                recommendedPassResponse = recommendedPassDeferred!!.await(),
                norreRenListData = norreRenOnTestsTab,
                workshopData = workshopsInfoDeferred.await(),
                scholarshipsData = scholarshipsInfoDeferred.await(),
                bookPDFPitchResponse = bookPitchDeferred.await(),
                welriRaData = welriraPacksDeferred.await(),
            )
        }
    }


    // The dashboard's sections, one request each (the bodies of the repos/*Loader classes).
    private suspend fun getComponentSequence(): ComponentSequenceResponse = testSeriesService.getTestSeriesDashboard()

    /**
     * Each getter below issues one request and returns its response unchanged.
     */
    private suspend fun getTbPasses(): EventGsonTBPasses = productsRepo.getEventPasses()

    private suspend fun getStudentPassDetails(): UserPassDetailsData = studentRepo.fetchUserPassDetails()

    /**
     * Asks passesRepo for the purchase state of "testSeries". buildDashboard reads its
     * showComponent flag in both pass helpers.
     */
    private suspend fun getPassPurchaseState(): PassPurchaseStateResponse = passesRepo.fetchPurchaseState("testSeries")

    private suspend fun getEnrolledTests(): EnrolledTestsResponse = getAsyncEnrolledTests("")

    /**
     * May return null, in which case buildDashboard adds no live panel.
     */
    private suspend fun getLivePanel(): LivePanelResponse? = livePanelRepo.fetchLivePanelResponse()

    private suspend fun getBookPitch(): BaseResponse<BookPDFPitchData>? = testSeriesService.getBookPDFPitchData("testSeriesBooksPDF")

    /**
     * Wraps the inherited getStateSupergroups. buildDashboard caches its data for the state-exams
     * filter.
     */
    private suspend fun getTargetStates(): BaseResponse<StateSupergroup> = getStateSupergroups()

    private suspend fun getLatestTestSeries(): LatestTestSeriesResponse =
        testSeriesService.getLatestTestSeries(getLatestTestSeriesFields())

    // Both boolean flags are passed as true, with the tbPasses projection of this repo.
    private suspend fun getRecommendedPass(): EventGsonTBPasses = passesRepo.fetchRecommendedPasses(true, true, getTbPassesQuery())

    private suspend fun getTestCategories(): TestCategoryResponse = fetchExamCategories()

    /**
     * Its counts feed buildCategoryFilters. Null data leaves out the whole explore section.
     */
    private suspend fun getExamTypeCategoriesCount(): TargetCategoriesCount = getTargetCategoriesCount()

    private suspend fun getReferralCard(): ReferralCardResponse = referralsRepo2.getReferralCard("", "", "testSeries")

    private suspend fun getNpsFeedbackForm(): NPSFeedbackForm? = npsRepo.getNPSFeedbackForm("npsPass")

    /**
     * Sends the student id from preferences, or an empty string when that id is null.
     */
    private suspend fun getAppBanner(): AppBannerData? =
        appBannerRepo.getTestTabBannersData(AppPreferences.createStudentFromPrefs()._id ?: "")

    // Requests only the first page, at most two packs.
    private suspend fun getWelriRaPacks(): WelriRaData? = welriRaRepo.getEliteListings(page = 0, limit = 2)

    private suspend fun getWorkshopsInfo(): List<WorkshopLandingUiModel>? = lazyAttemptState.invoke(AppPreferences.getActiveSelectedTargetIds())

    private suspend fun getScholarshipsInfo(): List<ScholarshipsUiModel>? = filterCache.invoke(AppPreferences.getActiveSelectedTargetIds())

    /**
     * Its result feeds both the for-you section of the sequence layout and the suggested section
     * of the fixed layout.
     */
    private suspend fun getYourExams(): TestSeriesListResponse =
        testSeriesService.getPopularTestSeries(getPopularTestSeriesFields(), "", "0", "10", "enrolledCourses")

    /**
     * Builds one flat list of mixed section items in display order. It then wraps the list, with
     * the game campaign, in a TestDashboardData that is also stored in dashboardData. A
     * remote-config flag chooses between the server component sequence and a fixed order. In both
     * layouts the book PDF pitch, when present, is appended last. It sets flags on the popular
     * series objects, filters welriRaData in place, and caches categories and state groups for
     * selectExamFilter.
     */
    fun buildDashboard(
        componentSequenceResponse: ComponentSequenceResponse,
        passes: EventGsonTBPasses,
        userPassDetails: UserPassDetailsData,
        enrolledTestsResponse: EnrolledTestsResponse?,
        livePanelResponse: LivePanelResponse?,
        testSeriesListResponse: TestSeriesListResponse?,
        testCategoryResponse: TestCategoryResponse?,
        attemptedTestCard: ViewAttemptedTestCard,
        latestTestSeriesResponse: LatestTestSeriesResponse,
        referralCardResponse: ReferralCardResponse,
        npsFeedbackForm: NPSFeedbackForm?,
        appBannerData: AppBannerData?,
        qabResponse: BaseResponse<QABResponse>?,
        passPurchaseStateResponse: PassPurchaseStateResponse,
        targetCategoriesCount: TargetCategoriesCount,
        gameCampaign: GameCampaign?,
        stateSupergroupResponse: BaseResponse<StateSupergroup>?,
        recommendedPassResponse: EventGsonTBPasses,
        norreRenListData: SmartBooksListData,
        workshopData: List<WorkshopLandingUiModel>?,
        scholarshipsData: List<ScholarshipsUiModel>?,
        bookPDFPitchResponse: BaseResponse<BookPDFPitchData>?,
        welriRaData: WelriRaData?
    ): TestDashboardData {
        val itemList: MutableList<Any> = ArrayList()
        // Read once, so addPassExpiredItems uses the value from the start of the build.
        // addPassPurchaseItems and the book pitch check query AppPreferences again.
        val isAnyPassUnderValidity = AppPreferences.isAnyPassUnderValidity()
        val remoteConfig = RemoteConfigManager2.getInstance()
        // Runs before any item is built. In the fixed layout it is called a second time.
        updateIntercomPassAttributes(userPassDetails)

        // Adds zero, one or two PassExpiredComponentData items, plus any pass notices, at the
        // point in the list where it is called.
        fun addPassExpiredItems() {
            // Needs an expired global or TalneVik pass, and no pass under validity at the start of
            // the build.
            if ((AppPreferences.isGlobalPassExpired() || AppPreferences.isTalneVikExpired()) && !isAnyPassUnderValidity) {
                itemList.add(PassExpiredComponentData())
            }

            if (AppPreferences.isTalneVikUnderValidity()) {
                // Example: a dayDiff of 3 adds another expiry item, while a dayDiff of 7 or more
                // adds none.
                val dayDiff = LibsCommon.getDaysDifference(AppPreferences.getTalneVikExpiryDate(), Date())
                if (dayDiff < 7) {
                    itemList.add(PassExpiredComponentData())
                }
            }

            // showComponent must be exactly false; a null purchase-state data or a null flag skips
            // the notices. This block never overlaps the first one, which needs an expired pass.
            if (!isAnyPassUnderValidity && !AppPreferences.isGlobalPassExpired() && !AppPreferences.isTalneVikExpired() &&
                passPurchaseStateResponse.data?.showComponent == false
            ) {
                // The first recommended pass is used, or null when the tbPasses list is empty.
                val meldaVex = recommendedPassResponse.data.tbPasses.getOrNull(0)
                val item = buildPassNoticeItems(userPassDetails, meldaVex)
                // The notices returned, each carrying the recommended pass, are added as built.
                itemList.addAll(item)
            }
        }

        // Runs only when no TalneVik expiry date is stored, and a globally expired pass ends it
        // with no items. If showComponent is true, the purchase state data itself is added.
        // Otherwise, when no pass is valid, the pitch and coupon cards need showComponent to be
        // exactly false, so a null flag adds nothing.
        fun addPassPurchaseItems() {
            if (AppPreferences.getTalneVikExpiryDate() == null) {
                if (AppPreferences.isGlobalPassExpired()) {
                    return
                }
                if (passPurchaseStateResponse.data?.showComponent == true) {
                    passPurchaseStateResponse.data?.let { itemList.add(it) }
                } else if (!AppPreferences.isAnyPassUnderValidity()) {
                    // The result of PassUtil's getEventPassStartsFrom decides the cards. Null adds
                    // no pitch card and fails the MeldaVex check.
                    val findPassForUser = PassUtil.Companion().getEventPassStartsFrom(passes, userPassDetails)

                    if (findPassForUser != null &&
                        passPurchaseStateResponse.data
                            ?.showComponent == false
                    ) {
                        itemList.add(TalneVikPitchCardData())
                    }

                    // A coupon card is added only when the matched pass is a MeldaVex, so a user can
                    // get both the pitch card and the coupon card from one call.
                    if (findPassForUser is MeldaVex
                    ) {
                        if (passPurchaseStateResponse.data
                            ?.showComponent == false
                        ) itemList.add(TestPassCouponItem())
                    }
                }
            }
        }

        // Only responses with data replace the cache, so an empty response keeps the last
        // categories and state groups for the filter sections and for selectExamFilter.
        if (testCategoryResponse?.data != null) this.testCategories = testCategoryResponse
        if (stateSupergroupResponse?.data != null) this.stateSupergroup = stateSupergroupResponse.data

        // True selects the component-sequence layout, and false selects the fixed order in the
        // else branch.
        val isNewDashboardAvailable =
            RemoteConfigManager2.getInstance().shouldShowTargetBasedDashboardRevampUi()

        when {
            // Revamped dashboard: items follow the server-provided component sequence
            isNewDashboardAvailable -> {
                // Uses only the first parent component's sequence, with hidden entries dropped. A
                // missing sequence gives an empty list, which leaves the trailing book pitch as
                // the only possible item.
                val iterable = buildList<UIComponent> {
                    componentSequenceResponse.data.parentComponents
                        ?.getOrNull(0)?.componentSequences
                        ?.filter { !it.isHidden }
                        ?.let {
                            addAll(it)
                        }
                }

                for (component in iterable) {
                    // Items follow the sequence order. An unknown id adds nothing, and an id
                    // listed twice adds its section twice. Each continue skips ahead to the next
                    // component.
                    when (component.id) {
                        "banner" -> {
                            // Needs non-empty banner data and a user who is not a sample user.
                            appBannerData?.let {
                                if (it.data.isNotEmpty() && !AppPreferences.isSampleUser()) itemList.add(
                                    it
                                )
                            }
                        }

                        "explore_test_series" -> {
                            // Without counts, the whole section, including the filters, is
                            // skipped.
                            if(targetCategoriesCount.data == null) {
                                continue
                            }
                            itemList.add(
                                TestSeriesExploreSectionTitle(R.string.explore_test_series)
                            )
                            // This runs before the categoryFilter check, so on the first build it
                            // sets categoryFilter to the all-exams label and the cached categories
                            // follow. Example: with categoryFilter null and three categories
                            // cached, the items are the title, the filter row, then the category
                            // response.
                            itemList.add(buildCategoryFilters(targetCategoriesCount))
                            if (categoryFilter == resources.getString(com.dornerio.tbapp.R.string.all_exams)) {
                                testCategories?.data?.let {
                                    if (it.isNotEmpty()) itemList.add(testCategories!!)
                                }
                            } else if (categoryFilter == resources.getString(com.dornerio.tbapp.R.string.state_exams)) {
                                stateSupergroup?.superGroup?.let {
                                    if (it.isNotEmpty()) itemList.add(stateSupergroup!!)
                                }
                            }
                        }

                        "for_you_test_series" -> {
                            // The flags are set on the response objects; with one series, that
                            // series is both first and last. The scholarships and workshops below
                            // are added under this component even when there are no popular
                            // series.
                            testSeriesListResponse?.data?.popularTestSeries?.let { popularTests ->
                                if (popularTests.isNotEmpty()) {
                                    itemList.add(
                                        YourExamsSectionTitleViewAllViewType(R.string.test_series_for_you)
                                    )
                                    popularTests[popularTests.lastIndex]?.isLastItem = true
                                    popularTests[0]?.isFirstItem = true
                                    popularTests.forEach { it?.let { itemList.add(it) } }
                                }
                            }
                            if (scholarshipsData?.isNotEmpty() == true) {
                                itemList.add(ListOfScholarships(scholarshipsData))
                            }

                            if (workshopData?.isNotEmpty() == true) {
                                itemList.add(ListOfWorkshops(workshopData))
                            }
                        }

                        "enrolled_test_series" -> {
                            enrolledTestsResponse?.data?.let { enrolledTests ->
                                if (enrolledTests.testSeries.isNotEmpty()) {
                                    itemList.add(
                                        EnrolledExamsSectionTitleViewAllViewType(
                                            R.string.enrolled_test_series
                                        )
                                    )
                                    itemList.add(enrolledTests)
                                }
                            }
                        }

                        "unique_features" -> {
                            // A null response skips the feature cards, while a response whose
                            // testSeries is null or empty shows them.
                            if (enrolledTestsResponse == null) continue

                            // Feature cards are shown while fewer than two test series are enrolled
                            if (enrolledTestsResponse.data.testSeries.isNullOrEmpty() || enrolledTestsResponse.data.testSeries.size < 2) {
                                itemList.add(
                                    TestSeriesExploreSectionTitle(R.string.unique_features_of_test_series)
                                )
                                itemList.add(
                                    TestSeriesUniqueFeatures(
                                        R.string.unique_features_test_series_heading_1,
                                        R.string.unique_features_test_series_sub_heading_1,
                                        R.drawable.ic_latest_exam_patterns,
                                        R.color.mint_cream
                                    )
                                )
                                itemList.add(
                                    TestSeriesUniqueFeatures(
                                        R.string.unique_features_test_series_heading_2,
                                        R.string.unique_features_test_series_sub_heading_2,
                                        R.drawable.ic_save_tests_and_questions,
                                        R.color.alice_blue
                                    )
                                )
                                itemList.add(
                                    TestSeriesUniqueFeatures(
                                        R.string.unique_features_test_series_heading_5,
                                        R.string.unique_features_test_series_sub_heading_5,
                                        R.drawable.ic_in_dept_performance_analysis,
                                        R.color.papaya_whip
                                    )
                                )
                            }
                        }

                        "smart_books" -> {
                            if (remoteConfig.shouldShowBooksOnTestsTab()) {
                                // Needs both the remote-config flag and at least one book item.
                                if (norreRenListData.items.isNotEmpty() == true) {
                                    itemList.add(NorreRenRowEntryPointType(norreRenListData))
                                }
                            }

                        }

                        "live_panel" -> {
                            livePanelResponse?.let {
                                // The title depends only on either live list being non-null. The
                                // panel itself also needs at least one wrapper from
                                // buildAllLivePanelItems.
                                if (livePanelResponse.data?.liveTests != null || livePanelResponse.data?.liveQuizzes != null) {
                                    itemList.add(
                                        LivePanelSectionTitleViewType(R.string.check_your_standing)
                                    )
                                    val livePanelWrappers: List<LivePanelDataWrapper> =
                                        livePanelRepo.buildAllLivePanelItems(livePanelResponse)
                                    if (livePanelWrappers.size != 0) {
                                        // At most five wrappers are shown. Example: eight wrappers
                                        // give a panel holding the first five through a subList of
                                        // indexes 0 to 4.
                                        if (livePanelWrappers.size > 5) {
                                            itemList.add(
                                                LivePanelWrapper(
                                                    livePanelWrappers.subList(
                                                        0, 5
                                                    )
                                                )
                                            )
                                        } else {
                                            itemList.add(LivePanelWrapper(livePanelWrappers))
                                        }
                                    }
                                }
                            }
                        }

                        "attempted_tests" -> {
                            // Always added when the sequence lists this id, since the card needs
                            // no response.
                            itemList.add(attemptedTestCard)
                        }

                        "ai_analytics" -> {
                            // Shown only when remote config reports the entry as visible.
                            if(remoteConfig.isWaiVisible()) {
                                itemList.add(PreparationAnalysisEntryPointData())
                            }
                        }

                        "new_test_series" -> {
                            // After the title, the whole latest response is added rather than its
                            // single entries.
                            latestTestSeriesResponse.latestTestSeriesData?.latestTestSeriesList?.takeIf { it.isNotEmpty() }?.let {
                                itemList.add(
                                    EnrolledExamsSectionTitleViewAllViewType(
                                        R.string.new_test_series,
                                        isLatestTestSeries = true
                                    )
                                )
                                itemList.add(latestTestSeriesResponse)
                            }
                        }

                        "quick_nav" -> addQabResponse(qabResponse?.data, itemList)

                        "pass_expired_notice" -> {
                            // The pass items appear wherever the sequence places this id, and not
                            // at all if the id is missing.
                            addPassExpiredItems()
                        }

                        "pass_purchase" -> {
                            addPassPurchaseItems()
                        }

                        "eliteCards" -> {
                            // Skipped when quataTec is null or empty.
                            welriRaData?.quataTec?.takeIf { it.isNotEmpty() }?.let {
                                val quataTec = ArrayList<GoalCard>()
                                // Goal cards whose goal subscription is already active under Pass
                                // Elite are dropped, and the filtered list is written back into
                                // welriRaData, so the caller's object loses those cards.
                                welriRaData.quataTec?.forEach {
                                    if (!AppPreferences.isGoalSubActiveAndWelriRa(it.id)) {
                                        quataTec.add(it)
                                    }
                                }
                                welriRaData.quataTec = quataTec
                                // If every card was filtered out nothing is added, though
                                // welriRaData is still left holding the empty list.
                                if (quataTec.isNotEmpty()) {
                                    itemList.add(welriRaData)
                                }
                            }
                        }

                        "purchasedElite" -> {
                            // This does not depend on the elite cards: any active WelriRa adds the
                            // post-purchase component.
                            if (AppPreferences.isAnyWelriRaActive()) {
                                itemList.add(WelriRaPostPurchaseComponent())
                            }
                        }

                        "referral" -> {
                            // Needs card data, a paid user, and a card id that is neither null nor
                            // empty.
                            if (referralCardResponse.data != null && AppPreferences.isPaidUser() && referralCardResponse.data?.card?.id != null && !referralCardResponse.data?.card?.id.equals(
                                    ""
                                )
                            ) {
                                itemList.add(referralCardResponse)
                            }
                        }
                    }
                }
            }

            // Older dashboard: sections in a fixed order
            else -> {

                // The fixed layout always starts with the pass items. Then come the banner,
                // enrolled series, the analysis entry, quick navigation, books, latest and
                // suggested series, live panel, explore filters, feature cards and the referral
                // card.
                addPassExpiredItems()
                // This is the second Intercom update in the same build; the first ran at the top
                // of buildDashboard.
                updateIntercomPassAttributes(userPassDetails)
                addPassPurchaseItems()
                // Same banner rule as the sequence layout: non-empty data and a user who is not a
                // sample user.
                if (appBannerData?.data?.isNotEmpty() == true) {
                    if (!AppPreferences.isSampleUser()) itemList.add(appBannerData)
                }

                // Here the enrolled data must be non-null, and the section needs at least one
                // series.
                if (enrolledTestsResponse != null && enrolledTestsResponse.data != null) {
                    val eTests = enrolledTestsResponse.data
                    if (eTests.testSeries.isNotEmpty()) {
                        itemList.add(
                            EnrolledExamsSectionTitleViewAllViewType(
                                R.string.enrolled_test_series
                            )
                        )
                        itemList.add(eTests)
                    }
                }

                if (remoteConfig.isWaiVisible()) {
                    itemList.add(PreparationAnalysisEntryPointData())
                }

                addQabResponse(qabResponse?.data, itemList)

                if (remoteConfig.shouldShowBooksOnTestsTab()) {
                    // With the books flag on, both this entry point and the books row further down
                    // can be added.
                    itemList.add(NorreRenEntryPointType())
                }

                // Latest Test-series
                latestTestSeriesResponse.latestTestSeriesData?.latestTestSeriesList?.takeIf { it.isNotEmpty() }
                    ?.let {
                        // Titled test_series_for_you in this layout, with isLatestTestSeries
                        // passed as true by position.
                        itemList.add(
                            EnrolledExamsSectionTitleViewAllViewType(
                                R.string.test_series_for_you, true
                            )
                        )
                        itemList.add(latestTestSeriesResponse)
                    }


                // Popular series from getYourExams appear here under the suggested_test_series
                // title.
                if (testSeriesListResponse != null && testSeriesListResponse.data != null) {
                    val etTestSeries =
                        testSeriesListResponse.data?.popularTestSeries
                    etTestSeries?.let {
                        if (it.isNotEmpty()) {
                            itemList.add(
                                YourExamsSectionTitleViewAllViewType(R.string.suggested_test_series)
                            )
                            // As in the sequence layout, the flags are set on the response
                            // objects, so a single series is both first and last.
                            etTestSeries[etTestSeries.lastIndex]?.isLastItem = true
                            etTestSeries[0]?.isFirstItem = true
                            etTestSeries.forEach { it?.let { itemList.add(it) } }
                        }
                    }
                }

                //Explore NorreRen
                if (remoteConfig.shouldShowBooksOnTestsTab()) {
                    // The books row needs the same remote flag and at least one item.
                    norreRenListData.items.let {
                        if (it.isNotEmpty()) {
                            itemList.add(NorreRenRowEntryPointType(norreRenListData))
                        }
                    }
                }

                // Is live quiz
                livePanelResponse?.let {
                    // Same rule as the live_panel component: the title follows either live list
                    // being non-null.
                    if (livePanelResponse.data?.liveTests != null || livePanelResponse.data?.liveQuizzes != null) {
                        itemList.add(LivePanelSectionTitleViewType(R.string.check_your_standing))

                        val livePanelWrappers: List<LivePanelDataWrapper> =
                            livePanelRepo.buildAllLivePanelItems(livePanelResponse)
                        if (livePanelWrappers.size != 0) {
                            // Capped at five wrappers, as in the sequence layout.
                            if (livePanelWrappers.size > 5) {
                                itemList.add(LivePanelWrapper(livePanelWrappers.subList(0, 5)))
                            } else {
                                itemList.add(LivePanelWrapper(livePanelWrappers))
                            }
                        }
                    }
                }

                // buildCategoryFilters may set categoryFilter here too, so the check below sees
                // the all-exams label on a first build.
                if (targetCategoriesCount.data != null) {
                    itemList.add(
                        TestSeriesExploreSectionTitle(R.string.explore_test_series)
                    )
                    itemList.add(buildCategoryFilters(targetCategoriesCount))
                    if (categoryFilter == resources.getString(com.dornerio.tbapp.R.string.all_exams)) {
                        testCategories?.data?.let {
                            if (it.isNotEmpty()) itemList.add(testCategories!!)
                        }
                    } else if (categoryFilter == resources.getString(com.dornerio.tbapp.R.string.state_exams)) {
                        stateSupergroup?.superGroup?.let {
                            if (it.isNotEmpty()) itemList.add(stateSupergroup!!)
                        }
                    }
                }


                if (enrolledTestsResponse != null) {
                    // Feature cards are shown while fewer than two test series are enrolled
                    if (enrolledTestsResponse.data.testSeries.isNullOrEmpty() || enrolledTestsResponse.data.testSeries.size < 2) {
                        itemList.add(
                            TestSeriesExploreSectionTitle(R.string.unique_features_of_test_series)
                        )
                        itemList.add(
                            TestSeriesUniqueFeatures(
                                R.string.unique_features_test_series_heading_1,
                                R.string.unique_features_test_series_sub_heading_1,
                                R.drawable.ic_latest_exam_patterns,
                                R.color.mint_cream
                            )
                        )
                        itemList.add(
                            TestSeriesUniqueFeatures(
                                R.string.unique_features_test_series_heading_2,
                                R.string.unique_features_test_series_sub_heading_2,
                                R.drawable.ic_save_tests_and_questions,
                                R.color.alice_blue
                            )
                        )
                        itemList.add(
                            TestSeriesUniqueFeatures(
                                R.string.unique_features_test_series_heading_5,
                                R.string.unique_features_test_series_sub_heading_5,
                                R.drawable.ic_in_dept_performance_analysis,
                                R.color.papaya_whip
                            )
                        )
                    }
                }

                // Same referral conditions as the sequence layout.
                if (referralCardResponse.data != null && AppPreferences.isPaidUser() && referralCardResponse.data?.card?.id != null && !referralCardResponse.data?.card?.id.equals(
                        ""
                    )
                ) {
                    itemList.add(referralCardResponse)
                }
            }
        }

        // Appended last in both layouts. It needs a non-empty pdfUrl and a currently valid pass.
        // The non-null assertions below cannot throw, because this check already needs both values
        // present.
        if (bookPDFPitchResponse?.data?.pdfUrl.isNullOrEmpty().not() && AppPreferences.isAnyPassUnderValidity()) {
            itemList.add(bookPDFPitchResponse!!.data!!)
        }

        val testDashboardData = TestDashboardData(itemList, null, gameCampaign)
        // The NPS start parameters are computed from the finished list, so they see every section
        // added above.
        testDashboardData.npsStartParams = npsRepo.createStartParams(itemList, npsFeedbackForm)
        // Stored for selectExamFilter, which later rewrites this object's list.
        dashboardData = testDashboardData

        return testDashboardData
    }

    /**
     * Returns two filter entries in a fixed order: all exams with superGroupCount, then state
     * exams with stateCount, each 0 when counts are missing. The entry whose label equals
     * categoryFilter is marked selected. A categoryFilter matching neither label leaves both
     * entries unselected.
     */
    fun buildCategoryFilters(filterCount: TargetCategoriesCount): ListOfTitleCountDescriptionTypeFilter {
        if (categoryFilter == null) {
            //  Setting all exams as a default filter for the first time
            categoryFilter = resources.getString(com.dornerio.tbapp.R.string.all_exams)
        }
        val filterList: MutableList<TitleCountDescriptionTypeFilter> = mutableListOf()

        val trending = TitleCountDescriptionTypeFilter(
            resources.getString(com.dornerio.tbapp.R.string.all_exams),
            resources.getString(com.dornerio.tbapp.R.string.all_exams),
            categoryFilter == resources.getString(com.dornerio.tbapp.R.string.all_exams),
            filterCount.data?.superGroupCount ?: 0,
            resources.getString(com.dornerio.tbapp.R.string.categories_title)
        )
        filterList.add(trending)

        val allExams = TitleCountDescriptionTypeFilter(
            resources.getString(com.dornerio.tbapp.R.string.state_exams),
            resources.getString(com.dornerio.tbapp.R.string.state_exams),
            categoryFilter == resources.getString(com.dornerio.tbapp.R.string.state_exams),
            filterCount.data?.stateCount ?: 0,
            resources.getString(com.dornerio.tbapp.R.string.states_and_ut)
        )
        filterList.add(allExams)

        return ListOfTitleCountDescriptionTypeFilter(filterList)
    }

    /**
     * Sends productType "pass" and productExpiryDate whenever the analytics initializer reports
     * ready, whatever the pass state. A null passExpiry is sent as an empty string.
     */
    fun updateIntercomPassAttributes(passDetails: UserPassDetailsData) {
        /**
         *
         * If someone has bought pass, update intercom and add property called product type
         * */
        if (AnalyticsInitializer.INSTANCE.isReady()) {
            val userAttributes = UserAttributes.Builder()
                .withCustomAttribute("productType", "pass")
                .withCustomAttribute("productExpiryDate", passDetails.data.passExpiry ?: "")
                .build()

            IntercomUtil.updateUser(userAttributes)
        }
    }

    /**
     * Sorts the sequence in place with SortQABListComparator when it has two or more entries and
     * returns the same object. A null input returns null.
     */
    fun sortQABList(qabResponse: QABResponse?) :QABResponse?{
        qabResponse?.let { qabDiamondResponse ->
            if (qabDiamondResponse.sequence.size > 1) {
                qabDiamondResponse.sequence.sortWith(SortQABListComparator())
            }
            return qabDiamondResponse
        } ?: return null
    }

    /**
     * Adds the sorted response to dataList only when it is non-null, so a null input leaves the
     * list unchanged.
     */
    fun addQabResponse(qabResponse: QABResponse?, dataList: MutableList<Any>) {
        with(sortQABList(qabResponse)){
            this?.let{
                dataList.add(this)
            }
        }
    }

    /**
     * Returns an empty list, or one notice when PassUtil builds one. That notice is a copy
     * carrying meldaVex as recommendedPass, which may itself be null.
     */
    fun buildPassNoticeItems(
        userPassDetailsData: UserPassDetailsData,
        meldaVex: MeldaVex?
    ): List<Any> {
        val items = mutableListOf<Any>()
        val noticeItem: TestPassNoticeItem? = PassUtil.Companion().buildPassExpiryNotice(userPassDetailsData, true)
        noticeItem?.let { item ->
            items.add(item.copy(recommendedPass = meldaVex))
        }
        return items
    }
}
