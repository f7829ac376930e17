/*
 * Builds the mixed item lists that a test-series section screen displays, where one ArrayList<Any>
 * can hold tests, SectionHeaderItem headers, Section objects and WelnoLor suggestion wrappers.
 * Each list is filled from TestSeriesRepo calls (subsection tests, submitted tests, free tests,
 * previously submitted tests and a suggestion), all run on ioDispatcher. The lists are merged in a
 * fixed order, and each test in them then goes through decorateTest, which mutates it in place
 * with type, visibility, expiry, footer, server time, submission state and a display string with
 * placeholders. The page-0 methods and getSectionPageResponse build their lists differently
 * depending on whether the bundle is attempted. requestTestEnrollment is separate and sends a test
 * id to PaymentManager.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections.sections

import com.dornerio.tbapp.R
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.android.payment.PaymentManager
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.SectionTestHelper.TestSeriesHelper
import com.dornerio.tbapp.models.bundles.SectionBundle
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.SectionHeaderItem
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.TestSeriesSectionTestsResponse
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.welnoLorResponse.WelnoLor
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.testSumissionResponse.SubmittedTestsResponse
import com.dornerio.tbapp.models.testSeriesSections.models.Section
import com.dornerio.tbapp.models.testSeriesSections.models.Subsection
import com.dornerio.tbapp.models.course.SectionInfo
import com.dornerio.tbapp.android.vault.general.VaultHelper
import com.dornerio.tbapp.events.EventGsonPaymentResponse
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.general.UserSession
import com.dornerio.tbapp.repos.TestSeriesRepo
import com.dornerio.tbapp.utils.DateUtils
import io.reactivex.p
import kotlinx.coroutines.withContext

/**
 * Holds no per-request state beyond the two collaborators below, so one instance can serve several
 * page loads; results come back as SectionInfo objects built fresh on each call.
 */
class SectionRepo : BaseRepo() {

    /**
     * Every remote fetch in this class goes through this repo instance.
     */
    private val testSeriesRepo = TestSeriesRepo()
    private val paymentManager = PaymentManager()

    /**
     * Request-body keys used only by requestTestEnrollment.
     */
    private val deviceIdKey = "deviceId"
    private val ipKey = "ip"

    /**
     * Loads the first page and also flags tests that are saved in the vault, returning items,
     * subsection and the collected tests in one SectionInfo.
     */
    suspend fun getSectionPage0Response(
        sectionBundle: SectionBundle,
        section: Section,
        subsection: Subsection,
        pageIndex: Int, pageSize: Int, offset: Int
    ): SectionInfo = withContext(ioDispatcher) {
        val items = getSectionPage0Items(sectionBundle, section, subsection, pageIndex, pageSize, offset)
        // A result of -1 means findSectionIndex found no starting point, and then no vault flags
        // are applied and savedItems stays empty.
        val unFilteredIndex = TestSeriesHelper.findSectionIndex(items)
        val savedItems = ArrayList<Any>()
        if (unFilteredIndex != -1) {
            // Only items from the found index to the end are scanned, so tests before it keep
            // whatever saved flag they already had.
            for (i in unFilteredIndex until items.size) {
                val item = items[i]
                when (item) {
                    is TestSeriesSectionTest -> {
                        // Every test from the index onward goes into savedItems, saved or not; the
                        // vault check only decides the flag on it.
                        if (VaultHelper.isSaved(item.id)) item.saved = true
                        savedItems.add(item)
                    }
                    is WelnoLor -> {
                        // WelnoLor wrappers get their inner test flagged but are never added to
                        // savedItems.
                        if (VaultHelper.isSaved(item.testSeriesSectionTest?.id)) item.testSeriesSectionTest?.saved = true
                    }
                }
            }
        }
        val sectionInfo = SectionInfo()
        sectionInfo.page = pageIndex
        sectionInfo.items = items
        sectionInfo.subsection = subsection
        // subsection and subsectionDetails end up referring to the same Subsection object.
        sectionInfo.subsectionDetails = subsection
        sectionInfo.savedItems = savedItems
        return@withContext sectionInfo
    }

