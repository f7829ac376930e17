/*
 * Builds the item lists (typed List<Any>) behind a previous-year-paper screen: a landing page of
 * sections, a per-target list of papers grouped by year, paged target and test search results, and
 * PDF resource details. Each public suspend function calls one or more of two Retrofit interfaces
 * (PypApi and PreviousYearPapersApi), sibling repositories or AppPreferences, often as concurrent
 * async calls, and then passes the responses to a private builder that turns them into view items.
 * The builders keep their results in mutable fields such as items, currentItems, filterItems,
 * yearWiseTestsMap, targetSearchResults and pypTestResults, and often return those same list
 * instances. Later calls read or patch what earlier calls stored, so call order matters:
 * selectSuperGroup needs a landing list with a super group response, a year-page call patches
 * entries that a first-page call put in currentItems, and getTestInfo with an index patches
 * pypTestResults filled by fetchZenraLinResults.
 */
package app.selvolia.dashboard

import app.config.AppPreferences
import com.dornerio.tbapp.models.common.pyp.PdfResourceData
import com.dornerio.tbapp.models.common.pyp.SuperGroupTargets_PyPResponse
import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaData
import com.dornerio.tbapp.models.tests.pypSubmodule.Target.PYPTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineExceptionHandler
import android.content.res.Resources
import app.api2.PypApi
import com.dornerio.tbapp.models.common.pyp.TestResponse
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.workshops.WorkshopsRepo
import kotlinx.coroutines.withContext
import workshop.usecase.GetWorkshopsUseCase
import kotlin.coroutines.coroutineContext
import app.api2.PreviousYearPapersApi
import com.dornerio.tbapp.database.AppDatabase
import com.dornerio.tbapp.models.common.pyp.IndividualYearFiltersTargetResponse
import com.dornerio.tbapp.models.common.pyp.JumpBackInResponse
import com.dornerio.tbapp.models.common.pyp.PypCollapsedStateViewType
import com.dornerio.tbapp.models.common.pyp.PypExpandedStateViewType
import com.dornerio.tbapp.models.common.pyp.PypFiltersViewType
import com.dornerio.tbapp.models.common.pyp.PypTrendingExamsResponse
import com.dornerio.tbapp.models.common.pyp.TargetSuperGroupResponse
import com.dornerio.tbapp.models.events.EventGsonTBPasses
import com.dornerio.tbapp.models.events.UserPassDetailsData
import com.dornerio.tbapp.models.exam.ExamOverviewResponse
import com.dornerio.tbapp.models.mockTest.TestPassCouponItem
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse
import com.dornerio.tbapp.models.scholarshipTest.ListOfScholarships
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipsUiModel
import com.dornerio.tbapp.models.scholarshipTest.workshop.ListOfWorkshops
import com.dornerio.tbapp.models.scholarshipTest.workshop.WorkshopLandingUiModel
import com.dornerio.tbapp.models.search.ZenraLinTerm
import com.dornerio.tbapp.models.students.StudentTarget
import com.dornerio.tbapp.models.students.StudentTargetsResponse
import com.dornerio.tbapp.models.galveVan.allPracticePage.UnlockWithTalneVikComponentDataItem
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.testSumissionResponse.SubmittedTest
import com.dornerio.tbapp.models.tests.pdfLanguages.LanguageView
import com.dornerio.tbapp.onboarding.versionC.globalsearch.models.SearchQuery
import com.dornerio.tbapp.models.tests.pypSubmodule.Test.PYPTest
import com.dornerio.tbapp.models.viewType.PreviousYearPaperUploadViewType
import com.dornerio.tbapp.models.viewType.SectionTitleViewType2
import com.dornerio.tbapp.repo.repositories.WelriRaRepo
import com.dornerio.tbapp.repo.repositories.ProductsRepo
import com.dornerio.tbapp.repo.repositories.ReferralsRepo
import com.dornerio.tbapp.repo.repositories.StudentRepo
import com.dornerio.tbapp.repo.repositories.StudentsRepo
import com.dornerio.tbapp.utils.PassUtil
import kotlinx.coroutines.Dispatchers
import com.dornerio.tbapp.models.common.pyp.IndividualYearFiltersTargetResponse.Data.YearWiseTest
import com.dornerio.tbapp.resource_module.R as ResourceR
import com.dornerio.tbapp.repo.R as RepoR
import app.scholarship.GetScholarshipsUseCase

/**
 * Resources is used only to load the search hint string. State kept in fields carries over from
 * call to call, so results depend on which calls came before on the same instance.
 */
class PreviousYearPaperRepo(private val resources: Resources) : BaseRepo() {
    // Groups the values by themselves, keyed by their int value
    private fun Iterable<Int>.toIntList(): Grouping<Int, Int> {
        // The receiver is copied to a local because inside the object expression below, this
        // refers to the Grouping object, not to the iterable.
        val IntItr: Iterable<Int> = this

        // A Grouping needs only a source iterator and a key selector; it requests a fresh iterator
        // each time it is evaluated, so eachCount or fold can run on it more than once.
        return object : Grouping<Int, Int> {
            override fun sourceIterator(): Iterator<Int> {
                return IntItr.iterator()
            }

            override fun keyOf(element: Int): Int {
                return element
            }
        }
    }

    /**
     * String already implements CharSequence, so this lambda returns its argument unchanged.
     */
    private val asCharSequence: (String) -> CharSequence = { it }

    //Await response from search exams pyp api service
    private suspend fun searchExamResponse(examName: String, pageNo: Int): PYPTarget {
        // pageNo is sent as the offset, with a fixed page size of 10; getTargetQuery limits the
        // fields returned for each target.
        return pypApi
            .searchPypTargets(
                zenraLinByValue = examName,
                pypKeyActionName = "targets",
                fieldsQueryString = getTargetQuery(),
                context = "pyp",
                offset = pageNo,
                size = 10,
            )
    }
    //Await response from super group pyp api service
    private suspend fun individualSuperGroupTarget(targetId: String): SuperGroupTargets_PyPResponse {
        // Delegates straight to StudentsRepo; the id names the super group whose targets are
        // fetched.
        return studentsRepo
            .getSuperGroupTargets(
                targetId = targetId
            )
    }

    //Await response from elite test series service
    private suspend fun welriRaData(targetId: String): WelriRaData? {
        // Always asks for the first listing page, 0, with at most 5 entries, flagged as PYP and
        // scoped by the target id.
        return welriRaRepo
            .getEliteListings(
                page = 0,
                limit = 5,
                isPYP = true,
                subProduct = targetId
            )
    }

