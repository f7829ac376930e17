/*
 * Builds the mixed item list for a live tests and quizzes panel: a sale banner, a section title,
 * an exam filter row, a free-tests button, prepared test rows, and scholarship and workshop
 * carousels. Public suspend methods fetch filter data, tests and related content on ioDispatcher.
 * They then pass the responses to a builder that rewrites displayItems. Later calls reuse the
 * header rows kept in displayItems and the filter state held in selectedType, selectedCategoryId,
 * selectedTypeFilter and isQuizMode, so getLiveTestData is expected to run first. filterCategories
 * holds the last fetched exam categories, and its checked entry decides whether scholarships and
 * workshops are inserted among the tests.
 */
package app.livepanel2

import app.analysis.attempts.SectionRepo
import android.content.res.Resources
import android.text.TextUtils
import com.dornerio.tbapp.mivivo.livePanel.fragments.onGoingLiveTests.AllTestQuiz
import com.dornerio.tbapp.mivivo.livePanel.fragments.onGoingLiveTests.Category
import com.dornerio.tbapp.mivivo.livePanel.fragments.onGoingLiveTests.FilterDataResponse.FilterCategory
import com.dornerio.tbapp.mivivo.livePanel.fragments.onGoingLiveTests.FilterDataResponse
import com.dornerio.tbapp.models.livePanel.model.LivePanelResponse
import com.dornerio.tbapp.models.livePanel.model.HorizontalRv
import com.dornerio.tbapp.models.livePanel.model.LiveStatusConstants
import com.dornerio.tbapp.android.carousel.AppBannerData
import com.dornerio.tbapp.models.scholarshipTest.ListOfScholarships
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipsUiModel
import com.dornerio.tbapp.models.scholarshipTest.workshop.ListOfWorkshops
import com.dornerio.tbapp.models.scholarshipTest.workshop.WorkshopLandingUiModel
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.common.TestSeriesExploreSectionTitle
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.AppBannerRepository
import com.dornerio.tbapp.repo.repositories.scholarship.ScholarshipsRepo
import com.dornerio.tbapp.repo.repositories.workshops.WorkshopsRepo
import com.dornerio.tbapp.repo.util.TestSeriesUtil
import com.dornerio.tbapp.resource_module.R
import app.config.AppPreferences
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.scholarship.GetScholarshipsUseCase
import workshop.usecase.GetWorkshopsUseCase

/**
 * Resources is only used to build a SectionRepo for tests that have sections.
 */
class LiveTestRepo(private val resources: Resources) : BaseRepo() {

    /**
     * Service built from BaseRepo's getRetrofit; the filter data and every filtered test request
     * go through it, while banners, workshops and scholarships use their own repositories.
     */
    private val liveTestService = getRetrofit().create(LivePanelApi::class.java)
    private val appBannerRepository = AppBannerRepository()

    /**
     * Test type sent with every filtered request. getLiveTestData sets it to "quizzes" in quiz
     * mode, getSelectedCategoryTestsAndQuizzes resets it to "tests" outside quiz mode, and
     * getSelectedTypeTests sets it to any given value.
     */
    private var selectedType = "tests"

    /**
     * Remembered from the last getLiveTestData call so getSelectedCategoryTestsAndQuizzes knows
     * whether to leave selectedType alone.
     */
    private var isQuizMode = false

    /**
     * Empty until resolveCategoryId or a category change stores one; while empty,
     * buildInitialItems checks the first selected category instead of a remembered one.
     */
    private var selectedCategoryId = ""
    /**
     * Purchase filter query set by getSelectedTypeTests; it is cleared on every category change
     * and only sent by getLiveTestData when refreshing.
     */
    private var selectedTypeFilter = ""

    /**
     * Created on first use, so loads that never reach a workshop fetch never build the repo.
     */
    private val workshopsService by lazy {
        GetWorkshopsUseCase(WorkshopsRepo())
    }

    private val scholarshipsService by lazy {
        GetScholarshipsUseCase(ScholarshipsRepo())
    }

    /**
     * Last list handed to the caller. The refresh, category, type and scroll builders copy header
     * rows from it, so each builder stores its result back here.
     */
    private var displayItems: List<Any> = arrayListOf()

