/*
 * Fetches the live panel payload over Retrofit and turns it into one flat list of display wrappers
 * for live, previously attempted and ongoing tests and quizzes. A caller first awaits
 * fetchLivePanelResponse, then passes the response to buildAllLivePanelItems, which runs six
 * builders in a fixed order and appends their results. Every builder changes the
 * TestSeriesSectionTest objects inside the response in place (cta, type, flags, counts, attached
 * submission) before wrapping them, so the response is not left as it arrived. A live entry whose
 * id appears in an ongoing list is left out of the live items and is rebuilt as an ongoing item
 * from that same object. Gamification campaign data is loaded separately on ioDispatcher through a
 * lazily created GamificationRepo.
 */
package app.livepanel

import android.content.res.Resources

import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelDataWrapper
import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelResponse
import com.dornerio.tbapp.models.livePanel.model.LiveStatusConstants
import com.dornerio.tbapp.models.tb_super.goalpage.GameCampaign
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.testSumissionResponse.SubmittedTest
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.gamification.GamificationRepo
import com.dornerio.tbapp.repo.util.TestSeriesExploreUtils
import com.dornerio.tbapp.repo.util.TestSeriesUtil

import app.payment.analytics.PaymentRepository
import app.analysis.attempts.SectionRepo
import api.SuperCommonService
import app.api2.LivePanelApi

import io.reactivex.Single

import kotlinx.coroutines.withContext

class LivePanelRepo(resources: Resources) : BaseRepo() {
    /**
     * Both helpers are built once from the constructor's Resources; testSeriesHelper supplies
     * expiry dates, attempted and unattempted info, and the id lookup used by fetchItemById.
     */
    private val resourceHelper: PaymentRepository = PaymentRepository(resources)
    private val testSeriesHelper: SectionRepo = SectionRepo(resources)
    val ipKey = "ip"
    val gaIdKey = "gaId"
    //service for the live panel pages
    private val livePanelService = retrofit.create(LivePanelApi::class.java)
    private val superCommonService: SuperCommonService = retrofit.create(SuperCommonService::class.java)

    /**
     * GamificationRepo is constructed only on the first getLivePanelCgData call; Kotlin's default
     * lazy is synchronized, so concurrent first calls still share one instance.
     */
    private val gamificationRepoLazy = lazy { GamificationRepo() }

    /**
     * Sends the field projection from getLivePanelFields together with "tests,quizzes"; any
     * network or parsing exception from the suspend call reaches the caller unchanged.
     */
    suspend fun fetchLivePanelResponse(): LivePanelResponse =
        livePanelService.getAsyncLivePanel(getLivePanelFields(), "tests,quizzes")

    private fun getGamificationRepo() = gamificationRepoLazy.value

    suspend fun getLivePanelCgData(): GameCampaign? {
        // Moves the campaign lookup onto ioDispatcher; the result, including null, is returned as
        // is.
        return withContext(ioDispatcher) {
            getGamificationRepo().getCgCampaignData(
                    source = GamificationRepo.Companion.CampaignSource.LIVE_PANEL
            )
        }
    }

    /**
     * The order here is the display order: live tests, old attempted tests, live quizzes, old
     * attempted quizzes, ongoing tests, ongoing quizzes. For example, two live tests with one of
     * them in ongoingJallaRix give one item from buildLiveTestItems and one from
     * buildOngoingTestItems, both built from the same response objects.
     */
    fun buildAllLivePanelItems(livePanelResponse: LivePanelResponse): MutableList<LivePanelDataWrapper> {
        val items: MutableList<LivePanelDataWrapper> = ArrayList()
        items.addAll(buildLiveTestItems(livePanelResponse))
        items.addAll(buildOldAttemptedTestItems(livePanelResponse))
        items.addAll(buildRenroVelItems(livePanelResponse))
        items.addAll(buildOldAttemptedQuizItems(livePanelResponse))
        items.addAll(buildOngoingTestItems(livePanelResponse))
        items.addAll(buildOngoingQuizItems(livePanelResponse))
        return items
    }

    /**
     * Keeps live quizzes with no ongoing attempt of the same tID; when ongoingAttemptedQuizzes is
     * null, find yields null for every quiz, so all live quizzes are included.
     */
    private fun buildRenroVelItems(response: LivePanelResponse): MutableList<LivePanelDataWrapper> {
        val items: MutableList<LivePanelDataWrapper> = ArrayList()
        response.data.liveQuizzes?.forEach { test ->
            if (response.data.ongoingAttemptedQuizzes?.find { it.tID == test.id } == null) {
                items.add(buildLivePanelData(test, response, "QUIZ"))
            }
        }
        return items
    }