    //Await response from search question pyp api service
    private suspend fun searchQuesResponse(examName: String, templateId: String): PdfResourceData {
        // Forwards the exam name and template id unchanged to the PDF resource endpoint.
        return pypApi
            .getPdfResources(
                zenraLinByValue = examName,
                templateId = templateId
            )
    }

    //return data on the basis of different queries
    private suspend fun CoroutineScope.getIndividualYearsListData(
        getPapersOnly: Boolean,
        selectedTarget: String,
        paperAttempt: Int?,
        pyaTitle: String,
        isEmptySuperGroupTests: Boolean,
        isSuperGroupEmpty: Boolean?,
        isGrapeCityEmpty: Boolean?,
        pageNo: Int,
        pageSize: Int,
    ): List<Any> {

        // The active target ids come back as one string, so contains below is a substring test: a
        // selectedTarget of "ab" would also match a stored "xabc".
        val preferenceMenuList : String = AppPreferences.getActiveSelectedTargetIds()
        // A papers-only call keeps the accumulated year map; any other call empties it and swaps
        // in a new instance, so code still holding the old map sees it cleared.
        if (!getPapersOnly) {
            yearWiseTestsMap.clear()
            yearWiseTestsMap = hashMapOf()
        }
        // Started in the receiver scope so the papers request runs alongside the workshop and
        // scholarship requests below.
        val targetTestsResponseDeferred = async {
            // Stage-filter mode searches with pyaTitle and asks only for stageFilters; otherwise
            // it searches with the comma-joined filter selections and asks for the year and test
            // fields.
            if (isEmptySuperGroupTests) {
                pypApi
                    .getPypTargetPapers(
                        targetID = selectedTarget,
                        searchString = pyaTitle,
                        filterQuestionStageId = paperAttempt,
                        currentPage = pageNo,
                        docsReq = pageSize,
                        fieldsQueryString = getStageFiltersQuery()
                    )
            } else {
                pypApi
                    .getPypTargetPapers(
                        targetID = selectedTarget,
                        searchString = selectedFilters,
                        filterQuestionStageId = paperAttempt,
                        currentPage = pageNo,
                        docsReq = pageSize,
                        fieldsQueryString = getTestFieldsQuery()
                    )
            }
        }

        // Workshops and scholarships are requested only for targets found in the active target
        // preference; for any other target both deferreds are null and nothing is added.
        val targetGrapeCityDeferred = if (preferenceMenuList.contains(selectedTarget)) {
            safeAsync { workshopsUseCase(selectedTarget) }
        } else null
        val targetSuperGroupDeferred = if (preferenceMenuList.contains(selectedTarget)) {
            safeAsync { scholarshipsUseCase(selectedTarget) }
        } else null

        // The papers response is awaited first; the optional results follow and stay null when
        // their requests were never started.
        val targetTestsResponse = targetTestsResponseDeferred.await()
        val  gcData = targetGrapeCityDeferred?.await()
        val testList = targetSuperGroupDeferred?.await()

        // The flags map onto buildPypItems by position: isEmptySuperGroupTests becomes
        // isStageFilters, isSuperGroupEmpty becomes reload, isGrapeCityEmpty becomes isFilter, and
        // pageNo becomes testIndex.
        return buildPypItems(targetTestsResponse, paperAttempt, pyaTitle, isEmptySuperGroupTests, isSuperGroupEmpty, isGrapeCityEmpty, pageNo, gcData, testList)
    }

    /**
     * The service is created only on first access to pypApi, not when the repository is
     * constructed.
     */
    private val previousYearPaperServiceProvider = lazy {
        retrofit.create(PypApi::class.java)
    }

    /**
     * Property delegation to the Lazy instance makes every read of pypApi return the single
     * service created by the provider.
     */
    private val pypApi: PypApi by previousYearPaperServiceProvider

    /**
     * Prints the stack trace of any throwable handed to it.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }

    /**
     * Built lazily with an explicit WorkshopsRepo; the list builders below call the separate
     * workshopsUseCase property, not this one.
     */
    private val workShopsUseCase: GetWorkshopsUseCase by lazy {
        GetWorkshopsUseCase(workshopsRepo = WorkshopsRepo())
    }

    /**
     * Runs in the caller's context with the handler added; the async is awaited at once, so the
     * request is not overlapped with other work and the raw response is returned.
     */
    suspend fun getTestInfo(testId: String): BaseResponse<TestResponse> =
        withContext(coroutineContext + exceptionHandler) {
            val testResponse = async {
                pypApi.getTestDetails(testId = testId)
            }
            testResponse.await()
    }

    /**
     * Increments a stored counter on ioDispatcher so the preference write does not run on the
     * caller's thread.
     */
    suspend fun increaseTalneVikIntroPopupShownCountForPypGlobal() {
        withContext(ioDispatcher) {
            AppPreferences.incrementTalneVikIntroPopupCountForPypGlobal()
        }
    }

    /**
     * Unlike pypApi, this service is created eagerly while the repository is constructed.
     */
    private val previousYearPaperService = getRetrofit().create(PreviousYearPapersApi::class.java)
    private val studentsRepo = StudentsRepo()
    private val productsRepo = ProductsRepo()
    private val studentRepo = StudentRepo()
    private val referralsRepo = ReferralsRepo()
    private val welriRaRepo = WelriRaRepo()
    /**
     * Set by buildSections to the last landing list; selectSuperGroup searches it for the super
     * group response.
     */
    private var items = mutableListOf<Any>()
    private val workshopsUseCase by lazy { GetWorkshopsUseCase() }
    private val scholarshipsUseCase by lazy { ScholarshipsRepoFactory() }
    /**
     * The year-wise list returned to callers: a first-page load replaces it, while a year-page
     * load replaces single entries in place.
     */
    private var currentItems = mutableListOf<Any>()
    /**
     * Stage filter entries, returned instead of currentItems when a call runs in stage-filter
     * mode.
     */
    private var filterItems = mutableListOf<Any>()
    /**
     * Index of the chosen super group; it starts at 0 and is changed only by selectSuperGroup when
     * the requested index is in range.
     */
    private var selectedIndex = 0
    /**
     * Tests loaded so far for each year; pages for the same year are appended to one entry, and a
     * filter reload replaces single tests inside it.
     */
    var yearWiseTestsMap: HashMap<Int?, YearWiseTest?> = hashMapOf()
    /**
     * Comma-joined filter selections; null until updateFilterSelection first runs, and an empty
     * string once all selections are removed.
     */
    private var selectedFilters: String? = null
    /**
     * Built with toString on a nullable id, so a missing id is stored as the text "null".
     */
    private var selectedGroupId: String = ""
    /**
     * Assigned only inside selectSuperGroup; reading it before a super group response has been
     * found throws UninitializedPropertyAccessException.
     */
    private lateinit var tsgResponse : TargetSuperGroupResponse
    /**
     * Starts as "" while selectedFilters starts as null, so the first buildPypItems call that
     * reaches the reset check with isFilter false counts the filters as changed.
     */
    private var previousQuery: String? = ""
    /**
     * Last canUnlockTest flag seen; a change during a year-page load triggers re-applying the flag
     * to every stored year.
     */
    private var lastCanUnlock: Boolean? = true
    /**
     * Kept in selection order; add allows duplicates and remove drops only the first equal entry.
     */
    private val filterSelections = mutableListOf<String>()
    /**
     * Target search results collected across pages until the search text changes.
     */
    private val targetSearchResults = mutableListOf<Any>()
    private var previousTargetQuery: String? = ""
    /**
     * Test search results collected across pages; getTestInfo with an index patches entries in
     * place.
     */
    private val pypTestResults = mutableListOf<Any>()
    private var previousTestQuery: String? = ""
    private var lastCanUnlockPyp: Boolean? = false
    /**
     * The DAO is looked up once, when the repository is constructed, from the AppDatabase
     * instance.
     */
    private var pypDao = AppDatabase.getInstance().getZenraLinTermDao()