    /**
     * Every item of the first filter from the last non-refresh load, in response order and
     * including unselected ones; its checked Category decides the Recommended inserts.
     */
    private val filterCategories = arrayListOf<Any>()

    /**
     * A total is reset only when at least one section carries a value for it, so tests whose
     * sections lack qCount keep the fetched questionCount. Example: sections with qCount 10 and 15
     * and maxM 20 and 30 give questionCount 25 and totalMark 50.0; null sections are skipped.
     */
    private fun updateSectionTotals(test: TestSeriesSectionTest) {
        if (test.sections?.any { it?.qCount != null } == true) test.questionCount = 0
        if (test.sections?.any { it?.maxM != null } == true) test.totalMark = 0f
        test.sections?.forEach { section ->
            section?.qCount?.let { test.questionCount += it.toInt() }
            section?.maxM?.let { test.totalMark += it.toFloat() }
        }
    }

    /**
     * Fills the display fields of one test from the panel response. Registration marking, the day
     * and time helpers and the section totals all run after updateCta, so a REGISTERED CTA set
     * below overrides whatever updateCta chose.
     */
    private fun prepareTest(test: TestSeriesSectionTest, response: LivePanelResponse) {
        // type is assigned first because applyTestType below reads it with !!.
        test.type = if (test.isTypeQuiz) "QUIZ" else "TEST"
        TestSeriesUtil.Companion().applyShowExamTags(test, true)
        TestSeriesUtil.Companion().applyTestType(test, test.type!!)
        test.curTime = response.curTime

        TestSeriesUtil.Companion().updateCta(test)

        // Registration is only checked for tests not yet started; a started test keeps the CTA
        // from updateCta even if its id is in registeredTests.
        if (!test.isTestStarted()) {
            val registeredTests = response.liveTestsData.registeredTests
            if (registeredTests != null) {
                // Matches by id against every registered entry; a duplicate id just sets the same
                // values again.
                for (i in registeredTests) {
                    if (i == test.id) {
                        test.cta = LiveStatusConstants.REGISTERED
                        test.isRegistered = true
                    }
                }
            }
        }

        test.isLive = true

        test.showTags = true

        TestSeriesUtil.Companion().computeDaysToStart(test)

        TestSeriesUtil.Companion().formatTimeUntilStart(test)

        TestSeriesUtil.Companion().computeEndsInDay(test)

        // Section sums replace the fetched questionCount and totalMark.
        updateSectionTotals(test)

        // Unattempted info is built from sections, so tests without sections skip it.
        if (test.sections != null) {
            SectionRepo(resources).buildUnattemptedInfo(test)
        }
    }

