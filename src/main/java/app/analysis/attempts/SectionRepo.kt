/*
 * Builds the item lists for a test-series section screen by fetching tests through TestSeriesRepo
 * and decorating each test in place with submission, registration, resume, expiry and display-text
 * data. The page-0 flow is chosen by SectionBundle.attemptedState. The unattempted flow combines
 * free tests with subsection tests. The attempted flow combines a suggested next test, previously
 * attempted tests and subsection tests. Each flow fetches its lists concurrently, then makes one
 * submitted-tests request for all collected ids and runs prepareTestDetails on every test. Lists
 * are ArrayList<Any> mixing SectionTitle headers, Section, WelnoLor wrappers, ProPitchTestDataItem
 * and TestSeriesSectionTest, so every helper picks items out by type checks and skips the rest.
 */
package app.analysis.attempts

import android.content.res.Resources

import app.config.AppPreferences
import app.config.SavedTestsStore
import app.payment.analytics.PaymentRepository
import app.scholarship.GetScholarshipsUseCase

import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.TestSeriesSectionTestsResponse
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.welnoLorResponse.WelnoLor
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.welnoLorResponse.WelnoLorResponse
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.testSumissionResponse.SubmittedTestsResponse
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.bundles.SectionBundle
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipsUiModel
import com.dornerio.tbapp.models.scholarshipTest.workshop.WorkshopLandingUiModel
import com.dornerio.tbapp.models.testSeriesSections.models.Section
import com.dornerio.tbapp.models.testSeriesSections.models.Subsection
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.ProPitchTestDataItem
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.SectionPageResponse
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.sections.models.previouslySubmittedResponse.PreviouslySubmittedTestsResponse
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.TestSeriesRepo
import com.dornerio.tbapp.repo.util.TestSeriesUtil
import com.dornerio.tbapp.resource_module.R

import io.reactivex.Single

import java.math.RoundingMode
import java.text.DecimalFormat

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import sections.SectionTitle

import workshop.usecase.GetWorkshopsUseCase
import com.dornerio.tbapp.repo.repositories.scholarship.ScholarshipsRepo
import kotlinx.coroutines.coroutineScope

/**
 * Resources is needed both for PaymentRepository and for resolving the pro pitch title string.
 */
class SectionRepo(private val resources: Resources) : BaseRepo() {
    /**
     * Every test, suggested-test, previously-submitted and submitted-tests request in this class
     * goes through this single instance.
     */
    private val testSeriesRepo =
        TestSeriesRepo()
    /**
     * Used only by requestByMid.
     */
    private val testActionRepo =
        PaymentRepository(resources)
    private val ipKey = "ip"
    private val gaIdKey = "gaId"
    /**
     * Built lazily on the first getWorkshopLandings call; invoked as a function through its invoke
     * operator.
     */
    private val workshopRepo: GetWorkshopsUseCase by lazy { GetWorkshopsUseCase() }
    /**
     * Built lazily on the first getScholarships call, wrapping a fresh ScholarshipsRepo.
     */
    private val scholarshipRepo: GetScholarshipsUseCase by lazy { GetScholarshipsUseCase(ScholarshipsRepo()) }

    /**
     * Returns [SectionTitle(previously_attempted), test1, test2, …], or an empty list with no
     * title when the server returns no submitted tests. Each test carries its summary as
     * submittedTest. mergeItemsWithSubmitted later relies on that summary when the submitted-tests
     * map lacks the id.
     */
    private suspend fun getPreviouslySubmittedTestItems(
        token: String,
        section: Section,
        gaId: String
    ): ArrayList<Any> {
        // [  SectionTitle , test1 , test2 ]
        val items =
            ArrayList<Any>()
        val responseData: PreviouslySubmittedTestsResponse =
            fetchPreviouslySubmittedTests(token, section.id, gaId)
        val submittedTests = responseData.previouslySubmittedTests.submittedTests
        // A null or empty list leaves items empty, so no header is shown for this block.
        if (submittedTests != null && !submittedTests.isEmpty()) {
            val sectionTitle = SectionTitle(R.string.previously_attempted)
            items.add(sectionTitle)
            for (item in submittedTests) {
                val submittedTest = item.testSeriesSectionTest
                // The summary may be null; the id copy below runs only when it exists.
                submittedTest.submittedTest = item.summary
                if (submittedTest.submittedTest != null) {
                    // The summary is stamped with the test's id so both objects share the same
                    // key.
                    submittedTest.submittedTest!!.id =
                        item.testSeriesSectionTest.id
                }
                // The saved flag is only ever set to true here, never cleared.
                val isTestSaved = SavedTestsStore.isTestSaved(submittedTest.id)
                if (isTestSaved) {
                    submittedTest.isSaved = true
                }
                items.add(submittedTest)
            }
        }
        return items
    }

