/*
 * Builds the landing list for a target id: it fetches a suggested test, that test's series,
 * enrolled tests, other test series and previous-year papers on the IO dispatcher, then arranges
 * them into headings and sections. While the list is assembled, the target and series lists are
 * cached in fields. fetchPage and fetchSection later page through those cached lists, so they only
 * return data after fetchDetails has filled them.
 */
package app.testseries.repo

import android.content.res.Resources
import android.util.ArrayMap
import app.api2.ExamService
import app.api2.StudentActionApi
import app.testseries.repo.model.SectionItems
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.welnoLorResponse.WelnoLorResponse
import com.dornerio.tbapp.models.common.pyp.SuperGroupTargets_PyPResponse
import com.dornerio.tbapp.models.common.pyp.Target
import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeries
import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeriesList
import com.dornerio.tbapp.models.exam.examScreen.ViewAllModel
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.tb_super.postPurchase.SyriLinScreenHeading
import com.dornerio.tbapp.models.testSeries.enrolledTest.EnrolledTestsResponse
import com.dornerio.tbapp.models.testSeries.explore.ViewAttemptedTestCard
import com.dornerio.tbapp.models.testSeriesSections.models.TestSeriesResponse
import com.dornerio.tbapp.repo.repositories.TestSeriesRepo
import com.dornerio.tbapp.repo.util.ExamScreenUtil
import com.dornerio.tbapp.resource_module.R
import content.source.ContentSource
import kotlinx.coroutines.withContext

class TestSeriesRepoImpl(private val resources: Resources) : TestSeriesRepo(), ContentSource {

    /**
     * A separate TestSeriesRepo instance, created on the first getRepo call and then reused; it
     * serves the suggested-test and series-by-id lookups.
     */
    private val repoLazy = lazy {
        TestSeriesRepo()
    }

    /**
     * Both service proxies are created once, when this repository is constructed.
     */
    private val testSeriesApi = retrofit.create(ExamService::class.java)
    private val pypApi = retrofit.create(StudentActionApi::class.java)

    private fun getRepo(): TestSeriesRepo {
        return repoLazy.value
    }

    /**
     * Both caches stay null until a fetchDetails response has entries. A later response without
     * entries leaves the previous list in place, so stale data can persist across target ids.
     */
    private var testSeriesList: MutableList<TestSeries>? = null
    private var pypTargets: MutableList<Target>? = null

    // Attach resumable test to the list if available
    private fun attachResumableTest(
        welnoLorResponse: WelnoLorResponse?,
        testSeriesResponse: TestSeriesResponse?,
        items: MutableList<Any>
    ) {
        // The entry is added only when all three conditions hold; otherwise items is left
        // unchanged and no heading is added.
        welnoLorResponse?.welnoLor?.takeIf {
            it.isResumbleTest &&
                it.testSeriesSectionTest != null &&
                testSeriesResponse?.testSeries != null
        }?.let { availableTest ->
            availableTest.testSeriesSectionTest?.testSeries = testSeriesResponse!!.testSeries
            // The analytic fields are reset to empty strings, and the parent fields are copied
            // from the series details assigned just above, so each read of it.testSeries sees that
            // fresh series.
            availableTest.testSeriesSectionTest?.let {
                it.curTime = welnoLorResponse.curTime
                it.cta = R.string.resume_test
                it.module = ""
                it.testSection = ""
                it.testSubSection = ""
                it.testPrimaryExam = ""
                it.testExamCategory = ""
                it.parentProductName = it.testSeries.details.name
                it.parentProductId = it.testSeries.details.id
                it.parentProductCategory = "Test Series"
                it.parentProductType = "Test Series"
                it.isParentFree = it.testSeries.details.isFree
                // map is used only for its side effect: any purchase entry of type "MeldaVex" sets
                // parentInPass, and no entry ever clears it.
                it.testSeries.details.purchaseInfo?.map { purchaseInfo ->
                    if (purchaseInfo?.type == "MeldaVex") {
                        it.isParentInPass = true
                    }
                }
                // Expiry mirrors the section test's own end time rather than any value from the
                // series.
                it.testExpiry = it.endTime
                it.isResumable = true
            }

            // Create SyriLinScreenHeading for Continue Test
            items.add(SyriLinScreenHeading(R.string.continue_test))
            // The heading goes in first so that it renders directly above the whole welnoLor
            // object.
            items.add(welnoLorResponse.welnoLor)
        }
    }