    /**
     * Full load of the panel. Filter data and the banner are requested concurrently, and the
     * category is resolved from the filter response before the test requests start, since they
     * need that id. Returns the list from buildInitialItems, which also stores it in displayItems.
     */
    suspend fun getLiveTestData(
        isRefreshing: Boolean,
        liveTestLimit: Long,
        isQuizMode: Boolean
    ): List<Any> {
        // Stored for later getSelectedCategoryTestsAndQuizzes calls.
        this.isQuizMode = isQuizMode
        return withContext(ioDispatcher) {
            val saleBannerDeferred = safeAsync {
                // Falls back to an empty id when prefs hold no student id.
                val currentStudentId = AppPreferences.createStudentFromPrefs()._id ?: ""
                appBannerRepository.getTestBannerData(currentStudentId)
            }
            val selectedCategoryDeferred = async {
                // Quiz mode requests the field set without testCount.
                if (isQuizMode) {
                    liveTestService.getFilterData(
                        getDefaultFilterQueryString()
                    )
                } else {
                    liveTestService.getFilterData(
                        getFullFilterQueryString()
                    )
                }
            }

            // Fetch related workshops and scholarships while the filter request is in flight
            val workshopList = workshopsService.invoke(AppPreferences.getActiveSelectedTargetIds())
            val scholarshipList = scholarshipsService.invoke(AppPreferences.getActiveSelectedTargetIds())

            // Awaited before resolveCategoryId, which reads the first filter of this response.
            val filterCategoryResponse = selectedCategoryDeferred.await()

            val categoryIdToUse = resolveCategoryId(filterCategoryResponse, isRefreshing)

            // Must be set before the requests below read selectedType; outside quiz mode the
            // previous value stays, which is "tests" on a first load.
            if (isQuizMode)
                this@LiveTestRepo.selectedType = "quizzes"
            // Purchase filter only applies on refresh.
            val purchaseFilterToUse = if (isRefreshing) selectedTypeFilter else ""
            val liveTestDataDeferred = async {
                liveTestService.getFilteredLiveTests(
                    selectedType,
                    categoryIdToUse,
                    getEmptySearchQuery(),
                    0,
                    liveTestLimit,
                    purchaseFilterToUse
                )
            }
            // A second request with limit 1 and the "talneVik" filter only checks whether any such
            // test exists; quiz mode has no free-tests button so it is skipped.
            val liveTestFreeDataDeferred =
                if (!isQuizMode)
                    async {
                        liveTestService.getFilteredLiveTests(
                            selectedType,
                            categoryIdToUse,
                            getEmptySearchQuery(),
                            0,
                            1,
                            "talneVik"
                        )
                    }
                else null

            // Banner, main list and free check are awaited only after all three are launched, so
            // their requests overlap.
            val saleBanner = saleBannerDeferred.await()
            val liveTestDataResponse = liveTestDataDeferred.await()
            // Null in quiz mode, which makes buildInitialItems skip the AllTestQuiz button.
            val liveTestFreeDataResponse = liveTestFreeDataDeferred?.await()

            buildInitialItems(
                saleBanner,
                filterCategoryResponse,
                liveTestDataResponse,
                liveTestFreeDataResponse,
                isRefreshing,
                isQuizMode,
                workshopList,
                scholarshipList,
            )
        }
    }

    /**
     * Switches to a category: stores the id, re-marks the checked Category in filterCategories,
     * fetches up to 10 tests plus a one-item free check, and rebuilds the list from displayItems'
     * header rows. applyExamFilter also calls it.
     */
    suspend fun getSelectedCategoryTestsAndQuizzes(
        selectedCategoryId: String
    ): List<Any> {
        // In quiz mode selectedType is kept, normally "quizzes"; otherwise any type chosen through
        // getSelectedTypeTests is dropped.
        if (!isQuizMode)
            selectedType = "tests"
        selectedTypeFilter = "" // reset type filter when category changes

        return withContext(ioDispatcher) {
            // Capture target IDs once — passed explicitly to all workshop/scholarship fetches
            val targetId = AppPreferences.getActiveSelectedTargetIds()

            // Stored before the loop below so the isChecked comparison uses the new id.
            this@LiveTestRepo.selectedCategoryId = selectedCategoryId

            val liveTestDataDeferred = async {
                liveTestService.getFilteredLiveTests(
                    selectedType,
                    selectedCategoryId,
                    getEmptySearchQuery(), 0, 10, ""
                )
            }
            val liveTestFreeDataDeferred = async {
                // The free check always asks for "tests", also in quiz mode.
                liveTestService.getFilteredLiveTests(
                    "tests",
                    selectedCategoryId,
                    getEmptySearchQuery(),
                    0,
                    1,
                    "talneVik"
                )
            }
            // Mutates the shared Category objects so only those whose _id equals the new id are
            // checked; an id not in the list unchecks all, which turns off the Recommended
            // inserts.
            getCategoryList().forEach { item ->
                if (item is Category) {
                    item.isChecked = item._id == this@LiveTestRepo.selectedCategoryId
                }
            }

            // Fetch related workshops and scholarships
            val workshopList = workshopsService.invoke(targetId)
            val scholarshipList = scholarshipsService.invoke(targetId)

            // Live tests and free tests were started above
            val liveTest = liveTestDataDeferred.await()
            val liveTestFree = liveTestFreeDataDeferred.await()

            buildSelectedCategoryItems(
                liveTest,
                liveTestFree,
                workshopList,
                scholarshipList
            )
        }
    }

