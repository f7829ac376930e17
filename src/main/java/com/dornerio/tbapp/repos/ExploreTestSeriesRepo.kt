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
import services.SuperCommonService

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
    private val enrolledTestsCache by lazy { GamificationRepoProvider.instance() }
    private val lazyAttemptState by lazy { WorkshopsRepoFactory.instance() }
    private val filterCache by lazy { ScholarshipsRepoFactory.instance() }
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
            availableTestSeriesList[availableTestSeriesList.lastIndex]?.lastItem = true
            availableTestSeriesList[0]?.firstItem = true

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
                availableTestSeriesList[0]?.firstItem = true
            }

            for (test in availableTestSeriesList) {
                if (test != null) popularList.add(test)
            }
        }
        return popularList
    }

}