    /**
     * Same filter for tests against ongoingJallaRix; a null ongoing list lets every live test
     * through, and a null liveTests list gives an empty result.
     */
    private fun buildLiveTestItems(response: LivePanelResponse): MutableList<LivePanelDataWrapper> {
        val items: MutableList<LivePanelDataWrapper> = ArrayList()
        response.data.liveTests?.forEach { test ->
            if (response.data.ongoingJallaRix?.find { it.tID == test.id } == null) {
                items.add(buildLivePanelData(test, response, "TEST"))
            }
        }
        return items
    }

    /**
     * Builds result cards for quizzes already finished: cta is VIEW_RESULT, and the section sums,
     * expiry dates and matching submission are set on the test before buildAttemptedInfo and the
     * wrapper read it. isAnalysisGenerated must be present in the response, or the !! below throws
     * a NullPointerException.
     */
    private fun buildOldAttemptedQuizItems(response: LivePanelResponse): MutableList<LivePanelDataWrapper> {
        val items: MutableList<LivePanelDataWrapper> = ArrayList()
        response.data.oldAttemptedQuizzes?.forEach { test ->
            TestSeriesUtil.Companion().applyShowExamTags(test, true)
            TestSeriesUtil.Companion().applyTestType(test, "QUIZ")
            // The response's curTime is copied onto the test, and test.curTime is what this
            // wrapper receives.
            test.curTime = response.curTime
            test.cta = LiveStatusConstants.VIEW_RESULT
            test.type = "QUIZ"
            test.isLive = true
            test.isTestAttempted = true
            test.isFree = true
            test.showTags = true
            addSectionCounts(test)
            testSeriesHelper.setExpiryDates(test)
            attachSubmission(test, response.data.submissions, test.id)
            testSeriesHelper.buildAttemptedInfo(test)
            items.add(
                LivePanelDataWrapper(
                    test.id,
                    test.title,
                    test.startTime,
                    test.endTime,
                    test.curTime,
                    test.availTill,
                    test.course.id,
                    test,
                    "QUIZ",
                    LiveStatusConstants.VIEW_RESULT,
                    test.isAnalysisGenerated!!,
                    test.analysisAfter,
                    preventStartTestPopupData = test.preventStartTestPopupData,
                    preventStartTestPopupDataForReattempt = test.preventStartTestPopupDataForReattempt
                )
            )
        }
        return items
    }

    /**
     * Mirrors buildOldAttemptedQuizItems for tests from oldJallaRix with type "TEST"; here the
     * wrapper gets response.curTime directly, which is the same value just assigned to
     * test.curTime.
     */
    private fun buildOldAttemptedTestItems(response: LivePanelResponse): MutableList<LivePanelDataWrapper> {
        val items: MutableList<LivePanelDataWrapper> = ArrayList()
        response.data.oldJallaRix?.forEach { test ->
            TestSeriesUtil.Companion().applyShowExamTags(test, true)
            TestSeriesUtil.Companion().applyTestType(test, "TEST")
            test.curTime = response.curTime
            test.cta = LiveStatusConstants.VIEW_RESULT
            test.type = "TEST"
            test.isLive = true
            test.isTestAttempted = true
            test.isFree = true
            test.showTags = true
            addSectionCounts(test)
            testSeriesHelper.setExpiryDates(test)
            attachSubmission(test, response.data.submissions, test.id)
            testSeriesHelper.buildAttemptedInfo(test)
            items.add(
                LivePanelDataWrapper(
                    test.id,
                    test.title,
                    test.startTime,
                    test.endTime,
                    response.curTime,
                    test.availTill,
                    test.course.id,
                    test,
                    "TEST",
                    LiveStatusConstants.VIEW_RESULT,
                    test.isAnalysisGenerated!!,
                    test.analysisAfter,
                    preventStartTestPopupData = test.preventStartTestPopupData,
                    preventStartTestPopupDataForReattempt = test.preventStartTestPopupDataForReattempt
                )
            )
        }
        return items
    }