    /**
     * index must point at a YearWiseTest.Test in pypTestResults; an index past the end, or one
     * that lands on the SearchQuery placeholder, throws.
     */
    suspend fun getTestInfo(testId: String?, index : Int): List<Any> = withContext(Dispatchers.IO) {
        val testInfoAsync = async { pypApi.getTestDetails(testId) }
        val testInfoApiResponse = testInfoAsync.await()
        updateTestStatus(testInfoApiResponse, index)
    }


    /**
     * Same request as welriRaData: page 0 with at most 5 entries, flagged PYP, run on
     * ioDispatcher.
     */
    suspend fun getWelriRaDataFromTarget (cuid: String?): WelriRaData? = withContext(ioDispatcher) {
        val eliteDataAsync = async { welriRaRepo.getEliteListings(0, 5, true, cuid) }
        eliteDataAsync.await()
    }

    /**
     * cuid is both the first request argument and the key that decides whether results are
     * appended or restarted; apiIndex is sent in the offset position, with a page size of 10.
     */
    suspend fun getExamData(cuid: String?, apiIndex : Int): List<Any> = withContext(Dispatchers.IO) {
        val examDataAsync = async { previousYearPaperService.searchPypTargets(cuid, "targets", getTargetQuery(), "pyp", apiIndex, 10) }
        val apiExamData = examDataAsync.await()
        updateTargetResults(apiExamData, cuid)
    }

    /**
     * Runs the super group target request on ioDispatcher; the immediate await means it adds no
     * concurrency of its own.
     */
    suspend fun fetchSuperGroupTargets(cuid : String?): SuperGroupTargets_PyPResponse = withContext(ioDispatcher) {
        val superGroupTargetsAsync = async { studentsRepo.getSuperGroupTargets(cuid) }
        superGroupTargetsAsync.await()
    }

    /**
     * The field projection asks only for overView.title.
     */
    suspend fun getTargetTitle (id: String?): ExamOverviewResponse = withContext(Dispatchers.IO) {
        previousYearPaperService.getTargetTitle(id, "{\"overView\": {\"title\" : 1}}")
    }

    fun getSelectedIndex() = selectedIndex

    /**
     * Reads the super group at selectedIndex; an index past the end of the list throws, and a
     * missing response, data, group or id yields the text "null".
     */
    private fun selectGroupId(targetSuperGroupResponse: TargetSuperGroupResponse): String {
        selectedGroupId = targetSuperGroupResponse.data?.superGroup?.get(getSelectedIndex())?.id.toString()
        return selectedGroupId
    }

    /**
     * The six independent requests and the super group request start together; if any of them
     * fails, the others are cancelled and the exception is rethrown from withContext.
     */
    suspend fun getPypSectionWiseData() : List<Any> = withContext(ioDispatcher) {
        val ye = async { getStudentTargetsResponse() }
        val jb = async { previousYearPaperService.getJumpBackInSection("") }
        val sp = async { studentsRepo.getUserPassDetails() }
        val te = async { previousYearPaperService.getPypTrendingExams("") }
        val tb = async { productsRepo.getEventPasses() }
        val rc = async { referralsRepo.getReferralCard("", "", "testSeries") }
        val sg = async { studentsRepo.getTargetSuperGroup("") }
        val sgr = sg.await()
        // The targets of the selected super group are loaded once its id is known
        val groupId = selectGroupId(sgr)
        // Started after the super group arrives and overlaps with the awaits that follow.
        val sgtargets = async { fetchSuperGroupTargets(groupId) }
        val ye2 = ye.await()
        val jb2 = jb.await()
        val sp2 = sp.await()
        val te2 = te.await()
        val tb2 = tb.await()
        val rc2 = rc.await()
        val sgtargetList = sgtargets.await()
        // buildSections also stores the list in items, which selectSuperGroup relies on later.
        val lastItems = buildSections(ye2, jb2, sp2, te2, tb2, rc2, sgr, sgtargetList)
        lastItems
    }

    /**
     * Builds the landing list in a fixed order, each part only when its response and data are
     * present: unlock banner, search bar, enrolled exams, jump back in, trending exams, pass
     * coupon, referral card, exam categories, super group targets, and finally the upload section,
     * which is always last.
     */
    private fun buildSections(ye: StudentTargetsResponse?, jb: JumpBackInResponse?, sp: UserPassDetailsData?, te: PypTrendingExamsResponse?, tb: EventGsonTBPasses?, rc: ReferralCardResponse?, sg: TargetSuperGroupResponse?, sgtarget: SuperGroupTargets_PyPResponse?): MutableList<Any> {
        val list = mutableListOf<Any>()
        // The banner appears only when the TalneVik validity check fails; its button string
        // depends on whether the global pass is still valid.
        if (!AppPreferences.isTalneVikUnderValidity()) {
            val component = UnlockWithTalneVikComponentDataItem(
                "17,000+ Prev. Year Papers",
                "liveTests",
                "practice",
                "reattemptMode",
                if (AppPreferences.isGlobalPassUnderValidity()) ResourceR.string.upgrade_to_pass_pro else ResourceR.string.get_pass_pro
            )
            list.add(component)
        }
        this.addSearchQuery(list)
        if (ye != null && ye.studentTargetsData != null && ye.studentTargetsData.targets.isNotEmpty()) this.addEnrolledExams(ye, list)
        if (jb != null && jb.data != null) this.addJumpBackIn(jb, list)
        if (te != null && te.data != null) this.addTrendingExams(te, list)
        // The coupon needs both the pass details and the event passes; if either is missing the
        // whole section is skipped.
        if (sp != null && sp.data !=null && tb != null && tb.data != null) this.addPassCoupon(sp, tb, list)
        if (rc != null && rc.data != null) this.addReferralCard(rc, list)
        if(sg!=null && sg.data!=null) this.addSuperGroupSection(sg,list)
        if(sgtarget!=null && sgtarget.data!=null) this.addSuperGroupTargets(sgtarget,list)
        this.addUploadSection(list)
        items = list
        return list
    }