    private suspend fun fetchPreviouslySubmittedTests(
        token: String,
        sectionId: String,
        gaid: String
    ): PreviouslySubmittedTestsResponse {
        return testSeriesRepo.getPreviouslySubmittedTests(token, sectionId, gaid)
    }

    /**
     * Returns null, not an empty list, when there are no free tests. Otherwise returns
     * [SectionTitle(free_tests), tests…]. Callers treat null as "add nothing".
     */
    private suspend fun getSectionFreeTestItems(
        token: String,
        section: Section,
        subsectionId: Subsection,
        page: Int,
        limit: Int,
        gaId: String
    ): ArrayList<Any>? {
        val response =
            testSeriesRepo.getFreeSectionTests(token, section, subsectionId, page, limit, gaId)

        val curTime = response.curTime
        val calviVik = response.testSeriesSectionTests.tests
        if (calviVik != null && !calviVik.isEmpty()) {
            val arrayList = ArrayList<Any>()
            val freeTitle = SectionTitle(R.string.free_tests)
            arrayList.add(freeTitle)
            arrayList.addAll(calviVik)
            return arrayList
        }
        return null
    }

    /**
     * Returns an empty list unless the suggested test exists and has a non-empty id. The whole
     * WelnoLor wrapper is added, not the inner test.
     */
    private suspend fun getSuggestedTestItems(token: String, section: Section, gaId: String): ArrayList<Any>? {
        val items = ArrayList<Any>()
        val submittedTestsResponse: WelnoLorResponse =
            fetchWelnoLor(token, section.id, gaId)
        val welnoLor = submittedTestsResponse.welnoLor
        val curTime = submittedTestsResponse.curTime
        if (welnoLor.testSeriesSectionTest != null && welnoLor.testSeriesSectionTest!!.id.length > 0) {
            val sectionTitle =
                SectionTitle(R.string.suggested_next_test)
            items.add(sectionTitle)
            items.add(welnoLor)
        }
        return items
    }

    /**
     * The gaid value is forwarded as the repo's branchId argument.
     */
    private suspend fun fetchWelnoLor(
        token: String,
        sectionId: String,
        gaid: String
    ): WelnoLorResponse {
        return testSeriesRepo.getWelnoLor(token, sectionId, branchId = gaid)
    }

    /**
     * Re-read from AppPreferences on every access, so it follows pass expiry without caching.
     */
    val isProUser: Boolean
        get() = AppPreferences.isGlobalPassUnderValidity()

    /**
     * Builds the raw page-0 list. The token sent to the server is the bundle's testSeriesId and
     * the branch is selectedBranchId. pageCount is not used here.
     */
    private suspend fun getSectionPage0Items(
        sectionBundle: SectionBundle,
        section: Section,
        subsectionId: Subsection,
        pageCount: Int,
        pageLimit: Int,
        subsectionPositionIndex: Int
    ): ArrayList<Any> {
        val token = sectionBundle.testSeriesId

        val attemptedState = sectionBundle.attemptedState
        val branchId = sectionBundle.selectedBranchId
        val items: ArrayList<Any>
        // When attemptedState is false, free tests are requested at page 0 with limit 20.
        // pageLimit is passed as the subsection page and subsectionPositionIndex as the subsection
        // limit. The attempted branch passes the same two values in the same roles.
        items = if (!attemptedState) {
            getSectionUnAttemptedItems(
                attemptedState, token, section, subsectionId, 0,
                20, pageLimit, subsectionPositionIndex, "all", branchId
            )
        } else {
            getSectionAttemptedItems(
                attemptedState, token, section, subsectionId, pageLimit, subsectionPositionIndex,
                branchId
            )
        }

        // show the pro pitch banner on pro sections for users without a pass
        if (!AppPreferences.isTalneVikUnderValidity() && section.isPro == true) {
            val isGlobalPass = AppPreferences.isGlobalPassUnderValidity()
            // Users with a valid global pass see the upgrade wording; others see get_pro.
            val getProTitle = resources.getString(if (isGlobalPass) R.string.upgrade else R.string.get_pro)
            val getProSubtitle = "Get unlimited PYP, Reattempt and more!"
            val pro =
                ProPitchTestDataItem(getProTitle, getProSubtitle)
            // Index 0 puts the banner above every section title.
            items.add(0, pro)
        }

        return items
    }

