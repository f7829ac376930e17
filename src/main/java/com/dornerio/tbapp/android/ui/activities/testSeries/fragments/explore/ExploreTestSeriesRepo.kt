/*
 * Builds the mixed item lists for the test series explore screen and its per-category views, where
 * section titles and data objects sit in one List<Any> in display order. getExploreTestSeriesData
 * runs six fetches in parallel on ioDispatcher and hands the results to buildExploreItems, which
 * lays out every section. getCategoryDetailResponse and getPopularTests do the same on a smaller
 * scale for a single exam category. The builders set firstItem and lastItem flags directly on the
 * fetched PopularTestSeries objects, so those flags are stored on the response data itself.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore

import android.content.Context
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.api.student.AttemptedTestApi
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.android.payment.PaymentManager
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.ProductsRepo
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.models.WhyTestbookItem
import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelResponse
import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelWrapper
import com.dornerio.tbapp.android.ui.activities.livePanel.repos.LivePanelRepo
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.enrolledTest.EnrolledTestsResponse
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.examCategories.TestCategoryResponse
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestsResponse
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.AllJallaRixViewType
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.LivePanelSectionTitleViewType
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.YourExamsSectionTitleViewAllViewType
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.common.TestSeriesExploreSectionTitle
import com.dornerio.tbapp.events.EventGsonPaymentResponse
import com.dornerio.tbapp.models.events.EventGsonStudent
import com.dornerio.tbapp.models.events.EventGsonTBPasses
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.repos.TestSeriesRepo
import com.dornerio.tbapp.utils.PassUtils
import io.reactivex.p
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Takes a Context, which getGlobalPassItems passes to PassUtils when it builds the global pass
 * notice.
 */
class ExploreTestSeriesRepo(private val context: Context) : TestSeriesRepo() {

    /**
     * Each repo instance creates its own helpers. Nothing is injected, so every
     * ExploreTestSeriesRepo holds separate copies.
     */
    private val productsRepo: ProductsRepo = ProductsRepo()
    private val studentRepo: AttemptedTestApi= AttemptedTestApi()
    private val livePanelRepo: LivePanelRepo = LivePanelRepo()

    private var paymentManager: PaymentManager = PaymentManager()

    /**
     * Forwards the call to livePanelRepo unchanged. The return type allows null, so callers must
     * handle a null result as well as the stream itself.
     */
    fun getPaymentStatus(id: String): p<EventGsonPaymentResponse>? {
        return livePanelRepo.requestPaymentStatus(id)
    }

    /**
     * Returns either an empty list or a list with one notice, depending on whether PassUtils finds
     * a notice for the student's global pass expiry.
     */
    private fun getGlobalPassItems(student: EventGsonStudent): List<Any> {
        val items = arrayListOf<Any>()

        PassUtils.getGlobalPassNotice(context, student.data.globalPassExpiry)?.let { items.add(it) }

        return items
    }
    /**
     * A reduced form of the explore layout for the category detail view. It has a plain title
     * instead of the view-all title, no AllJallaRix entry and no first or last flags. The enrolled
     * data object is added as a single item, and the popular series are added one by one.
     */
    private  fun buildEnrolledAndPopularSections(enrolledTestsResponse: EnrolledTestsResponse?, popularTestsResponse: PopularTestsResponse?): List<Any> {
        val items = mutableListOf<Any>()

        enrolledTestsResponse?.apply {
            data?.apply {
                if (testSeries.isNotEmpty()) {
                    items.add(
                            TestSeriesExploreSectionTitle(R.string.enrolled_tests)
                    )

                    items.add(this)
                }
            }
        }

        popularTestsResponse?.apply {
            data?.apply {
                if (!popularTestSeries.isNullOrEmpty()) {
                    items.add(
                            TestSeriesExploreSectionTitle(R.string.your_exam)
                    )

                    // Null entries are skipped, so a list [A, null, B] contributes the title
                    // followed by A and B.
                    for (item in popularTestSeries) {
                        item?.let {
                            items.add(it)
                        }
                    }
                }
            }
        }

        return items
    }