    private fun addSearchQuery(list: MutableList<Any>) {
        // The hint text comes from the string resources given to the constructor.
        val searchQueryViewType = SearchQuery(resources.getString(ResourceR.string.search_pyp_text))
        list.add((searchQueryViewType))
    }


    /**
     * temp is passed as the refresh flag: false appends the page to the stored results, while true
     * only re-applies the unlock flag if it has changed.
     */
    suspend fun fetchZenraLinResults(query: String?, targetId: Int, temp : Boolean = false) : List<Any> = withContext(Dispatchers.IO) {
        val pypTest = previousYearPaperService.getQuesPaperList(query, "pyp", getTestQuery(), targetId, 10)
        updateTestResults(pypTest, query, temp)
    }

    /**
     * Calls the DAO on the caller's thread; no dispatcher is switched here.
     */
    fun getSearchTerms() = pypDao.getAllTerms()

    fun getSelectedFilters() = selectedFilters

    /**
     * Stores the query with the current time in milliseconds and an empty list, then returns the
     * value produced by insertTerm.
     */
    fun saveSearchTerm(query: String, filterData: String?): Long {
        val zenraLinTerm = ZenraLinTerm(System.currentTimeMillis(), query, listOf())
        return pypDao.insertTerm(zenraLinTerm)
    }

    /**
     * The workshop and scholarship requests run only when firstPage is true, one after another
     * once the papers response has arrived. Workshops get "" for a null cuid, while scholarships
     * get cuid as it is.
     */
    suspend fun fetchPypData(
        cuid: String?,
        query: String?,
        pos: Int?,
        index: Int,
        offSet: Int,
        firstPage: Boolean,
        reload: Boolean?,
        isFilter: Boolean? = false,
        isStageFilters: Boolean = false
    ) : List<Any> = withContext(ioDispatcher) {
        // isStageFilters chooses the field projection: stageFilters only, or the year-wise test
        // fields.
        val response = previousYearPaperService.getPypTargetPapers(cuid, query, pos, index, offSet, if (isStageFilters) getStageFiltersQuery() else getTestFieldsQuery())
        val workshops = if (firstPage) workshopsUseCase(cuid ?: "") else null
        val scholarships = if (firstPage) scholarshipsUseCase(cuid) else null
        // reload is passed through but not read by buildPypItems; isFilter and index decide how a
        // year page is merged.
        buildPypItems(response, pos, query, isStageFilters, reload, isFilter, index, workshops, scholarships)
    }