    /**
     * Runs on ioDispatcher. Returns all rows in pageItems and, separately, the
     * TestSeriesSectionTest rows from the first section onward in tests. Both lists hold the same
     * instances, so the saved flags set here show in both.
     */
    suspend fun getSectionPage0Response(
        sectionBundle: SectionBundle,
        section: Section,
        subsectionId: Subsection,
        pageCount: Int,
        pageLimit: Int,
        subsectionPositionIndex: Int
    ): SectionPageResponse {
        return withContext(ioDispatcher) {
            val items: ArrayList<Any> = getSectionPage0Items(
                sectionBundle,
                section,
                subsectionId,
                pageCount,
                pageLimit,
                subsectionPositionIndex
            )

            // A result of -1 means no section was found. tests then stays empty while pageItems is
            // still filled.
            val from = TestSeriesUtil.Companion().findFirstSectionIndex(items)

            // collect the tests from the first section onwards, marking saved ones
            val tests = ArrayList<Any>()
            if (from != -1) {
                val titleItem: Any = items[from]
                var i = from
                val size = items.size
                while (i < size) {
                    val item = items[i]
                    // Tests placed before `from`, such as free or suggested rows, are not added to
                    // tests.
                    if (item is TestSeriesSectionTest) {
                        val submittedTest = item
                        val isTestSaved = SavedTestsStore.isTestSaved(submittedTest.id)
                        if (isTestSaved) {
                            submittedTest.isSaved = true
                        }
                        tests.add(submittedTest)
                    } else if (item is WelnoLor) {
                        val testSeriesSectionTest = item.testSeriesSectionTest
                        val isTestSaved =
                            SavedTestsStore.isTestSaved(testSeriesSectionTest?.id)
                        if (isTestSaved) {
                            testSeriesSectionTest?.isSaved = true
                        }
                    }
                    i++
                }
            }

            val sectionPageResponse = SectionPageResponse()
            sectionPageResponse.pageNumber = pageCount
            sectionPageResponse.pageItems = items
            sectionPageResponse.subsection = subsectionId
            sectionPageResponse.tests = tests
            // subsection and selectedSubSection both receive the same subsection.
            sectionPageResponse.selectedSubSection = subsectionId
            sectionPageResponse
        }
    }

    /**
     * Same items as getSectionPage0Response, but without the tests list, subsection fields or the
     * extra saved-flag pass.
     */
    suspend fun getSectionPage0ResponseAgain(
        sectionBundle: SectionBundle,
        section: Section,
        subsectionId: Subsection,
        pageCount: Int,
        pageLimit: Int,
        subsectionPositionIndex: Int
    ): SectionPageResponse {
        return withContext(ioDispatcher) {
            val items: ArrayList<Any> = getSectionPage0Items(
                sectionBundle,
                section,
                subsectionId,
                pageCount,
                pageLimit,
                subsectionPositionIndex
            )

            val sectionPageResponse = SectionPageResponse()
            sectionPageResponse.pageNumber = pageCount
            sectionPageResponse.pageItems = items
            sectionPageResponse
        }
    }

    /**
     * Fetches one subsection page, then sequentially fetches submitted data for exactly those test
     * ids. Tests are decorated using the tests response's own curTime. No headers are added, and
     * pageItems is a new list over the same test instances.
     */
    suspend fun getSectionPageResponse(
        sectionBundle: SectionBundle,
        section: Section,
        subsectionId: Subsection,
        pageCount: Int,
        page: Int,
        limit: Int,
        subsectionPositionIndex: Int
    ): SectionPageResponse {
        return withContext(ioDispatcher) {
            val token = sectionBundle.testSeriesId
            val branchId = sectionBundle.selectedBranchId
            val testsResponse = fetchSubsectionTests(
                sectionBundle.attemptedState, token, section.id, subsectionId.id,
                page, limit, branchId
            )
            val submittedTestsResponse = fetchSubmittedTests(token, collectTestIds(testsResponse), branchId)
            applySubmittedToTests(testsResponse, submittedTestsResponse)
            val sectionPageResponse = SectionPageResponse()
            sectionPageResponse.pageNumber = pageCount
            sectionPageResponse.pageItems = ArrayList<Any>(testsResponse.testSeriesSectionTests.tests)
            sectionPageResponse
        }
    }

    /**
     * The suggested, previously-submitted and subsection fetches run concurrently as children of
     * this withContext block. A failure in one cancels the others and is rethrown here. The result
     * order is suggested, previously attempted, then subsection items.
     */
    private suspend fun getSectionAttemptedItems(
        isAttemptedState: Boolean,
        token: String,
        section: Section,
        subsectionId: Subsection,
        page: Int,
        limit: Int,
        gaId: String
    ): ArrayList<Any> {
        return withContext(ioDispatcher) {
            val welnoLorFetch: Deferred<ArrayList<Any>?> =
                async { getSuggestedTestItems(token, section, gaId) }
            val prevSubmittedTestsFetch: Deferred<ArrayList<Any>> =
                async { getPreviouslySubmittedTestItems(token, section, gaId) }
            val subsectionItemsFetch: Deferred<ArrayList<Any>?> = async {
                getSubsectionItems(
                    isAttemptedState,
                    token,
                    section,
                    subsectionId,
                    page,
                    limit,
                    gaId
                )
            }
            val A: ArrayList<Any>? = welnoLorFetch.await()
            val B: ArrayList<Any>? = subsectionItemsFetch.await()
            val C: ArrayList<Any>? = prevSubmittedTestsFetch.await()
            // Argument roles: A is the suggested list, B the subsection list, C the
            // previously-submitted list.
            getSubmittedTestsFromSuggestedAndPreviousItems(A, B, C, token, gaId)
        }
    }

