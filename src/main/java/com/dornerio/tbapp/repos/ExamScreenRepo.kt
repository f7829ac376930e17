/*
 * Builds the exam screen's tab lists (learn, tests, select and super) by starting several backend
 * fetches as parallel coroutines on the IO dispatcher and flattening the responses into one
 * List<Any> of header models, cards and "view all" rows for the UI. Fetch helpers that catch
 * exceptions return null, and each add/build step skips a section whose data is null, failed or
 * empty. The test and select tabs use section orders fixed in code, while the learn list follows
 * tabKeys from the server or a default order. Lists made during a build are kept in fields and
 * exposed by getters, so those getters reflect the most recent build. isProgramsLayout, set at
 * construction and reset by getSelectTabList, picks the section headers and the masterclass
 * lessons flag.
 */
package com.dornerio.tbapp.repos

import android.content.res.Resources
import android.text.TextUtils
import app.livepanel.AttemptedTestRepo
import com.google.gson.reflect.TypeToken
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.base_tb_super.quataTec.data.toSuperCardUiModel
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.common.DeleteTargetResponse
import com.dornerio.tbapp.model.common.PostTargetResponse
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.models.exam.enrolled.ExamEnrolledCoursesResponse
import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeries
import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeriesList
import com.dornerio.tbapp.models.exam.examScreen.ExamScreenDetails
import com.dornerio.tbapp.models.exam.examScreen.ImgTitleViewAllModel
import com.dornerio.tbapp.models.exam.examScreen.LearnTabOrder
import com.dornerio.tbapp.models.exam.examScreen.RecommendedTestExamScreen
import com.dornerio.tbapp.models.exam.examScreen.ViewAllModel
import com.dornerio.tbapp.models.exam.examUnAttemptedCoursesResponse.ExamUnAttemptedCourseResponse
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonsModel
import com.dornerio.tbapp.models.masterclassmodule.remind.RemindMeModel
import com.dornerio.tbapp.models.galveVan.components.LanneVexCard
import com.dornerio.tbapp.models.galveVan.request.LandingScreenRequest
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.galveVan.response.ContinueChapterResponse
import com.dornerio.tbapp.models.galveVan.response.GroupID
import com.dornerio.tbapp.models.galveVan.response.RecommendedPracticeResponse
import com.dornerio.tbapp.models.galveVan.response.SubjectsResponse
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalWithSubDataResponse
import com.dornerio.tbapp.models.tb_super.goalpage.GoalsResponse
import com.dornerio.tbapp.models.tb_super.superPitch.SuperPitchMapResponse
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.common.TestSeriesExploreSectionTitle
import com.dornerio.tbapp.models.testSeries.explore.ViewAttemptedTestCard
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.LabelData
import com.dornerio.tbapp.models.viewType.AttemptedTestSeriesViewType
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.AllMasterclassSeriesRepo
import com.dornerio.tbapp.repo.repositories.ExamCoursesRepo
import com.dornerio.tbapp.repo.repositories.ExamSelectionRepo
import com.dornerio.tbapp.repo.repositories.tb_super.TellaNiaRepo
import com.dornerio.tbapp.repo.repositories.tb_super.quataTec.QuataTecRepoImpl
import com.dornerio.tbapp.repo.util.ExamScreenUtil
import com.dornerio.tbapp.repo.util.TestSeriesUtil
import com.dornerio.tbapp.resource_module.R
import java.util.Date
import app.gson.GsonProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import app.api2.ExamService
import app.api2.GoalApi as SuperCommonService
import app.repo.galvevan.ChapterRepository
import app.repo.galvevan.PurchaseFlags
import app.repo.galvevan.GalveVanRepository
import supercards.SuperCardListUiModel
import com.dornerio.tbapp.models.tb_super.superCard.SuperCardRequest

/**
 * Repository holding per-screen state. resources supplies header strings and is passed to helper
 * repos, and isProgramsLayout is mutable because getSelectTabList overwrites it on every call.
 */