    /**
     * Works in one of three modes. A non-null pos patches the entries of that year in
     * currentItems. Otherwise isStageFilters rebuilds filterItems. Otherwise currentItems is
     * rebuilt from scratch. The return value depends only on isStageFilters, so a call with both
     * pos and isStageFilters patches currentItems but returns filterItems.
     */
    private fun buildPypItems(
        response: IndividualYearFiltersTargetResponse?,
        pos: Int?,
        query: String?,
        isStageFilters: Boolean,
        reload: Boolean?,
        isFilter: Boolean?,
        testIndex: Int,
        workshops: List<WorkshopLandingUiModel>?,
        scholarships: List<ScholarshipsUiModel>?
    ) : List<Any> {
        // Copy the attempt details of the submissions onto the matching tests
        response?.data?.let { data ->
            data.yearWiseTests?.forEach { yearWiseTest ->
                yearWiseTest?.tests?.forEach { test ->
                    data.summary?.forEach { submitted ->
                        if (test?.id == submitted?.id) {
                            // Reattemptable is true only when the submission says exactly true;
                            // null counts as false. The other fields are copied only when present.
                            test?.reattemptable = submitted?.isReattemptable == true
                            submitted?.maxAllowedAttempts?.let { test?.maxAllowedAttempts = it.toInt() }
                            submitted?.attemptsCompleted?.let { test?.attemptsCompleted = it.toInt() }
                            submitted?.isResumableForNextAttempt?.let { test?.resumableForNextAttempt = it }
                            // Only tests that match a submission receive the response's curTime.
                            response?.curTime?.let { test?.curTime = it }
                        }
                    }
                }
            }
        }
        // The year map is reset when a search query arrives without a year, or when the filters
        // changed since the last reset, and only when isFilter is exactly false. Example:
        // previousQuery "" with selectedFilters "2019" clears the map and stores "2019".
        if (((!query.isNullOrEmpty() && pos == null) || previousQuery != selectedFilters) && isFilter == false) {
            previousQuery = selectedFilters
            yearWiseTestsMap.clear()
        }
        // Year-page mode: statuses and unlock flags are applied to the new page before it is
        // merged into the map.
        if (pos!=null){
            updateTestsStatusFromJumpBack(false, response, null)
            applyUnlockToYearTests(response, response?.data?.canUnlockTest)
            // On a change, rebuildYearWiseTests passes the tests of every stored year through
            // applyUnlockToYearTests with the new flag.
            if (lastCanUnlock!= response?.data?.canUnlockTest) {
                lastCanUnlock = response?.data?.canUnlockTest
                rebuildYearWiseTests(lastCanUnlock)
            }

            // Appends the loaded page to the stored tests of the year, or replaces a single test
            fun mergeYearTests(year: Int) {
                // Append case: only the first year entry of the response is used. Example: 10
                // stored tests for 2019 plus a page of 10 gives 20 under 2019.
                if (yearWiseTestsMap.containsKey(year) && yearWiseTestsMap[year] != null && isFilter == false) {
                    if (response?.data?.yearWiseTests?.firstOrNull()?.tests != null) {
                        val mergedTests = response?.data?.yearWiseTests?.get(0)?.tests?.let { newTests ->
                            yearWiseTestsMap[year]?.tests?.plus(newTests)
                        }
                        yearWiseTestsMap[year] = YearWiseTest(mergedTests, year)
                        return
                    }
                }
                // First page for a year that has no stored entry: the response's first year entry
                // is stored as it is.
                if (isFilter == false) {
                    if (response?.data?.yearWiseTests?.firstOrNull()?.tests != null) {
                        yearWiseTestsMap[year] = response?.data?.yearWiseTests?.get(0)
                        return
                    }
                }
                // Filter reload: the test at testIndex is replaced instead of appended. When
                // isFilter is null, none of the three branches runs.
                if (isFilter == true) {
                    if (response?.data?.yearWiseTests?.firstOrNull()?.tests != null) {
                        replaceTestAt(response?.data?.yearWiseTests?.get(0), testIndex, year)
                    }
                }
            }

            // Each matching collapsed or expanded entry runs its own merge and is replaced through
            // set, which is allowed while iterating because the list size does not change. A
            // collapsed entry becomes one marked true that carries the year's tests.
            currentItems.forEachIndexed { index, viewType ->
                if(viewType is PypCollapsedStateViewType && viewType.yearFilters?.year== pos){
                    mergeYearTests(pos)
                    currentItems[index] = PypCollapsedStateViewType(viewType.yearFilters,yearWiseTestsMap[pos],true)
                }else if (viewType is PypExpandedStateViewType && viewType.yearWiseTests?.year== pos){
                    mergeYearTests(pos)
                    currentItems[index] = PypExpandedStateViewType(yearWiseTestsMap[pos])
                }
            }
        }else if(isStageFilters){
            // This local shadows the field, so the field is changed only by the assignment below.
            val filterItems =  mutableListOf<Any>()
            (response?.data?.stageFilters)?.forEach { item ->
                filterItems.add(PypFiltersViewType(item, false))
            }
            this.filterItems = filterItems
        }else {

            // Clearing empties the list instance a previous call returned, before a new list is
            // assigned to currentItems.
            if (currentItems.size > 0) {
                currentItems.clear()
            }

            updateTestsStatusFromJumpBack(false, response, null)
            // A first-page load always takes the response's flag, whereas the year-page branch
            // compares it with the previous one.
            lastCanUnlock = response?.data?.canUnlockTest
            applyUnlockToYearTests(response, response?.data?.canUnlockTest)

            val collapsedItems = mutableListOf<Any>()
            response?.data?.let { data ->
                val uniqueYears = findUniqueYears(response).filter { it.value==1 }
                val uniqueYearsList = mutableListOf<Int>()
                for ((key, _) in uniqueYears) { uniqueYearsList.add(key) }
                // Every returned year becomes an expanded entry. Scholarships follow the first
                // year. Workshops follow the second year, or the only year when there is just one.
                data.yearWiseTests?.forEachIndexed{ index, testYear ->
                    if (isFilter == false) yearWiseTestsMap[testYear?.year] = testYear
                    collapsedItems.add(PypExpandedStateViewType(testYear))
                    if(index==0 && !scholarships.isNullOrEmpty()) {
                        collapsedItems.add(ListOfScholarships(scholarships))
                    }
                    if((data.yearWiseTests?.size == 1 || index == 1) && !workshops.isNullOrEmpty()){
                        collapsedItems.add(ListOfWorkshops(workshops))
                    }
                } ?: run {
                    if (!scholarships.isNullOrEmpty()) {
                        collapsedItems.add(ListOfScholarships(scholarships))
                    }
                    if (!workshops.isNullOrEmpty()) {
                        collapsedItems.add(ListOfWorkshops(workshops))
                    }
                }
                // Collapsed entries follow the order of yearFilters, one for each filter year in
                // the unique list.
                data.yearFilters?.forEach{ year ->
                    uniqueYearsList.forEach {
                        if(it == year?.year){
                            collapsedItems.add(PypCollapsedStateViewType(year))
                        }
                    }
                }
            }
            // The upload section always ends the rebuilt list, even when the response had no data.
            this.addUploadSection(collapsedItems)
            currentItems = collapsedItems
        }
        return if (isStageFilters) { filterItems } else { currentItems }
    }


    fun selectSuperGroup (isSelected : Boolean, index: Int) : TargetSuperGroupResponse {
        // If items holds several super group responses, the last one wins; if it holds none, the
        // previously found response is reused.
        items.forEach {
            if (it is TargetSuperGroupResponse) {
                tsgResponse = it
            }
        }
        // The !! throws a NullPointerException when data or superGroup is missing. An index
        // outside the range leaves every group unselected and selectedIndex unchanged.
        for (selectIndex in 0 until tsgResponse.data?.superGroup?.size!!) {
            val superGroup = tsgResponse.data?.superGroup
            if (selectIndex == index) {
                selectedIndex = index
                superGroup?.get(selectIndex)?.isSelected = true
            } else superGroup?.get(selectIndex)?.isSelected = false
        }
        // The returned object is the same instance stored in items, so the landing list reflects
        // the new selection.
        return tsgResponse
    }

    /**
     * Counts every non-null year from both the year-wise tests and the year filters, then keeps
     * only counts of one.
     */
    private fun findUniqueYears(response: IndividualYearFiltersTargetResponse): Map<Int, Int> {
        val list = mutableListOf<Int>()
        response.data?.yearWiseTests?.forEach { item ->
            if (item?.year != null) list.add(item.year as Int)
        }
        response.data?.yearFilters?.forEach { yearFilter ->
            if (yearFilter?.year != null) list.add(yearFilter.year as Int)
        }
        return list.groupingBy {it}.eachCount().filter { it.value == 1 }
    }

    private fun getTestFieldsQuery(): String {
        // Lists the keys that buildPypItems reads back: yearFilters, yearWiseTests, summary,
        // resumableIds and canUnlockTest.
        val query = "{\"yearFilters\":1,\"yearWiseTests\":1,\"summary\":1,\"resumableIds\":1,\"canUnlockTest\":1}"
        return query
    }

    private fun getStageFiltersQuery(): String {
        // Requests only stageFilters, the one key the stage-filter branch reads.
        val query = "{\"stageFilters\": 1}"
        return query
    }

    private fun getTestQuery():String {
        // Projection for test search results: the per-test fields under results.pyp, plus searchId
        // and totalCount.
        val query = "{\"searchId\":1,\"results\":{\"pyp\":{\"purchaseInfo\":1,\"reattemptPurchaseInfo\":1,\"hasAccess\":1,\"description\":1,\"duration\":1,\"onClickPopup\":1,\"onClickPopupForReattempt\":1,\"id\":1,\"languages\":1,\"questionCount\":1,\"title\":1,\"isPdfAvailable\":1,\"isTestAvailable\":1,\"pdfId\":1,\"totalAttempts\":1,\"totalMark\":1,\"isFree\":1,\"isLive\":1,\"pdfLanguages\":1,\"target\":1,\"labelTags\":1,\"status\":1}},\"totalCount\":1}"
        return query
    }