    /**
     * A null gaId is sent as an empty string.
     */
    private suspend fun fetchSubsectionTests(
        subsectionTestType: Boolean,
        token: String,
        sectionId: String,
        subsectionId: String,
        page: Int,
        limit: Int,
        gaId: String?
    ): TestSeriesSectionTestsResponse {
        return testSeriesRepo.getSectionTests(subsectionTestType, token, sectionId,
            subsectionId,
            page, limit, gaId.orEmpty())
    }

    /**
     * Free and subsection lists are fetched concurrently, then merged in that order after one
     * submitted-tests lookup. testSubType is accepted but not used.
     */
    private suspend fun getSectionUnAttemptedItems(
        subsectionTestType: Boolean,
        token: String,
        section: Section,
        subsectionId: Subsection,
        freebie_page: Int,
        freebie_limit: Int,
        subsection_page: Int,
        subsection_limit: Int,
        testSubType: String?,
        branchId: String
    ): ArrayList<Any> {
        return withContext(ioDispatcher) {
            val sectionFreeItemsFetch: Deferred<ArrayList<Any>?> = async<ArrayList<Any>?> {
                getSectionFreeTestItems(token, section, subsectionId, freebie_page,
                    freebie_limit, branchId
                )
            }
            val subsectionItemsFetch: Deferred<ArrayList<Any>?> = async<ArrayList<Any>?> {
                getSubsectionItems(subsectionTestType, token,
                    section,
                    subsectionId,
                    subsection_page,
                    subsection_limit,
                    branchId
                )
            }
            val A: ArrayList<Any>? = sectionFreeItemsFetch.await()
            val B: ArrayList<Any>? = subsectionItemsFetch.await()
            getSubmittedTestsFromFreeAndSubsectionItems(A, B, token, branchId)
        }
    }

    /**
     * Collects ids from both lists and makes one submitted-tests call. The async is awaited
     * immediately, so the call is effectively sequential. With no ids, the request is still made
     * with an empty string.
     */
    private suspend fun getSubmittedTestsFromFreeAndSubsectionItems(
        A: ArrayList<Any>?,
        B: ArrayList<Any>?,
        token: String,
        branchId: String
    ): ArrayList<Any> {
        val allTestIds = collectTestIdsFromLists(A, B)
        return withContext(ioDispatcher) {
            val submittedTestsAsync: Deferred<SubmittedTestsResponse> =
                async { fetchSubmittedTests(token, allTestIds, branchId) }
            val C: SubmittedTestsResponse = submittedTestsAsync.await()
            callMergeSubmittedTestItems(A, B, C)
        }
    }

    /**
     * Same as the free/subsection variant but over three lists. D is the submitted-tests response;
     * it is passed to mergeItemsWithSubmitted together with the previously-submitted list C.
     */
    private suspend fun getSubmittedTestsFromSuggestedAndPreviousItems(
        A: ArrayList<Any>?,
        B: ArrayList<Any>?,
        C: ArrayList<Any>?,
        token: String,
        branchId: String
    ): ArrayList<Any> {
        val allTestIds = collectSuggestedTestIds(A, B, C)
        return withContext(ioDispatcher) {
            val submittedTestsAsync: Deferred<SubmittedTestsResponse> =
                async { fetchSubmittedTests(token, allTestIds, branchId) }
            val D: SubmittedTestsResponse = submittedTestsAsync.await()
            mergeItemsWithSubmitted(A, B, D, C)
        }
    }

    /**
     * Module-visible entry point to the private fetchSubmittedTests, with the same null-gaId
     * handling.
     */
    internal suspend fun callFetchSubmittedTests(token: String, testIds: String, gaId: String?): SubmittedTestsResponse =
        fetchSubmittedTests(token, testIds, gaId)

    /**
     * testIds is a comma-joined string such as "a,b,c", and a null gaId becomes "".
     */
    private suspend fun fetchSubmittedTests(
        token: String,
        testIds: String,
        gaId: String?
    ): SubmittedTestsResponse {
        return testSeriesRepo.getSubmittedTestsResponse(token, testIds, gaId.orEmpty())
    }

    /**
     * Tests with an empty id are skipped; a null tests list yields "".
     */
    private fun collectTestIds(initial: TestSeriesSectionTestsResponse): String {
        val testIds = ArrayList<String>()
        val originalTests = initial.testSeriesSectionTests.tests
        if (originalTests != null) {
            for (test in originalTests) {
                if (test.id.length > 0) testIds.add(test.id)
            }

            // join the ids
        }
        return joinIds(testIds)
    }