    private fun addPypAndSeriesSections(
        items: MutableList<Any>,
        pypTestSeries: BaseResponse<TestSeriesList>?,
        pypResponse: SuperGroupTargets_PyPResponse?
    ) {
        // This flag records whether either branch below ran, so the combined heading is never
        // emitted over an empty map.
        var hasData = false
        // Each section's items are keyed by the string resource used as its title. The same id is
        // passed to ViewAllModel, so a tap can be matched back to its section.
        val existingItems = ArrayMap<Int, List<Any>>()

        // Add PYP items for AllMockTestsAndPyp combined section
        if (pypResponse?.data?.targets.isNullOrEmpty().not()) {
            // The cache is replaced with a fresh copy of the targets, which is the list fetchPage
            // later pages through.
            pypTargets = pypResponse?.data?.targets?.toMutableList() ?: mutableListOf()
            val pypItems = mutableListOf<Any>()
            val viewAllResId = R.string.pyp
            ExamScreenUtil.Companion.transferBatch(7, pypItems, pypTargets as MutableList<Any>?)
            existingItems[viewAllResId] = pypItems
            if (pypTargets.isNullOrEmpty().not()) {
                // "View All" button for the section
                pypItems.add(ViewAllModel(resources.getString(R.string.view_all), viewAllResId))
            }
            hasData = true
        }

        if (pypTestSeries?.data?.testSeries.isNullOrEmpty().not()) {
            // This copy becomes the list that fetchSection later pages through.
            testSeriesList = pypTestSeries?.data?.testSeries?.toMutableList() ?: mutableListOf()
            val testSeriesItems = mutableListOf<Any>()
            val viewAllResId = R.string.test_series
            ExamScreenUtil.Companion.transferBatch(7, testSeriesItems, testSeriesList as MutableList<Any>?)
            existingItems[viewAllResId] = testSeriesItems
            if (testSeriesList.isNullOrEmpty().not()) {
                // The label joins two strings with a space, while the PYP button above uses the
                // view_all string alone.
                val viewAllText =
                    "${resources.getString(R.string.view_more)} ${resources.getString(viewAllResId)}"
                testSeriesItems.add(ViewAllModel(viewAllText, viewAllResId))
            }
            hasData = true
        }

        // Add the combined section when either part has data
        if (hasData) {
            // Both parts share one heading and one SectionItems, and the map holds at most two
            // keys.
            items.add(SyriLinScreenHeading(R.string.all_mock_tests))
            items.add(SectionItems(lists = existingItems))
        }
    }

    /**
     * Items are added in a fixed order: the resumable test, then enrolled series, then the
     * attempted-tests card (which is always present), then the combined mock/PYP section.
     */
    private fun buildLandingItems(
        enrolledTestSeries: EnrolledTestsResponse?,
        welnoLor: WelnoLorResponse?,
        pypTestSeries: BaseResponse<TestSeriesList>?,
        pypResponse: SuperGroupTargets_PyPResponse?,
        testSeriesInfo: TestSeriesResponse?
    ): MutableList<Any> {
        val items = mutableListOf<Any>()

        // Add resumable test if available
        attachResumableTest(welnoLor, testSeriesInfo, items)

        // Enrolled Test Series Section
        if (enrolledTestSeries?.data?.testSeries.isNullOrEmpty().not()) {
            items.add(SyriLinScreenHeading(R.string.enrolled_test_series))
            // The whole data object is added as a single item, not one item per enrolled series.
            enrolledTestSeries?.data?.let { items.add(it) }
        }

        // All Attempted Tests Card
        items.add(ViewAttemptedTestCard(R.string.all_attempted_tests))

        // This call appends to the same list last, so the combined section always ends the page.
        addPypAndSeriesSections(
            items = items, pypTestSeries = pypTestSeries, pypResponse = pypResponse
        )

        return items
    }

    /**
     * Pages through the PYP targets cached by the latest fetchDetails call; nothing is fetched
     * from the network here.
     */
    override fun fetchPage(pageNumber: Int): List<Any> {
        val items = mutableListOf<Any>()

        ExamScreenUtil.Companion.transferBatch(pageNumber, items, pypTargets as MutableList<Any>?)

        return items
    }

    /**
     * Same as fetchPage, but over the cached test series list.
     */
    override fun fetchSection(pageNumber: Int): List<Any> {
        val items = mutableListOf<Any>()

        ExamScreenUtil.Companion.transferBatch(pageNumber, items, testSeriesList as MutableList<Any>?)

        return items
    }

    /**
     * The suggested test is awaited first because its testSeriesId decides whether the series
     * lookup runs at all. The three safeAsync calls then run concurrently with that lookup.
     */
    override suspend fun fetchDetails(itemId: String): List<Any> =
        withContext(ioDispatcher) {
            val welnoLorResponseDeferred = safeAsync {
                getRepo().fetchSuggestedTestById(itemId)
            }

            val welnoLorResponse = welnoLorResponseDeferred.await()

            val testSeriesInfoDeferred =
                if (welnoLorResponse?.welnoLor?.testSeriesId != null && welnoLorResponse.welnoLor != null) {
                    // Unlike its neighbours, this request is not wrapped in safeAsync, and it
                    // starts before the other three.
                    getRepo().getTestSeriesById(welnoLorResponse.welnoLor?.testSeriesId!!)
                } else null

            // 1. Start Async Tasks
            val enrolledTestsDeferred =
                safeAsync { getAsyncEnrolledTests("", targetId = itemId) }

            val otherTestsDeferred =
                safeAsync { testSeriesApi.getTestSeries(itemId, true, 0, 0) }

            val pypDeferred =
                safeAsync { pypApi.getPreviousYearPapersByGoal(itemId, 0, 0) }

            // 2. Wait for Results
            val enrolledTestSeries = enrolledTestsDeferred.await()
            val pypTestSeries = otherTestsDeferred.await()
            val pypResponse = pypDeferred.await()
            // When the suggested test has no series id, this stays null and attachResumableTest
            // adds nothing.
            val testSeriesInfo = testSeriesInfoDeferred?.await()

            // 3. Construct Final List
            val items = buildLandingItems(
                welnoLor = welnoLorResponse,
                pypResponse = pypResponse,
                pypTestSeries = pypTestSeries,
                enrolledTestSeries = enrolledTestSeries,
                testSeriesInfo = testSeriesInfo
            )

            // The list is built on the IO dispatcher, and as a side effect the paging caches are
            // refreshed.
            return@withContext items
        }
}