    // Keeps the current category on refresh, otherwise falls back to the first selected exam
    private fun resolveCategoryId(
        filterCategoryResponse: FilterDataResponse,
        isRefreshing: Boolean
    ): String {
        // Example: on a first load with items A (isSelected false), B and C (both isSelected true)
        // and no stored id, B's id is stored and returned. If no item is selected, the stored
        // empty id is returned.
        if (isRefreshing) {
            return selectedCategoryId
        }
        if (TextUtils.isEmpty(selectedCategoryId)) {
            // Requires the first filter entry to be a FilterCategory; any other type fails the
            // cast.
            val categoryItems = (filterCategoryResponse.filterCategoryData.filter[0] as FilterCategory).items
            for (category in categoryItems) {
                if (category.isSelected) {
                    selectedCategoryId = category._id
                    return category._id
                }
            }
        }
        return selectedCategoryId
    }

    /**
     * Rebuilds after a category change, keeping header rows ahead of the AllTestQuiz button and
     * replacing that button with a fresh one whose flags come from the new responses.
     */
    private fun buildSelectedCategoryItems(
        liveTest: LivePanelResponse,
        liveTestFree: LivePanelResponse,
        workshopList: List<WorkshopLandingUiModel>?,
        scholarshipList: List<ScholarshipsUiModel>?,
    ): List<Any> {
        val items = arrayListOf<Any>()

        // Keep the header items, replacing the free tests / upcoming filter button
        for (item in displayItems) {
            // selectedTypeFilter is cleared again, and the loop stops here, so any rows after the
            // old button are dropped.
            if (item is AllTestQuiz) {
                selectedTypeFilter = ""
                items.add(AllTestQuiz("", hasLiveTests(liveTestFree), null, hasWelriRaTests(liveTest)))
                break
            }
            // Old test, scholarship, workshop and empty-state rows ahead of the button are skipped so
            // they are not duplicated with the fresh ones.
            if (item !is TestSeriesSectionTest && item !is ListOfScholarships && item !is ListOfWorkshops && item !is NoTestsAvailable) {
                items.add(item)
            }
        }

        // Add live tests, workshops, and scholarships from the pre-fetched responses
        val tests = liveTest.liveTestsData.liveTests
        var workshopIndex = 0
        var scholarshipsIndex = 0
        // Three cases: tests with isTestAttempted get score text; tests that are isAttempted() or
        // not expired are re-prepared as unattempted; the rest, expired and never attempted, are
        // added without preparation.
        tests?.forEachIndexed { index, test ->
            when {
                test.isTestAttempted -> {
                    prepareTest(test, liveTest)
                    TestSeriesUtil.Companion().updateCtaWithAccess(test, true)
                    // Shows score over total, e.g. "42/50.0Marks" for markScored 42 and totalMark
                    // 50.0; submittedTest must be non-null here or the !! throws.
                    test.testInfo =
                        "${test.submittedTest!!.markScored}/${test.totalMark}Marks"
                }

                test.isAttempted() || !test.isExpired() -> {
                    TestSeriesUtil.Companion().prepareTest(test, liveTest.curTime)
                    // Attempt data is cleared after the util's prepareTest and before this class's
                    // prepareTest recomputes tags, CTA and totals.
                    test.submittedTest = null
                    test.isTestAttempted = false
                    prepareTest(test, liveTest)
                }
            }
            items.add(test)
            // With no checked Category in filterCategories, nothing is inserted inline.
            val selectedItem = filterCategories.firstOrNull { it is Category && it.isChecked } as? Category
            // equals with ignoreCase accepts a null name, so no checked category simply fails the
            // test.
            if ("Recommended".equals(selectedItem?.name, ignoreCase = true)) {
                // Scholarships go after the third test (index 2) and workshops after the fifth
                // (index 4), each at most once; any not placed inline are added by the block
                // after the loop.
                if (!scholarshipList.isNullOrEmpty() && scholarshipsIndex == 0 && tests.size >= 2 && index == 2) {
                    items.add(ListOfScholarships(scholarshipList))
                    scholarshipsIndex++
                }
                // Example: with 6 tests, scholarships follow the third test and workshops the
                // fifth; with 4 tests, index 4 is never reached, so workshops are left for the
                // block after the loop.
                if (!workshopList.isNullOrEmpty() && workshopIndex == 0 && tests.size >= 4 && index == 4) {
                    items.add(ListOfWorkshops(workshopList))
                    workshopIndex++
                }
            }
        }
        // Empty-state: add workshops/scholarships at end when fewer than 2 tests or not placed inline
        val selectedItem = filterCategories.firstOrNull { it is Category && it.isChecked } as? Category
        // Example: with 2 tests, index 2 is never reached, so scholarships and then workshops
        // follow both tests here.
        if ("Recommended".equals(selectedItem?.name, ignoreCase = true) &&
            (tests == null || tests.size < 2 || scholarshipsIndex == 0 || workshopIndex == 0)
        ) {
            if (!scholarshipList.isNullOrEmpty() && scholarshipsIndex == 0) {
                items.add(ListOfScholarships(scholarshipList))
            }
            if (!workshopList.isNullOrEmpty() && workshopIndex == 0) {
                items.add(ListOfWorkshops(workshopList))
            }
        }

        // The empty-state row carries the current type.
        if (tests == null || tests.isEmpty()) {
            items.add(NoTestsAvailable(selectedType))
        }

        // Becomes the base that later builders copy header rows from.
        displayItems = items
        return displayItems
    }