    private fun getExtraDetailsQuery(): String {
        // Projection for extraDetails.canUnlockPyp alone.
        val query = "{\"extraDetails\":{\"canUnlockPyp\":1}}"
        return query
    }


    private fun getTargetQuery():String {
        // Projection for target search results: _id, stage, properties and stats of each target,
        // plus searchId and totalCount.
        val query = "{\"searchId\":1,\"results\":{\"targets\":{\"_id\":1,\"stage\":1,\"properties\":1,\"stats\":1}},\"totalCount\":1}"
        return query
    }

    /**
     * Acts only when the stored list is mutable at runtime. It removes the test at index and
     * inserts the first test of the new page there, which may be null; an index past the end
     * throws. Example: index 3 replaces the fourth stored test.
     */
    private fun replaceTestAt(test: YearWiseTest?, index: Int, year:Int) {
        if (yearWiseTestsMap[year]?.tests is MutableList<*>) {
            val cpTestList = yearWiseTestsMap[year]?.tests as MutableList<YearWiseTest.Test?>
            cpTestList.removeAt(index)
            val updatedTest = test?.tests?.get(0)
            cpTestList.add(index, updatedTest)
            yearWiseTestsMap[year] = YearWiseTest(cpTestList, year)
        }
    }

    /**
     * Paid tests (isFree false) take the server flag, which may be null; tests whose isFree is
     * true or null are always unlockable.
     */
    private fun applyUnlockToYearTests(response: IndividualYearFiltersTargetResponse?, canUnlockTest: Boolean?) {
        response?.data?.yearWiseTests?.forEach { yearTest ->
            yearTest?.tests?.forEach { test ->
                if (test !=null && test.isFree == false) {
                    test.canUnlockTest = canUnlockTest
                } else {
                    test?.canUnlockTest = true
                }
            }
        }
    }

    /**
     * Here only isFree true forces true; isFree false or null takes canUnlockPyp, unlike
     * applyUnlockToYearTests, which treats null as free.
     */
    private fun updateUnlockState(pypTest : PYPTest) {
        val data = pypTest.data
        val pypTests = data?.results?.pyp
        pypTests?.forEach { test ->
            if(test.isFree == true) {
                test.canUnlockTest = true
            } else test.canUnlockTest = data?.extraDetails?.canUnlockPyp
        }
    }

    /**
     * Normal path: record the flag, restart the list on a new query (a null query equals a null
     * previous one), set unlock state, copy marks and rank, and append. An empty result leaves a
     * single SearchQuery entry carrying the query text.
     */
    private fun updateTestResults(pypTest : PYPTest, query: String?, refresh: Boolean) : MutableList<Any> {
        if (!refresh) {
            lastCanUnlockPyp = pypTest.data?.extraDetails?.canUnlockPyp
            if (!query.equals(previousTestQuery)) {
                pypTestResults.clear()
                previousTestQuery = query
            }
            updateUnlockState(pypTest)
            mergeSubmissionData(pypTest)
            pypTest.data?.results?.pyp?.let { pypTestResults.addAll(it)}
            if ((pypTestResults.size) == 0) {
                val empty = SearchQuery(query ?: "")
                pypTestResults.add(empty)
            }
        } else if (lastCanUnlockPyp != pypTest.data?.extraDetails?.canUnlockPyp) {
            lastCanUnlockPyp = pypTest.data?.extraDetails?.canUnlockPyp
            applyUnlockToUnattempted(pypTestResults, pypTest.data?.extraDetails?.canUnlockPyp)
        }
        return pypTestResults
    }

    private fun mergeSubmissionData(pypTest : PYPTest?) {
        val submissionsById = hashMapOf<String?, SubmittedTest>()
        // When ids repeat, the last summary entry wins.
        pypTest?.data?.extraDetails?.summary?.forEach { submissionsById[it.id] = it }
        pypTest?.data?.results?.pyp?.forEach { pypResults ->
            val submitted =submissionsById[pypResults.id ]
            if (submitted != null){
                pypResults.marksOfUser = submitted.markScored
                pypResults.userRank = submitted.rank
            }
        }
    }

    /**
     * Updates every YearWiseTest.Test in the list whose isFree is false, whatever its status;
     * other item types are skipped.
     */
    private fun applyUnlockToUnattempted(pypTestResults: MutableList<Any>?, canUnlockPyp: Boolean?) {
        pypTestResults?.forEach { item ->
            if (item is YearWiseTest.Test) {
                if (item.isFree==false) {
                    item.canUnlockTest = canUnlockPyp
                }
            }
        }
    }

    /**
     * Results accumulate while the query stays the same; a new query clears them first. An empty
     * list receives a SearchQuery placeholder with the query text, or "" when the query is null.
     */
    private fun updateTargetResults(pypTarget: PYPTarget, query: String?) : MutableList<Any> {
        if (!query.equals(previousTargetQuery)) {
            targetSearchResults.clear()
            previousTargetQuery = query
        }

        pypTarget.data?.results?.targets?.let { targetSearchResults.addAll(it) }
        if (targetSearchResults.size == 0) {
            val empty = SearchQuery(query ?: "")
            targetSearchResults.add(empty)
        }
        return targetSearchResults
    }

    /**
     * selectedFilters is rebuilt from all selections with the default ", " separator, e.g.
     * ["2019", "Prelims"] gives "2019, Prelims". The return is null when nothing is selected,
     * while the field keeps "".
     */
    fun updateFilterSelection(isSelected: Boolean, filterData: String): String? {
        if(isSelected){
            filterSelections.add(filterData)
        }else filterSelections.remove(filterData)

        selectedFilters = filterSelections.joinToString { it }

        return if (selectedFilters!!.isNotEmpty()) selectedFilters else null
    }

    /**
     * Resumable takes precedence over an attempted submission. Marks and rank are copied only when
     * the test first turns completed; other states leave the entry unchanged.
     */
    private fun updateTestStatus(testInfoApiResponse: BaseResponse<TestResponse>, index: Int): MutableList<Any> {
        if (testInfoApiResponse.data != null && testInfoApiResponse.data?.isResumable == true){
            if (!(pypTestResults[index] as YearWiseTest.Test).status.equals("resumable")) {
                (pypTestResults[index] as YearWiseTest.Test).status = "resumable"
            }
        } else if (testInfoApiResponse.data?.submission != null && testInfoApiResponse.data?.submission!!.isAttempted){
            if (!(pypTestResults[index] as YearWiseTest.Test).status.equals("completed")) {
                (pypTestResults[index] as YearWiseTest.Test).status = "completed"
                (pypTestResults[index] as YearWiseTest.Test).marksOfUser = testInfoApiResponse.data?.submission?.markScored?.toDouble()
                (pypTestResults[index] as YearWiseTest.Test).userRank = testInfoApiResponse.data?.submission?.rank
            }
        }
        return pypTestResults
    }

