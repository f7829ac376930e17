/*
 * Builds the mixed item list for a paged quiz screen: headers, live-quiz panels, an
 * attempted-quizzes card, date-grouped daily quizzes and an empty-state item. fetchQuizzesResponse
 * resolves query parameters from the caller's filters, the attempted mode or the student's
 * enrolled targets. It then calls QuizApi, sometimes for live quizzes and always for daily
 * quizzes, and hands both results to buildQuizList. quizzesDataResponse persists between calls and
 * holds the last built list and the last date header. A first load or a filter change rebuilds the
 * list; later pages append to the stored copy.
 */
package com.dornerio.tbapp.android.ui.activities.quizzes

import android.text.TextUtils
import app.analysis.attempts.SectionRepo
import app.api2.QuizApi
import app.livepanel.LivePanelRepo
import com.dornerio.tbapp.TBLegacyApplication
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.android.ui.activities.quizzes.models.AllQuizzesItem
import com.dornerio.tbapp.android.ui.activities.quizzes.models.LiveQuizzesResponse
import com.dornerio.tbapp.android.ui.activities.quizzes.models.NoItems
import com.dornerio.tbapp.android.ui.activities.quizzes.models.QuizzesDataResponse
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.models.dailyQuiz.model.QuizzesResponse
import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelDataWrapper
import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelWrapper
import com.dornerio.tbapp.models.livePanel.model.LiveStatusConstants
import com.dornerio.tbapp.models.targetFamilyResponse.TargetFamilyDetailsResponse
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.LivePanelSectionTitleViewType
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.common.TestSeriesExploreSectionTitle
import com.dornerio.tbapp.models.testSeries.explore.ViewAttemptedTestCard
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.StudentsRepo
import com.dornerio.tbapp.repo.util.TestSeriesExploreUtils
import com.dornerio.tbapp.repo.util.TestSeriesUtil
import com.dornerio.tbapp.resource_module.R
import io.reactivex.Single
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class QuizzesRepo : BaseRepo() {
    private val quizzesService = retrofit.create(QuizApi::class.java)
    private val liveStatusRepo =
        LivePanelRepo(TBLegacyApplication.getApplication().resources)
    private val studentsRepo = StudentsRepo()
    /**
     * The order of these keys sets the insertion order of the filter entries in buildQueryParams'
     * LinkedHashMap.
     */
    private val filterKeys = listOf("subjects", "targets", "targetsSGs")
    /**
     * Recomputed only by updateFiltersApplied; it stays true as soon as any parameter value is
     * non-empty.
     */
    var filtersApplied = false
        private set
    /**
     * Created on the first buildQuizList call and reused afterwards; addDailyQuizzes and later
     * pages rely on it being non-null.
     */
    var quizzesDataResponse: QuizzesDataResponse? = null
        private set

    private fun addDailyQuizzes(
        quizzesList: MutableList<Any>,
        quizzesResponse: QuizzesResponse,
        attemptedCategory: Boolean,
        examName: String?,
        from: String?
    ) {
        // prevDate carries the last date header across pages, so a page that continues the same
        // day adds no duplicate header.
        var prevDate = quizzesDataResponse!!.prevDate
        quizzesResponse.quizzesData.quizzes?.forEach { quiz ->
            if (!attemptedCategory) {
                val date = DateUtil.Companion.formatDayMonthYear(quiz.availFrom)
                if (prevDate != date) {
                    // After a reset prevDate is empty, so the first quiz gets a "Latest Quizzes"
                    // title instead of its own date; later date changes get a date title.
                    if (prevDate == "") {
                        prevDate = "Latest Quizzes"
                        quizzesList.add(
                            TestSeriesExploreSectionTitle(
                                date = "Latest Quizzes"
                            )
                        )
                    } else if (date != null) {
                        quizzesList.add(TestSeriesExploreSectionTitle(date = date))
                        prevDate = date
                    }
                    // Stores the quiz date even after the "Latest Quizzes" branch, so the next
                    // quiz on the same day adds no second header.
                    if (date != null) {
                        quizzesDataResponse!!.prevDate = date
                        prevDate = date
                    }
                }
            }
            quiz.screen = "QUIZ"
            quiz.type = "QUIZ"
            quiz.examName = examName ?: ""
            quiz.from = from ?: ""
            quiz.showTags = true
            // Only the exact status "resumable" marks a quiz resumable; other statuses leave the
            // flag as it was.
            if (!TextUtils.isEmpty(quiz.status) && quiz.status == "resumable") {
                quiz.isResumable = true
            }
            // Each quiz receives the response's curTime before it is appended.
            TestSeriesUtil.Companion().applyCurTime(quiz, quizzesResponse.curTime)
            quizzesList.add(quiz)
        }
    }

    /**
     * Adds every section's qCount and maxM onto the test's existing totals and skips null sections
     * or values; for example, sections with 10 and 15 questions raise questionCount by 25.
     */
    private fun computeTestTotals(test: TestSeriesSectionTest) {
        test.sections?.forEach {
            it?.qCount?.let { q ->
                test.questionCount = test.questionCount + q.toInt()
            }
            it?.maxM?.let { max ->
                test.totalMark = test.totalMark + max
            }
        }
    }

    private fun addLiveSectionTitle(liveQuizzesList: MutableList<Any>) {
        liveQuizzesList.add(
            LivePanelSectionTitleViewType(
                titleResId = com.dornerio.tbapp.resource_module.R.string.test_your_all_india_standing,
                quizOrTest = "QUIZ"
            )
        )
    }

    private fun addLiveQuizzes(
        liveQuizzesList: MutableList<Any>,
        liveQuizzesResponse: LiveQuizzesResponse,
        examName: String?,
        from: String?
    ) {
        // A null liveQuizzes list adds nothing; null entries in the list are dropped before
        // wrapping.
        liveQuizzesResponse.liveQuizzesData.liveQuizzes?.let { liveQuizzes ->
            val list = mutableListOf<LivePanelDataWrapper>()
            liveQuizzes.filterNotNull().forEach { test ->
                test.examName = examName ?: ""
                test.from = from ?: ""

                list.add(buildLivePanelData(test, liveQuizzesResponse))
            }

            if (list.size != 0) {
                // At most five live quizzes go into the single panel; with seven, only the first
                // five are shown.
                if (list.size > 5) {
                    liveQuizzesList.add(
                        LivePanelWrapper(
                            list.subList(
                                0,
                                5
                            )
                        )
                    )
                } else {
                    liveQuizzesList.add(LivePanelWrapper(list))
                }
            }
        }
    }

    /**
     * Marks the test as a free live quiz, sets its CTA from the registration status at curTime and
     * fills its timing fields and totals. It then packs the test into the wrapper the live panel
     * renders.
     */
    private fun buildLivePanelData(
        test: TestSeriesSectionTest,
        liveQuizzesResponse: LiveQuizzesResponse
    ): LivePanelDataWrapper {
        TestSeriesUtil.Companion().applyShowExamTags(test, true)
        TestSeriesUtil.Companion().applyTestType(test, "QUIZ")
        test.curTime = liveQuizzesResponse.curTime
        test.cta = TestSeriesExploreUtils.Companion.getTestRegistrationStatus(
            test,
            liveQuizzesResponse.curTime,
            liveQuizzesResponse.liveQuizzesData.registeredQuizzes
        )

        // isRegistered is only ever set to true here, never cleared.
        if (test.cta == LiveStatusConstants.REGISTERED) {
            test.isRegistered = true
        }

        test.type = "QUIZ"
        test.isLive = true
        test.isFree = true
        test.showTags = true

        TestSeriesUtil.Companion().computeDaysToStart(test)
        TestSeriesUtil.Companion().formatTimeUntilStart(test)
        TestSeriesUtil.Companion().computeEndsInDay(test)
        computeTestTotals(test)
        // Unattempted-section info is built only when the test has sections.
        test.sections?.let {
            val sectionRepo = SectionRepo(TBLegacyApplication.getApplication().resources)
            sectionRepo.buildUnattemptedInfo(test)
        }

        test.screen = "QUIZ"
        // type was just set to "QUIZ", so its !! cannot fail. isAnalysisGenerated!! throws if the
        // API left it null.
        test.let {
            return LivePanelDataWrapper(
                it.id,
                it.title,
                it.startTime,
                it.endTime,
                liveQuizzesResponse.curTime,
                it.availTill,
                it.course.id,
                it,
                it.type!!,
                it.cta,
                it.isAnalysisGenerated!!,
                it.analysisAfter,
                it.examName,
                it.from,
                it.preventStartTestPopupData,
                it.preventStartTestPopupDataForReattempt
            )
        }
    }

    /**
     * In autoSuggestion mode the result holds only "targets", taken from remote config, and params
     * are ignored. Otherwise each filter key appears with its values joined by commas, or empty.
     * For example, subjects ["a","b"] gives subjects="a,b", targets="", targetsSGs="". Null params
     * give an empty map.
     */
    fun buildQueryParams(
        params: Map<String, List<String>>?,
        autoSuggestionParams: Boolean
    ): Map<String, String> {
        val updatedParams = LinkedHashMap<String, String>()
        if (autoSuggestionParams) {
            updatedParams["targets"] = RemoteConfigManager2.getInstance().caQuizzesId
        }
        if (!autoSuggestionParams) {
            params?.let {
                filterKeys.forEach { key ->
                    updatedParams[key] = ""
                    it[key]?.joinToString(separator = ",") { s -> s }
                        ?.let { joinedValues ->
                            updatedParams[key] = joinedValues
                        }
                }
            }
        }
        return updatedParams
    }

    /**
     * Collects enrolled super groups that have targets, plus their enrolled targets. Sets remove
     * duplicate ids. Subjects is always sent empty.
     */
    fun buildTargetParams(targetsResponse: TargetFamilyDetailsResponse): Map<String, String> {
        val updatedParams = LinkedHashMap<String, String>()
        val sgIds = mutableSetOf<String>()
        val targetIds = mutableSetOf<String>()
        for (sggroup in targetsResponse.superGroupsData.superGroup) {
            if (sggroup.isEnrolled && sggroup.targets?.isNotEmpty() == true) {
                sgIds.add(sggroup._id)
                for (target in sggroup.targets) {
                    if (target.isEnrolled) {
                        targetIds.add(target._id)
                    }
                }
            }
        }
        updatedParams["targets"] =
            targetIds.joinToString(separator = ",") { it }
        updatedParams["subjects"] = ""
        updatedParams["targetsSGs"] =
            sgIds.joinToString(separator = ",") { it }
        return updatedParams
    }

    /**
     * Returns on the first non-empty value; an empty map yields false.
     */
    fun updateFiltersApplied(params: Map<String, String>): Boolean {
        filtersApplied = false
        params.entries.forEach {
            if (!TextUtils.isEmpty(it.value)) {
                filtersApplied = true
                return filtersApplied
            }
        }
        return filtersApplied
    }

    /**
     * On a reset or filter change the list starts fresh with header items. Otherwise it continues
     * from a copy of the stored itemList, which requires an earlier call. The result is stored
     * back as itemList, so the next page builds on it.
     */
    fun buildQuizList(
        liveQuizzesResponse: LiveQuizzesResponse?,
        quizzesResponse: QuizzesResponse,
        isFilterUpdated: Boolean,
        resetPageNo: Boolean,
        attemptedCategory: Boolean,
        examName: String?,
        from: String?
    ): MutableList<Any> {
        var quizzesList: MutableList<Any> = mutableListOf()
        if (resetPageNo || isFilterUpdated) {
            // Live quizzes appear only outside attempted mode and only when the response has at
            // least one; the attempted card and the all-quizzes item are added in both modes.
            if (!attemptedCategory) {
                liveQuizzesResponse?.let {
                    if (!it.liveQuizzesData.liveQuizzes.isNullOrEmpty()) {
                        addLiveSectionTitle(quizzesList)
                        addLiveQuizzes(quizzesList, it, examName, from)
                    }
                }
                addAttemptedSection(quizzesList)
            } else {
                addAttemptedSection(quizzesList)
            }
            addAllQuizzesItem(quizzesList)
        } else {
            quizzesList = quizzesDataResponse!!.itemList.toMutableList()
        }
        // Only the first call's responses are kept; later calls update prevDate and itemList
        // alone.
        if (quizzesDataResponse == null)
            quizzesDataResponse =
                QuizzesDataResponse(liveQuizzesResponse, quizzesResponse, quizzesList)
        if (resetPageNo || isFilterUpdated)
            quizzesDataResponse!!.prevDate = ""

        // The empty-state item is added only on a fresh list, so an empty later page leaves
        // existing items untouched.
        if (quizzesResponse.quizzesData.quizzes.isNullOrEmpty() && (resetPageNo || isFilterUpdated)) {
            quizzesList.add(
                NoItems(R.string.no_quizzes_found_for_filter)
            )

        }
        addDailyQuizzes(quizzesList, quizzesResponse, attemptedCategory, examName, from)
        quizzesDataResponse?.itemList = quizzesList
        return quizzesList
    }

    private fun addAttemptedSection(quizzesList: MutableList<Any>) {
        quizzesList.add(
            ViewAttemptedTestCard(
                com.dornerio.tbapp.resource_module.R.string.all_attempted_quizzes
            )
        )
    }

    private fun addAllQuizzesItem(quizzesList: MutableList<Any>) {
        quizzesList.add(AllQuizzesItem())
    }

    /**
     * Each async block is awaited at once, so the requests run one after another on ioDispatcher.
     */
    suspend fun fetchQuizzesResponse(
        params: Map<String, List<String>>?,
        skip: Int,
        limit: Int,
        isFilterUpdated: Boolean,
        resetPageNo: Boolean,
        attemptedCategory: Boolean,
        examName: String?,
        from: String?
    ): List<Any> {
        return withContext(ioDispatcher) {
            var updatedLimit = limit
            var updatedSkip = skip
            var liveQuizzesResponse: LiveQuizzesResponse? = null
            var tempParams = buildQueryParams(params, attemptedCategory)
            // A reset reloads everything shown so far plus one page from the start; for example,
            // skip 20 becomes skip 0 with limit 30.
            if (resetPageNo) {
                updatedLimit = skip + 10
                updatedSkip = 0
            }
            // Live quizzes and the enrolled-target fallback are used only when the remote-config
            // flag is off; otherwise liveQuizzesResponse stays null.
            if (!RemoteConfigManager2.getInstance().shouldShowTargetBasedDashboardRevampUi()) {
                // updateFiltersApplied runs only when params is non-null, so filtersApplied is
                // refreshed only then. Attempted mode keeps the remote-config target from
                // buildQueryParams.
                if (!((params != null && updateFiltersApplied(tempParams)) || attemptedCategory)) {
                    // No filter chosen: fall back to the student's enrolled targets
                    val targetsResponse = async {
                        studentsRepo.getTargetFamilyDetailsResponse(getEnrollmentQueryString())
                    }.await()
                    tempParams = buildTargetParams(targetsResponse)
                }

                // The live and daily requests use the same tempParams, so the fallback targets
                // apply to both.
                liveQuizzesResponse = async {
                    quizzesService.getLiveQuizzes(tempParams) as LiveQuizzesResponse
                }.await()
            }

            val quizzesResponse = async {
                quizzesService.getDailyQuizzes(tempParams, updatedSkip, updatedLimit, "") as QuizzesResponse
            }.await()

            buildQuizList(
                liveQuizzesResponse,
                quizzesResponse,
                isFilterUpdated,
                resetPageNo,
                attemptedCategory,
                examName,
                from
            )
        }
    }

    /**
     * Projection string asking only for super-group and target ids with their enrollment flags,
     * which is all buildTargetParams reads.
     */
    private fun getEnrollmentQueryString(): String {
        return "{\"superGroup\":{\"_id\":1, \"isEnrolled\":1, \"targets\":{\"_id\":1, \"isEnrolled\":1}}}"
    }

    /**
     * The isQuiz flag only selects the type string passed to LivePanelRepo.fetchItemById.
     */
    fun fetchLiveStatus(id: String, isQuiz: Boolean): Single<Any> {
        val type = if (isQuiz) "renroVel" else "liveTest"
        return liveStatusRepo.fetchItemById(id, type)
    }
}
