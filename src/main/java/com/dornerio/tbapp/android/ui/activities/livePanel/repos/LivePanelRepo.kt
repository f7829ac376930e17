/*
 * Fetches the live panel data with one ApiService call and turns the response into display
 * wrappers for live, ongoing and already-attempted tests and quizzes. getLivePanelData runs the
 * fetch on ioDispatcher and splits the result: live tests and live quizzes go to topData, while
 * old attempted tests, attempted quizzes, ongoing tests and ongoing quizzes go to bottomData.
 * buildAllItems returns all six groups in one flat list instead. Every builder changes the
 * TestSeriesSectionTest objects inside the response (time, cta, flags, totals) before wrapping
 * them, so building alters the response it reads. The class also forwards a payment-status request
 * for a test id, adding the device id and IP from UserSession.
 */
package com.dornerio.tbapp.android.ui.activities.livePanel.repos

import com.dornerio.tbapp.R
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.android.payment.PaymentManager
import com.dornerio.tbapp.android.repos.ApiService
import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelDataWrapper
import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelResponse
import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelResult
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.ExploreHelper
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.SectionTestHelper
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.testSumissionResponse.SubmittedTest
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.sections.SectionRepo
import com.dornerio.tbapp.events.EventGsonPaymentResponse
import com.dornerio.tbapp.general.UserSession

import io.reactivex.p

import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Builds on BaseRepo, which supplies the retrofit instance and ioDispatcher used here.
 */
class LivePanelRepo : BaseRepo() {
    /**
     * Payment lookups in requestPaymentStatus go through this PaymentManager.
     */
    private val paymentRepo = PaymentManager()
    /**
     * The section helpers for expiry and attempted or unattempted info come from this SectionRepo.
     */
    private val sectionRepo = SectionRepo()
    /**
     * These two keys name the device and IP entries in the payment request map.
     */
    private val deviceIdKey = "deviceId"
    private val ipKey = "ip"

    /**
     * Created once per repo instance from the inherited retrofit, then reused by every fetch.
     */
    private val api = retrofit.b(ApiService::class.java)

    suspend fun fetchLivePanelResponse(): LivePanelResponse {
        // The projection string from queryFields limits which fields the server fills in, so any
        // field a builder reads must also be listed there.
        return api.getLivePanelInfo(queryFields = queryFields())
    }

    suspend fun getLivePanelData(): LivePanelResult = withContext(ioDispatcher) {
        // The async block is awaited at once, so the fetch finishes before building starts; both
        // run inside the IO context of withContext.
        val livePanelResponse = async { fetchLivePanelResponse() }.await()
        buildPanelData(livePanelResponse)
    }

    /**
     * Runs the same builders as buildPanelData but keeps everything in one list, in this order:
     * live tests, old attempted tests, live quizzes, attempted quizzes, ongoing tests, ongoing
     * quizzes. Calling both on one response sets up the same test objects twice. The summed totals
     * still come out the same, because accumulateSectionTotals starts again from zero.
     */
    fun buildAllItems(response: LivePanelResponse): List<LivePanelDataWrapper> {
        val result = mutableListOf<LivePanelDataWrapper>()
        result.addAll(buildLiveTests(response))
        result.addAll(buildJallaRix(response))
        result.addAll(buildLiveQuizzes(response))
        result.addAll(buildAttemptedQuizzes(response))
        result.addAll(buildOngoingTests(response))
        result.addAll(buildOngoingQuizzes(response))
        return result
    }

    private fun buildPanelData(response: LivePanelResponse): LivePanelResult {
        val topItems = mutableListOf<LivePanelDataWrapper>()
        val bottomItems = mutableListOf<LivePanelDataWrapper>()

        // Live items run through buildLiveItem, which reads the registered state via
        // ExploreHelper.getCta. Entries already in progress are left out here and handled by the
        // ongoing builders.
        topItems.addAll(buildLiveTests(response))
        topItems.addAll(buildLiveQuizzes(response))

        bottomItems.addAll(buildJallaRix(response))
        bottomItems.addAll(buildAttemptedQuizzes(response))
        bottomItems.addAll(buildOngoingTests(response))
        bottomItems.addAll(buildOngoingQuizzes(response))

        return LivePanelResult(
            topData = topItems,
            bottomData = bottomItems
        )
    }