    /**
     * The PDF request runs on Dispatchers.IO, and the response is flattened into the positional
     * list built by buildPdfResources.
     */
    suspend fun getPdf(s: String?, cuid: String?): List<Any> = withContext(Dispatchers.IO) {
        val pdfAsync = async { previousYearPaperService.getPdfResources(cuid, s) }
        val pdfApiResponse = pdfAsync.await()
        buildPdfResources(pdfApiResponse, cuid)
    }

    /**
     * Same request as getPdf, but only the languages and target titles are extracted.
     */
    suspend fun getPdfLanguage(s: String?, cuid: String?): List<Any> = withContext(Dispatchers.IO) {
        val pdfAsync = async { previousYearPaperService.getPdfResources(cuid, s) }
        val pdfApiResponse = pdfAsync.await()
        getPdfResourceLanguages(pdfApiResponse)
    }

    private fun addEnrolledExams(ye: StudentTargetsResponse, list: MutableList<Any>) {
        // The "view all" title is used only when more than 500 targets are enrolled.
        val title = if (ye.studentTargetsData.targets.size > 500) {
            ResourceR.string.view_all
        } else null
        val sectionTitle = SectionTitleViewType2(
            null,
            ResourceR.string.your_enrolled_exams,
            RepoR.style.CaptionSecondaryLeft,
            "source_app_strings",
            title,
            null
        )
        // type is set to an empty string on every section title built in this class.
        sectionTitle.type = ""
        list.add(sectionTitle)
        list.add(ye)
    }

    private fun addJumpBackIn(jb: JumpBackInResponse?, list: MutableList<Any>) {
        jb?.data?.tests?.forEach { test ->
            jb.data?.summary?.forEach { summary ->
                if (test.id.equals(summary.id)) {
                    // Unlike buildPypItems, a null isResumableForNextAttempt here is written as
                    // false instead of being skipped.
                    test.reattemptable = summary.isReattemptable == true
                    summary.attemptsCompleted?.let { test.attemptsCompleted = it.toInt() }
                    summary.maxAllowedAttempts?.let { test.maxAllowedAttempts = it.toInt() }
                    test.resumableForNextAttempt = summary.isResumableForNextAttempt == true
                    jb.curTime?.let { test.curTime = it }
                }
            }

        }
        // The heading and tests are added only when there is at least one test; each test is
        // appended as its own item after the heading.
        if (!jb?.data?.tests.isNullOrEmpty()) {
            updateTestsStatusFromJumpBack(true, null, jb)

            val tests = jb?.data?.tests
            val sectionTitle = SectionTitleViewType2(
                null,
                ResourceR.string.jump_back_in,
                RepoR.style.CaptionSecondaryLeft,
                "source_app_strings",
                null,
                null
            )
            sectionTitle.type = ""
            list.add(sectionTitle)
            tests?.forEach {
                list.add(it)
            }
        }
    }

    /**
     * Status precedence for each test: listed in resumableIds gives "resumable", else present in
     * summary gives "completed" with rank, else "unattempted". Example: a test in both
     * resumableIds and summary becomes resumable with marks but no rank.
     */
    private fun updateTestsStatusFromJumpBack(isJumpBack: Boolean, pypResponse: IndividualYearFiltersTargetResponse?, jbResponse: JumpBackInResponse?) {
        val resumableIdsMap = hashMapOf<String?, String>()
        val summaryStatusMap = hashMapOf<String?, Int?>()
        val markScoredMap = hashMapOf<String?, Double?>()
        // Jump back in mode reads only jbResponse; the other mode reads only pypResponse, so the
        // unused argument may be null.
        if (isJumpBack) {
            jbResponse?.data?.resumableIds?.forEach { resumableIdsMap[it] = "resumable" }
            jbResponse?.data?.summary?.let { summary ->
                summary.forEach { _ ->
                    summary.forEach {
                        summaryStatusMap[it.id] = it.rank
                        markScoredMap[it.id] = it.markScored
                    }
                }
            }
            jbResponse?.data?.tests?.forEach {
                if (resumableIdsMap.containsKey(it.id)) {
                    it.status = "resumable"
                    it.marksOfUser = markScoredMap[it.id]
                } else if (summaryStatusMap.containsKey(it.id)){
                    it.status = "completed"
                    it.userRank = summaryStatusMap[it.id]
                    it.marksOfUser = markScoredMap[it.id]
                } else {
                    it.status = "unattempted"
                    it.marksOfUser = markScoredMap[it.id]
                }
            }
        } else {
            pypResponse?.data?.resumableIds?.forEach { resumableIdsMap [it] = "resumable" }
            pypResponse?.data?.summary?.let { summary ->
                summary.forEach { _ ->
                    summary.forEach {
                        // Null summary entries are skipped; for repeated ids the last entry's rank
                        // and marks win.
                        if (it != null) {
                            summaryStatusMap[it.id] = it.rank
                            markScoredMap[it.id] = it.markScored
                        }
                    }
                }
            }
            pypResponse?.data?.yearWiseTests?.forEach {
                if (it?.tests != null) {
                    it?.tests!!.forEach { test ->
                        if (resumableIdsMap.containsKey(test?.id)) {
                            test?.status = "resumable"
                            test?.marksOfUser = markScoredMap[test?.id]
                        } else if (summaryStatusMap.containsKey(test?.id)){
                            test?.status = "completed"
                            test?.userRank = summaryStatusMap[test?.id]
                            test?.marksOfUser = markScoredMap[test?.id]
                        } else {
                            test?.status = "unattempted"
                            test?.marksOfUser = markScoredMap[test?.id]
                        }
                    }
                }
            }
        }
    }

    /**
     * Queries the search-term table on ioDispatcher, off the caller's thread.
     */
    suspend fun prefetchData() {
        withContext(ioDispatcher) {
            AppDatabase.getInstance().getZenraLinTermDao().getAllTerms()
        }
    }