    /**
     * Sections are added in a fixed order: pass notice, enrolled tests, your exams, live panel,
     * the three why items, active pass, then exam categories. Any null or empty response removes
     * its whole section, title included, and the rest of the list keeps its order.
     */
    private  fun buildExploreItems(
            passes: EventGsonTBPasses?,
            student: EventGsonStudent,
            enrolledTestsResponse: EnrolledTestsResponse?,
            livePanelResponse: LivePanelResponse?,
            popularTestsResponse: PopularTestsResponse?,
            response: TestCategoryResponse,
            allJallaRix: AllJallaRixViewType
    ): List<Any> {
        val items = mutableListOf<Any>()

        getGlobalPassItems(student).forEach {
            items.add(it)
        }

        enrolledTestsResponse?.apply {
            data?.apply {
                if (testSeries.isNotEmpty()) {
                    items.add(
                        TestSeriesExploreSectionTitle(R.string.enrolled_tests)
                    )

                    items.add(this)
                    // Added here when enrolled tests exist. The contains check further down then
                    // prevents a second copy.
                    items.add(allJallaRix)
                }
            }
        }

        popularTestsResponse?.apply {
            data?.apply {
                if (!popularTestSeries.isNullOrEmpty()) {
                    items.add(
                       YourExamsSectionTitleViewAllViewType(
                            R.string.your_exam

                        )

                    )



                    // Both flags are set on the shared objects before they are copied into items.
                    // With a single series, that one object gets both firstItem and lastItem set
                    // to true.
                    val last=popularTestSeries?.get(popularTestSeries.lastIndex)
                    last?.lastItem=true
                    val iteml=popularTestSeries?.get(0)
                    iteml?.firstItem=true

                    for (item in popularTestSeries) {
                        item?.let {
                            items.add(it)
                        }
                    }

                }
                // This runs whenever the list is non-null, even if it is empty. For example, with
                // no enrolled tests and an empty but non-null popular list, AllJallaRix still
                // appears once, after the place where the your exams section would go.
                if (popularTestSeries != null && !items.contains(allJallaRix))
                items.add(allJallaRix)




            }
        }

        livePanelResponse?.apply {
            // The title is added when either liveTests or liveQuizzes is non-null. The wrapper is
            // added only when buildAllItems returns a non-empty list, so the title can appear with
            // no wrapper after it.
            if (data != null && (data?.liveTests != null || data?.liveQuizzes != null)) {
                items.add(
                        LivePanelSectionTitleViewType(R.string.check_your_standing)
                )

                val livePanelItems = livePanelRepo.buildAllItems(this)
                if (!livePanelItems.isNullOrEmpty())
                    items.add(LivePanelWrapper(livePanelItems))
            }
        }

        // This static section is always added, whatever data was fetched, so the result is never
        // empty.
        items.add(
                TestSeriesExploreSectionTitle(R.string.why_testbook_test_series)
        )

        items.add(
                WhyTestbookItem(
                        R.drawable.ic_compete_improve,
                        R.string.why_testbook_heading1,
                        R.string.why_testbook_sub_heading1
                )
        )

        items.add(
                WhyTestbookItem(
                        R.drawable.ic_boost_confidence,
                        R.string.why_testbook_heading2,
                        R.string.why_testbook_sub_heading2
                )
        )

        items.add(
                WhyTestbookItem(
                        R.drawable.ic_conceptual_learning,
                        R.string.why_testbook_heading3,
                        R.string.why_testbook_sub_heading3
                )
        )

        // A coupon entry follows the active pass only when that pass is a MeldaVex; any other pass
        // type is shown alone.
        PassUtils.findActivePass(passes, student.data.globalPassExpiry)?.let {
            items.add(it)
            if(it is MeldaVex){
                items.add(Coupon())
            }
        }

        // The whole TestCategoryResponse is added as one item, not one item per category, and only
        // when its data list has entries.
        response.data?.let { data ->
            if (data.isNotEmpty()) {
                items.add(
                        TestSeriesExploreSectionTitle(R.string.exams_sub_section_title)
                )

                items.add(response)
            }
        }

        return items
    }

    /**
     * Only a request with position "0" gets its first element marked firstItem. Other positions
     * pass through unmarked. For example, position "0" with [A, null, B] gives [A(firstItem), B].
     */
    private fun buildPopularTestSeriesList(popularTestsResponse: PopularTestsResponse,position: String): List<PopularTestSeries> {
        val items = mutableListOf<PopularTestSeries>()
        popularTestsResponse.data?.apply {
            if (!popularTestSeries.isNullOrEmpty()) {
                if(position=="0"){
                    popularTestSeries[0]?.apply {  firstItem=true  }
                }


                for (item in popularTestSeries) {
                    item?.let {
                        items.add(it)
                    }
                }
            }
        }
        return items
    }

    /**
     * All six fetches start before any await, so they run concurrently. Under structured
     * concurrency, if one of them throws, the others are cancelled and the exception leaves
     * withContext.
     */
    suspend fun getExploreTestSeriesData(): List<Any> = withContext(ioDispatcher) {
        val tbPasses = async { productsRepo.fetchTestPasses() }
        val student = async { studentRepo.fetchStudent() }
        val enrolledTest= async { getEnrolledTests(examCategory = "") }
        val livePanelResponse = async { livePanelRepo.fetchLivePanelResponse() }
        val yourExams = async { getApi().fetchEnrolledCourses(popularTestsQuery(),"","0","5","enrolledCourses") }
        val testCategories = async { getExamCategories() }
        // A single instance is created here and passed down, so the contains check in
        // buildExploreItems can find it if it was already added.
        val allJallaRix= AllJallaRixViewType(
            R.string.all_attempted_tests)

        return@withContext buildExploreItems(
                tbPasses.await(),
                student.await(),
                enrolledTest.await(),
                livePanelResponse.await(),
                yourExams.await(),
            testCategories.await(), allJallaRix
        )
    }

    /**
     * The enrolled and popular fetches run in parallel for the given category. Position and
     * subjectId are used only by the popular fetch.
     */
    suspend fun getCategoryDetailResponse(examCategory: String, position: String, subjectId: String): List<Any> = withContext(ioDispatcher) {
        val enrolledTest = async { getEnrolledTests(examCategory = examCategory) }
        val popularTestResponse = async { fetchPopularTests(examCategory = examCategory, position = position, subjectId = subjectId) }

        return@withContext buildEnrolledAndPopularSections(enrolledTest.await(), popularTestResponse.await())
    }
    /**
     * Wraps one fetch and awaits it straight away. Position is used twice: once for the request,
     * and once to decide whether the first element is flagged.
     */
    suspend fun getPopularTests(examCategory: String, position: String, subjectId: String,sortOrder:String = ""): List<PopularTestSeries> = withContext(ioDispatcher) {
        val popularTestResponse = async { fetchPopularTests(examCategory = examCategory, position = position, subjectId = subjectId, sortOrder = sortOrder) }

        return@withContext buildPopularTestSeriesList(popularTestResponse.await(),position)
    }

}