    private fun buildLiveQuizzes(response: LivePanelResponse): List<LivePanelDataWrapper> {
        val result = mutableListOf<LivePanelDataWrapper>()

        // The flag is true when ongoingAttemptedQuizzes is null or none of its tid values equals
        // this quiz id. For example, with live quizzes A and B and an ongoing entry for B, only A
        // becomes a live item here, and B comes back from buildOngoingQuizzes. So each live quiz
        // object is set up by only one of the two builders.
        response.data.liveQuizzes?.forEach { quiz ->
            val isAttempted =
                response.data.ongoingAttemptedQuizzes?.filter { it.tid == quiz.id }?.isEmpty()
                    ?: true
            if (isAttempted) {
                val wrapper = buildLiveItem(quiz, response, "QUIZ")
                result.add(wrapper)
            }
        }

        return result
    }

    private fun buildLiveTests(response: LivePanelResponse): List<LivePanelDataWrapper> {
        val result = mutableListOf<LivePanelDataWrapper>()

        // Works like buildLiveQuizzes, but checks live tests against the tid values in
        // ongoingJallaRix. Tests with an attempt in progress are skipped here and built by
        // buildOngoingTests.
        response.data.liveTests?.forEach { test ->
            val isAttempted =
                response.data.ongoingJallaRix?.filter { it.tid == test.id }?.isEmpty() ?: true
            if (isAttempted) {
                val wrapper = buildLiveItem(test, response, "TEST")
                result.add(wrapper)
            }
        }

        return result
    }

    private fun buildLiveItem(
        test: TestSeriesSectionTest,
        response: LivePanelResponse,
        type: String
    ): LivePanelDataWrapper {
        // setupTest and setupTestType run first, and curTime is set, before getCta is called, so
        // the cta is worked out from a test that is already prepared.
        SectionTestHelper.setupTest(test, true)
        SectionTestHelper.setupTestType(test, type)
        test.curTime = response.curTime
        test.cta = ExploreHelper.getCta(type, test, response)
        // Only a cta equal to R.string.registered sets registered. Any other cta leaves that flag
        // as it was.
        if (test.cta == R.string.registered)
            test.registered = true
        test.type = type
        test.live = true
        test.free = true
        test.showTags = true
        // The live status, labels and details are updated in this order. Then the section totals
        // are summed, before the unattempted info is applied.
        SectionTestHelper.updateLiveStatus(test)
        SectionTestHelper.updateLiveLabels(test)
        SectionTestHelper.updateLiveDetails(test)
        accumulateSectionTotals(test)
        // The unattempted info is applied only to tests that have sections. A test without
        // sections keeps its fetched totals.
        if (test.sections != null) {
            sectionRepo.applyUnattemptedInfo(test)
        }
        // The wrapper's cta comes from a second getCta call, made after the flags above were set
        // on the test.
        return LivePanelDataWrapper(
            id = test.id,
            name = test.title,
            startTime = test.startTime,
            endTime = test.endTime,
            curTime = response.curTime,
            availTill = test.availTill,
            courseId = test.course.id,
            test = test,
            type = type,
            cta = ExploreHelper.getCta(type, test, response)
        )
    }

    private fun buildAttemptedQuizzes(response: LivePanelResponse): List<LivePanelDataWrapper> {
        val result = mutableListOf<LivePanelDataWrapper>()

        // Every old attempted quiz is shown with the view_results cta and marked attempted. No
        // check is made against the live or ongoing lists.
        response.data.oldAttemptedQuizzes?.forEach { quiz ->
            SectionTestHelper.setupTest(quiz, true)
            SectionTestHelper.setupTestType(quiz, "QUIZ")
            quiz.curTime = response.curTime
            quiz.cta = R.string.view_results
            quiz.type = "QUIZ"
            quiz.live = true
            quiz.testAttempted = true
            quiz.free = true
            quiz.showTags = true
            accumulateSectionTotals(quiz)
            // Expiry is computed and the matching submission is attached before applyAttemptedInfo
            // runs on the quiz.
            sectionRepo.computeExpiry(quiz)
            attachSubmission(quiz, response.data.submissions, quiz.id)
            sectionRepo.applyAttemptedInfo(quiz)
            result.add(
                LivePanelDataWrapper(
                    id = quiz.id,
                    name = quiz.title,
                    startTime = quiz.startTime,
                    endTime = quiz.endTime,
                    curTime = quiz.curTime,
                    availTill = quiz.availTill,
                    courseId = quiz.course.id,
                    test = quiz,
                    type = "QUIZ",
                    cta = R.string.view_results
                )
            )
        }

        return result
    }