    /**
     * Builds the full list for getLiveTestData. On refresh the exam row and button are copied from
     * displayItems; otherwise filterCategories and the exam row are rebuilt from the response and
     * a new button is created.
     */
    private fun buildInitialItems(
        saleBanner: AppBannerData?,
        filterCategoryResponse: FilterDataResponse,
        liveTestData: LivePanelResponse,
        liveTestFreeData: LivePanelResponse?,
        isRefreshing: Boolean,
        isQuizMode: Boolean,
        workshopList: List<WorkshopLandingUiModel>?,
        scholarshipList: List<ScholarshipsUiModel>?,
    ): List<Any> {
        val items = arrayListOf<Any>()

        // Add sale banner
        if (saleBanner != null && saleBanner.data.isNotEmpty() && !AppPreferences.isSampleUser()) {
            // items is still empty here, so inserting at 0 equals appending; the banner is left
            // out for sample users and when it has no data.
            items.add(0, saleBanner)
        }

        // Add section title
        if (!isQuizMode) {
            items.add(TestSeriesExploreSectionTitle(R.string.all_live_tests_quizzes))
        } else {
            items.add(TestSeriesExploreSectionTitle(R.string.all_live_quizzes))
        }

        // Add exam filter rv + free tests / upcoming filter button
        if (isRefreshing) {
            // On refresh: preserve the existing filter components
            val index = displayItems.indexOfFirst { it is HorizontalRv }
            if (index >= 0) {
                items.add(displayItems[index])
                if (displayItems[index + 1] is AllTestQuiz) {
                    items.add(displayItems[index + 1])
                }
            }
        } else {
            // Rebuild the exam filter from the fresh filter response
            filterCategories.clear()
            val filterResponseData =
                filterCategoryResponse.filterCategoryData.filter[0] as FilterCategory
            val categories = arrayListOf<Any>()
            (filterResponseData.items as MutableList<Any>).forEach { item ->
                filterCategories.add(item)
                if (item is Category && item.isSelected) {
                    categories.add(item)
                }
            }

            if (!categories.isNullOrEmpty()) {
                for (category in categories) {
                    if (category is Category) {
                        // With no remembered selection the first shown category is checked;
                        // otherwise only the remembered one, so a remembered id missing from the
                        // list leaves none checked.
                        if (TextUtils.isEmpty(selectedCategoryId)) {
                            category.isChecked = true
                            break
                        } else {
                            if (selectedCategoryId == category._id) {
                                category.isChecked = true
                                break
                            }
                        }
                    }
                }
            }
            // A plain Any() always follows the categories in the row, as it does in
            // applyExamFilter.
            categories.add(Any())
            val exams = HorizontalRv(categories)
            val liveTests = liveTestData.liveTestsData.liveTests

            // Add free tests data if not quizzes
            items.add(exams)

            // Present only outside quiz mode. The second argument says whether the limit-1 free
            // request returned any test, the fourth whether the main list has a consumeFrom match.
            if (liveTestFreeData != null) {
                if (hasLiveTests(liveTestFreeData)) {
                    items.add(
                        AllTestQuiz(
                            "",
                            true,
                            null,
                            hasWelriRaTests(liveTestData)
                        )
                    )
                } else {
                    items.add(
                        AllTestQuiz(
                            "",
                            false,
                            null,
                            hasWelriRaTests(liveTestData)
                        )
                    )
                }
            }
        }

        // Use the pre-fetched responses for live tests, workshops, and scholarships
        val tests = liveTestData.liveTestsData.liveTests
        var workshopsIndex = 0
        var scholarshipsIndex = 0
        // Same three-way preparation as buildSelectedCategoryItems: expired tests that were never
        // attempted are added unprepared.
        tests?.forEachIndexed { index, test ->
            if (test.isTestAttempted) {
                prepareTest(test, liveTestData)
                TestSeriesUtil.Companion().updateCtaWithAccess(test, true)
                test.testInfo =
                    "${test.submittedTest!!.markScored}/${test.totalMark}Marks"
            } else if (test.isAttempted() || !test.isExpired()) {
                TestSeriesUtil.Companion().prepareTest(test, liveTestData.curTime)
                test.submittedTest = null
                test.isTestAttempted = false
                prepareTest(test, liveTestData)
            }
            items.add(test)

            // Looked up on each test, reading the category checked above.
            val selectedItem = filterCategories.firstOrNull { it is Category && it.isChecked } as? Category
            if ("Recommended".equals(selectedItem?.name, ignoreCase = true)) {
                if (!scholarshipList.isNullOrEmpty() && scholarshipsIndex == 0 && tests.size >= 2 && index == 2) {
                    items.add(ListOfScholarships(scholarshipList))
                    scholarshipsIndex++
                }
                if (!workshopList.isNullOrEmpty() && workshopsIndex == 0 && tests.size >= 4 && index == 4) {
                    items.add(ListOfWorkshops(workshopList))
                    workshopsIndex++
                }
            }
        }

        // Add empty state with related content
        val selectedItem = filterCategories.firstOrNull { it is Category && it.isChecked } as? Category
        if ("Recommended".equals(selectedItem?.name, ignoreCase = true) &&
            (tests == null || tests.size < 2 || scholarshipsIndex == 0 || workshopsIndex == 0)) {
            if (!scholarshipList.isNullOrEmpty() && scholarshipsIndex == 0) {
                items.add(ListOfScholarships(scholarshipList))
            }
            if (!workshopList.isNullOrEmpty() && workshopsIndex == 0) {
                items.add(ListOfWorkshops(workshopList))
            }
        }

        if (tests == null || tests.isEmpty()) {
            items.add(NoTestsAvailable(selectedType))
        }

        // Store for future refreshes
        displayItems = items
        return displayItems
    }