    /**
     * A contributes only the inner ids of WelnoLor wrappers, while B and C contribute plain tests.
     * Headers and Section rows are skipped by the type checks. Duplicate ids across lists are
     * kept, e.g. a test in both B and C is listed twice.
     */
    private fun collectSuggestedTestIds(
        A: ArrayList<Any>?,
        B: ArrayList<Any>?,
        C: ArrayList<Any>?
    ): String {
        val allTestIds = ArrayList<String>()
        if (A != null) {
            for (obj in A) {
                if (obj is WelnoLor) {
                    val tests = obj
                    if (tests.testSeriesSectionTest != null) {
                        if (tests.testSeriesSectionTest!!.id.length > 0) allTestIds.add(tests.testSeriesSectionTest!!.id)
                    }
                }
            }
        }
        if (B != null) {
            for (obj in B) {
                if (obj is TestSeriesSectionTest) {
                    val test = obj
                    if (test.id.length > 0) allTestIds.add(test.id)
                }
            }
        }
        if (C != null) {
            for (obj in C) {
                if (obj is TestSeriesSectionTest) {
                    val test = obj
                    if (test.id.length > 0) allTestIds.add(test.id)
                }
            }

            // join all ids: A , B & C
        }
        return joinIds(allTestIds)
    }

    /**
     * Only TestSeriesSectionTest entries contribute; titles and Section rows are ignored. Empty
     * ids are dropped.
     */
    private fun collectTestIdsFromLists(A: ArrayList<Any>?, B: ArrayList<Any>?): String {
        val allTestIds = ArrayList<String>()
        if (A != null) {
            for (obj in A) {
                if (obj is TestSeriesSectionTest) {
                    val test = obj
                    if (test.id.length > 0) allTestIds.add(test.id)
                }
            }
        }
        if (B != null) {
            for (obj in B) {
                if (obj is TestSeriesSectionTest) {
                    val test = obj
                    if (test.id.length > 0) allTestIds.add(test.id)
                }
            }

            // join all ids: A & B
        }
        return joinIds(allTestIds)
    }

    /**
     * Argument roles: A is suggested, B is subsection, C is the submitted-tests response, D is
     * previously submitted. Output order is A, then D, then B. All three lists are decorated with
     * C's curTime.
     */
    private fun mergeItemsWithSubmitted(
        A: ArrayList<Any>?,
        B: ArrayList<Any>?,
        C: SubmittedTestsResponse,
        D: ArrayList<Any>?
    ): ArrayList<Any> {
        val allItems = ArrayList<Any>()
        val curTime = C.curTime
        if (A != null) {
            // A is decorated before the map is extended below, so the suggested test only sees
            // summaries that came back in the response.
            applyTestDetails(A, C, curTime)
            allItems.addAll(A)
        }
        if (D != null) {
            for (item in D) {
                // attachSubmittedTest overwrites submittedTest with the map entry, which is null
                // for a missing id. Seeding the map with the summaries the previously-submitted
                // list already carries keeps them from being wiped. The seeded entries also reach
                // any B copy of the same test. Existing server entries are never replaced.
                if (C.submittedTestsHashMap == null || item !is TestSeriesSectionTest) continue
                if (C.submittedTestsHashMap!!.containsKey(item.id)) continue
                if (item.submittedTest == null) continue
                C.submittedTestsHashMap!![item.id] = item.submittedTest!!
            }
            applyTestDetails(D, C, curTime)
            allItems.addAll(D)
        }
        if (B != null) {
            applyTestDetails(B, C, curTime)
            allItems.addAll(B)
        }
        return allItems
    }

    /**
     * Free list A comes first, then subsection list B. The order of addAll and decoration does not
     * matter because the list holds the same instances.
     */
    private suspend fun callMergeSubmittedTestItems(
        A: ArrayList<Any>?,
        B: ArrayList<Any>?,
        C: SubmittedTestsResponse
    ): ArrayList<Any> {
        val curTime = C.curTime
        val allItems = ArrayList<Any>()
        if (A != null) {
            allItems.addAll(A)
            applyTestDetails(A, C, curTime)
        }
        if (B != null) {
            applyTestDetails(B, C, curTime)
            allItems.addAll(B)
        }
        return allItems
    }

    /**
     * Uses the tests response's curTime rather than the submitted-tests response's.
     */
    private fun applySubmittedToTests(
        originalData: TestSeriesSectionTestsResponse,
        submittedTestsResponse: SubmittedTestsResponse
    ) {
        val curTime = originalData.curTime
        val tests = originalData.testSeriesSectionTests.tests
        prepareTests(tests, submittedTestsResponse, curTime)
    }

