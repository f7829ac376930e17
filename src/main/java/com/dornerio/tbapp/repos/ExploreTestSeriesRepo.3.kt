/*
 * Holds explore-screen state for test series and builds the items shown there: two exam filter
 * entries, a sorted QAB response, a pass renewal notice and paged enrolled test series.
 * categoryFilter is shared by two methods. buildCategoryFilters marks the entry that matches it,
 * and selectExamFilter stores a new choice and swaps the list entry after the filter row for
 * either the category model or the state model. Enrolled series pages pile up in one list, and a
 * call with lastId "0" resets it. getEnrolledTests and sortQabListComparator come from the
 * TestSeriesRepo parent.
 */
package com.dornerio.tbapp.repos

import android.content.res.Resources
import analytics.init.AnalyticsInitializer
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.IntercomUtil
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.models.dashboard.qab.QABResponse
import com.dornerio.tbapp.models.events.UserPassDetailsData
import com.dornerio.tbapp.models.livePanel.model.TestSeries
import com.dornerio.tbapp.models.mockTest.TestPassNoticeItem
import com.dornerio.tbapp.models.onboarding.StateSupergroup
import com.dornerio.tbapp.models.onboarding.models.TargetCategoriesCount
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.models.testSeries.enrolledTest.EnrolledTestsResponse
import com.dornerio.tbapp.models.testSeries.examCategories.ListOfTitleCountDescriptionTypeFilter
import com.dornerio.tbapp.models.testSeries.examCategories.TestCategoryResponse
import com.dornerio.tbapp.models.testSeries.examCategories.TitleCountDescriptionTypeFilter
import com.dornerio.tbapp.models.testSeriesSections.TestDashboardData
import com.dornerio.tbapp.repo.repositories.AppBannerRepository
import com.dornerio.tbapp.repo.repositories.ProductsRepo
import com.dornerio.tbapp.repo.repositories.TestSeriesRepo
import com.dornerio.tbapp.utils.PassUtil
import io.intercom.android.sdk.UserAttributes
import kotlinx.coroutines.CoroutineDispatcher
import time.DurationFormatter

/**
 * State is mutable and kept per instance, so filter and paging results depend on which calls ran
 * earlier on the same instance.
 */