    /**
     * Appends one more page of tests to the current list without re-adding header rows or
     * Recommended carousels; every test without isTestAttempted is prepared as unattempted,
     * expired or not.
     */
    private fun refreshLiveTests(
        liveTestData: LivePanelResponse
    ): List<Any> {
        val updatedItems = arrayListOf<Any>()
        updatedItems.addAll(displayItems)
        val tests = liveTestData.liveTestsData.liveTests
        tests?.forEach { test ->
            if (test.isTestAttempted) {
                prepareTest(test, liveTestData)
                TestSeriesUtil.Companion().updateCtaWithAccess(test, true)
                test.testInfo =
                    "${test.submittedTest!!.markScored}/${test.totalMark}Marks"
            } else {
                TestSeriesUtil.Companion().prepareTest(test, liveTestData.curTime)
                test.submittedTest = null
                test.isTestAttempted = false
                prepareTest(test, liveTestData)
            }
            updatedItems.add(test)
        }
        displayItems = updatedItems
        return updatedItems
    }

    /**
     * Rebuilds after a type change by copying rows up to and including the first AllTestQuiz, then
     * adding the typed tests and the Recommended carousels. With no AllTestQuiz in displayItems,
     * every old row, tests included, is copied.
     */
    private fun buildTypedItems(
        liveTestData: LivePanelResponse,
        workshopList: List<WorkshopLandingUiModel>?,
        scholarshipList: List<ScholarshipsUiModel>?,
    ): List<Any> {
        val updatedItems = arrayListOf<Any>()

        // Reuse existing items from cache
        for (item in displayItems) {
            updatedItems.add(item)
            if (item is AllTestQuiz) {
                // The same button object is updated in place, so the change also shows in the
                // previous displayItems list.
                item.type = selectedType
                item.purchaseInfo = selectedTypeFilter
                break
            }
        }

        // Add typed live tests with workshops/scholarships from pre-fetched responses
        val tests = liveTestData.liveTestsData.liveTests
        var workshopsIndex = 0
        var scholarshipsIndex = 0
        // Unlike the initial and category builders, every test without isTestAttempted is prepared
        // here, expired ones included.
        tests?.forEachIndexed { index, test ->
            if (test.isTestAttempted) {
                prepareTest(test, liveTestData)
                TestSeriesUtil.Companion().updateCtaWithAccess(test, true)
                test.testInfo =
                    "${test.submittedTest!!.markScored}/${test.totalMark}Marks"
            } else {
                TestSeriesUtil.Companion().prepareTest(test, liveTestData.curTime)
                test.submittedTest = null
                test.isTestAttempted = false
                prepareTest(test, liveTestData)
            }
            updatedItems.add(test)

            val selectedItem = filterCategories.firstOrNull { it is Category && it.isChecked } as? Category
            if ("Recommended".equals(selectedItem?.name, ignoreCase = true)) {
                if (!scholarshipList.isNullOrEmpty() && scholarshipsIndex == 0 && tests.size >= 2 && index == 2) {
                    updatedItems.add(ListOfScholarships(scholarshipList))
                    scholarshipsIndex++
                }
                if (!workshopList.isNullOrEmpty() && workshopsIndex == 0 && tests.size >= 4 && index == 4) {
                    updatedItems.add(ListOfWorkshops(workshopList))
                    workshopsIndex++
                }
            }
        }

        // Add empty state with related content
        val selectedItem = filterCategories.firstOrNull { it is Category && it.isChecked } as? Category
        if ("Recommended".equals(selectedItem?.name, ignoreCase = true) &&
            (tests == null || tests.size < 2 || scholarshipsIndex == 0 || workshopsIndex == 0)) {
            if (!scholarshipList.isNullOrEmpty() && scholarshipsIndex == 0) {
                updatedItems.add(ListOfScholarships(scholarshipList))
            }
            if (!workshopList.isNullOrEmpty() && workshopsIndex == 0) {
                updatedItems.add(ListOfWorkshops(workshopList))
            }
        }

        if (tests == null || tests.isEmpty()) {
            updatedItems.add(NoTestsAvailable(selectedType))
        }

        displayItems = updatedItems
        return displayItems
    }