    /**
     * Only tests and the inner test of a WelnoLor are decorated; SectionTitle, Section and
     * pro-pitch rows pass through untouched.
     */
    private fun applyTestDetails(
        tests: ArrayList<Any>,
        submittedTestsResponse: SubmittedTestsResponse?,
        curTime: String
    ) {
        for (obj in tests) {
            if (obj is TestSeriesSectionTest) {
                val test = obj
                prepareTestDetails(test, submittedTestsResponse, curTime)
            } else if (obj is WelnoLor) {
                val test = obj.testSeriesSectionTest
                if (test != null) prepareTestDetails(test, submittedTestsResponse, curTime)
            }
        }
    }

    fun applyCurTime(test: TestSeriesSectionTest, curTime: String) {
        test.curTime = curTime
    }

    /**
     * Applies prepareTestDetails to each test in order; an empty list does nothing.
     */
    private fun prepareTests(
        tests: ArrayList<TestSeriesSectionTest>,
        submittedTestsResponse: SubmittedTestsResponse?,
        curTime: String
    ) {
        for (test in tests) {
            prepareTestDetails(test, submittedTestsResponse, curTime)
        }
    }

    /**
     * The step order matters. flagExpiringSoon reads the daysToExpire just computed by
     * setExpiryDates. prepareTestInfo chooses attempted or unattempted text from the submittedTest
     * attached just before. With a null response, no submission, resume or registration data is
     * applied and any existing submittedTest is kept.
     */
    fun prepareTestDetails(
        test: TestSeriesSectionTest,
        submittedTestsResponse: SubmittedTestsResponse?,
        curTime: String
    ) {
        TestSeriesUtil.Companion().applyTestType(test, "TEST")
        TestSeriesUtil.Companion().applyShowExamTags(test, false)
        setExpiryDates(test)
        flagExpiringSoon(test)
        applyCurTime(test, curTime)
        if (submittedTestsResponse != null) {
            attachSubmittedTest(test, submittedTestsResponse)
            markResumable(test, submittedTestsResponse)
            markRegistered(test, submittedTestsResponse)
        }
        prepareTestInfo(test)
    }

    /**
     * When the map exists, the test's submittedTest is replaced by the map entry, which becomes
     * null if the id is absent. When the map is null, the current value is left alone.
     */
    fun attachSubmittedTest(
        test: TestSeriesSectionTest,
        submittedTestsResponse: SubmittedTestsResponse
    ) {
        //attach summary to submitted Test
        val testId = test.id
        if (submittedTestsResponse.submittedTestsHashMap != null) {
            val testDetail =
                submittedTestsResponse.submittedTestsHashMap!![testId]
            test.submittedTest = testDetail
        }
    }

    /**
     * The choice depends only on whether submittedTest is non-null at this point.
     */
    fun prepareTestInfo(test: TestSeriesSectionTest) {
        if (test.submittedTest != null) {
            buildAttemptedInfo(test)
        } else {
            buildUnattemptedInfo(test)
        }
    }

    /**
     * Builds a template line plus a token map. For 25 questions, 30 minutes and 100 marks,
     * testInfo becomes "25 var1 30 var2 100 var3", and varMap maps var1, var2 and var3 to
     * question_qs, mins_dot and marks. Non-live tests always use this form.
     */
    fun buildUnattemptedInfo(test: TestSeriesSectionTest) {
        var infoText: String? = null
        val varMap = HashMap<String, Int>()
        if (test.isLive) {
            if (test.isAvailable()) {
                val questionCount = test.questionCount
                val duration = test.duration
                val maxScore = test.totalMark
                val dotFormatSpecifier = "var1"
                val dotFormatSpecifier2 = "var2"
                val dotFormatSpecifier3 = "var3"
                varMap[dotFormatSpecifier] = R.string.question_qs
                varMap[dotFormatSpecifier2] = R.string.mins_dot
                varMap[dotFormatSpecifier3] = R.string.marks
                test.testInfoString = R.string.testInfo_unattempted
                infoText =
                    "" + questionCount + " " + dotFormatSpecifier + " " + duration + " " + dotFormatSpecifier2 + " " + maxScore + " " + dotFormatSpecifier3
            } else {
                // show the availability window instead
                val availFrom = LibsCommon.parseDate(test.availFrom)
                val availTill = LibsCommon.parseDate(test.availTill)
                val availFromStr =
                    LibsCommon.formatDate(availFrom, "MMM dd, yyyy hh:mm a")
                val availTillStr =
                    LibsCommon.formatDate(availTill, "MMM dd, yyyy hh:mm a")
                test.testInfoString = R.string.testInfo_live_unavailable_unattempted

                infoText = "$availFromStr to $availTillStr"
            }
        } else {
            val questionCount = test.questionCount
            val duration = test.duration
            val maxScore = test.totalMark
            val dotFormatSpecifier = "var1"
            val dotFormatSpecifier2 = "var2"
            val dotFormatSpecifier3 = "var3"
            varMap[dotFormatSpecifier] = R.string.question_qs
            varMap[dotFormatSpecifier2] = R.string.mins_dot
            varMap[dotFormatSpecifier3] = R.string.marks
            test.testInfoString = R.string.testInfo_unattempted
            infoText =
                "" + questionCount + " " + dotFormatSpecifier + " " + duration + " " + dotFormatSpecifier2 + " " + maxScore + " " + dotFormatSpecifier3
        }
        test.varMap = varMap
        test.testInfo = infoText
    }