    /**
     * Produces items only when both ongoingAttemptedQuizzes and liveQuizzes are non-null; each
     * ongoing tID must match a live quiz id, or buildOngoingItem's first throws
     * NoSuchElementException.
     */
    fun buildOngoingQuizItems(livePanelResponse: LivePanelResponse): List<LivePanelDataWrapper> {
        val list: MutableList<LivePanelDataWrapper> = ArrayList()
        livePanelResponse.data.ongoingAttemptedQuizzes?.let { quizzes ->
            livePanelResponse.data.liveQuizzes?.let { liveQuizzes ->
                quizzes.forEach { quiz ->
                    list.add(buildOngoingItem(quiz.tID, liveQuizzes, livePanelResponse.curTime, "QUIZ"))
                }
            }
        }
        return list
    }

    /**
     * Test counterpart of buildOngoingQuizItems, pairing each ongoingJallaRix tID with its entry
     * in liveTests under the same non-null and must-match rules.
     */
    private fun buildOngoingTestItems(response: LivePanelResponse): MutableList<LivePanelDataWrapper> {
        val items: MutableList<LivePanelDataWrapper> = ArrayList()
        response.data.ongoingJallaRix?.let { ongoingTests ->
            response.data.liveTests?.let { liveTests ->
                ongoingTests.forEach { test ->
                    items.add(buildOngoingItem(test.tID, liveTests, response.curTime, "TEST"))
                }
            }
        }
        return items
    }

