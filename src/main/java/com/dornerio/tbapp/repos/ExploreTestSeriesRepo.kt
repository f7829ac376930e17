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
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ExploreTestSeriesRepo(val resources: Resources) : TestSeriesRepo() {

    var dashboardData: TestDashboardData? = null
    var testCategories: TestCategoryResponse? = null
    var stateSupergroup: StateSupergroup? = null

    private val referralsRepo2 = ReferralsRepo()
    private val npsRepo = NPSRepo()
    private val productsRepo = ProductsRepo()
    private val passesRepo by lazy { PassesRepo(resources) }
    private val studentRepo = StudentRepo()
    private val livePanelRepo = LivePanelRepo(resources)
    private val notificationRepo = NotificationRepo()
    private val appBannerRepo = AppBannerRepository()
    private val norreRenRepo = NorreRenRepo()
    private val welriRaRepo = WelriRaRepo()
    private val goalApi: SuperCommonService = retrofit.create(SuperCommonService::class.java)
    private val enrolledTestsCache by lazy { GamificationRepoFactory.instance() }
    private val lazyAttemptState by lazy { WorkshopsRepoFactory() }
    private val filterCache by lazy { ScholarshipsRepoFactory() }
    var categoryFilter: String? = null

    companion object

    private val enrolledTestSeries: MutableList<TestSeries> = mutableListOf()

    /**
     * Builds a flat list mixing section titles, the enrolled data object and popular series, so
     * consumers must check each entry's type. With both responses null or empty the result is an
     * empty list.
     */
    fun buildExploreList(enrolledTestResponse: EnrolledTestsResponse?, testSeriesListResponse: TestSeriesListResponse?): MutableList<Any?> {
        val testList = mutableListOf<Any?>()
        // This local shadows the enrolledTestSeries property, which this method never reads or
        // writes.
        val enrolledTestSeries = enrolledTestResponse?.data
        // The enrolled block is added as one entry holding the whole data object, not one entry
        // per series, and its title is added only when that data has at least one test series.
        if (enrolledTestSeries != null && (enrolledTestSeries.testSeries.isNotEmpty())) {
            testList.add(TestSeriesExploreSectionTitle(R.string.enrolled_test_series))
            testList.add(enrolledTestSeries)
        }

        val availableTestSeries = testSeriesListResponse?.data
        val availableTestSeriesList = availableTestSeries?.popularTestSeries

        if (availableTestSeriesList != null && (availableTestSeriesList.isNotEmpty())) {
            // Marks the last element before the first, so a single-item list gets both lastItem
            // and firstItem set on the same object. A null element at either end is skipped by the
            // safe call and leaves no flag set.
            availableTestSeriesList[availableTestSeriesList.lastIndex]?.isLastItem = true
            availableTestSeriesList[0]?.isFirstItem = true

            testList.add(TestSeriesExploreSectionTitle(R.string.available_test_series))

            for (test in availableTestSeriesList) {
                // Null entries are dropped, so a list of three with one null adds a title plus two
                // items.
                if (test != null) testList.add(test)
            }
        }
        return testList
    }

    /**
     * Returns a new list without nulls; an empty or null source gives an empty list.
     */
    fun filterPopularTestSeries(testSeriesListResponse: TestSeriesListResponse, selectedExam: String): MutableList<PopularTestSeries> {
        val popularList = mutableListOf<PopularTestSeries>()
        val availableTestSeries = testSeriesListResponse.data
        val availableTestSeriesList = availableTestSeries?.popularTestSeries

        if (availableTestSeriesList != null && (availableTestSeriesList.isNotEmpty())) {
            // Only the "0" exam selection flags the first item; any other selection returns the
            // items with their firstItem flag untouched.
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

    fun fetchById(id: String, type: String): Single<Any> {
        return livePanelRepo.fetchItemById(id, type)
    }

    suspend fun postSeen(id: String) {
        // Marking the item seen runs on the IO dispatcher, so callers may invoke this from the
        // main thread.
        withContext(ioDispatcher) {
            npsRepo.postNPSSeen(id)
        }
    }

    fun submitFeedback(form: List<Any>) {
        npsRepo.removeDashboardStates(form as? MutableList<Any>)
    }

    /**
     * The gamification repo is obtained lazily, so it is created on first use rather than when
     * this repo is constructed.
     */
    private fun getGamificationRepo(): GamificationRepo {
        return enrolledTestsCache
    }

    suspend fun getCategoryDetailResponse(
        currentLanguage: String,
        categoryId: String,
        examId: String,
    ): List<Any?> {
        val currentLanguage1 = currentLanguage
        // Both loaders are started with async before either is awaited, so the enrolled and
        // popular requests run concurrently; awaiting the first before starting the second would
        // make them sequential.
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
            // If either loader throws, await rethrows it here and the whole call fails, cancelling
            // the sibling request, rather than building a partial list.
            buildExploreList(enrolledTests.await(), popularTests.await())
        }
    }

    suspend fun getPopularTests(
        currentLanguage: String,
        scheduled: String,
        examId: String,
        categoryId: String
    ): List<PopularTestSeries> {
        return withContext(ioDispatcher) {
            // Only one request runs here, so async followed by an immediate await gives no
            // concurrency; it behaves like a direct call inside the IO context.
            val popularTests = async {
                getAsyncPopularTests(
                    skip = scheduled,
                    limit = examId,
                    targetId = currentLanguage
                )
            }
            // The same scheduled value drives both the request and the filter, so the returned
            // list is filtered by the schedule that was asked for.
            filterPopularTestSeries(popularTests.await(), scheduled)
        }
    }

    suspend fun selectExamFilter(name: String): List<Any>? {
        // Stored so a later buildCategoryFilters call marks the same filter as selected.
        categoryFilter = name
        // A copy is taken so the list can be rebuilt and then swapped in as a whole at the end.
        val dashboardStateData = dashboardData?.copy()
        if (name == resources.getString(com.dornerio.tbapp.R.string.all_exams)) {
            //  Removing state type model
            if (!testCategories?.data.isNullOrEmpty()) {
                // Searches only up to the second-last entry, because the category list is written
                // at i + 1, just after the matching filter row.
                for (i in 0 until (dashboardData?.list?.size ?: 0) - 1) {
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
                            // This edits the copy taken before the loop, while the selected flags
                            // above were set on the current dashboardData.
                            (dashboardStateData?.list as? MutableList<Any>)?.removeAt(i + 1)
                            // Replaces the row after the filter with the exam categories, so only
                            // one of categories or state supergroups shows at a time.
                            (dashboardStateData?.list as? MutableList<Any>)?.add(i + 1, testCategories!!)
                            break
                        }
                    }
                }
            }

        } else if (name == resources.getString(com.dornerio.tbapp.R.string.state_exams)) {
            //  Removing exam type model
            for (i in 0 until (dashboardData?.list?.size ?: 0)) {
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
                        // The removal is guarded, so a filter row in last place gets the state
                        // list appended instead of throwing.
                        if ((i + 1) < (dashboardStateData?.list?.size ?: 0))
                            (dashboardStateData?.list as? MutableList<Any>)?.removeAt(i + 1)
                        // Throws if stateSupergroup has not been set, since the non-null assertion
                        // is applied unconditionally.
                        (dashboardStateData?.list as? MutableList<Any>)?.add(i + 1, stateSupergroup!!)
                        break
                    }
                }
            }
        }
        // If dashboardData was null the copy is null too, so the method returns null and stays
        // null.
        dashboardData = dashboardStateData
        return dashboardData?.list
    }

    suspend fun getEnrolledTestSeries(
        lastId: String, languageId: String
    ): List<TestSeries> {
        // Pages are requested ten items at a time, with lastId as the cursor.
        val data = getAsyncEnrolledTests(
            "",
            lastId,
            10.toString(),
            language = languageId
        ) as EnrolledTestsResponse?

        data?.data?.testSeries?.let {
            if (it.isNotEmpty()) {
                //handle first item, when last id = "0"
                if (lastId == "0") {
                    it[0]?.isFirstItem = true
                }
                // Results accumulate across pages, so paging twice from "0" adds the same items
                // twice.
                enrolledTestSeries.addAll(it)
            }
        }

        // Returns a snapshot copy, so callers never hold the live accumulating list.
        return enrolledTestSeries.toList()
    }

    /**
     * whether passes are valid right now or not
     * */
    val isNetworkAvailable: Boolean
        get() = AppPreferences.isAnyPassUnderValidity()

    /**
     * Returned as-is from the notification repo; errors are not caught here.
     */
    suspend fun getNotificationCount(): NotificationCountResponse?
    {
        return notificationRepo.getNotificationCount()
    }

}