    /**
     * The score is formatted to at most three decimals rounded up (CEILING), so 12.3441 becomes
     * "12.345". The live branch first sets testInfo_live_attempted, then buildSubmittedInfo
     * replaces testInfoString with testInfo_attempted and sets testInfo. So both branches end with
     * the submitted text.
     */
    fun buildAttemptedInfo(test: TestSeriesSectionTest) {
        var testInfo: String? = null
        val varMap = HashMap<String, Int>()
        val submittedTest = test.submittedTest
        val markScored: Number = submittedTest?.markScored ?: 0
        val df = DecimalFormat("#.###")
        df.roundingMode = RoundingMode.CEILING
        val m = df.format(markScored).toString()
        if (test.isLive) {
            val totalMark = test.totalMark
            val dotFormatSpecifier = "var1"
            varMap[dotFormatSpecifier] = R.string.marks
            test.testInfoString = R.string.testInfo_live_attempted
            testInfo = "$m / $totalMark"
            if (test.submittedTest != null) {
                test.testInfo = buildSubmittedInfo(test, varMap)
            }
        } else {
            test.testInfo = buildSubmittedInfo(test, varMap)
        }
        test.varMap = varMap
    }

    /**
     * Returns null without touching varMap or testInfoString when there is no summary. Student
     * counts below 1000 are shown as is. Larger counts are divided by 1000 and shown to one
     * decimal with "K", using the default locale's separator, so 12345 becomes "12.3K". Example:
     * score 42.5, total 100, rank 7 and 12345 students gives "42.5/100 var1 . 7/12.3K var2".
     */
    private fun buildSubmittedInfo(
        test: TestSeriesSectionTest,
        varMap: HashMap<String, Int>
    ): String? {
        val me = test.submittedTest
        val submittedTestDetail = test.submittedTest
        val markScored: Number =
            submittedTestDetail?.markScored ?: 0
        val df = DecimalFormat("#.###")
        df.roundingMode = RoundingMode.CEILING
        val m = df.format(markScored).toString()
        if (me == null) return null
        val marksString = "var1"
        val rankString = "var2"
        varMap[marksString] = R.string.marks
        varMap[rankString] = R.string.rank
        val totalStudents = me.totalStudents
        val students = if (totalStudents < 1000) me.totalStudents.toString() else {
            val f = me.totalStudents / 1_000f
            String.format("%.1f", f) + "K"
        }
        test.testInfoString = R.string.testInfo_attempted
        val rank = me.rank
        val rank_scored = "$rank/$students"
        return "" + m + "/" + test.totalMark + " " + marksString + " " + "." + " " + rank_scored + " " + rankString
    }

    /**
     * Only sets the flag; a test already marked registered stays so even when the id is absent.
     */
    private fun markRegistered(
        test: TestSeriesSectionTest,
        submittedTestsResponse: SubmittedTestsResponse
    ) {
        //mark registered
        if (submittedTestsResponse.registeredTestHashMap != null && submittedTestsResponse.registeredTestHashMap!!.containsKey(
                test.id
            )
        ) {
            test.isRegistered = true
        }
    }

    /**
     * Like markRegistered, this only ever sets isResumable to true.
     */
    private fun markResumable(
        test: TestSeriesSectionTest,
        submittedTestsResponse: SubmittedTestsResponse
    ) {
        //mark resumable
        if (submittedTestsResponse.resumableTestHashMap != null && submittedTestsResponse.resumableTestHashMap!!.containsKey(
                test.id
            )
        ) {
            test.isResumable = true
        }
    }

    /**
     * Any value up to 15 triggers the footer, including zero and negative values for
     * already-expired tests. The footer is never turned off here.
     */
    private fun flagExpiringSoon(test: TestSeriesSectionTest) {
        if (test.daysToExpire <= 15) {
            test.showFooter = true
        }
    }

    /**
     * When availTill cannot be parsed, or now() is null, both fields keep their earlier values.
     * daysToExpire is the hour difference divided by 24, e.g. 60 hours gives 2 with integer
     * division.
     */
    fun setExpiryDates(test: TestSeriesSectionTest) {
        val expiry = LibsCommon.parseDate(test.availTill)
        val today = DateUtil.companion.now()
        if (expiry != null && today != null) {
            test.daysToExpire = DateUtil.companion.hoursBetween(today, expiry) / 24
            test.hoursToExpire = DateUtil.companion.hoursBetween(today, expiry)
        }
    }