class ExploreTestSeriesRepo(
    private val resources: Resources,
    private val productsRepo: ProductsRepo,
    private val dispatcher: Lazy<CoroutineDispatcher>,
    private val appBannerRepo: AppBannerRepository
) : TestSeriesRepo() {

    companion object

    //region explore
    private var testCategories: TestCategoryResponse? = null

    /**
     * Model placed after the filter row when state exams are chosen; selectExamFilter asserts it
     * is non-null on that path.
     */
    private var stateSupergroup: StateSupergroup? = null

    /**
     * Holds every page loaded so far, in load order.
     */
    private val enrolledTestSeries: MutableList<TestSeries> = mutableListOf()

    /**
     * Dashboard whose list selectExamFilter rewrites; while null, selectExamFilter returns null.
     */
    private var dashboardData: TestDashboardData? = null

    /**
     * Name of the chosen filter, compared with the all_exams and state_exams strings; null until
     * the first build or selection.
     */
    private var categoryFilter: String? = null

    fun buildCategoryFilters(filterCount: TargetCategoriesCount): ListOfTitleCountDescriptionTypeFilter {
        if (categoryFilter == null) {
            //  Setting all exams as a default filter for the first time
            categoryFilter = resources.getString(R.string.all_exams)
        }
        val filterList: MutableList<TitleCountDescriptionTypeFilter> = mutableListOf()

        // Counts fall back to 0 when filterCount has no data; an entry is selected only when
        // categoryFilter equals its string.
        val trending = TitleCountDescriptionTypeFilter(
            resources.getString(R.string.all_exams),
            resources.getString(R.string.all_exams),
            categoryFilter == resources.getString(R.string.all_exams),
            filterCount.data?.superGroupCount ?: 0,
            resources.getString(R.string.categories_title)
        )
        filterList.add(trending)

        val allExams = TitleCountDescriptionTypeFilter(
            resources.getString(R.string.state_exams),
            resources.getString(R.string.state_exams),
            categoryFilter == resources.getString(R.string.state_exams),
            filterCount.data?.stateCount ?: 0,
            resources.getString(R.string.states_and_ut)
        )
        filterList.add(allExams)

        // The order is index 0 for all exams and index 1 for state exams, and selectExamFilter
        // depends on it through getOrNull(0) and getOrNull(1).
        return ListOfTitleCountDescriptionTypeFilter(filterList)
    }

    fun updateIntercomPassAttributes(passDetails: UserPassDetailsData) {
        /**
         *
         * If someone has bought pass, update intercom and add property called product type
         * */
        if (AnalyticsInitializer.isReady()) {
            // productExpiryDate falls back to an empty string when passExpiry is null.
            val userAttributes = UserAttributes.Builder()
                .withCustomAttribute("productType", "pass")
                .withCustomAttribute("productExpiryDate", passDetails.data.passExpiry ?: "")
                .build()

            IntercomUtil.updateUser(userAttributes)
        }
    }

    fun sortQABList(qabResponse: QABResponse?) :QABResponse?{
        // Sorts the caller's own sequence in place and returns the same instance, or null for null
        // input.
        qabResponse?.let { qabDiamondResponse ->
            if (qabDiamondResponse.sequence.size > 1) {
                qabDiamondResponse.sequence.sortWith(sortQabListComparator())
            }
            return qabDiamondResponse
        } ?: return null
    }

    fun addQabResponse(qabResponse: QABResponse?, dataList: MutableList<Any>) {
        with(sortQABList(qabResponse)){
            this?.let{
                // Only a non-null response is appended.
                dataList.add(this)
            }
        }
    }

    suspend fun selectExamFilter(name: String): List<Any>? {
        categoryFilter = name
        // Changes to the list go into this copy, which replaces dashboardData at the end.
        val dashboardStateData = dashboardData?.copy()
        if (name == resources.getString(R.string.all_exams)) {
            //  Removing state type model
            if (!testCategories?.data.isNullOrEmpty()) {
                // The bound stops one short of the last index so that i + 1 is still in range for
                // removeAt. For example, with [a, filter, b] i runs over 0..1, and at i = 1 b is
                // replaced by testCategories.
                for (i in 0 until (dashboardData?.list?.size ?: 0) - 1) {
                    when (dashboardData?.list?.get(i)) {
                        is ListOfTitleCountDescriptionTypeFilter -> {
                            (dashboardData?.list?.get(i) as ListOfTitleCountDescriptionTypeFilter)
                                .listOfTypes
                                .getOrNull(0)
                                ?.selected = true
                            (dashboardData?.list?.get(i) as ListOfTitleCountDescriptionTypeFilter)
                                .listOfTypes
                                .getOrNull(1)
                                ?.selected = false
                            dashboardStateData?.list?.removeAt(i + 1)
                            // The non-null assertion relies on the isNullOrEmpty check above.
                            dashboardStateData?.list?.add(i + 1, testCategories!!)
                            break
                        }
                    }
                }
            }

        } else if (name == resources.getString(R.string.state_exams)) {
            //  Removing exam type model
            for (i in 0 until (dashboardData?.list?.size ?: 0)) {
                when (dashboardData?.list?.get(i)) {
                    is ListOfTitleCountDescriptionTypeFilter -> {
                        (dashboardData?.list?.get(i) as ListOfTitleCountDescriptionTypeFilter)
                            .listOfTypes
                            .getOrNull(1)
                            ?.selected = true
                        (dashboardData?.list?.get(i) as ListOfTitleCountDescriptionTypeFilter)
                            .listOfTypes
                            .getOrNull(0)
                            ?.selected = false
                        // This loop covers every index, so this check stops removeAt from throwing
                        // when the filter is the last entry; in that case stateSupergroup is
                        // appended instead of replacing anything.
                        if ((i + 1) < (dashboardStateData?.list?.size ?: 0))
                            dashboardStateData?.list?.removeAt(i + 1)
                        // Throws NullPointerException if stateSupergroup was never set.
                        dashboardStateData?.list?.add(i + 1, stateSupergroup!!)
                        break
                    }
                }
            }
        }
        // Any other name leaves the copy unchanged, yet categoryFilter still keeps the new name.
        dashboardData = dashboardStateData
        return dashboardData?.list
    }

    suspend fun getEnrolledTestSeries(
        lastId: String, languageId: String
    ): List<TestSeries> {
        // The page size is fixed at 10. The cast yields null for a null response and throws
        // ClassCastException for a response of any other type.
        val data = getEnrolledTests(
            "",
            lastId,
            10.toString(),
            languageId = languageId
        ) as EnrolledTestsResponse?

        data?.data?.testSeries?.let {
            // An empty or missing page leaves the accumulated list unchanged, even when lastId is
            // "0".
            if (it.isNotEmpty()) {
                //handle first item, when last id = "0"
                if (lastId == "0") {
                    enrolledTestSeries.clear()
                    // Only the first item of a fresh load is flagged, so callers can tell where
                    // the list starts.
                    it[0]?.firstItem = true
                }
                // Results accumulate across pages; loading from "0" starts the list afresh.
                enrolledTestSeries.addAll(it)
            }
        }

        // Returns a snapshot, so later pages do not change lists already handed out.
        return enrolledTestSeries.toList()
    }

    fun buildPassNoticeItems(
        userPassDetailsData: UserPassDetailsData,
        meldaVex: MeldaVex
    ): List<Any> {
        // Ends up with zero or one notice.
        val items = mutableListOf<Any>()
        val noticeItem: TestPassNoticeItem? = PassUtil.buildPassExpiryNotice(userPassDetailsData)
        val passExpiredText = RemoteConfigManager2.getInstance().passRenewalExpiredText
        val aboutToExpireText = RemoteConfigManager2.getInstance().passRenewalAboutToExpireText
        // The coupon is read from the notice's own recommended pass, before meldaVex replaces it in
        // the copy.
        val validityMillis = DurationFormatter.getValidityMillis(noticeItem?.recommendedPass?.coupon)
        // With no notice from PassUtil the result is an empty list, and the config texts and
        // validity are not used.
        noticeItem?.let { item ->
            items.add(
                item.copy(
                    recommendedPass = meldaVex,
                    renewalTextExpired = passExpiredText,
                    renewalTextAboutToExpire = aboutToExpireText,
                    multiPlanTag = validityMillis
                )
            )
        }
        return items
    }


    //endregion
}