    /**
     * Same fetch as getSectionPage0Response, but without vault flags, savedItems or subsection
     * fields, so only items and page are set.
     */
    suspend fun getSectionPage0ResponseAgain(
        sectionBundle: SectionBundle,
        section: Section,
        subsection: Subsection,
        pageIndex: Int, pageSize: Int, offset: Int
    ): SectionInfo = withContext(ioDispatcher) {
        val items = getSectionPage0Items(sectionBundle, section, subsection, pageIndex, pageSize, offset)
        val sectionInfo = SectionInfo()
        sectionInfo.items = items
        sectionInfo.page = pageIndex
        return@withContext sectionInfo
    }

    /**
     * Loads a later page; pageIndex 1 is treated as the first page here, unlike the page-0
     * helpers, which always request page 0.
     */
    suspend fun getSectionPageResponse(
        sectionBundle: SectionBundle,
        section: Section,
        subsection: Subsection,
        pageIndex: Int, pageSize: Int, offset: Int
    ): SectionInfo = withContext(ioDispatcher) {
        val attempted     = sectionBundle.attempted
        val isFirstPage   = (pageIndex == 1)
        val gContentList  = ArrayList<Any>()
        val sectionInfo   = SectionInfo()
        sectionInfo.page  = pageIndex

        if (attempted) {
            // On the first page of an attempted bundle, the previously-attempted header and tests
            // are placed at the head of the list.
            if (isFirstPage) {
                gContentList.addAll(getPreviouslySubmittedTestItems(sectionBundle.key, section))
            }
            val submittedTestsResponse = getSubmittedTestsResponse(sectionBundle.key, section, subsection, pageIndex, pageSize)
            val response = getSubSectionTestsResponse(sectionBundle.attempted, sectionBundle.key, section.id, subsection.id, pageIndex, pageSize)
            // This decorates the fetched subsection tests, but in the attempted branch they are
            // not added to gContentList, so the merged list holds only previous, suggested and
            // free items.
            applyResponseStatuses(response, submittedTestsResponse)

            val sectionFreeTestItems          = getSectionFreeTestItems(sectionBundle.key, section, subsection, pageIndex, pageSize)
            val sectionSuggestedTestItems     = getSuggestedTestItems(sectionBundle.key, section)
            // The merged order is gContentList, then the suggestion, then free tests, because
            // mergeItems takes the suggestion as its last argument but inserts it second.
            val sectionFreeSectionTestMergeItems = mergeItems(gContentList, sectionFreeTestItems, submittedTestsResponse, sectionSuggestedTestItems)
            sectionInfo.sectionFreeTestMergeItems = sectionFreeSectionTestMergeItems
            return@withContext sectionInfo

        } else {
            // In the unattempted branch the subsection tests form the head of the list.
            val testSeriesSectionTestsResponse       = getSubSectionTestsResponse(sectionBundle.attempted, sectionBundle.key, section.id, subsection.id, pageIndex, pageSize)
            val submittedTestsResponseForSections    = getSubmittedTestsResponse(sectionBundle.key, section, subsection, pageIndex, pageSize)
            // The tests are decorated here with the response's curTime and again inside mergeItems
            // with the submitted response's curTime, so the later value is the one kept.
            applyResponseStatuses(testSeriesSectionTestsResponse, submittedTestsResponseForSections)
            // A null tests list is skipped, leaving gContentList empty.
            testSeriesSectionTestsResponse.testSeriesSectionTests.tests?.let { gContentList.addAll(it) }

            val sectionFreeTestItems          = getSectionFreeTestItems(sectionBundle.key, section, subsection, pageIndex, pageSize)
            val sectionSuggestedTestItems     = getSuggestedTestItems(sectionBundle.key, section)
            val sectionFreeSectionTestMergeItems = mergeItems(gContentList, sectionFreeTestItems, submittedTestsResponseForSections, sectionSuggestedTestItems)
            sectionInfo.sectionFreeTestMergeItems = sectionFreeSectionTestMergeItems
            return@withContext sectionInfo
        }
    }