class ExamScreenRepo(
    private val resources: Resources,
    private var isProgramsLayout: Boolean
) : BaseRepo() {
    val examService = retrofit.create(ExamService::class.java)
    private val superCommonService = retrofit.create(SuperCommonService::class.java)
    private val examSelectionRepo = ExamSelectionRepo()
    private val galveVanHelper = GalveVanRepository(resources)
    private val masterclassSeriesRepo = AllMasterclassSeriesRepo()

    private val examCoursesRepo = ExamCoursesRepo()

    /**
     * Replaced with a new list on each buildGalveVanItems call; the add* helpers append the learn
     * list into it.
     */
    private var resultList: MutableList<Any>? = null
    /**
     * Recommended tests from the last test-tab build, returned by getCalviVik; null until that
     * section has been built with data.
     */
    private var calviVik: MutableList<Any>? = null
    /**
     * The attempted-test preview from the last test-tab build, kept only when it was non-empty.
     */
    private var recentlyJallaRix: List<Any>? = null
    /**
     * Re-created on each addCoachingCourses call that passes its checks, so it holds only the
     * courses of the latest build.
     */
    private var coachingCourses: MutableList<Any>? = null
    private val jallaRixRepo = AttemptedTestRepo(resources)
    /**
     * A second AllMasterclassSeriesRepo instance, separate from masterclassSeriesRepo; the ongoing
     * series list and applyMasterclassLimit go through this one.
     */
    private val masterclassListRepo = AllMasterclassSeriesRepo()
    /**
     * Section order for the learn list. getGalveVanList sets it before any validateOrDefault call
     * reads it, and null there means every key is accepted.
     */
    private var tabKeys: List<String>? = null
    private val tellaNiaRepo: TellaNiaRepo by lazy {
        TellaNiaRepo()
    }
    private val quataTecRepo: QuataTecRepoImpl by lazy {
        QuataTecRepoImpl()
    }

    /**
     * Returned for any section that is skipped. Its empty key is removed by the isNotEmpty filter
     * in getGalveVanList, so a skipped section never reaches buildGalveVanItems.
     */
    private val emptyResult: Pair<String, Any?> = Pair("", null)

    /**
     * Starts three fetches at once. Each helper catches its own exceptions and returns null, so
     * one failing source only removes its section. The awaits run in sequence, but the requests
     * overlap.
     */
    suspend fun testTabContainer(examId: String?, examName: String?): List<Any> =
        withContext(ioDispatcher) {
            val viewJallaRixCardData = ViewAttemptedTestCard(R.string.all_attempted_tests)
            val testForYouDeferred = async {
                fetchTestForYou(examId)
            }
            val recommendedDeferred = async {
                fetchRecommended(examId)
            }
            val attemptedDeferred = async {
                fetchJallaRix(examId)
            }
            val testForYouResult = testForYouDeferred.await()
            val recommendedTestsResult = recommendedDeferred.await()
            val jallaRixResult = attemptedDeferred.await()
            // Builds the card in advance so buildTestTabItems can append it after the recently
            // attempted section; the card is dropped when that section is empty.
            buildTestTabItems(
                viewJallaRixCardData,
                testForYouResult,
                recommendedTestsResult,
                jallaRixResult,
                examName
            )
        }


    /**
     * Two layouts, chosen by a remote-config flag. Without the revamp the result is goal sub-data
     * followed by the goals list, each added only when its data is non-null. With the revamp it
     * holds at most one SuperCardListUiModel.
     */
    suspend fun superTabContainer(goalId: String?): List<Any> {
        val results = ArrayList<Any>()
        val handler = CoroutineExceptionHandler { _, _ -> }
        if (!RemoteConfigManager2.getInstance().shouldShowTargetBasedDashboardRevampUi()) {
            val goalSubData = withContext(ioDispatcher + handler) {
                val goalSubDeferred: Deferred<GoalWithSubDataResponse?> =
                    tellaNiaRepo.fetchGoalSubDataAsync(
                        spLong = 3,
                        goalID = goalId
                    )
                goalSubDeferred.await()?.data
            }

            goalSubData?.let { results.add(it) }
            val goalsDeferred: Deferred<GoalsResponse?> =
                tellaNiaRepo.fetchGoalsAsync(null, null, goalId, 6, true)
            goalsDeferred.await()?.data?.let { results.add(it) }
            return results
        }

        val superCardData = withContext(ioDispatcher + handler) {
            // When safeAsync yields null, the elvis below returns the still-empty results list
            // instead of building cards.
            safeAsync {
                quataTecRepo.getQuataTec(SuperCardRequest(targetIds = goalId.orEmpty()))
            }.await()
        } ?: return results

        // Every card is mapped, and the wrapper model is added only when at least one card exists,
        // so an empty card list leaves results empty.
        val goalCardUiList = superCardData.quataTec.map { goalCard -> goalCard.toSuperCardUiModel() }
        if (goalCardUiList.isNotEmpty()) {
            results.add(SuperCardListUiModel(goalCardUiList))
        }

        return results
    }

    suspend fun fetchSuperPitchMap(goalId: String?): SuperPitchMapResponse {
        // The second argument is a JSON projection string sent as is; goalId may be null and is
        // passed through.
        return superCommonService.getPitchMapping(goalId, "{\"pitchMap\":{\"targetGoalMap\":1}}")
    }

    /**
     * Fallback order for the learn list, used when the tab-order request fails or returns no
     * order. It has no "EnrolledCourses" entry, so with this order the enrolled-courses fetch is
     * cancelled and that section is not shown.
     */
    private fun getDefaultTabNames(): List<String> {
        val tabTitles = ArrayList<String>()
        tabTitles.add("GalveVanPractices")
        tabTitles.add("GalveVanContinueChapters")
        tabTitles.add("MasterClass")
        tabTitles.add("GalveVanSubjects")
        tabTitles.add("GalveVanLessons")
        tabTitles.add("Courses")
        tabTitles.add("Notes")
        return tabTitles
    }

    /**
     * Fetches every learn-list source in parallel, keeps only the ones named in tabKeys, and hands
     * them to buildGalveVanItems, which lays them out in tabKeys order.
     */
    suspend fun getGalveVanList(
        examId: String?,
        groupData: GroupID?,
        examName: String?
    ): List<Any> {
        val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
        return withContext(ioDispatcher + exceptionHandler) {
            // This must run before the validateOrDefault calls below, because they read tabKeys to
            // decide which deferred results to keep.
            tabKeys = fetchLearnTabOrder(examId)?.data?.order ?: getDefaultTabNames()
            // One request object, with a null examId turned into "", is shared by the three
            // GalveVanRepository calls.
            val request = buildLandingRequest(examId)
            val subjectsDeferred = async { galveVanHelper.getSubjects(request) }
            val masterclassDeferred = async { fetchMasterclassLessons(examId) }
            val coursesDeferred = async { fetchLiveCoaching(examId) }
            val continueDeferred = async { galveVanHelper.getContinueChapters(request) }
            val practicesDeferred = async { galveVanHelper.getRecommendedPractices(request) }
            val enrolledDeferred = async {
                examCoursesRepo.fetchEnrolledCourses(examId.orEmpty(), getCoursesQuery())
            }

            // validate is always false here, so each result is kept only when its key is in
            // tabKeys. For example, an order without "MasterClass" cancels that deferred and
            // yields emptyResult. Awaiting happens in list order, but all six requests were
            // already started.
            val available = mutableListOf(
                validateOrDefault(false, "GalveVanSubjects", subjectsDeferred),
                validateOrDefault(false, "MasterClass", masterclassDeferred),
                validateOrDefault(false, "Courses", coursesDeferred),
                validateOrDefault(false, "GalveVanContinueChapters", continueDeferred),
                validateOrDefault(false, "GalveVanPractices", practicesDeferred),
                validateOrDefault(false, "EnrolledCourses", enrolledDeferred)
            )

            val collection = mutableMapOf<String, Any?>()
            // Removes the emptyResult pairs, so responses holds only the sections that were kept,
            // and containsKey in buildGalveVanItems works as a presence test.
            available.filter { it.first.isNotEmpty() }.forEach { collection[it.first] = it.second }
            buildGalveVanItems(collection, groupData, examName)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun buildGalveVanItems(
        responses: Map<String, Any?>,
        groupData: GroupID?,
        examName: String?
    ): List<Any> {
        // Resetting the field drops the previous build, so callers holding the old list keep their
        // own copy.
        resultList = ArrayList()
        // Sections are added in the order of the tab keys
        tabKeys?.forEach { key ->
            when (key) {
                "GalveVanSubjects" -> if (responses.containsKey(key)) {
                    addGalveVanSubjects(
                        responses[key] as BaseResponse<SubjectsResponse>?,
                        resultList,
                        groupData,
                        examName
                    )
                }
                "Courses" -> if (responses.containsKey(key)) {
                    addCoachingCourses(responses[key] as ExamUnAttemptedCourseResponse, resultList)
                }
                "MasterClass" -> if (responses.containsKey(key)) {
                    addMasterclassLessons(responses[key] as LessonsModel, resultList)
                }
                "GalveVanContinueChapters" -> if (responses.containsKey(key)) {
                    addContinueChapters(
                        responses[key] as BaseResponse<ContinueChapterResponse>?,
                        resultList,
                        examName
                    )
                }
                // Notes are not shown in this list
                "Notes" -> {}
                "GalveVanPractices" -> if (responses.containsKey(key)) {
                    addSuggestedPractices(
                        responses[key] as BaseResponse<RecommendedPracticeResponse>?,
                        resultList,
                        examName
                    )
                }
                "EnrolledCourses" -> if (responses.containsKey(key)) {
                    addEnrolledCourses(responses[key] as ExamEnrolledCoursesResponse, resultList)
                }
            }
        }
        // Safe to unwrap because resultList was assigned a new list at the top of this function.
        return resultList!!
    }

    @SuppressWarnings("LongParameterList")
    private fun buildTestTabItems(
        jallaRixCard: ViewAttemptedTestCard?,
        testsForYou: BaseResponse<TestSeriesList>?,
        recommendedData: BaseResponse<RecommendedTestExamScreen>?,
        recentlyAttemptedPreview: List<Any>?,
        screenName: String?
    ): List<Any> {
        // The order is always free tests, then test series, then recently attempted, and each
        // section adds a title only when it has entries.
        val items = ArrayList<Any>()

        // Recommended / free tests
        recommendedData?.let { recommended ->
            val recommendedTestList = recommended.data?.tests
            if (!recommendedTestList.isNullOrEmpty()) {
                items.add(TestSeriesExploreSectionTitle(R.string.free_tests))
                // A fresh list each build. The limit of -1 passed below never equals the index, so
                // every recommended test is added.
                calviVik = ArrayList()
                // Add all recommended tests
                addTestsWithLimit(
                    recommended.data?.tests,
                    calviVik!!,
                    recommended.curTime,
                    -1,
                    "TEST",
                    screenName
                )

                // Check if transferring more tests is possible/needed
                if (ExamScreenUtil.Companion.transferBatch(
                        null, items,
                        calviVik
                    )
                ) {
                    items.add(ViewAllModel(type = 0))
                }
            }
        }

        // Test series
        testsForYou?.let { forYou ->
            val testsForYouList = forYou.data?.testSeries
            if (!testsForYouList.isNullOrEmpty()) {
                items.add(TestSeriesExploreSectionTitle(R.string.test_series_for_you))
                // A series whose stats or count are missing compares unequal to 0 and so is added
                // as an AttemptedTestSeriesViewType. Only an explicit count of 0 produces a plain
                // TestSeries.
                forYou.data?.testSeries?.forEach { testSeries ->
                    if (testSeries?.studentStats?.testsAttempted == 0) {
                        items.add(TestSeries(testSeries.details))
                    } else {
                        items.add(AttemptedTestSeriesViewType(testSeries))
                    }
                }
            }
        }

        // Recently attempted
        if (!recentlyAttemptedPreview.isNullOrEmpty()) {
            items.add(TestSeriesExploreSectionTitle(R.string.recently_attempted_test))
            // Stored before the transfer, so getRecentlyJallaRix returns the full preview list
            // passed in.
            recentlyJallaRix = recentlyAttemptedPreview

            // Transfer all attempted tests
            ExamScreenUtil.Companion.transferBatch(null, items, recentlyAttemptedPreview)
            jallaRixCard?.let { items.add(it) }
        }

        return items
    }

    /**
     * Resolves a string resource.
     */
    private fun getResourceString(strId: Int): String = resources.getString(strId)

    /**
     * Duration between two dates
     */
    fun daysBetween(firstDate: Date, secondDate: Date): Int {
        // Delegates to DateUtil; the sign and rounding are DateUtil's.
        return DateUtil.companion.daysBetween(firstDate, secondDate)
    }

    private fun buildLandingRequest(examId: String?): LandingScreenRequest {
        // A null examId becomes an empty group id rather than failing.
        return LandingScreenRequest(
            groupId = examId ?: ""
        )
    }

    /**
     * Fetches recommended tests of Exam Screen
     */
    private suspend fun fetchRecommended(examId: String?): BaseResponse<RecommendedTestExamScreen>? {
        return try {
            // Any exception, including network errors, yields null, and buildTestTabItems then
            // skips the free-tests section.
            examService.getRecommendedTest(examId.orEmpty(), "")
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun fetchLiveCoaching(id: String?): ExamUnAttemptedCourseResponse? {
        return try {
            val attemptedQuery = getAttemptedCoursesQuery()
            // "NonCuratedTopic", the field projection and the trailing true are fixed for every
            // call. A failure yields null, which combineSections skips.
            examCoursesRepo.fetchUnAttemptedCourses(
                id.orEmpty(),
                "NonCuratedTopic",
                attemptedQuery,
                true
            )
        } catch (e: Exception) {
            null
        }
    }

    private fun getAttemptedCoursesQuery(): String {
        // JSON object naming the course fields to request, each set to 1.
        return "{\"labels\":1,\"courses\":{\"_id\":1,\"courseLogo\":1,\"titles\":1,\"classProperties\":1,\"classInfo\":1,\"isDemoModuleAvail\":1,\"quantity\":1,\"numPurchased\":1,\"oldCost\":1,\"availTill\":1,\"cost\":1,\"isFree\":1,\"isPremium\":1,\"isSkillCourse\":1,\"features\":1}}"
    }

    private fun getCoursesQuery(): String {
        // Field projection for enrolled courses, with nested objects for class and liveVideo.
        return "{\"courses\":{\"class\":{\"titles\":1,\"_id\":1,\"courseLogo\":1},\"progress\":1,\"liveVideo\":{\"startTime\":1,\"duration\":1},\"isSkillCourse\":1,\"features\":1}}"
    }

    private fun getDetailsQuery(): String {
        // Field projection for the exam page details request.
        return "{\"details\":{\"id\":1,\"title\":1,\"logo\":1,\"bgImage\":1,\"tabs\":1,\"slug\":1,\"studentCount\":1,\"superGroupInfo\":1,\"studyTabGroupTitle\":1,\"studyTabGroupId\":1,\"notifications\":1,\"isEnrolled\":1,\"studentImages\":1,\"infoAndUpadatesNewCount\":1,\"showInfoAndUpdates\":1,\"showPrepStrategies\":1,\"showDoubts\":1,\"showPyp\":1,\"isPrivate\":1}}"
    }

    /**
     * Fetches Details of Exam Screen
     */
    suspend fun fetchExamScreenDetails(
        examId: String?
    ): ExamScreenDetails = withContext(ioDispatcher) {
        // Started with async and awaited at once, so there is no overlap. Unlike most fetch
        // helpers there is no try/catch, and a failure propagates to the caller.
        val detailsDeferred = async {
            examService.getExamPage(examId, getDetailsQuery())
        }
        detailsDeferred.await()
    }

    suspend fun getSelectTabList(
        examId: String?,
        enrolledCourseFirst: Boolean,
        goalId: String?,
        isProgramsLayout: Boolean
    ): List<Any> {
        // Must be set before the fetches start: fetchMasterclassLessons reads it as
        // isExclusiveAnnounce, and the add helpers read it to choose headers.
        this.isProgramsLayout = isProgramsLayout
        val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
        return withContext(ioDispatcher + exceptionHandler) {
            val unattemptedCoursesDeferred = async {
                fetchLiveCoaching(examId)
            }
            val enrolledCoursesDeferred = async {
                // Not wrapped in try/catch, unlike fetchLiveCoaching, and combineSections expects
                // a non-null result here.
                examCoursesRepo.fetchEnrolledCourses(examId.orEmpty(), getCoursesQuery())
            }
            val masterclassLessonsDeferred = async {
                fetchMasterclassLessons(examId)
            }
            val ongoingSeriesDeferred = async {
                fetchMasterclassSeries(goalId)
            }
            val unattemptedCoursesResult = unattemptedCoursesDeferred.await()
            val enrolledCoursesResult = enrolledCoursesDeferred.await()
            val masterclassLessonsResult = masterclassLessonsDeferred.await()
            val ongoingSeriesList = ongoingSeriesDeferred.await()
            combineSections(
                unattemptedCoursesResult,
                enrolledCoursesResult,
                masterclassLessonsResult,
                enrolledCourseFirst,
                ongoingSeriesList
            )
        }
    }

    /**
     * repoResult carries enrolledCourseFirst. When true the order is enrolled, coaching,
     * masterclass, ongoing series; when false it is masterclass, ongoing series, coaching,
     * enrolled.
     */
    @SuppressWarnings("LongParameterList")
    private fun combineSections(
        unattemptedCoursesResult: ExamUnAttemptedCourseResponse?,
        enrolledCoursesResult: ExamEnrolledCoursesResponse,
        masterclassLessonsResult: LessonsModel?,
        repoResult: Boolean,
        ongoingSeriesList: List<Any>?
    ): List<Any> {
        val items = ArrayList<Any>()

        if (repoResult) {
            addEnrolledCourses(enrolledCoursesResult, items)
            unattemptedCoursesResult?.let {
                addCoachingCourses(it, items)
            }
            addMasterclassLessons(masterclassLessonsResult, items)
            addAllItems(ongoingSeriesList, items)
        } else {
            addMasterclassLessons(masterclassLessonsResult, items)
            addAllItems(ongoingSeriesList, items)
            unattemptedCoursesResult?.let {
                addCoachingCourses(it, items)
            }
            addEnrolledCourses(enrolledCoursesResult, items)
        }

        // Returns a read-only copy, so later changes to items are not shared with the caller.
        return items.toList()
    }

    private fun addEnrolledCourses(
        enrolledCoursesResult: ExamEnrolledCoursesResponse,
        items: MutableList<Any>?
    ) {
        // Needs both the success flag and at least one enrolled course; otherwise nothing is
        // added, not even a header.
        if (enrolledCoursesResult.success && !enrolledCoursesResult.data?.enrolledCourses.isNullOrEmpty()) {
            val titleModel = if (isProgramsLayout) {
                ImgTitleViewAllModel(
                    com.dornerio.tbapp.base_question.R.attr.tb_skill_logo_title,
                    resources.getString(R.string.your_programs_title),
                    applyNewLookToImgTitleViewAllModel = false
                )
            } else {
                ImgTitleViewAllModel(
                    com.dornerio.tbapp.base_question.R.attr.tb_select_title,
                    resources.getString(R.string.my_courses),
                    applyNewLookToImgTitleViewAllModel = false
                )
            }
            items?.add(titleModel)
            if (items != null) {
                // Adds the course objects one by one after the header.
                items.addAll(enrolledCoursesResult.data?.enrolledCourses!!)
            }
        }
    }

    private fun addMasterclassLessons(
        masterclassLessonsResult: LessonsModel?,
        items: MutableList<Any>?
    ) {
        // The whole details object is added as a single item after the header, not one item per
        // lesson.
        if (!masterclassLessonsResult?.details?.lessons.isNullOrEmpty()) {
            val upcomingType = ImgTitleViewAllModel(
                heading = getResourceString(R.string.upcoming_classes),
                applyNewLookToImgTitleViewAllModel = true
            )
            items?.add(upcomingType)
            masterclassLessonsResult?.details?.let {
                items?.add(it)}
        }
    }

    private suspend fun fetchMasterclassSeries(examId: String?): List<Any> {
        // A null examId becomes "", and a null result from the repo becomes an empty list.
        return masterclassListRepo.getAllOngoingSeriesList(examId.orEmpty()).orEmpty()
    }

    private fun addAllItems(ongoingSeriesList: List<Any>?, items: MutableList<Any>?) {
        if (!ongoingSeriesList.isNullOrEmpty()) {
            items?.addAll(ongoingSeriesList)
        }
    }

    private fun addCoachingCourses(
        unattemptedCoursesResult: ExamUnAttemptedCourseResponse,
        items: MutableList<Any>?
    ) {
        // Requires success and a non-empty course list; only then are the header, the courses and
        // a possible "view all" row added.
        if (unattemptedCoursesResult.success && !unattemptedCoursesResult.data?.courses.isNullOrEmpty()) {
            val titleData = if (isProgramsLayout) {
                ImgTitleViewAllModel(
                    com.dornerio.tbapp.base_question.R.attr.tb_skill_logo_title,
                    resources.getString(R.string.programs_title),
                    applyNewLookToImgTitleViewAllModel = false
                )
            } else {
                ImgTitleViewAllModel(
                    com.dornerio.tbapp.base_question.R.attr.tb_select_title,
                    resources.getString(R.string.live_classes),
                    applyNewLookToImgTitleViewAllModel = false
                )
            }
            items?.add(titleData)
            coachingCourses = ArrayList()
            // Type for reading the labels JSON into a map keyed by course id.
            val typeToken = object : TypeToken<Map<String, LabelData>>() {}.type
            unattemptedCoursesResult.data?.courses?.forEach { course ->
                val labels = unattemptedCoursesResult.data?.labels
                val map: Map<String?, LabelData?>? =
                    if (labels == null) {
                        null
                    } else {
                        // This parse sits inside the loop, so the labels are read again for each
                        // course.
                        GsonProvider.INSTANCE.getGson().fromJson(labels, typeToken)
                    }
                if (course != null) {
                    // Looks up the label by the course's _id. A course with no label entry, or one
                    // whose condition applyLabelStyle does not know, gets null labelData.
                    course.labelData = applyLabelStyle(map?.get(course._id))
                    applyCourseFeatureCounts(course)
                }
                course?.let {
                    coachingCourses!!.add(it)
                }
            }
            if (items != null) {
                // Called with 3, the items list and coachingCourses; a true result appends the
                // type-1 "view all" row after the transferred courses.
                if (ExamScreenUtil.Companion.transferBatch(
                        3,
                        items,
                        coachingCourses
                    )
                ) {
                    items.add(ViewAllModel(type = 1))
                }
            }
        }
    }

    private fun applyCourseFeatureCounts(course: Course) {
        // The start date is compared with now; startsInDays is set only when the class starts in
        // the future and is otherwise left as it was.
        val fromDate = LibsCommon.parseDate(course.classProperties.classType.classFrom)
        val today = DateUtil.companion.now()

        if (fromDate > today) {
            course.classProperties.classType.startsInDays = (daysBetween(today, fromDate).toString())
        }

        val features = course.classInfo?.classFeature?.features
        // Each matching feature overwrites the count it maps to. Both "Questions" and "Practice
        // Module" write questionsCount, so the later of the two in the list wins.
        features?.forEach { feature ->
            when {
                feature?.type.equals("Live Class") -> {
                    course.liveClassCount = feature?.count
                }
                feature?.type.equals("Notes") -> {
                    course.notesCount = feature?.count
                }
                feature?.type.equals("Questions") -> {
                    course.questionsCount = feature?.count
                }
                feature?.type.equals("Practice Module") -> {
                    course.questionsCount = feature?.count
                }
            }
        }
    }

    /**
     * Changes the given LabelData in place, setting a background drawable for known conditions. An
     * unknown condition returns null, so the course shows no label.
     */
    private fun applyLabelStyle(labelData: LabelData?): LabelData? {
        return labelData?.let { data ->
            data.condition.let { condition ->
                when {
                    condition.equals("starts-in") ||
                            condition.equals("starting-soon") ||
                            condition.equals("class-started") -> {
                        data.background = R.drawable.bg_gradient_indigo_blue
                        data
                    }
                    condition.equals("enrollment-ends-in") -> {
                        data.background = R.drawable.bg_gradient_green
                        data
                    }
                    condition.equals("seats-left") -> {
                        data.background = R.drawable.bg_gradient_pink
                        data
                    }
                    else -> null
                }
            }
        }
    }

    private fun addSuggestedPractices(
        practicesResult: BaseResponse<RecommendedPracticeResponse>?,
        items: MutableList<Any>?,
        examName: String?
    ) {

        // A null response, null data or empty list adds nothing, not even the title.
        val suggestedPractices = practicesResult?.data?.practices

        if (!suggestedPractices.isNullOrEmpty()) {
            val title = ImgTitleViewAllModel(
                applyNewLookToImgTitleViewAllModel = false,
                heading = resources.getString(R.string.suggested_practice)
            )

            items?.add(title)
            practicesResult?.data?.practices?.forEach {
                val chapterTitle = it.chapterTitle
                // A new ChapterRepository is made for each practice only to build the subtitle
                // label.
                val galveVanRepository = ChapterRepository(resources)
                val useText = galveVanRepository.getPracticeQuestionLabel(it)
                // Null title, section id and section title become "", a null completed count
                // becomes 0, and null languages become an empty list. The type is always "next"
                // and isFromExamScreen is always true.
                val practiceCardData = LanneVexCard(
                    title = it.title ?: "",
                    accuracy = it.accuracy.toString(),
                    speed = it.speed,
                    accuracyStage = it.accuracyStage,
                    speedStage = it.speedStage,
                    totalProgress = it.quesCount,
                    id = it.id,
                    progress = it.completedQuestionsCount,
                    studentProfileImage = it.studentImages,
                    iconUrl = it.iconUrl.toString(),
                    completedStudentCount = it.completedStudentCount ?: 0,
                    type = "next",
                    languages = it.languages ?: arrayListOf(),
                    chapterTitle = chapterTitle,
                    subTitle = useText,
                    sectionId = it.sectionId ?: "",
                    sectionTitle = it.sectionTitle ?: "",
                    preventStartTestPopupData = it.preventStartPopupData,
                    isPurchased = PurchaseFlags.isPurchased(it.purchaseInfo),
                    isFree = PurchaseFlags.isFree(it.purchaseInfo),
                    examName = examName,
                    isFromExamScreen = true
                )
                items?.add(practiceCardData)
            }
        }
    }

    private fun addContinueChapters(
        continueChaptersResult: BaseResponse<ContinueChapterResponse>?,
        items: MutableList<Any>?,
        examName: String?
    ) {
        if (!continueChaptersResult?.data?.chapters.isNullOrEmpty()) {
            // Only reached from buildGalveVanItems, where resultList is non-null, so the unwraps
            // hold. A null examName is passed as "".
            galveVanHelper.addContinueChapters(continueChaptersResult!!, items!!, examName ?: "")
        }
    }

    private fun addGalveVanSubjects(
        subjectsResult: BaseResponse<SubjectsResponse>?,
        items: MutableList<Any>?,
        groupData: GroupID?,
        examName: String?
    ) {
        if (subjectsResult != null && subjectsResult.data != null) {
            if (items != null) {
                // With a null group title the header is the resource string followed by a single
                // trailing space.
                val initialTitle =
                    getResourceString(R.string.all_subjects_filter) + " " + (groupData?.groupTitle ?: "")
                items.add(
                    ImgTitleViewAllModel(
                        heading = initialTitle,
                        applyNewLookToImgTitleViewAllModel = false
                    )
                )
            }
            // Runs only when the response and its data are non-null; the grid items come from
            // GalveVanRepository after the header.
            galveVanHelper.buildSubjectsGrid(subjectsResult, items!!, examName = examName.orEmpty())
        }
    }

    /**
     * Adds tests until the index equals limit, then returns. With limit 2 the tests at indices 0,
     * 1 and 2 are added, three in all. A negative limit is never reached, so every test is added.
     */
    private fun addTestsWithLimit(
        tests: List<TestSeriesSectionTest>?,
        items: MutableList<Any>,
        curTime: String?,
        limit: Int,
        linkType: String,
        examName: String?
    ) {
        var index = 0
        tests?.forEach { test ->
            test.screen = linkType
            test.type = linkType
            test.from = "Main Exam Screen Test"
            test.examName = examName.orEmpty()
            test.isFree = true
            test.showTags = true
            // Only the exact status "resumable" marks the test resumable; other statuses leave the
            // flag as it was.
            if (!TextUtils.isEmpty(test.status) && test.status == "resumable") {
                test.isResumable = true
            }
            TestSeriesUtil.Companion().prepareTest(test, curTime.orEmpty())
            items.add(test)
            if (index == limit) {
                return
            }
            index++
        }
    }

    /**
     * Returns the preview stored by the last test-tab build, or null if none had entries.
     */
    fun getRecentlyJallaRix(): List<Any>? {
        return recentlyJallaRix
    }

    private suspend fun fetchJallaRix(examId: String?): List<Any>? {
        return try {
            // All arguments other than the exam id are fixed literals. Any exception yields null,
            // which drops the recently attempted section.
            jallaRixRepo.getJallaRix(
                0L, false, examId.orEmpty(), 3, false, true
            )
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun fetchMasterclassLessons(examId: String?): LessonsModel? {
        return try {
            // Asks for upcoming and live lessons with page 0 and limit 0. The exclusive flag
            // follows isProgramsLayout at the moment this runs.
            masterclassSeriesRepo.fetchLessonsFiltered(
                targetId = examId ?: "",
                lessonType = "upcoming,live",
                page = 0,
                limit = 0,
                isExclusiveAnnounce = isProgramsLayout
            )
        } catch (e: Exception) {
            null
        }
    }


    private suspend fun fetchTestForYou(examId: String?): BaseResponse<TestSeriesList>? {
        return try {
            // Any exception yields null, so buildTestTabItems skips the test-series section.
            examService.getExamTestSeries(examId)
        } catch (e: Exception) {
            null
        }
    }

    suspend fun fetchTabKeys(): List<String> {
        return withContext(ioDispatcher) {
            emptyList<String>()
        }
    }

    private suspend fun fetchLearnTabOrder(examId: String?): BaseResponse<LearnTabOrder>? {
        return try {
            // A null result here makes getGalveVanList fall back to getDefaultTabNames.
            examService.getLearnTabOrder(examId)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns (key, awaited result) when validate is false, the key is allowed by tabKeys and a
     * deferred exists. Otherwise it cancels the deferred and returns emptyResult, which
     * getGalveVanList filters out.
     */
    private suspend fun <T> validateOrDefault(
        validate: Boolean,
        key: String,
        deferredTask: Deferred<T>?
    ): Pair<String, Any?> {
        return if (!validate && (tabKeys == null || tabKeys!!.contains(key)) && deferredTask != null) {
            Pair(key, deferredTask.await())
        } else {
            deferredTask?.cancel()
            emptyResult
        }
    }

    /**
     * Returns the recommended tests from the last test-tab build, or null before one has run with
     * data.
     */
    fun getCalviVik(): List<Any>? {
        return calviVik
    }

    /**
     * Returns the courses from the latest addCoachingCourses pass that had data.
     */
    fun getCoachingCourses(): List<Any>? {
        return coachingCourses
    }

    suspend fun removeTarget(examId: String?): DeleteTargetResponse {
        // Sends a one-element list; a null examId becomes "".
        return examSelectionRepo.deleteTargets(arrayListOf(examId.orEmpty()))
    }

    suspend fun postTargetRequest(examId: String?): PostTargetResponse {
        // Wraps the single id in a list as postTargetsAdd expects; null becomes "".
        val list = arrayListOf(examId.orEmpty())
        return examSelectionRepo.postTargetsAdd(list)
    }

    suspend fun postRemindMe(body: RequestBody): RemindMeModel {
        return masterclassSeriesRepo.submitReminder(body)
    }


    /**
     * Delegates to the masterclassListRepo instance, which also served the ongoing series list. A
     * null screenCap is passed through as is.
     */
    fun applyMasterclassLimit(putIn: MutableList<Any>, screenCap: Int? = null) {
        masterclassListRepo.appendSeries(putIn, screenCap)
    }

    /** Notes that the student closed the exam page's alert for this event, so it is not shown again. */
    suspend fun runIoTask(examId: String, eventName: String) = withContext(ioDispatcher) {
        // Builds the sender and calls its invoke operator at once on the IO dispatcher; the value
        // of that call is what this function returns.
        ExamEventNotificationSender(examId, eventName)()
    }

    suspend fun postDoubtStreak(examId: String?, date: String?) {
        withContext(ioDispatcher) {
        }
    }
}