    /**
     * Stores the type and purchase filter so later scroll loads reuse them, then rebuilds through
     * buildTypedItems. Both numeric request arguments are 0 here.
     */
    suspend fun getSelectedTypeTests(
        type: String,
        queryString: String
    ): List<Any> {
        selectedType = type
        selectedTypeFilter = queryString
        return withContext(ioDispatcher) {
            val liveTestDataDeferred = async {
                liveTestService.getFilteredLiveTests(
                    selectedType,
                    selectedCategoryId,
                    getEmptySearchQuery(),
                    0,
                    0,
                    selectedTypeFilter
                )
            }

            // Fetch related workshops and scholarships
            val workshopList = workshopsService.invoke(AppPreferences.getActiveSelectedTargetIds())
            val scholarshipList = scholarshipsService.invoke(AppPreferences.getActiveSelectedTargetIds())

            // Live test data was started above
            val liveTest = liveTestDataDeferred.await()

            buildTypedItems(liveTest, workshopList, scholarshipList)
        }
    }

    // Replaces the exam filter row with a new one built from the given items
    private fun replaceHorizontalRv(filteredTests: List<Any>): List<Any> {
        val items = arrayListOf<Any>()
        // Every HorizontalRv is swapped for a new one; all other rows, tests included, stay in
        // place.
        for (item in displayItems) {
            if (item is HorizontalRv) {
                items.add(HorizontalRv(filteredTests))
            } else {
                items.add(item)
            }
        }
        displayItems = items
        return displayItems
    }