    /**
     * Decorates every test in a subsection response, using the server time carried by that same
     * response.
     */
    private fun applyResponseStatuses(response: TestSeriesSectionTestsResponse, submittedTestsResponseForSections: SubmittedTestsResponse) {
        val curTime = response.curTime
        val responseTestSeriesSectionsTests = response.testSeriesSectionTests
        decorateTests(responseTestSeriesSectionsTests.tests, submittedTestsResponseForSections, curTime)
    }

    /**
     * Only TestSeriesSectionTest items and the inner test of a WelnoLor are decorated; headers and
     * Section items pass through untouched, as does a WelnoLor with no inner test.
     */
    private fun decorateItems(items: ArrayList<Any>, submittedTestsResponseForSections: SubmittedTestsResponse?, curTime: String) {
        items.let {
            for (item in it) {
                when (item) {
                    is TestSeriesSectionTest -> {
                        decorateTest(item, submittedTestsResponseForSections, curTime)
                    }
                    is WelnoLor -> {
                        item.testSeriesSectionTest?.let { test ->
                            decorateTest(test, submittedTestsResponseForSections, curTime)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same per-test decoration as decorateItems, for a list that holds only tests.
     */
    private fun decorateTests(tests: ArrayList<TestSeriesSectionTest>, submittedTestsResponseForSections: SubmittedTestsResponse?, curTime: String) {
        tests.let {
            for (item in it) {
                decorateTest(item, submittedTestsResponseForSections, curTime)
            }
        }
    }

    /**
     * Steps run in a fixed order: markExpiringFooter reads daysToExpire set by computeExpiry, and
     * applyTestInfo picks its branch from submittedTest set by attachSubmittedTest, so reordering
     * changes the output.
     */
    fun decorateTest(test: TestSeriesSectionTest, submittedTestsResponseForSections: SubmittedTestsResponse?, curTime: String) {
        TestSeriesHelper.setTestType(test, "TEST")
        TestSeriesHelper.setVisibility(test, false)
        computeExpiry(test)
        markExpiringFooter(test)
        applyCurTime(test, curTime)

        // With a null submitted response, submission, resumable and registered state are left as
        // they were, and applyTestInfo works from any submittedTest already on the test.
        submittedTestsResponseForSections?.let { submittedResponse ->
            attachSubmittedTest(test, submittedResponse)
            markResumable(test, submittedResponse)
            markRegistered(test, submittedResponse)
        }

        // Text + vars
        applyTestInfo(test)
    }

    /**
     * Turns the footer on for tests expiring within 15 days, including already expired ones with
     * negative values; it never turns the footer off.
     */
    private fun markExpiringFooter(test: TestSeriesSectionTest) {
        val expiryInDays = test.daysToExpire
        // Example: 10 days sets the footer, while 20 days leaves showFooter as it was.
        if (expiryInDays <= 15) {
            test.showFooter = true
        }
    }

    /**
     * Overwrites any earlier curTime, so the last decoration pass decides the stored value.
     */
    fun applyCurTime(test: TestSeriesSectionTest, curTime: String) {
        test.curTime = curTime
    }

    /**
     * Marks the test registered when its id is a key in the registered map; a missing map or id
     * leaves the flag unchanged rather than false.
     */
    private fun markRegistered(test: TestSeriesSectionTest, submittedTestsResponseForSections: SubmittedTestsResponse) {
        val registeredTestHashMap = submittedTestsResponseForSections.registeredTestHashMap
        if (registeredTestHashMap != null && registeredTestHashMap.containsKey(test.id)) test.registered = true
    }

    /**
     * Same rule as markRegistered, using the resumable map.
     */
    private fun markResumable(test: TestSeriesSectionTest, submittedTestsResponseForSections: SubmittedTestsResponse) {
        val resumableTestHashMap = submittedTestsResponseForSections.resumableTestHashMap
        if (resumableTestHashMap != null && resumableTestHashMap.containsKey(test.id)) test.resumable = true
    }

    /**
     * Concatenates first, suggested and second lists in that order, decorating each list in place
     * with the submitted response's curTime before adding it; null lists are skipped.
     */
    private fun mergeItems(
        firstPage: ArrayList<Any>?,
        secondPage: ArrayList<Any>?,
        submittedTestsResponseForSections: SubmittedTestsResponse,
        suggestedItems: ArrayList<Any>?
    ): ArrayList<Any> {
        val mergedItems = ArrayList<Any>()
        val sectionTestsCurTime = submittedTestsResponseForSections.curTime
        firstPage?.let {
            decorateItems(it, submittedTestsResponseForSections, sectionTestsCurTime)
            mergedItems.addAll(it)
        }
        suggestedItems?.let {
            decorateItems(it, submittedTestsResponseForSections, sectionTestsCurTime)
            mergedItems.addAll(it)
        }
        secondPage?.let {
            decorateItems(it, submittedTestsResponseForSections, sectionTestsCurTime)
            mergedItems.addAll(it)
        }
        return mergedItems
    }

    /**
     * Two-list variant of mergeItems with no suggestion; adding before decorating on the first
     * list gives the same result, since the merged list holds the same objects.
     */
    private suspend fun mergeSectionLists(
        firstPage: ArrayList<Any>?,
        secondPage: ArrayList<Any>?,
        submittedTestsResponseForSections: SubmittedTestsResponse
    ): ArrayList<Any> {
        val mergedItems = ArrayList<Any>()
        val sectionTestsCurTime = submittedTestsResponseForSections.curTime
        firstPage?.let {
            mergedItems.addAll(it)
            decorateItems(it, submittedTestsResponseForSections, sectionTestsCurTime)
        }
        secondPage?.let {
            decorateItems(it, submittedTestsResponseForSections, sectionTestsCurTime)
            mergedItems.addAll(it)
        }
        return mergedItems
    }

    /**
     * Leaves daysToExpire and hoursToExpire unchanged when either date is null, so earlier values
     * stay in place.
     */
    fun computeExpiry(test: TestSeriesSectionTest) {
        val testExpiryInDate  = Common.parseDate(test.availTill)
        val testCurrentInDate = DateUtils.now()
        if (testExpiryInDate != null && testCurrentInDate != null ) {
            // Days come from the same hour count divided by 24, for example 360 hours gives 15
            // days, which is right at the footer threshold.
            val daysToExpire = DateUtils.hoursBetween(testCurrentInDate, testExpiryInDate) / 24
            val hoursToExpire = DateUtils.hoursBetween(testCurrentInDate, testExpiryInDate)
            test.daysToExpire = daysToExpire
            test.hoursToExpire = hoursToExpire
        }
    }

    /**
     * When the submitted map exists, the test's submittedTest is replaced by the map entry for its
     * id, which is null when that id is absent, even if a summary was attached earlier.
     */
    fun attachSubmittedTest(test: TestSeriesSectionTest, submittedTestsResponseForSections: SubmittedTestsResponse) {
        val id = test.id
        submittedTestsResponseForSections.submittedTestsHashMap?.let { submittedTestsHashMap ->
            val submittedTest = submittedTestsHashMap[id]
            test.submittedTest = submittedTest
        }
    }

    /**
     * Chooses the attempted or unattempted text purely from whether submittedTest is non-null
     * after attachSubmittedTest.
     */
    fun applyTestInfo(test: TestSeriesSectionTest) {
        if (test.submittedTest != null) applyAttemptedInfo(test)
        else applyUnattemptedInfo(test)
    }

    /**
     * Builds testInfo as a text with placeholders such as var1 and var2, and varMap maps each
     * placeholder to a string resource id that is meant to replace it.
     */
    fun applyAttemptedInfo(test: TestSeriesSectionTest) {
        val submittedTest = test.submittedTest

        val vars = HashMap<String, Int>()
        var mainString: String? = null

        // For a live test a missing submittedTest counts as 0 marks scored.
        if (test.isLive) {
            val markScored  = submittedTest?.markScored ?: 0
            val totalMark   = test.totalMark

            vars["var1"] = R.string.marks

            test.testInfoString = R.string.testInfo_live_attempted

            // There is no space before var1, so 45 marks of 100 gives "45 / 100var1".
            mainString = "$markScored / $totalMark" + "var1"
        } else {
            submittedTest?.let {
                val markScored  = it.markScored
                val totalMark   = test.totalMark
                val rank        = it.rank
                // Counts from 1000 upward are shortened with one decimal, for example 1234
                // students becomes "1.2K", while 999 stays "999"; String.format uses the default
                // locale, so the decimal separator can vary.
                val totalStudents = if (it.totalStudents >= 1000) {
                    "${String.format("%.1f", (it.totalStudents / 1000.0f))}K"
                } else {
                    it.totalStudents.toString()
                }
                vars["var1"] = R.string.marks
                vars["var2"] = R.string.rank
                test.testInfoString = R.string.testInfo_attempted
                // Example: markScored 45.5, totalMark 100, rank 7 and 1234 students give "45/100
                // var1 . 7/1.2K var2".
                mainString = "${markScored.toInt()}/$totalMark " + "var1" + " " + "." + " $rank/$totalStudents " + "var2"
            }
        }
        test.testInfo   = mainString
        test.varMap     = vars
    }

    /**
     * Sets both fields on every call; only the live-unavailable branch leaves vars empty.
     */
    fun applyUnattemptedInfo(test: TestSeriesSectionTest) {
        val vars = HashMap<String, Int>()
        var mainString: String? = null

        if (test.isLive) {
            if (test.isAvailable) {
                val totalQuestions  = test.questionCount
                val totalDuration   = test.duration
                val totalMarks      = test.totalMark

                vars["var1"] = R.string.question_qs
                vars["var2"] = R.string.mins_dot
                vars["var3"] = R.string.marks

                test.testInfoString = R.string.testInfo_live_available_unattempted

                // Example: 25 questions, 30 minutes and 100 marks give "25 var1 30 var2 100 var3".
                mainString = "$totalQuestions var1 $totalDuration var2 $totalMarks var3"
            } else {
                // A live test that is not yet available shows its availability window, with both
                // dates formatted with the same pattern.
                val fromString  = Common.formatDate(Common.parseDate(test.availFrom), "MMM dd, yyyy hh:mm a")
                val toString    = Common.formatDate(Common.parseDate(test.availTill), "MMM dd, yyyy hh:mm a")

                test.testInfoString = R.string.testInfo_live_unavailable_unattempted

                // Only the start date is checked, and when it cannot be formatted testInfo stays
                // null.
                if (fromString != null) {
                    mainString = "${fromString} to ${toString}"
                }
            }
        } else {
            val totalQuestions  = test.questionCount
            val totalDuration   = test.duration
            val totalMarks      = test.totalMark

            vars["var1"] = R.string.question_qs
            vars["var2"] = R.string.mins_dot
            vars["var3"] = R.string.marks

            test.testInfoString = R.string.testInfo_unattempted

            mainString = "$totalQuestions var1 $totalDuration var2 $totalMarks var3"
        }

        test.varMap     = vars
        test.testInfo   = mainString
    }

    /**
     * Returns a previously-attempted header followed by the tests, or an empty list when there are
     * none, so callers can always addAll the result.
     */
    private suspend fun getPreviouslySubmittedTestItems(
        key: String,
        section: Section
    ): ArrayList<Any> {
        val items = ArrayList<Any>()
        val previouslySubmittedTestsResponse = getPreviouslySubmittedTestsResponse(key, section.id)
        val submittedTests = previouslySubmittedTestsResponse.previouslySubmittedTests.submittedTests
        // The header is added only when at least one submitted test exists.
        if (!submittedTests.isNullOrEmpty()) {
            items.add(SectionHeaderItem(R.string.previously_attempted))
            for (submittedTest in submittedTests) {
                val test = submittedTest.testSeriesSectionTest
                // The summary is attached here, but a later decorateTest pass can replace it
                // through attachSubmittedTest.
                test.submittedTest = submittedTest.summary
                if (VaultHelper.isSaved(test.id)) test.saved = true
                items.add(test)
            }
        }
        return items
    }

    private suspend fun getPreviouslySubmittedTestsResponse(
        key: String?,
        sectionId: String?
    ) = testSeriesRepo.getPreviouslySubmittedTests(key, sectionId)

    /**
     * Attempted bundles list the user's submitted tests, while unattempted bundles list subsection
     * tests plus free tests.
     */
    private suspend fun getSectionPage0Items(
        sectionBundle: SectionBundle,
        section: Section,
        subsection: Subsection,
        pageIndex: Int, pageSize: Int, offset: Int
    ): ArrayList<Any> {
        val key = sectionBundle.key
        val attempted = sectionBundle.attempted
        return if (attempted) {
            getSectionAttemptedItems(attempted, key, section, subsection, pageSize, offset)
        } else {
            // The unattempted path is always called with page 0 and 20, and the caller's pageSize
            // goes into dpPageSize, which is the size every fetch in getSectionUnAttemptedItems
            // uses.
            getSectionUnAttemptedItems(attempted, key, section, subsection, 0, 20, pageSize,offset)
        }
    }

    /**
     * Always requests page 0 of submitted tests and returns their tests with summaries attached;
     * these items are not decorated here.
     */
    private suspend fun getSectionAttemptedItems(
        attempted: Boolean,
        key: String,
        section: Section,
        subsection: Subsection,
        pageSize: Int,
        offset: Int
    ) = withContext(ioDispatcher) {
        val items = ArrayList<Any>()
        val page = 0
        val jallaRixSummaryResponse = getSubmittedTestsResponse(key, section, subsection, page, pageSize)
        val submittedTestsSummaryResponseResponse = jallaRixSummaryResponse.submittedTestsSummaryResponse
        val submittedTestsSummaryList = submittedTestsSummaryResponseResponse.submittedTestsSummaryList
        submittedTestsSummaryList.let {
            for (submittedTest in it) {
                // Null summary entries and entries without a test are skipped, not added as
                // placeholders.
                if (submittedTest != null) {
                    val test = submittedTest.test
                    if (test != null) {

                        test.submittedTest = submittedTest.summary

                        if (VaultHelper.isSaved(test.id)) test.saved = true

                        items.add(test)
                    }
                }
            }
        }
        return@withContext items
    }

    /**
     * Fetches the submitted-test response first so the merged subsection and free tests can be
     * decorated with it.
     */
    private suspend fun getSectionUnAttemptedItems(
        attempted: Boolean,
        key: String,
        section: Section,
        subsection: Subsection,
        page: Int, pageSize: Int, dpPageSize: Int, offset: Int
    ) = withContext(ioDispatcher) {
        val items = ArrayList<Any>()
        val submittedTestsResponse = getSubmittedTestsResponse(key, section, subsection, page, dpPageSize)
        // A null result, meaning no tests, simply adds nothing.
        val subsectionItems = getSubsectionItems(attempted, key, section, subsection, page, dpPageSize)
        subsectionItems?.let { items.addAll(it) }
        val calviVik = getSectionFreeTestItems(key, section, subsection, page, dpPageSize)
        // The subsection list comes first, then the free-test block.
        return@withContext mergeSectionLists(items, calviVik, submittedTestsResponse)
    }

    /**
     * Returns null rather than an empty list when no tests come back, which callers treat as
     * nothing to add.
     */
    private suspend fun getSubsectionItems(
        attempted: Boolean,
        key: String,
        section: Section,
        subsection: Subsection,
        page: Int, pageSize: Int
    ): ArrayList<Any>? {
        val unSectionTestsResponse = getSubSectionTestsResponse(
            attempted,
            key,
            section.id,
            subsection.id, page, pageSize
        )
        val unTests = unSectionTestsResponse.testSeriesSectionTests
        return if (unTests.tests != null && unTests.tests.isNotEmpty()) {
            val items = ArrayList<Any>()
            // When the section has subsections, the Section object itself is added as an item
            // ahead of its tests.
            if (section.subsections.size > 0) items.add(section)
            val tests = unTests.tests
            items.addAll(tests)
            items
        } else {
            null
        }
    }

    /**
     * Returns a free-tests header followed by the tests, or null when none come back.
     */
    private suspend fun getSectionFreeTestItems(
        key: String,
        section: Section,
        subsection: Subsection,
        page: Int, pageSize: Int
    ): ArrayList<Any>? {
        val calviVikResponse = testSeriesRepo.getSectionCalviVik(key, section, subsection, page, pageSize)
        val curTime = calviVikResponse.curTime
        val tests = calviVikResponse.testSeriesSectionTests.tests
        return if (tests != null && tests.isNotEmpty()) {
            val items = ArrayList<Any>()
            items.add(SectionHeaderItem(R.string.free_tests))
            items.addAll(tests)
            items
        } else {
            null
        }
    }


    /**
     * Public pass-through to the repository, also used directly by getSectionPageResponse.
     */
    suspend fun getSubSectionTestsResponse(
        attempted: Boolean,
        key: String?,
        sectionId: String?,
        subsectionId: String?,
        page: Int, pageSize: Int
    ) = testSeriesRepo.getSubSectionTests(attempted, key, sectionId, subsectionId, page, pageSize)

    /**
     * Unwraps section and subsection to their ids for the repository call.
     */
    private suspend fun getSubmittedTestsResponse(
        key: String,
        section: Section,
        subsection: Subsection,
        page: Int, pageSize: Int
    ) = testSeriesRepo.getSubmittedTests(key, section.id, subsection.id, page, pageSize)

    /**
     * Returns a suggested-next-test header plus the whole WelnoLor wrapper, not just its test, so
     * decorateItems later reaches the test through the wrapper.
     */
    private suspend fun getSuggestedTestItems(
        key: String,
        section: Section
    ): ArrayList<Any> {
        val items = ArrayList<Any>()

        val sectionId = section.id

        val welnoLorResponse = fetchWelnoLor(key, sectionId)

        val welnoLor = welnoLorResponse.welnoLor
        val curTime = welnoLorResponse.curTime

        // A missing inner test or an empty id yields an empty list.
        welnoLor.testSeriesSectionTest?.let {
            if (it.id.isNotEmpty()) {
                items.add(SectionHeaderItem(R.string.suggested_next_test))
                items.add(welnoLor)
            }
        }
        return items
    }

    private suspend fun fetchWelnoLor(
        key: String,
        sectionId: String?
    ) = testSeriesRepo.getWelnoLor(key, sectionId)

    /**
     * Sends the test id under "tests", together with the session's device id and IP address, as
     * one string map.
     */
    fun requestTestEnrollment(id: String): p<EventGsonPaymentResponse> {
        val requestBody = HashMap<String, String>()
        requestBody["tests"] = id
        requestBody[deviceIdKey] = UserSession.getDeviceId()
        requestBody[ipKey] = UserSession.getIpAddress()
        // Returns whatever createPayment returns, so the caller handles the response and any
        // failure.
        return paymentManager.createPayment(requestBody)
    }
}