    private fun addTrendingExams(te: PypTrendingExamsResponse, list: MutableList<Any>) {
        // Both the empty check and the !! rely on targets being non-null at this point.
        if ((te.data?.targets?.isEmpty() == false)) {
            val trendingExams = te.data?.targets!!
            if (trendingExams.isNotEmpty()){
                val sectionTitle2 = SectionTitleViewType2(
                    null,
                    ResourceR.string.trending_exams,
                    RepoR.style.CaptionSecondaryLeft,
                    "source_app_strings",
                    null,
                    null
                )
                sectionTitle2.type = ""
                list.add(sectionTitle2)
                // A single trending exam gets both the first and last flags. Positions are
                // 1-based: 3 exams get 1, 2 and 3.
                trendingExams[trendingExams.size-1].isLastItem = true
                trendingExams[0].isFirstItem = true
                list.addAll(trendingExams.onEachIndexed { index, trendingTargetsItem ->
                    val pos = (index + 1)
                    trendingTargetsItem.position = pos
                })
            }
        }
    }

    /**
     * Returns a positional list: language URLs, targets, then entityInfo id, isFree, deeplink,
     * isAvailable and isUnlockable. Only deeplink gets a "" placeholder; other missing values are
     * skipped, so later values shift left. Example: without an id, isFree sits at index 2.
     */
    private fun buildPdfResources(pdfApiResponse: PdfResourceData, id: String?) : List<Any> {
        val list = mutableListOf<Any>()
        val pdfLanguageList = mutableListOf<Any>()
        val pdfTargetList = mutableListOf<Any>()
        pdfApiResponse.data?.resources?.urls?.forEach { item ->
            item?.let { pdfLanguageList.add(it) }
        }
        list.add(pdfLanguageList)

        pdfApiResponse.data?.resources?.target?.forEach { item ->
            item?.let { pdfTargetList.add(it) }
        }
        list.add(pdfTargetList)

        pdfApiResponse.data?.resources?.entityInfo?.id?.let { list.add(it) }
        pdfApiResponse.data?.resources?.entityInfo?.isFree?.let { list.add(it) }
        // list.add returns true, so the elvis branch runs only when deeplink is null.
        pdfApiResponse.data?.resources?.deeplink?.let { list.add(pdfApiResponse.data?.resources?.deeplink!!) }
            ?: list.add("")
        pdfApiResponse.data?.resources?.entityInfo?.isAvailable?.let { list.add(it) }
        pdfApiResponse.data?.resources?.entityInfo?.let { list.add(it.isUnlockable) }
        return list
    }

    private fun getPdfResourceLanguages(pdfApiResponse: PdfResourceData) : List<Any> {
        val list = mutableListOf<Any>()
        val languages = mutableListOf<Any>()

        pdfApiResponse.data?.resources?.urls?.let {  url ->
            url.forEachIndexed { index, item ->
                val language = item?.language
                language?.let {
                    val languageView = LanguageView(
                        sequence = url.indexOf(item),
                        language = it,
                        isDefaultLanguage = item?.language == "English",
                        languageIcon = item?.languageIcon

                    )
                    languages.add(languageView)
                }
            }
        }
        list.add(languages)

        // forEachIndexed returns Unit, so "" is added only when target is null; an empty target
        // list adds nothing after the languages.
        pdfApiResponse.data?.resources?.target?.forEachIndexed { index, item ->
            val title = item?.title
            title?.let { list.add(it) }
        } ?: list.add("")
        return list
    }

    private fun addReferralCard(rc: ReferralCardResponse, list: MutableList<Any>) {
        rc.data?.let {
            // The card is shown only to paid users and only when its id is present and not empty.
            if (AppPreferences.isPaidUser() && rc.data?.card?.id != null && !rc.data?.card?.id.equals("")) {
                list.add(rc)
            }
        }
    }

    private fun addPassCoupon(data: UserPassDetailsData, passes: EventGsonTBPasses, list: MutableList<Any>) {
        // Coupons are offered only when the global pass is not valid; a MeldaVex result is
        // followed by an extra TestPassCouponItem.
        if(!AppPreferences.isGlobalPassUnderValidity()) {
            val resolveCoupon = PassUtil.Companion().getEventPassStartsFrom(passes, data)
            resolveCoupon?.let { list.add(it) }
            if (resolveCoupon is MeldaVex) list.add(TestPassCouponItem())
        }
    }

    /**
     * Appended last by both the landing list and the year-wise list.
     */
    private fun addUploadSection(list: MutableList<Any>) {
        val sectionTitle3 = PreviousYearPaperUploadViewType()
        list.add(sectionTitle3)
    }

    private fun addSuperGroupTargets(sgtarget: SuperGroupTargets_PyPResponse, list: MutableList<Any>) {
        // The response is added before its flags are set; the list holds the same object, so the
        // flags still show up. A single target gets both flags.
        list.add(sgtarget)
        sgtarget.data?.targets?.let {
            if (it.isNotEmpty()) {
                it[it.size-1]?.isLastItem = true
                it[0]?.isFirstItem = true
            }
        }
    }

    private fun addSuperGroupSection(se: TargetSuperGroupResponse, list: MutableList<Any>) {
        // The !! throws when superGroup is null, even though buildSections only checks data; "view
        // all" appears above 200 groups.
        val title = if (se.data?.superGroup?.size!! > 200) {
            ResourceR.string.view_all
        } else null
        // Marks the group at selectedIndex without clearing other groups; an index past the end of
        // the list throws.
        val superCategory = se.data!!.superGroup?.get(selectedIndex)
        superCategory?.isSelected = true
        val sectionTitleViewType = SectionTitleViewType2(
            null,
            ResourceR.string.exam_categories,
            RepoR.style.CaptionSecondaryLeft,
            "source_app_strings",
            title,
            null
        )
        sectionTitleViewType.type = ""
        list.add(sectionTitleViewType)
        list.add(se)
    }

    private suspend fun getStudentTargetsResponse(): StudentTargetsResponse {
        val res = previousYearPaperService.getGaltaRoComponent("")
        // Each target's setCustomProperties runs before the response is returned, so callers
        // receive targets already processed.
        res.studentTargetsData.targets.onEach { studentTarget: StudentTarget ->
            studentTarget.setCustomProperties()
        }
        return res
    }

    /**
     * Wraps the stored tests in a new response so applyUnlockToYearTests can be reused; the new
     * response is not kept, and year keys may be null.
     */
    private fun rebuildYearWiseTests(canUnlockTest: Boolean?){
        val updatedTests = mutableListOf<YearWiseTest>()
        yearWiseTestsMap.forEach{ (year, item) ->
            updatedTests.add(YearWiseTest(item?.tests, year))
        }
        val data = IndividualYearFiltersTargetResponse.Data(
            null,
            null,
            updatedTests,
            canUnlockTest,
            null,
            null
        )
        val response = IndividualYearFiltersTargetResponse(
            null,
            data,
            null,
            true
        )
        applyUnlockToYearTests(response, canUnlockTest)
    }

}