    /**
     * ["a","b","c"] becomes "a,b,c". Null or empty input gives "". Ids are not escaped.
     */
    private fun joinIds(testIds: ArrayList<String>?): String {
        var ids = ""
        if (testIds != null && testIds.size > 0) {
            val bld = StringBuilder()
            for (i in testIds.indices) {
                bld.append(testIds[i])
                if (i != testIds.size - 1) bld.append(",")
            }
            ids = bld.toString()
        }
        return ids
    }

    /**
     * Returns the payment repo's Single as is; nothing runs until the caller subscribes.
     */
    fun requestByMid(mid: String, mType: String): Single<Any> {
        val params = HashMap<String, String>()
        params["mid"] = mid
        params["mType"] = mType
        return testActionRepo.createPaymentRequest(params)
    }

    suspend fun getWorkshopLandings(token: String): List<WorkshopLandingUiModel>? {
        return workshopRepo(token)
    }

    suspend fun getScholarships(token: String?): List<ScholarshipsUiModel>? {
        return scholarshipRepo(token)
    }

    /**
     * Returns null when the subsection has no tests. Otherwise returns the tests, preceded by the
     * Section object itself only when that section has subsections.
     */
    private suspend fun getSubsectionItems(
        subsectionTestType: Boolean,
        token: String,
        section: Section,
        subsectionId: Subsection,
        page: Int,
        limit: Int,
        gaId: String
    ): ArrayList<Any>? {
        subsectionId.id
        val subSectionApiResponse: TestSeriesSectionTestsResponse = fetchSubsectionTests(subsectionTestType,
            token,
            section.id,
            subsectionId.id,
            page,
            limit,
            gaId
        )

        var preparedItems: ArrayList<Any>? = null
        if (subSectionApiResponse.testSeriesSectionTests.tests != null && !subSectionApiResponse.testSeriesSectionTests.tests.isEmpty()) {
            preparedItems = ArrayList<Any>()
            if (section.subsections.size > 0) {
                preparedItems.add(section)
            }
            preparedItems.addAll(subSectionApiResponse.testSeriesSectionTests.tests)
        }
        return preparedItems
    }

    /**
     * Runs on the caller's dispatcher, since coroutineScope does not switch context. The second
     * request needs the first one's ids, so the two asyncs run one after another. skip is sent as
     * the page argument. pageItems and tests refer to the same list object.
     */
    suspend fun getSectionPageResponse(bundle: SectionBundle, section: Section, subsection: Subsection, skip: Int, limit: Int, pageNumber: Int): SectionPageResponse = coroutineScope {
        val testSeriesId = bundle.testSeriesId
        val sectionId = section.id
        val subsectionId = subsection.id
        val attemptedState = bundle.attemptedState
        val branchId = bundle.selectedBranchId
        val getSubSectionTestsResponseAsync = async {
            fetchSubsectionTests(attemptedState, testSeriesId, sectionId, subsectionId, skip, limit, branchId)
        }
        val subSectionTestsResponse = getSubSectionTestsResponseAsync.await()
        val ids = collectTestIds(subSectionTestsResponse)
        val getSubmittedTestsResponseAsync = async { fetchSubmittedTests(testSeriesId, ids, branchId) }
        val responses = listOf(subSectionTestsResponse, getSubmittedTestsResponseAsync.await())
        val paginationTestsResponse = responses[0] as TestSeriesSectionTestsResponse
        val tests = paginationTestsResponse.testSeriesSectionTests.tests
        val submittedTestsResponse = responses[1] as SubmittedTestsResponse
        applySubmittedToTests(paginationTestsResponse, submittedTestsResponse)
        SectionPageResponse().apply {
            this.pageNumber = pageNumber
            this.subsection = subsection
            this.skip = skip
            this.limit = limit
            this.pageItems = tests as ArrayList<Any>
            this.tests = tests
        }
    }

    /**
     * Fetches free and subsection tests concurrently with the same skip and limit, and appends
     * them in that order, with null results adding nothing. Unlike the private overload, it
     * neither looks up submitted tests nor runs prepareTestDetails. A null branchId is sent as "".
     */
    suspend fun getSectionUnAttemptedItems(attempted: Boolean, seriesId: String, section: Section, subsection: Subsection, skip: Int, limit: Int, branchId: String?): ArrayList<Any> = coroutineScope {
        val sectionFreeItemsAsync = async { getSectionFreeTestItems(seriesId, section, subsection, skip, limit, branchId ?: "") }
        val subsectionItemsAsync = async { getSubsectionItems(attempted, seriesId, section, subsection, skip, limit, branchId ?: "") }
        val items = ArrayList<Any>()
        items.addAll(sectionFreeItemsAsync.await() ?: arrayListOf())
        items.addAll(subsectionItemsAsync.await() ?: arrayListOf())
        items
    }
}