    /**
     * Locks on this repo instance and sets submittedTest to the first submission whose id equals
     * tid. A null list, an empty list or no match leaves any earlier submittedTest in place.
     */
    @Synchronized
    private fun attachSubmission(
        test: TestSeriesSectionTest,
        list: List<SubmittedTest>?,
        tid: String?
    ) {
        if (list != null && list.isNotEmpty()) {
            // A null tid matches only submissions whose id is also null, since the filter uses
            // Kotlin's null-aware equality.
            val matchingSubmissions = list.filter { s: SubmittedTest -> s.id == tid }
            try {
                if (matchingSubmissions.isNotEmpty()) {
                    test.submittedTest = matchingSubmissions.first()
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Turns an ongoing attempt into a card with cta CHECK by finding the live entry with the same
     * id and changing it in place. buildLiveTestItems and buildRenroVelItems skip that same entry,
     * so it is not shown twice. Unlike the old-attempted builders, this adds no section sums and
     * no submission.
     */
    private fun buildOngoingItem(
        tid: String,
        testList: List<TestSeriesSectionTest>,
        curTime: String,
        type: String
    ): LivePanelDataWrapper {
        // first throws NoSuchElementException when no live entry has this id, and the exception
        // goes up through buildAllLivePanelItems.
        val test = testList.first { it.id == tid }
        TestSeriesUtil.Companion().applyShowExamTags(test, true)
        TestSeriesUtil.Companion().applyTestType(test, type)
        test.curTime = curTime
        test.cta = LiveStatusConstants.CHECK
        test.isTestAttempted = true
        test.type = type
        test.isLive = true
        test.isFree = true
        test.showTags = true
        testSeriesHelper.setExpiryDates(test)
        return LivePanelDataWrapper(
            test.id,
            test.title,
            test.startTime,
            test.endTime,
            curTime,
            test.availTill,
            test.course.id,
            test,
            type,
            LiveStatusConstants.CHECK,
            isAnalysisGenerated = test.isAnalysisGenerated!!,
            analysisAfter = test.analysisAfter,
            preventStartTestPopupData = test.preventStartTestPopupData,
            preventStartTestPopupDataForReattempt = test.preventStartTestPopupDataForReattempt
        )
    }

    /**
     * Replaces questionCount and totalMark with the section sums when any section carries that
     * value, so sections with qCount 10 and 15 give 25 whatever the response filled in. Null
     * sections and null fields are skipped.
     */
    private fun addSectionCounts(test: TestSeriesSectionTest) {
        // The reset happens before summing, so running this twice on one test gives the same
        // totals. When no section has qCount, the response's own questionCount is left untouched.
        if (test.sections?.any { it?.qCount != null } == true) test.questionCount = 0
        if (test.sections?.any { it?.maxM != null } == true) test.totalMark = 0f
        // For sections with qCount 10, null and 15, and maxM 40, 60 and null, questionCount
        // becomes 25 and totalMark becomes 100.
        test.sections?.forEach {
            it?.qCount?.let { test.questionCount += it }
            it?.maxM?.let { test.totalMark += it }
        }
    }

    /**
     * Builds a not-yet-attempted live card: the registration list picked by type drives the cta.
     * Time fields are then derived, section sums are added, and unattempted info is added when
     * sections exist.
     */
    private fun buildLivePanelData(
        test: TestSeriesSectionTest, response: LivePanelResponse, type: String
    ): LivePanelDataWrapper {
        TestSeriesUtil.Companion().applyShowExamTags(test, true)
        TestSeriesUtil.Companion().applyTestType(test, type)
        test.curTime = response.curTime
        // Only the exact string "QUIZ" selects registeredQuizzes; "TEST" and any other value use
        // registeredTests.
        val list: List<String>? = if (type == "QUIZ")
            response.data.registeredQuizzes
        else
            response.data.registeredTests
        test.cta = TestSeriesExploreUtils.Companion.getTestRegistrationStatus(test, response.curTime, list)
        // isRegistered is set only to true here; for any other status it keeps whatever value the
        // response already held.
        if (test.cta == LiveStatusConstants.REGISTERED) {
            test.isRegistered = true
        }
        test.type = type
        test.isLive = true

        test.showTags = true
        TestSeriesUtil.Companion().computeDaysToStart(test)
        TestSeriesUtil.Companion().formatTimeUntilStart(test)
        TestSeriesUtil.Companion().computeEndsInDay(test)
        addSectionCounts(test)
        // buildUnattemptedInfo is skipped for tests without sections, so such cards carry only the
        // fields set above.
        if (test.sections != null) testSeriesHelper.buildUnattemptedInfo(test)
        // The wrapper's status comes from a second getTestRegistrationStatus call with the same
        // test, curTime and list, not from test.cta.
        return LivePanelDataWrapper(
            test.id,
            test.title,
            test.startTime,
            test.endTime,
            response.curTime,
            test.availTill,
            test.course.id,
            test,
            type,
            TestSeriesExploreUtils.Companion.getTestRegistrationStatus(test, response.curTime, list),
            isAnalysisGenerated = test.isAnalysisGenerated!!,
            analysisAfter = test.analysisAfter,
            preventStartTestPopupData = test.preventStartTestPopupData,
            preventStartTestPopupDataForReattempt = test.preventStartTestPopupDataForReattempt
        )
    }

    /**
     * The server receives this literal as a JSON projection. Each key mapped to 1 requests that
     * field, and a nested object requests only the listed subfields. The split "isFree" pieces
     * still join to "isFree":1. Old attempted entries ask for fewer fields than live ones (no
     * purchaseInfo, popups, languages or target groups), and ongoing entries ask only for TID and
     * times. Edits must keep the braces balanced and commas between keys, because the string is
     * sent exactly as concatenated.
     */
    private fun getLivePanelFields(): String = "{" +
            "\"liveQuizzes\":{" +
            "\"purchaseInfo\":1," +
            "\"hasAccess\":1," +
            "\"isAnalysisGenerated\":1," +
            "\"onClickPopup\":1," +
            "\"onClickPopupForReattempt\":1," +
            "\"title\":1," +
            "\"isScholarship\":1," +
            "\"availFrom\":1," +
            "\"availTill\":1," +
            "\"course\":{" +
            "\"id\":1" +
            "}," +
            "\"cutOffs\":{" +
            "\"overAll\":{" +
            "\"cutOffs\":{" +
            "\"category\":1," +
            "\"lowerBound\":1," +
            "\"upperBound\":1" +
            "}" +
            "}" +
            "}," +
            "\"languages\":1," +
            "\"description\":1," +
            "\"duration\":1," +
            "\"endTime\":1," +
            "\"_id\":1," +
            "\"isFree"+
            "\":1," +
            "\"isLive\":1," +
            "\"questionCount\":1," +
            "\"specificExams\":{" +
            "\"id\":1," +
            "\"title\":1" +
            "}," +
            "\"sections\":{" +
            "\"qCount\":1," +
            "\"maxM\":1," +
            "\"minM\":1" +
            "}," +
            "\"startTime\":1," +
            "\"totalMark\":1," +
            "\"target\":{" +
            "\"_id\":1," +
            "\"title\":1" +
            "}," +
            "\"targetGroup\":{" +
            "\"_id\":1," +
            "\"title\":1" +
            "}," +
            "\"targetSuperGroup\":{" +
            "\"_id\":1," +
            "\"title\":1" +
            "}" +
            "}," +
            "\"liveTests\":{" +
            "\"purchaseInfo\":1," +
            "\"isAnalysisGenerated\":1," +
            "\"title\":1," +
            "\"onClickPopup\":1," +
            "\"onClickPopupForReattempt\":1," +
            "\"availFrom\":1," +
            "\"availTill\":1," +
            "\"course\":{" +
            "\"id\":1" +
            "}," +
            "\"cutOffs\":{" +
            "\"overAll\":{" +
            "\"cutOffs\":{" +
            "\"category\":1," +
            "\"lowerBound\":1," +
            "\"upperBound\":1" +
            "}" +
            "}" +
            "}," +
            "\"languages\":1," +
            "\"description\":1," +
            "\"duration\":1," +
            "\"endTime\":1," +
            "\"_id\":1," +
            "\"isFree"+
            "\":1," +
            "\"isLive\":1," +
            "\"questionCount\":1," +
            "\"specificExams\":{" +
            "\"id\":1," +
            "\"title\":1" +
            "}," +
            "\"sections\":{" +
            "\"qCount\":1," +
            "\"maxM\":1," +
            "\"minM\":1" +
            "}," +
            "\"startTime\":1," +
            "\"totalMark\":1," +
            "\"target\":{" +
            "\"_id\":1," +
            "\"title\":1" +
            "}," +
            "\"targetGroup\":{" +
            "\"_id\":1," +
            "\"title\":1" +
            "}," +
            "\"targetSuperGroup\":{" +
            "\"_id\":1," +
            "\"title\":1" +
            "}" +
            "}," +
            "\"oldAttemptedQuizzes\":{" +
            "\"isAnalysisGenerated\":1," +
            "\"title\":1," +
            "\"availFrom\":1," +
            "\"availTill\":1," +
            "\"course\":{" +
            "\"id\":1" +
            "}," +
            "\"cutOffs\":{" +
            "\"overAll\":{" +
            "\"cutOffs\":{" +
            "\"category\":1," +
            "\"lowerBound\":1," +
            "\"upperBound\":1" +
            "}" +
            "}" +
            "}," +
            "\"description\":1," +
            "\"duration\":1," +
            "\"endTime\":1," +
            "\"_id\":1," +
            "\"isFree"+
            "\":1," +
            "\"isLive\":1," +
            "\"questionCount\":1," +
            "\"specificExams\":{" +
            "\"id\":1," +
            "\"title\":1" +
            "}," +
            "\"sections\":{" +
            "\"qCount\":1," +
            "\"maxM\":1," +
            "\"minM\":1" +
            "}," +
            "\"startTime\":1," +
            "\"totalMark\":1" +
            "}," +
            "\"oldAttemptedTests\":{" +
            "\"isAnalysisGenerated\":1," +
            "\"title\":1," +
            "\"availFrom\":1," +
            "\"availTill\":1," +
            "\"course\":{" +
            "\"id\":1" +
            "}," +
            "\"cutOffs\":{" +
            "\"overAll\":{" +
            "\"cutOffs\":{" +
            "\"category\":1," +
            "\"lowerBound\":1," +
            "\"upperBound\":1" +
            "}" +
            "}" +
            "}," +
            "\"description\":1," +
            "\"duration\":1," +
            "\"endTime\":1," +
            "\"_id\":1," +
            "\"isFree"+
            "\":1," +
            "\"isLive\":1," +
            "\"questionCount\":1," +
            "\"specificExams\":{" +
            "\"id\":1," +
            "\"title\":1" +
            "}," +
            "\"sections\":{" +
            "\"qCount\":1," +
            "\"maxM\":1," +
            "\"minM\":1" +
            "}," +
            "\"startTime\":1," +
            "\"totalMark\":1" +
            "}," +
            "\"ongoingAttemptedQuizzes\":{" +
            "\"endTime\":1," +
            "\"startTime\":1," +
            "\"TID\":1" +
            "}," +
            "\"ongoingJallaRix\":{" +
            "\"TID\":1," +
            "\"endTime\":1," +
            "\"startTime\":1" +
            "}," +
            "\"registeredQuizzes\":1," +
            "\"registeredTests\":1," +
            "\"submissions\":{" +
            "\"id\":1," +
            "\"attemptedOn\":1," +
            "\"correct\":1," +
            "\"markScored\":1," +
            "\"rank\":1," +
            "\"totalStudents\":1," +
            "\"isAttempted\":1" +
            "}" +
            "}"

    /**
     * Passes straight to SectionRepo.requestByMid; the Single is typed Any, so callers must cast
     * the emitted value to the type they expect for the given type string.
     */
    fun fetchItemById(id: String, type: String): Single<Any> {
        return testSeriesHelper.requestByMid(id, type)
    }
}