    private fun buildJallaRix(response: LivePanelResponse): List<LivePanelDataWrapper> {
        val result = mutableListOf<LivePanelDataWrapper>()

        // Works like buildAttemptedQuizzes, but for the oldJallaRix list with type TEST. The
        // wrapper's curTime comes from the response rather than from the test.
        response.data.oldJallaRix?.forEach { test ->
            SectionTestHelper.setupTest(test, true)
            SectionTestHelper.setupTestType(test, "TEST")
            test.curTime = response.curTime
            test.cta = R.string.view_results
            test.type = "TEST"
            test.live = true
            test.testAttempted = true
            test.free = true
            test.showTags = true
            accumulateSectionTotals(test)
            sectionRepo.computeExpiry(test)
            attachSubmission(test, response.data.submissions, test.id)
            sectionRepo.applyAttemptedInfo(test)
            result.add(
                LivePanelDataWrapper(
                    id = test.id,
                    name = test.title,
                    startTime = test.startTime,
                    endTime = test.endTime,
                    curTime = response.curTime,
                    availTill = test.availTill,
                    courseId = test.course.id,
                    test = test,
                    type = "TEST",
                    cta = R.string.view_results
                )
            )
        }

        return result
    }

    private fun attachSubmission(
        test: TestSeriesSectionTest,
        submissions: List<SubmittedTest>?,
        testId: String
    ) {
        // A null submissions list leaves submittedTest unchanged. If the list is present but no
        // entry's id equals testId, first throws NoSuchElementException, and that ends the whole
        // build.
        if (submissions == null) return
        val submittedTest = submissions.first { it.id == testId }
        test.submittedTest = submittedTest
    }


    /**
     * Replaces questionCount and totalMark with the section sums when any section carries that
     * value, so sections of 10 and 15 questions give 25 whatever the response filled in. Null
     * sections add nothing, and a total with no section value keeps its fetched figure.
     */
    private fun accumulateSectionTotals(test: TestSeriesSectionTest) {
        val sections = test.sections ?: return
        // Start each summed total from zero so fetched totals are not counted twice.
        if (sections.any { it?.qCount != null }) test.questionCount = 0
        if (sections.any { it?.maxM != null }) test.totalMark = 0
        sections.forEach { section ->
            section?.qCount?.also {
                test.questionCount = test.questionCount + it
            }
            section?.maxM?.also {
                test.totalMark = test.totalMark + it
            }
        }
    }

    private fun buildOngoingTests(response: LivePanelResponse): List<LivePanelDataWrapper> {
        val result = mutableListOf<LivePanelDataWrapper>()
        val ongoingTests = response.data.ongoingJallaRix
        val allTests = response.data.liveTests
        // Nothing is produced unless both lists are present. Each ongoing entry is looked up by
        // its tid among the live tests, so an empty ongoing list gives an empty result.
        if (ongoingTests != null && allTests != null) {
            ongoingTests.forEach { attemptedTest ->
                result.add(buildOngoingItem(attemptedTest.tid, allTests, response.curTime, "TEST"))
            }
        }
        return result
    }

    /**
     * Unlike buildOngoingTests this builder is public, yet it matches ongoingAttemptedQuizzes
     * against liveQuizzes in the same way.
     */
    fun buildOngoingQuizzes(response: LivePanelResponse): List<LivePanelDataWrapper> {
        val result = mutableListOf<LivePanelDataWrapper>()
        val ongoingJallaRix = response.data.ongoingAttemptedQuizzes
        val allTests = response.data.liveQuizzes
        if (ongoingJallaRix != null && allTests != null) {
            ongoingJallaRix.forEach { attemptedTest ->
                result.add(
                    buildOngoingItem(
                        attemptedTest.tid,
                        allTests,
                        response.curTime,
                        "QUIZ"
                    )
                )
            }
        }
        return result
    }

    private fun buildOngoingItem(
        testId: String,
        remoteList: List<TestSeriesSectionTest>,
        curTime: String,
        type: String
    ): LivePanelDataWrapper {
        // The ongoing entry carries only a test id. The full test comes from the live list, and
        // first throws NoSuchElementException when no live item has that id.
        val test = remoteList.first { it.id == testId }
        SectionTestHelper.setupTest(test, true)
        SectionTestHelper.setupTestType(test, type)
        test.curTime = curTime
        // Ongoing items always get check_status and are marked attempted. Section totals are not
        // summed here, so questionCount and totalMark stay as fetched.
        test.cta = R.string.check_status
        test.testAttempted = true
        test.type = type
        test.live = true
        test.free = true
        test.showTags = true
        sectionRepo.computeExpiry(test)
        return LivePanelDataWrapper(
            id = test.id,
            name = test.title,
            startTime = test.startTime,
            endTime = test.endTime,
            curTime = curTime,
            availTill = test.availTill,
            courseId = test.course.id,
            test = test,
            cta = R.string.check_status,
            type = type
        )
    }

