/*
 * Builds the item list for a state's test-series explore screen from three sources fetched through
 * the inherited services: enrolled tests, a row of target-group filter chips, and popular test
 * series. Enrolled tests and the target category are cached in fields after the first successful
 * fetch. selectedTargetGroupId feeds both the popular-series query and which chip is marked
 * selected. getStateTestSeriesData must run before targetTypeChanged can refetch, because it
 * records the stateName that targetTypeChanged reuses.
 */
package app.testseries.explore

import android.content.res.Resources

import com.dornerio.tbapp.models.onboarding.models.TargetSuperGroup
import com.dornerio.tbapp.models.testSeries.enrolledTest.EnrolledTests
import com.dornerio.tbapp.models.testSeries.examCategories.ListOfTitleCountDescriptionTypeFilter
import com.dornerio.tbapp.models.testSeries.examCategories.TitleCountDescriptionTypeFilter
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestsData as TestSeriesList
import com.dornerio.tbapp.repo.repositories.TestSeriesRepo
import com.dornerio.tbapp.resource_module.R

import app.config.AppPreferences

import model.ExploreResult
import model.ViewAllTypeSectionTitleItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExploreStateTestSeriesRepo(private val resources: Resources) : TestSeriesRepo() {

    /**
     * Read and written only inside targetTypeChanged; while it is null, a filter change rebuilds
     * the whole result.
     */
    private var testSeriesResult: ExploreResult? = null
    /**
     * Once set, getStateProperties returns this value whatever stateName it is later given.
     */
    private var stateProperties: TargetSuperGroup.Data.TargetCategory.Properties? = null
    /**
     * Recorded by getStateTestSeriesData; targetTypeChanged refetches with it and returns an empty
     * result when it is null or empty.
     */
    private var stateName: String? = null
    private var enrolledTests: EnrolledTests? = null
    private var targetCategory: TargetSuperGroup.Data.TargetCategory? = null
    /**
     * The empty string means the leading "all test series" chip is selected; any other value is a
     * discoverable target-group id.
     */
    private var selectedTargetGroupId = ""
    private val testSeriesCache = mutableMapOf<String, TestSeriesList>()

    companion object

    /**
     * Runs the request on the IO dispatcher through safeAsync and returns null when the response
     * is null. A null or empty selectedTargetGroupId is passed through unchanged.
     */
    suspend fun fetchTestSeriesList(stateName: String, selectedTargetGroupId: String?): TestSeriesList? {
        val list = withContext(Dispatchers.IO) {
            safeAsync {
                this@ExploreStateTestSeriesRepo.testSeriesService.getTestSeriesList(selectedTargetGroupId, stateName, testSeriesQueryJson())
            }.await()
        }

        return list?.data
    }

    /**
     * Field projection for the request: each listed testSeries field is set to 1 so only those
     * fields are returned.
     */
    private fun testSeriesQueryJson(): String {
        return "{\"testSeries\":{\"freeTestCount\":1,\"icon\":1,\"id\":1,\"name\":1,\"paidTestCount\":1, \"languages\": 1}}"
    }

    /**
     * The properties object belongs to the cached targetCategory, so stamping its id with
     * stateName also changes what getTargetCategoryValue exposes.
     */
    suspend fun getStateProperties(stateName: String): TargetSuperGroup.Data.TargetCategory.Properties? {
        if (stateProperties != null) return stateProperties!!
        if (targetCategory == null) {
            targetCategory = getTargetCategoryData(stateName)
        }

        stateProperties = targetCategory?.properties
        stateProperties?.id = stateName
        return stateProperties
    }

    /**
     * isForce refetches only the enrolled tests. The target category stays cached once loaded.
     */
    suspend fun getStateTestSeriesData(stateName: String, isForce: Boolean = false): ExploreResult {
        this.stateName = stateName
        return withContext(Dispatchers.IO) {
            if (enrolledTests == null || isForce) {
                enrolledTests = getEnrolledTestSeries(stateName)
            }

            if (targetCategory == null) {
                targetCategory = getTargetCategoryData(stateName)
            }

            val testSeriesList = fetchTestSeriesList(stateName, selectedTargetGroupId)
            return@withContext buildResultList(enrolledTests, targetCategory, testSeriesList)
        }
    }

    /**
     * Calls the network only while the cache is empty. A failed or empty response leaves the field
     * null, so the next call tries again.
     */
    suspend fun getTargetCategoryData(stateName: String): TargetSuperGroup.Data.TargetCategory? {
        if (targetCategory != null) return targetCategory!!

        targetCategory = withContext(Dispatchers.IO) {
            val resp = safeAsync {
                testSeriesService.getTargetSuperGroup(stateName)
            }
            return@withContext resp.await()?.data?.targetCategory
        }
        return targetCategory
    }

    /**
     * Does not switch dispatcher itself. getStateTestSeriesData calls it inside its IO block. The
     * state name is sent as productId.
     */
    suspend fun getEnrolledTestSeries(stateName: String): EnrolledTests? {
        val apiResponse = safeAsync {
            this@ExploreStateTestSeriesRepo.testSeriesService.getEnrolledTests(
                fields = getTestSeriesSummaryFields(),
                productId = stateName
            )
        }.await()

        return apiResponse?.data
    }

    /**
     * Sections are appended in a fixed order: enrolled tests, then the filter row, then popular
     * series.
     */
    private fun buildResultList(
        enrolledTests: EnrolledTests?,
        targetCategory: TargetSuperGroup.Data.TargetCategory?,
        popularTestSeries: TestSeriesList?,
    ): ExploreResult {
        val items = mutableListOf<Any>()
        val stateExploreResult = ExploreResult(items)
        addEnrolledTests(items, enrolledTests)
        addTargetGroupFilters(items, targetCategory)
        addPopularTestSeries(items, popularTestSeries)
        return stateExploreResult
    }

    fun addEnrolledTests(items: MutableList<Any>, enrolledTests: EnrolledTests?) {
        // Adds a header item followed by the whole EnrolledTests object, but only when its
        // testSeries is non-null and non-empty.
        if (!enrolledTests?.testSeries.isNullOrEmpty()) {
            items.add(
                ViewAllTypeSectionTitleItem(
                    title = R.string.enrolled_test_series,
                    type = "enrolledTestSeries",
                )
            )
            items.add(enrolledTests!!)
        }
    }

    fun addTargetGroupFilters(items: MutableList<Any>, targetCategory: TargetSuperGroup.Data.TargetCategory?) {
        val listOfTypes = mutableListOf<TitleCountDescriptionTypeFilter>()
        val listOfTypeFilter = ListOfTitleCountDescriptionTypeFilter(listOfTypes)

        // With no discoverableTGs nothing is added, not even the "all" chip. An empty list still
        // yields a row holding just that chip.
        val discoverableTGs = targetCategory?.discoverableTGs ?: return
        discoverableTGs.forEach {
            val title = it?.title ?: ""
            val type = it?.id ?: ""
            val count = it?.testSeriesCount ?: 0
            // A null entry or null id becomes an unselected chip with id "", because null never
            // equals the non-null selectedTargetGroupId.
            val selected = it?.id == selectedTargetGroupId
            val testSeriesText = resources.getString(R.string.test_series)
            listOfTypes.add(
                TitleCountDescriptionTypeFilter(
                    title = title,
                    id = type,
                    selected = selected,
                    count = count,
                    description = testSeriesText
                )
            )
        }

        val displayText = resources.getString(R.string.all_test_series)
        // The "all" chip is put first after the loop. For example, with id "" and groups [A, B],
        // the row is [All (selected), A, B].
        listOfTypes.add(0, TitleCountDescriptionTypeFilter(displayText, "", selectedTargetGroupId == "", 0, ""))
        items.add(listOfTypeFilter)
    }

    /**
     * Reverses the caller's list in place before flagging its ends. For example, [x, y, z] becomes
     * [z, y, x], with z marked firstItem and x marked lastItem. Null entries are skipped when
     * copying into items.
     */
    fun addPopularTestSeries(items: MutableList<Any>, it: TestSeriesList?) {
        if (it == null) return
        it.popularTestSeries?.reverse()
        val lastIndex = it.popularTestSeries?.lastOrNull()
        lastIndex?.lastItem = true
        val progressIndex = it.popularTestSeries?.firstOrNull()
        progressIndex?.firstItem = true
        it.popularTestSeries?.forEach {
            if (it != null) {
                items.add(it)
            }
        }
    }

    /**
     * Flags the ends in the list's current order, without the reversal that addPopularTestSeries
     * applies.
     */
    private fun markFirstAndLastItems(testSeriesList: TestSeriesList): TestSeriesList {
        testSeriesList.popularTestSeries?.firstOrNull()?.firstItem = true
        testSeriesList.popularTestSeries?.lastOrNull()?.lastItem = true
        return testSeriesList
    }

    /**
     * Updates the selection first, so either path below builds chips and queries with the new id.
     */
    suspend fun targetTypeChanged(targetType: String): ExploreResult {
        selectedTargetGroupId = targetType
        if (testSeriesResult == null) {
            return if (!stateName.isNullOrEmpty()) {
                getStateTestSeriesData(stateName!!)
            } else {
                ExploreResult(ArrayList())
            }

        } else {
            val explore = testSeriesResult!!.copy()
            val items = explore.items

            items.forEachIndexed { index, item ->
                if (item is ListOfTitleCountDescriptionTypeFilter) {
                    item.listOfTypes.forEach {
                        val selected = selectedTargetGroupId == it.id
                        it.selected = selected
                        if (selected) {
                            // Drop the popular test series that follow the filter row; fresh ones are added below
                            for (index1 in index + 1 until items.size) {
                                if (explore.items.getOrNull(index1) is PopularTestSeries) {
                                    explore.items.removeAt(index1)
                                }
                            }
                        }
                    }
                }
            }
            val items1 = explore.items
            // With no recorded stateName nothing is fetched, and addPopularTestSeries then appends
            // nothing.
            val testSeriesList = stateName?.let {
                fetchTestSeriesList(it, selectedTargetGroupId)
            }
            addPopularTestSeries(items1, testSeriesList)
            // Saved so that the next selection change patches this result instead of rebuilding
            // it.
            testSeriesResult = explore
            return explore
        }
    }

    /**
     * Asks for the first 10 "testSeries" search results for the query, restricted to the given
     * target-group category. It awaits the async call, then blocks on the returned single while on
     * the IO dispatcher.
     */
    suspend fun searchTestSeries(query: String, type: String): TestSeriesList? {
        return withContext(Dispatchers.IO) {
            val apiResponse = safeAsync {
                searchApiService.getIndividualSearch(
                    "testSeries",
                    query,
                    0,
                    10,
                    resultQueryJson = searchResultsQueryJson(),
                    tgCategory = type
                )
            }

            val response = apiResponse.await()?.blockingGet()
            val testSeriesList = response?.data?.results?.testSeries
            // The results are wrapped even when the list is null, so callers always get a non-null
            // container from a completed call.
            val testSeries = TestSeriesList(testSeriesList)
            markFirstAndLastItems(testSeries)
        }
    }

    /**
     * Same field projection as testSeriesQueryJson, nested under results to match the search
     * response.
     */
    fun searchResultsQueryJson(): String {
        return "{\"results\":{\"testSeries\":{\"freeTestCount\":1,\"icon\":1,\"id\":1,\"name\":1,\"paidTestCount\":1, \"languages\": 1}}}"
    }

    fun isFeatureEnabled(): Boolean {
        return AppPreferences.isFeatureEnabled()
    }

    fun getSelectedGroupId(): String {
        return selectedTargetGroupId
    }

    /**
     * Returns "" when the "all" chip is selected, when no group matches, or when the target
     * category has not been loaded.
     */
    fun getSelectedGroupTitle(): String {
        return targetCategory?.discoverableTGs?.find { it?.id == selectedTargetGroupId }?.title ?: ""
    }

    fun getEnrolledTestsValue(): EnrolledTests? {
        return enrolledTests
    }

    fun getTargetCategoryValue(): TargetSuperGroup.Data.TargetCategory? {
        return targetCategory
    }

    /**
     * Replaces the cache. Setting it to null makes the next getStateTestSeriesData fetch again.
     */
    fun setEnrolledTests(enrolledTests: EnrolledTests?) {
        this.enrolledTests = enrolledTests
    }

    /**
     * Replaces the cache read by getTargetCategoryData and the chip builder. Setting it to null
     * forces the next call to refetch.
     */
    fun setTargetCategory(targetCategory: TargetSuperGroup.Data.TargetCategory?) {
        this.targetCategory = targetCategory
    }

}