    /**
     * True at the first test whose consumeFrom contains "welriRa"; a null or empty test list gives
     * false.
     */
    private fun hasWelriRaTests(liveTests: LivePanelResponse): Boolean {
        liveTests.liveTestsData.liveTests?.forEach {
            // A test counts as elite only when its consumeFrom contains "welriRa".
            if (!it.consumeFrom.isNullOrEmpty()) {
                if (it.consumeFrom?.contains("welriRa") == true) return true
            }
        }
        return false
    }

    /**
     * True only for a non-null, non-empty test list.
     */
    private fun hasLiveTests(liveTests: LivePanelResponse): Boolean {
        liveTests.liveTestsData.liveTests?.let {
            if (it.isEmpty()) return false
            else return true
        }
        return false
    }

    /**
     * Returns filterCategories itself rather than a copy, so later loads that clear or refill it
     * change what the caller holds.
     */
    fun getCategoryList(): List<Any> {
        return this.filterCategories
    }

    /**
     * Used in quiz mode; it lists the same fields as getFullFilterQueryString without testCount.
     */
    private fun getDefaultFilterQueryString(): String {
        return "{\"filter\":{\"type\":1,\"items\":{\"_id\":1,\"name\":1,\"count\":1,\"icon\":1, \"isSelected\":1, \"quizCount\":1, \"isFilter\":1}}}"
    }

    private fun getFullFilterQueryString(): String {
        return "{\"filter\":{\"type\":1,\"items\":{\"_id\":1,\"name\":1,\"count\":1,\"icon\":1, \"isSelected\":1, \"testCount\":1, \"quizCount\":1, \"isFilter\":1}}}"
    }

    /**
     * Every filtered request passes this empty search text.
     */
    private fun getEmptySearchQuery(): String {
        return ""
    }

    /**
     * Loads more tests for the stored type, category and purchase filter; liveTestLimit goes in
     * the fourth argument, where getLiveTestData passes 0, and refreshLiveTests appends the
     * result.
     */
    suspend fun getLiveTestsOnScroll(liveTestLimit: Long): List<Any> {
        return withContext(ioDispatcher) {
            val liveTestDataDeferred = async {
                liveTestService.getFilteredLiveTests(
                    selectedType,
                    selectedCategoryId,
                    getEmptySearchQuery(),
                    liveTestLimit,
                    0,
                    selectedTypeFilter
                )
            }
            val liveTest = liveTestDataDeferred.await()
            refreshLiveTests(liveTest)
        }
    }

    /**
     * Applies an exam selection made from the given items. If the stored category is still
     * selected and checked, only the exam row is replaced. Otherwise the first selected category
     * is checked and loaded, or an empty id when none is selected. The exam row is then replaced
     * in the list that load produced.
     */
    suspend fun applyExamFilter(items: List<Any>): List<Any> {
        return withContext(ioDispatcher) {
            val selectedCategories = arrayListOf<Any>()
            var alreadyUpdated = false
            for (item in items) {
                if (item is Category) {
                    // Runs for every Category, so only the stored one can keep its check.
                    if (item._id != selectedCategoryId) item.isChecked = false
                    if (item.isSelected) {
                        if (item.isChecked) alreadyUpdated = true
                        selectedCategories.add(item)
                    }
                }
            }
            selectedCategories.add(Any())
            val updatedList = arrayListOf<Any>()
            if (alreadyUpdated) {
                return@withContext replaceHorizontalRv(selectedCategories)
            } else {
                when {
                    // With no selected category, index 0 holds the trailing Any(), so the else
                    // branch loads with an empty id.
                    selectedCategories[0] is Category -> {
                        val firstCategory = selectedCategories[0] as Category
                        firstCategory.isChecked = true
                        // Rebuilds displayItems before replaceHorizontalRv below reads it.
                        getSelectedCategoryTestsAndQuizzes(firstCategory._id)
                    }

                    else -> getSelectedCategoryTestsAndQuizzes("")
                }
                return@withContext replaceHorizontalRv(selectedCategories)
            }
        }
    }
}