    /**
     * The map holds the test id under tests, plus the device id and IP read from UserSession; the
     * map's value type lets those two be null. Unlike the other methods this one is not suspending
     * and returns PaymentManager's result directly.
     */
    fun requestPaymentStatus(id: String): p<EventGsonPaymentResponse> {
        // A fresh map is built on every call, so no request parameters are shared between calls.
        val params = hashMapOf<String, String?>().apply {
            this["tests"] = id
            this[deviceIdKey] = UserSession.getDeviceId()
            this[ipKey] = UserSession.getIpAddress()
        }
        return paymentRepo.fetchPaymentResponse(params)
    }

    /**
     * The server projection is a JSON object in which each requested field is set to 1 and nested
     * objects select subfields. It covers live and old lists for quizzes and tests, the TID plus
     * start and end times for ongoing entries, section qCount and maxM for the summed totals, and
     * each submission's id used by attachSubmission.
     */
    private fun queryFields() = "{\"liveQuizzes\":" +
            "{\"title\":1," +
            "\"availFrom\":1," +
            "\"availTill\":1," +
            "\"course\":{\"id\":1}," +
            "\"cutOffs\":{\"overAll\":{\"cutOffs\":{\"category\":1,\"lowerBound\":1,\"upperBound\":1}}}," +
            "\"description\":1," +
            "\"duration\":1," +
            "\"endTime\":1," +
            "\"_id\":1," +
            "\"isFree\":1," +
            "\"isLive\":1," +
            "\"questionCount\":1," +
            "\"specificExams\":{\"id\":1,\"title\":1}," +
            "\"sections\":{\"qCount\":1,\"maxM\":1,\"minM\":1}," +
            "\"startTime\":1," +
            "\"totalMark\":1},\"liveTests\":{\"title\":1,\"availFrom\":1,\"availTill\":1,\"course\":{\"id\":1}," +
            "\"cutOffs\":{\"overAll\":{\"cutOffs\":{\"category\":1,\"lowerBound\":1,\"upperBound\":1}}}," +
            "\"description\":1,\"duration\":1,\"endTime\":1,\"_id\":1,\"isFree\":1,\"isLive\":1," +
            "\"questionCount\":1,\"specificExams\":{\"id\":1,\"title\":1},\"sections\":{\"qCount\":1,\"maxM\":1,\"minM\":1}," +
            "\"startTime\":1,\"totalMark\":1},\"oldAttemptedQuizzes\":{\"title\":1,\"availFrom\":1,\"availTill\":1," +
            "\"course\":{\"id\":1},\"cutOffs\":{\"overAll\":{\"cutOffs\":{\"category\":1,\"lowerBound\":1,\"upperBound\":1}}}," +
            "\"description\":1,\"duration\":1,\"endTime\":1,\"_id\":1,\"isFree\":1,\"isLive\":1,\"questionCount\":1," +
            "\"specificExams\":{\"id\":1,\"title\":1},\"sections\":{\"qCount\":1,\"maxM\":1,\"minM\":1}," +
            "\"startTime\":1,\"totalMark\":1},\"oldAttemptedTests\":{\"title\":1,\"availFrom\":1,\"availTill\":1,\"course\":{\"id\":1}," +
            "\"cutOffs\":{\"overAll\":{\"cutOffs\":{\"category\":1,\"lowerBound\":1,\"upperBound\":1}}}," +
            "\"description\":1,\"duration\":1,\"endTime\":1,\"_id\":1," +
            "\"isFree\":1,\"isLive\":1,\"questionCount\":1,\"specificExams\":{\"id\":1,\"title\":1},\"sections\":{\"qCount\":1,\"maxM\":1,\"minM\":1}," +
            "\"startTime\":1,\"totalMark\":1},\"ongoingAttemptedQuizzes\":{\"endTime\":1,\"startTime\":1,\"TID\":1}," +
            "\"ongoingAttemptedTests\":{\"TID\":1,\"endTime\":1,\"startTime\":1},\"registeredQuizzes\":1,\"registeredTests\":1," +
            "\"submissions\":{\"id\":1,\"attemptedOn\":1,\"correct\":1,\"markScored\":1,\"rank\":1,\"totalStudents\":1,\"isAttempted\":1}}"

}
