/*
 * Runs one test or quiz attempt and is shared by its screens, with one mutable TestAttemptDetails
 * as the common state. Loads go through TestAttemptRepo on viewModelScope: questions, saved answer
 * state, the quiz overview and the confirmation summary. Each load reports Loading, then Success
 * or Error, through RequestResult LiveData. Answers come from the native question views through
 * the listener overrides and from the WebView through the @JavascriptInterface methods. They all
 * pass through selectAnswer and applyAnswer, which move the question between the section's
 * attempted, unattempted and skipped lists. When enough disk space is free, each answer is also
 * written to a local Room row, and it is always posted to the server. A successful sync deletes
 * the local row, and a failed offline sync reloads the rows that were not synced. The start and
 * submit analytics events are built from the same state, so the data must be loaded before
 * answering or tracking.
 */
package com.dornerio.tbapp.revampedTest

import app.analytics.events.AnalyticsEvent
import app.analytics.events.CourseQuizStartedEvent
import app.analytics.events.CourseQuizSubmittedEvent
import app.analytics.events.CourseTestStartedEvent
import app.analytics.events.CourseTestSubmittedEvent
import app.analytics.events.QuizStartedEvent
import app.analytics.events.QuizSubmittedEvent
import app.analytics.events.ScholarshipTestGenericEvent
import app.analytics.events.SelectQuizStartedEvent
import app.analytics.events.SelectQuizSubmittedEvent
import app.analytics.events.SelectTestStartedEvent
import app.analytics.events.SelectTestSubmittedEvent
import app.analytics.events.GalveVanQuizStartedEvent
import app.analytics.events.GalveVanQuizSubmittedEvent
import app.analytics.events.TestStartedEvent
import analyticsevents.TestSubmittedEvent
import android.content.Context
import android.os.Environment
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseQuizStartedAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseQuizSubmittedAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseTestStartedAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseTestSubmittedAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.QuizStartedAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.QuizSubmittedAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ScholarshipTestGenericEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectQuizStartedAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectQuizSubmittedAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectTestStartedAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectTestSubmittedAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.GalveVanQuizStartedAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.GalveVanQuizSubmittedAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.TestStartedAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.TestSubmittedAttributes
import com.dornerio.tbapp.base.TestUtil
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.general.Constants
import com.dornerio.tbapp.database.AppDatabase
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.tests.asm.Data
import com.dornerio.tbapp.models.tests.asm.PostQuestionSyncResponse
import com.dornerio.tbapp.models.tests.asm.QuestionResponseBody
import com.dornerio.tbapp.models.tests.asm.QuestionResponseDetails
import com.dornerio.tbapp.models.tests.asm.SpecificExam
import com.dornerio.tbapp.models.tests.attempt.GenericOptionNonNumericalData
import com.dornerio.tbapp.models.tests.attempt.GenericOptionNumericalData
import com.dornerio.tbapp.models.tests.attempt.GenericSectionDetails
import com.dornerio.tbapp.models.tests.attempt.QuestionDetails
import com.dornerio.tbapp.models.tests.attempt.StateData
import com.dornerio.tbapp.models.tests.attempt.TestAttemptDetails
import com.dornerio.tbapp.models.tests.instructions.OptionalSectionResponseBody
import com.dornerio.tbapp.models.tests.instructions.OptionalSections
import com.dornerio.tbapp.models.tests.instructions.TestInstructionInfo
import com.dornerio.tbapp.models.tests.instructions.TestInstructionTitle
import com.dornerio.tbapp.models.tests.syncResponse.TestQuestionResponse
import com.dornerio.tbapp.models.tests.testQuizRevamped.QuizOverviewData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.IxbeVexModulesRepository
import com.dornerio.tbapp.repo.repositories.TestAttemptRepo
import com.dornerio.tbapp.test.CountDownTimerViewModel
import event.Event
import html.HtmlUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.language.ChooseLanguageClickListener
import lessons.StudyLessonInfo
import app.testAttempt.QuestionClickListener
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Implements QuestionClickListener and ChooseLanguageClickListener, so question cards and the
 * language dialog call straight into this object. Every answer path from those cards and from the
 * WebView bridge ends in the same applyAnswer logic.
 */
class TestAttemptSharedViewModel : ViewModel(), QuestionClickListener,
    ChooseLanguageClickListener {

    /**
     * Read by getCountDownTimerViewModel. While it is false, the timer ViewModel is fetched again
     * from the activity's ViewModelProvider.
     */
    var countDownInitialized: Boolean = false
    /**
     * Filled by getQuizOverViewData. Until that call succeeds, isQuizActive returns true and
     * getQuizEndTime returns null.
     */
    private var quizOverview: QuizOverviewData? = null
    var showConfirmation = false
    /**
     * Set together with timerStartTime on the first answer that does not ask to skip the timer
     * start, and never restarted after that.
     */
    var isTimerStarted: Boolean = false
    /**
     * Holds System.currentTimeMillis() from the first answer, or 0 before it. saveQuestionResponse
     * stores it as a string in every local response row.
     */
    var timerStartTime: Long = 0
    var isSubmitted = false
    /**
     * Set by resumeTest when the server reports remT of 0 or less on resume.
     */
    var isRemTimeExpired = false
    /**
     * Set the first time syncQuestionResponse counts more than two skips, so skipLimitLive is
     * posted only once while this flag stays true.
     */
    var isSkipLimitReached = false
    var isInstructionsShown = false
    /**
     * A lateinit property. Reading it before getCountDownTimerViewModel has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var countDownTimerViewModel: CountDownTimerViewModel

    // test sync live data for observing
    val syncLive = MutableLiveData<Boolean>()

    // current lang of the test
    val currentLangLive = MutableLiveData<String>()

    var isSubmittingLive = MutableLiveData<Boolean>()

    var currentLangStateLive = MutableLiveData<String>()

    /**
     * Id of the question currently shown. It is stored in each saved DB row, passed to the
     * navigation data request, and its section number chooses the section for the confirmation
     * summary, which falls back to 1 when the id is unknown.
     */
    var selectedQuestionId = ""

    /**
     * Decided once in init. It gates local inserts and deletes and the syncQuestion entry point,
     * so a low-space device works against the server only.
     */
    private var hasStorageSpace = true

    var sectionId = ""
    var chapterId = ""
    var groupTag = ""
    /**
     * The course and select quiz analytics read this with !!, so it must hold a non-null value
     * before those branches run.
     */
    var languageCode: String? = ""

    var isInstructionsShownLive = Unit.let { null as Nothing? }

    /**
     * The single state object for the whole attempt. Repo calls fill it, and the answer logic
     * edits its section lists and question details in place. Because it is a val, observers and
     * helpers always see the same instance.
     */
    val testAttemptDetails: TestAttemptDetails = TestAttemptDetails()

    var isResumedLive = MutableLiveData<Boolean>()

    // live data to set toolbar icons and controls
    val isOptionsMenuAvailableLive = MutableLiveData<Boolean>()

    // flag to check if the timer was paused or not
    val isTimerPausedLive = MutableLiveData(false)

    var testNameLive = MutableLiveData<String>()
    var errorMessageLive = MutableLiveData<String>()

    // lang selected live data
    var langSelectedLive = MutableLiveData<String>()

    // Calculator enable live data
    var calculatorEnabledLive = MutableLiveData<Boolean>()

    private val repo: TestAttemptRepo = TestAttemptRepo()
    /**
     * DAO over the local table of per-question responses. It is used for inserts, lookups by test
     * and question, and deletes after a successful sync.
     */
    private val testQuestionDao = AppDatabase.getInstance().getTestQuestionDao()

    // Quiz overview live data
    val quizOverviewResultLive = MutableLiveData<RequestResult<Any>>()

    // submit button live data for observing
    var submitResultLive = MutableLiveData<Boolean>()

    /**
     * The data partition's free bytes are compared with 209715200, which is 200 × 1024 × 1024. The
     * check runs only at construction, so space that is freed or used later does not change
     * hasStorageSpace.
     */
    init {
        // responses are not cached locally when less than 200 MB are free
        if (Environment.getDataDirectory().freeSpace < 209715200L) {
            hasStorageSpace = false
        }
    }

    // list of questions
    val questionsResultLive = MutableLiveData<RequestResult<Any>>()
    /**
     * Replaced on each successful getQuestionsData before the Success value is posted.
     * getQuestionIndex treats the String entries as question ids and skips entries of any other
     * type.
     */
    var questionList: List<Any> = ArrayList()

    // live data used for attempt limit dialog
    val attemptLimitLive = MutableLiveData(false)

    /**
     * Carries a StateData of attempt count, caller source and refresh-or-active flag after
     * getStateData finishes.
     */
    val stateDataResultLive = MutableLiveData<RequestResult<Any>>()
    /**
     * Set from repo.getAttemptCount() right after the state data loads.
     */
    val remainingQuestionsLive = MutableLiveData<Int>()
    var lastAnsweredLive = MutableLiveData<String>()
    val optionalSectionLive = MutableLiveData<GenericSectionDetails>()

    // hashmap for question id and numeric values for numerical question
    var rawResponses: MutableMap<String, String> = LinkedHashMap()

    /**
     * Only the question id is posted here. The typed value was already stored in rawResponses by
     * onNumericalTypeTextInput, and reapplyAnswer reads it from there.
     */
    val numericalSubmitLive = MutableLiveData<String?>(null)
    /**
     * Pair of error message and question id, posted from the WebView thread by showErrorToast.
     */
    val errorToastLive = MutableLiveData<Pair<String, String>?>(null)
    val timeCounterLive = MutableLiveData<Int>()
    val toastLive = MutableLiveData<Boolean>()
    val imageLive = MutableLiveData<Boolean>()
    /**
     * Starts at -1, which matches the sentinel that onImageClicked routes to imageLive instead of
     * this index.
     */
    val imageIndexLive = MutableLiveData(-1)
    val scrollLockLive = MutableLiveData<Boolean>()
    /**
     * Question ids that syncQuestionResponse counted as skipped. The same id is appended again
     * each time it syncs with no answer, and the list is cleared when the limit trips.
     */
    val isSkipped: MutableList<String> = ArrayList()
    val skipLimitLive = MutableLiveData<Boolean>()
    /**
     * Receives the navigation fragment data from fetchQuestionList.
     */
    val answerResultLive = MutableLiveData<RequestResult<Any>>()
    /**
     * Receives the confirmation summary built by getTestAttemptConfirmationDetails.
     */
    val confirmationLive = MutableLiveData<RequestResult<Any>>()
    /**
     * Receives the optional-section summary built by getSiblingOptionalSectionSummaryDetails.
     */
    val loadingResultLive = MutableLiveData<RequestResult<Any>>()
    val calculatorLive = MutableLiveData(Event(false))

    // live data used for sync operation
    val postSyncLive = MutableLiveData<PostQuestionSyncResponse>()
    val syncErrorLive = MutableLiveData<String>()

    /**
     * Rebuilt from the local rows by getUnsyncedTestQuestions after a failed offline sync. It is
     * keyed by question id, and a later row for the same id replaces the earlier one.
     */
    val responseDetailsMap = HashMap<String, QuestionResponseDetails>()

    // live data used for selected language response
    val langPostResultLive = MutableLiveData<RequestResult<Any>>()

    // lang selected live data for minimizing language dialog
    val selectedLangLive = MutableLiveData<String>()

    /**
     * Set to true by setOnline and by a successful sync whose task is "submit".
     */
    val isOnlineLive = MutableLiveData<Boolean>()
    val cardIndexLive = MutableLiveData<Int>()
    val isOptionalEnabledLive = MutableLiveData<Boolean>()
    /**
     * Set to true by showSubmitWarning. hideSubmitWarning clears it only for tests offered in more
     * than one language.
     */
    val submitWarningLive = MutableLiveData<Boolean>()
    // marked-for-review state of the shown question, sections' submit actions and the header's visibility
    val questionsFlagLive = MutableLiveData<Boolean?>()
    val sectionalSubmitLive = MutableLiveData<String>()
    val hideViewLive = MutableLiveData<Boolean>()
    // id of the question whose report the screen opens
    val reportQuestionIdLive = MutableLiveData<String>()

    // live data used for optional section post api
    val optionalPostResultLive = MutableLiveData<RequestResult<Any>>()

    /**
     * Sends a course-level submit event. The select event is used for premium-course tests, and
     * the course event for other tests with a courseId. Tests with neither condition send nothing.
     * The timeTaken argument is not read here.
     */
    fun trackCourseTestSubmitted(context: Context?, timeTaken: Int) {
        if (testAttemptDetails.isFromPremiumCourse) {
            val attributes = SelectTestSubmittedAttributes()
            attributes.courseId = testAttemptDetails.courseId
            attributes.testId = testAttemptDetails.testId
            attributes.screen = getScreenName()
            attributes.testType = getTestType()
            attributes.testName = getTestNameOrDefault()
            attributes.clickText = "Start Test"
            if (!testAttemptDetails.courseName.isNullOrEmpty()) {
                attributes.courseName = testAttemptDetails.courseName
            }
            if (!testAttemptDetails.target.isNullOrEmpty()) {
                attributes.target = Data.getTargetTitlesString(testAttemptDetails.target)
            }
            Analytics.trackEvent(SelectTestSubmittedEvent(attributes), context)
        } else if (!testAttemptDetails.courseId.isNullOrEmpty()) {
            val attributes = CourseTestSubmittedAttributes()
            attributes.courseId = testAttemptDetails.courseId
            attributes.testId = testAttemptDetails.testId
            attributes.screen = getScreenName()
            attributes.testType = getTestType()
            attributes.testName = getTestNameOrDefault()
            attributes.clickText = "Start Test"
            if (!testAttemptDetails.courseName.isNullOrEmpty()) {
                attributes.courseName = testAttemptDetails.courseName
            }
            if (!testAttemptDetails.target.isNullOrEmpty()) {
                attributes.target = Data.getTargetTitlesString(testAttemptDetails.target)
            }
            Analytics.trackEvent(CourseTestSubmittedEvent(attributes), context)
        }
    }

    /**
     * Sends exactly one of three submit events. The elite event wins over the zaltetia one, and
     * the zaltetia one over the plain event. A scholarship event may be added before it and a
     * course event always follows it. All of them share one attribute object built from
     * testAttemptDetails.
     */
    fun trackTestSubmitted(context: Context, timeTaken: Int, isAutoSubmit: Boolean) {
        val attributes = TestSubmittedAttributes()
        attributes.testName = getTestNameOrDefault()
        attributes.productName = getTestNameOrDefault()
        attributes.productType = getTestType()
        attributes.testId = testAttemptDetails.testId
        attributes.productId = testAttemptDetails.testId
        attributes.clickText = "Submit"
        attributes.language = getCurrentLang()
        // Looks the course up in Constants.Courses.courseNames and falls back to "" when the
        // courseId has no entry.
        attributes.courseTitle = Constants.Courses.courseNames[testAttemptDetails.courseId] ?: ""
        if (!testAttemptDetails.specificExams.isNullOrEmpty()) {
            attributes.specificExams =
                "[" + SpecificExam.getExamString(testAttemptDetails.specificExams) + "]"
            // The list was just checked to be non-empty, so index 0 exists. Only the first exam's
            // title goes in the single-exam field.
            attributes.specificExam = testAttemptDetails.specificExams[0].title
        }
        attributes.servesOn = LibsCommon.formatAnalyticsValue(testAttemptDetails.servesOn)
        if (!testAttemptDetails.target.isNullOrEmpty()) {
            attributes.target = Data.getTargetTitlesString(testAttemptDetails.target)
        }
        if (!testAttemptDetails.targetGroup.isNullOrEmpty()) {
            attributes.targetGroup = Data.getTargetGroupTitlessString(testAttemptDetails.targetGroup)
        }
        if (!testAttemptDetails.targetSuperGroup.isNullOrEmpty()) {
            attributes.targetSuperGroup =
                Data.getSuperGroupTitlesString(testAttemptDetails.targetSuperGroup)
        }
        attributes.isLiveTest = isLiveTest()
        attributes.isFree = testAttemptDetails.isFree
        attributes.screen = getScreenName()
        attributes.submitType = if (isAutoSubmit) "Auto" else "Manual"
        attributes.isPypPdfAvailable = testAttemptDetails.isPYPPDFAvailable
        attributes.category = testAttemptDetails.category
        if (!testAttemptDetails.parentType.isNullOrEmpty()) {
            attributes.parentType = testAttemptDetails.parentType
        }
        // parentType is written into both parentType and entityType under the same non-empty
        // condition.
        if (!testAttemptDetails.parentType.isNullOrEmpty()) {
            attributes.entityType = testAttemptDetails.parentType
        }
        if (!testAttemptDetails.parentId.isNullOrEmpty()) {
            attributes.parentId = testAttemptDetails.parentId
        }
        if (!testAttemptDetails.courseName.isNullOrEmpty()) {
            attributes.courseName = testAttemptDetails.courseName
        }
        attributes.isFreeTest = testAttemptDetails.isFree
        attributes.selectedCourseName = testAttemptDetails.courseName
        // Live start and end times are sent only for live tests. For other tests the fields keep
        // whatever the attributes class defaults to.
        if (testAttemptDetails.isLiveTest) {
            attributes.liveStartTime = LibsCommon.formatAnalyticsValue(testAttemptDetails.servesOn)
            attributes.liveEndTime = LibsCommon.formatAnalyticsValue(testAttemptDetails.endTime)
        }
        // Whole minutes, then the leftover seconds. For example, 125 seconds gives "2Mins 5"
        // before formatAnalyticsValue is applied.
        attributes.timeTaken =
            LibsCommon.formatAnalyticsValue("${timeTaken / 60}Mins ${timeTaken % 60}")
        // Scholarship tests get an extra event of their own. It does not replace any of the submit
        // events sent below.
        if (testAttemptDetails.isScholarshipTest) {
            val scholarshipAttributes = ScholarshipTestGenericEventAttributes()
            scholarshipAttributes.courseId = testAttemptDetails.courseId
            scholarshipAttributes.courseName = testAttemptDetails.courseName
            scholarshipAttributes.screen = getScreenName()
            scholarshipAttributes.targetName = testAttemptDetails.targetName
            scholarshipAttributes.targetGroupName = testAttemptDetails.targetGroupName
            scholarshipAttributes.targetSuperGroupName = testAttemptDetails.targetSuperGroupName
            scholarshipAttributes.startTime = testAttemptDetails.startTime
            scholarshipAttributes.endTime = testAttemptDetails.endTime
            scholarshipAttributes.language = getCurrentLang()
            scholarshipAttributes.testName = getTestNameOrDefault()
            scholarshipAttributes.testId = testAttemptDetails.testId
            Analytics.trackEvent(
                ScholarshipTestGenericEvent(scholarshipAttributes, "scholarship_test_submitted"),
                context
            )
        }
        // Counts the attempt in progress as completed attempts plus one, so a first attempt
        // reports 1.
        attributes.attemptNumber = testAttemptDetails.attemptsCompleted + 1
        attributes.userStatus = BaseCommonUtil.getUserType()
        attributes.passType = BaseCommonUtil.getPassType(testAttemptDetails.purchaseInfo)
        var passId = ""
        var isElitePass = false
        // Every purchase entry whose consumedFrom contains the marker string is checked. If
        // several match, the id of the last one becomes the goalId.
        if (!testAttemptDetails.purchaseInfo.isNullOrEmpty()) {
            val purchaseInfo = testAttemptDetails.purchaseInfo
            if (purchaseInfo != null) {
                for (info in purchaseInfo) {
                    if (info != null && info.consumedFrom?.contains("welriRa") == true) {
                        passId = info.id ?: ""
                        isElitePass = true
                    }
                }
            }
        }
        // The elite and super branches overwrite passType, productType, screen and category, which
        // were set above, before sending.
        if (isElitePass) {
            attributes.passType = "elite"
            attributes.goalId = passId
            attributes.screen = "Elite TestAttempt"
            Analytics.trackEvent(TestSubmittedEvent(attributes, "elite_test_submitted"), context)
        } else if (testAttemptDetails.isSuper) {
            attributes.productType = "Paid"
            attributes.screen = "Super Coaching Test Series"
            attributes.category = "TestSeries"
            attributes.goalId = testAttemptDetails.goalId
            attributes.goalTitle = testAttemptDetails.goalTitle
            Analytics.trackEvent(
                TestSubmittedEvent(attributes, "zaltetia_test_submitted"),
                context
            )
        } else {
            Analytics.trackEvent(TestSubmittedEvent(attributes, "test_submitted"), context)
        }
        // Runs after the main event, so a course test reports both its generic and its
        // course-level submit.
        trackCourseTestSubmitted(context, timeTaken)
    }

    /**
     * Deletes the local row of one question on the IO dispatcher. It runs only when local caching
     * was enabled at construction.
     */
    private fun removeQuestionFromDB(questionId: String) {
        if (hasStorageSpace) {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    testQuestionDao.deleteTestQuestions(testAttemptDetails.testId, questionId)
                }
            }
        }
    }

    /**
     * Finds the sibling of an optional section that the user already chose and asks the repo for
     * its summary. If no sibling is chosen, Loading is the last value posted to loadingResultLive.
     */
    fun getSiblingOptionalSectionSummaryDetails(genericSectionDetails: GenericSectionDetails) {
        val chosenSection = getChosenSiblingSection(genericSectionDetails)

        viewModelScope.launch {
            try {
                loadingResultLive.value = RequestResult.Loading("")

                chosenSection?.let {
                    val response = repo.buildOptionalSectionSummary(
                        it,
                        testAttemptDetails
                    )
                    loadingResultLive.value = RequestResult.Success(response)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                loadingResultLive.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Replays the text stored for a numerical question through selectAnswer, as an attempt and not
     * as unattempted. Nothing happens unless the question exists and some text was stored for it.
     */
    fun reapplyAnswer(questionId: String, skipTimerStart: Boolean) {
        val sn = getQuestionDetails(questionId)?.sectionNumber
        val res = rawResponses[questionId]
        if (res != null && sn != null) {
            selectAnswer(res, questionId, sn, skipTimerStart, false)
        }
    }

    /**
     * Returns responses only for multi-answer questions. Single-answer questions get an empty list
     * here and their value from getSingleMarkedResponse, so a saved row fills exactly one of the
     * two fields.
     */
    fun getMarkedResponses(questionId: String): List<String> {
        val qd = getQuestionDetails(questionId)
        if (qd != null && qd.isMAMCQ && qd.markedResponses.isNotEmpty()) {
            return qd.markedResponses
        }
        return arrayListOf()
    }

    /**
     * Records the page index on the question's section and on its subsection. sssNo is treated as
     * 1-based, so subsection 1 is stored at position 0.
     */
    fun updateLastVisitedQuestion(page: Int, questionId: String) {
        val questionDetails = getQuestionDetails(questionId)
        if (questionDetails != null) {
            val section = getSectionDetails(questionDetails.sectionNumber)
            section?.lastVisitedQuestionIndex = page
            if (section != null) {
                setSubsectionLastVisited(section, questionDetails.sssNo, page)
            }
        }
    }

    /**
     * The mirror of getMarkedResponses. It gives the first response of a single-answer question,
     * and "" for multi-answer questions or when nothing is marked.
     */
    fun getSingleMarkedResponse(questionId: String): String {
        val qd = getQuestionDetails(questionId)
        if (qd != null && !qd.isMAMCQ && qd.markedResponses.isNotEmpty()) {
            return qd.markedResponses[0].toString()
        }
        return ""
    }

    /**
     * Runs synchronously and sets LiveData with value, so it must be called on the main thread.
     * The result depends on selectedQuestionId as well as the subsection.
     */
    fun fetchQuestionList(subSectionNumber: Int) {
        try {
            val response = repo.getNavigationFragmentData(
                testAttemptDetails,
                subSectionNumber,
                selectedQuestionId
            )
            answerResultLive.value = RequestResult.Success(response)
        } catch (e: Exception) {
            e.printStackTrace()
            answerResultLive.value = RequestResult.Error(e)
        }
    }

    /**
     * Stores the scholarship flag and the scholarship test id on the shared state.
     * getScholarshipInfo reads them back as the same pair.
     */
    fun setScholarshipInfo(scholarshipTestInfo: Pair<Boolean, String>) {
        testAttemptDetails.isScholarshipTest = scholarshipTestInfo.first
        testAttemptDetails.scholarshipTestId = scholarshipTestInfo.second
    }

    /**
     * Turns each raw instruction into a TestInstructionInfo with its wrapper stripped. A header
     * row is put in front only when there is at least one instruction, so an empty instruction
     * list gives an empty result.
     */
    fun buildInstructionList(): List<Any> {

        val instructionsList: MutableList<Any> = ArrayList()

        for (info in getTestInstructions()) {
            instructionsList.add(
                TestInstructionInfo(
                    cleanInstructionHtml(info)
                )
            )
        }

        if (instructionsList.isNotEmpty()) {
            // The duration uses integer division of totalDuration in seconds. For example, 5400 or
            // 5430 both give "Duration: 90 Mins.".
            instructionsList.add(
                0,
                TestInstructionTitle(
                    getTestNameOrDefault(),
                    "Duration: ${testAttemptDetails.totalDuration / 60} Mins.",
                    "Maximum Marks: ${testAttemptDetails.maxMarks}"
                )
            )
        }

        return instructionsList

    }

    /**
     * Returns "" when no language has been set, or when the set value is blank. This keeps
     * analytics and the language posts away from null.
     */
    fun getCurrentLang(): String {
        val value = currentLangLive.value
        if (value != null && !value.isBlank()) {
            return value
        }
        return ""
    }

    /**
     * The warning is cleared only for tests with more than one language. For single-language tests
     * it stays as it was.
     */
    fun hideSubmitWarning() {
        if (getTestLanguages().size > 1) {
            submitWarningLive.value = false
        }
    }

    /**
     * A null count leaves the stored elapsed time unchanged. An unknown question id is ignored.
     */
    fun setElapsedTime(questionId: String, seconds: Long?) {
        seconds?.let {
            getQuestionDetails(questionId)?.elapsedTime = seconds
        }
    }

    /**
     * Unescapes the HTML, trims it, and then strips one outer paragraph wrapper. For example, "<p
     * class=\"x\">Read</p>" becomes "Read". With "<p>a</p><p>b</p>" only the first opening tag and
     * the last closing tag go, which leaves "a</p><p>b".
     */
    fun cleanInstructionHtml(data: String): String {
        val unescaped = HtmlUtils.unescapeHtml(data)

        // remove extra space around html string
        var str = unescaped.trim { it <= ' ' }.toString()

        if (str.startsWith("<p") && str.endsWith("</p>")) {
            // The lazy group stops at the first ">", so only the opening tag is removed, whatever
            // attributes it carries.
            val tempBuffer = StringBuffer(str.replace("^<p(.*?)>".toRegex(), ""))
            val lastIndex = tempBuffer.lastIndexOf("</p>")

            if (lastIndex > -1) {
                // The 4 is the length of "</p>". Using lastIndexOf removes the closing tag at the
                // end and leaves earlier ones in place.
                tempBuffer.replace(lastIndex, lastIndex + 4, "")
            }
            str = tempBuffer.toString()
        }

        return str
    }

    /**
     * Siblings are the sections stored under the same ssNo. The given section is left out by
     * comparing sssNo, and an ssNo with no map entry gives an empty list.
     */
    fun getSiblingSections(genericSectionDetails: GenericSectionDetails): List<GenericSectionDetails> {
        val siblingSections: MutableList<GenericSectionDetails> = ArrayList()
        val siblings = testAttemptDetails.ssNoSiblingHashMap[genericSectionDetails.ssNo]
        if (siblings != null) {
            for (details in siblings) {
                if (details.sssNo != genericSectionDetails.sssNo) {
                    siblingSections.add(details)
                }
            }
        }
        return siblingSections
    }

    /**
     * Looks up an existing local row for the question so that the new record can reuse its id. The
     * lookup and the save run in one coroutine, so they happen in that order.
     */
    fun updateQuestionResponseInDB(questionId: String, updatedAt: Long = 0) {
        if (hasStorageSpace) {
            viewModelScope.launch {
                val dbResponse =
                    testQuestionDao.getTestQuestions(questionId, testAttemptDetails.testId)
                // -1 marks "no row yet". saveQuestionResponse then leaves the record's id unset.
                val id = if (!dbResponse.isNullOrEmpty()) dbResponse[0].id else -1
                saveQuestionResponse(questionId, id, updatedAt)
            }
        } else {
            // without storage space the response is only sent to the server
            syncQuestionResponse(questionId, "sync", false)
        }
    }

    /**
     * The checks run in a fixed order: demo first, then live, then free, then paid. A free live
     * test therefore reports "Live".
     */
    fun getTestType(): String {
        return if (testAttemptDetails.isDemo) {
            "Demo"
        } else if (isLiveTest()) {
            "Live"
        } else if (testAttemptDetails.isFree) {
            "Free"
        } else {
            "Paid"
        }
    }

    /**
     * Gives a count derived from section totals minus attemptedList sizes, added up over the
     * sections that have totals, and clamped at 0.
     */
    fun getRemainingQuestionCount(): Int {
        // Example: two sections with totals 10 and 5 and with 3 and 5 attempted give 7 + 0 = 7.
        val sections = testAttemptDetails.sectionDetailsHashMap.keys
        var remaining = 0

        for (i in sections) {
            val sd = getSectionDetails(i)
            if (sd?.totalQuestions != null) {
                remaining += sd.totalQuestions - (sd.attemptedList?.size ?: 0)
            }
        }
        return if (remaining > 0) remaining else 0
    }

    /**
     * Counts the isAttempted flags on the question details. This can differ from the section
     * attempted lists used by getRemainingQuestionCount.
     */
    fun getAttemptedCount(): Int {
        var count = 0
        for ((_, questionDetails) in testAttemptDetails.questionsMap) {
            if (questionDetails.isAttempted) {
                count++
            }
        }
        return count
    }

    /**
     * Returns questionNumber as given in every case except a time-shared test without sectional
     * submit. Only that case searches questionList for the matching question.
     */
    fun getQuestionIndex(sectionNumber: Int, questionNumber: Int): Int {
        if (
            (isTimeShared() && isSectionalSubmit())
            ||
            (isSectionalSubmit() && !isTimeShared())
        ) {
            return questionNumber
        } else if (!isTimeShared() && !isSectionalSubmit()) {
            return questionNumber
        }
        // The parameters are zero-based and the stored numbers one-based, hence the +1. If no id
        // matches, the result is the number of String entries scanned.
        var index = 0
        for (question in questionList) {
            when (question) {
                is String -> {
                    val questionDetails = getQuestionDetails(question)
                    if (questionDetails != null
                        && questionDetails.sectionNumber == sectionNumber + 1
                        && questionDetails.questionNumber == questionNumber + 1
                    ) {
                        return questionDetails.questionIndex
                    }
                    index++
                }
            }
        }

        return index
    }

    /**
     * True as soon as any section under the same ssNo is chosen, and that includes the given
     * section itself.
     */
    fun isAnySiblingSectionChosen(genericSectionDetails: GenericSectionDetails): Boolean {
        val siblings = testAttemptDetails.ssNoSiblingHashMap[genericSectionDetails.ssNo]
        if (siblings != null) {
            for (details in siblings) {
                if (details.isChosen) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * A question that is already attempted can always be changed. A new one is refused, and the
     * limit dialog is posted, once the section with optional questions has reached
     * maxAttemptableCount. For example, a limit of 5 with 5 other ids attempted refuses a sixth.
     */
    override fun canAttemptQuestion(
        sectionNumber: Int,
        questionId: String
    ): Boolean {
        val sectionDetails = getSectionDetails(sectionNumber)

        if (sectionDetails != null
            && !sectionDetails.attemptedList.contains(questionId)
            && sectionDetails.hasOptionalQuestions
            && sectionDetails.attemptedList.size >= sectionDetails.maxAttemptableCount
        ) {
            showAttemptLimitReached()
            return false
        }
        return true
    }

    /**
     * Parses the "s~<section>~q~<question>" form into zero-based numbers. For example, "s~2~q~5"
     * becomes Pair(1, 4). Blank text, or fewer than four parts, gives Pair(0, 0).
     */
    fun getCurrentQuestionPair(): Pair<Int, Int> {
        val currentQuestion = testAttemptDetails.currentQuestion
        if (currentQuestion.isBlank()) return Pair(0, 0)
        val res = currentQuestion.split("~")

        return if (res.size < 4) {
            Pair(0, 0)
        } else {
            Pair(res[1].toInt() - 1, res[3].toInt() - 1)
        }
    }

    /**
     * Keeps only the latest text per question id. reapplyAnswer reads it from here later.
     */
    override fun storeTextResponse(questionId: String, text: String) {
        if (rawResponses.containsKey(questionId)) {
            rawResponses[questionId] = text
        } else {
            rawResponses[questionId] = text
        }
    }

    /**
     * Builds one DB row from the current answer state. It falls back to not bookmarked and to
     * section 1 when the question id is unknown.
     */
    private suspend fun saveQuestionResponse(questionId: String, dbId: Int, updatedAt: Long) {
        // save response to db
        val questionRespDb = TestQuestionResponse(
            testAttemptDetails.testId,
            questionId,
            selectedQuestionId,
            updatedAt.toString(),
            getSingleMarkedResponse(questionId),
            getMarkedResponses(questionId),
            getElapsedTimeString(questionId),
            getQuestionDetails(questionId)?.isBookmarked ?: false,
            TestUtil.companion.toLanguageCode(getQuestionDetails(questionId)?.questionLang),
            testAttemptDetails.lessonId,
            testAttemptDetails.parentId,
            testAttemptDetails.parentType,
            getQuestionDetails(questionId)?.sectionNumber ?: 1,
            timerStartTime.toString()
        )
        // Reusing an existing id ties the insert to that question's row instead of creating a new
        // one.
        if (dbId != -1) {
            questionRespDb.id = dbId
        }

        testQuestionDao.insertTestQuestion(questionRespDb)
    }

    // string array conversion for multi marked options
    private fun toStringArray(mutableMarkedResponse: List<String>?): Array<String> {
        // A null or empty list gives a one-element array holding "", not an empty array. For
        // example, ["1","3"] gives ["1","3"], and [] gives [""].
        var responseArr: Array<String> = arrayOf("")
        try {
            if (!mutableMarkedResponse.isNullOrEmpty()) {
                responseArr = Array(mutableMarkedResponse.size) { "" }
                if (mutableMarkedResponse.size > 0) {
                    for ((index, element) in mutableMarkedResponse.withIndex()) {
                        responseArr[index] = element
                    }
                }
            }
        } catch (e: Exception) {
            responseArr = arrayOf("")
        }
        return responseArr
    }

    /**
     * Applies one response to a question and its section lists. It then mirrors the result into
     * the option data, saves the row, syncs it and announces it. Nothing happens if the question
     * or its section is missing.
     */
    fun applyAnswer(
        markedResponse: String,
        questionId: String,
        sectionNumber: Int,
        skipTimerStart: Boolean,
        isUnattemptedArray: Boolean
    ) {

        // Only the first answer that does not ask to skip the start sets timerStartTime. The
        // WebView entry points always ask to skip it.
        if (!skipTimerStart) {
            if (!isTimerStarted) {
                timerStartTime = System.currentTimeMillis()
                isTimerStarted = true
            }
        }

        getQuestionDetails(questionId)?.let { questionInfo ->
            val sectionDetail = testAttemptDetails.sectionDetailsHashMap[sectionNumber]
            sectionDetail?.let {
                // Single-choice questions toggle. Choosing the option already held, or an empty
                // one, clears the answer.
                if (questionInfo.isMCQ) {
                    if (questionInfo.markedResponses.contains(markedResponse) || markedResponse.isEmpty()) {
                        questionInfo.markedResponses = ArrayList()
                        // With skip support, a cleared question goes into the skipped list instead
                        // of the unattempted list, and only once.
                        if (testAttemptDetails.hasSkipOptionSupport) {
                            // Update the item in the skipped array list here
                            if (!it.skippedQuestionsList.contains(questionId)) {
                                it.skippedQuestionsList.add(questionId)
                                it.unattemptedList.remove(questionId)
                            }
                        } else {
                            it.unattemptedList.add(questionId)
                        }
                        it.attemptedList.remove(questionId)
                    } else {
                        // Any other option replaces the previous one, so the held list never has
                        // more than one item.
                        questionInfo.markedResponses = ArrayList()
                        questionInfo.markedResponses.add(markedResponse)
                        if (!it.attemptedList.contains(questionId))
                            it.attemptedList.add(questionId)
                        it.unattemptedList.remove(questionId)
                        if (testAttemptDetails.hasSkipOptionSupport) {
                            // Choosing the special skip option counts as unattempted even though a
                            // response is stored. Any answer also takes the question off the
                            // skipped list.
                            if (markedResponse == testAttemptDetails.skipOption.toString()) {
                                if (it.attemptedList.contains(questionId))
                                    it.attemptedList.remove(questionId)
                                if (!it.unattemptedList.contains(questionId))
                                    it.unattemptedList.add(questionId)
                            }
                            if (it.skippedQuestionsList.contains(questionId))
                                it.skippedQuestionsList.remove(questionId)
                        }
                    }
                } else if (questionInfo.isMAMCQ) {
                    // The unattempted flag clears every selection. With skip support the question
                    // ends in the skipped list and not in the unattempted one.
                    if (isUnattemptedArray) {
                        if (questionInfo.markedResponses.isNotEmpty()) {
                            questionInfo.markedResponses.clear()
                        }
                        if (it.attemptedList.contains(questionId)) {
                            it.attemptedList.remove(questionId)
                        }
                        if (!it.unattemptedList.contains(questionId)) {
                            it.unattemptedList.add(questionId)
                        }
                        if (testAttemptDetails.hasSkipOptionSupport) {
                            if (it.unattemptedList.contains(questionId))
                                it.unattemptedList.remove(questionId)
                            if (!it.skippedQuestionsList.contains(questionId))
                                it.skippedQuestionsList.add(questionId)
                        }
                    } else {
                        // Tapping a selected option removes it. When the last one is removed, the
                        // question becomes unattempted.
                        if (questionInfo.markedResponses.contains(markedResponse)) {
                            questionInfo.markedResponses.remove(markedResponse)
                            if (questionInfo.markedResponses.isEmpty()) {
                                if (!it.unattemptedList.contains(questionId))
                                    it.unattemptedList.add(questionId)
                                it.attemptedList.remove(questionId)
                            } else {
                                // The attempt limit applies when a question that still has
                                // selections is not yet counted as attempted and the section is
                                // already full.
                                if (!it.attemptedList.contains(questionId)) {
                                    if (it.hasOptionalQuestions
                                        && it.attemptedList.size >= it.maxAttemptableCount
                                    ) {
                                        showAttemptLimitReached()
                                        // Returning here also skips the DB save, the sync and the
                                        // lastAnswered post for this tap.
                                        return
                                    }
                                    it.attemptedList.add(questionId)
                                }
                                it.unattemptedList.remove(questionId)
                            }
                        } else {
                            // A new option is added to the existing selections and marks the
                            // question attempted. This path does not check the attempt limit.
                            questionInfo.markedResponses.add(markedResponse)
                            if (!it.attemptedList.contains(questionId))
                                it.attemptedList.add(questionId)
                            it.unattemptedList.remove(questionId)
                        }
                    }
                } else {
                    // For other question types, the unattempted flag removes just the given
                    // response.
                    if (isUnattemptedArray) {
                        // Question is unattempted
                        questionInfo.markedResponses.remove(markedResponse)
                        if (!it.unattemptedList.contains(questionId))
                            it.unattemptedList.add(questionId)
                        it.attemptedList.remove(questionId)
                    } else {
                        // A response replaces any earlier one. An empty string is kept as the
                        // single response but counts as unattempted.
                        questionInfo.markedResponses = ArrayList()
                        questionInfo.markedResponses.add(markedResponse)
                        if (markedResponse.isEmpty()) {
                            if (!it.unattemptedList.contains(questionId))
                                it.unattemptedList.add(questionId)
                            it.attemptedList.remove(questionId)
                        } else {
                            if (!it.attemptedList.contains(questionId))
                                it.attemptedList.add(questionId)
                            it.unattemptedList.remove(questionId)
                        }
                    }
                }
                // Copies the result into the option models. Numerical ones get the first response,
                // or "" when there is none, and the others share the marked list.
                for (questionData in questionInfo.questionData) {
                    val optionDetails = (questionData as? GenericOptionNumericalData)
                    optionDetails?.userAnswer =
                        if (questionInfo.markedResponses.size > 0) questionInfo.markedResponses[0]
                            .toString() else ""

                    val optionNonDetails = (questionData as? GenericOptionNonNumericalData)
                    optionNonDetails?.markedOption = questionInfo.markedResponses
                }
                // The current time becomes the row's updatedAt.
                updateQuestionResponseInDB(questionId, System.currentTimeMillis())

                syncQuestionResponse(questionId, "sync", false)

                // postValue is used because this path also runs from WebView bridge calls.
                lastAnsweredLive.postValue(questionId)
            }
        }
    }

    /**
     * 1. if optional sections are chosen in the test and this optional section is not chosen yet,
     * the answer is applied as unattempted and the section choice is requested
     * 2. else if the attempt limit of the section is reached, the attempt limit dialog is shown
     * 3. else the answer is applied
     */
    override fun selectAnswer(
        markedResponse: String,
        questionId: String,
        sectionNumber: Int,
        skipTimerStart: Boolean,
        isUnattemptedArray: Boolean
    ) {
        val sectionIsChosen = getSectionDetails(sectionNumber)

        if (testAttemptDetails.zenleLorSecInTest
            && sectionIsChosen != null
            && !sectionIsChosen.isChosen
            && sectionIsChosen.isOptionalSection
            && !isUnattemptedArray
        ) {
            // Re-enters with the unattempted flag set. The first branch is then skipped, and the
            // response is applied as unattempted before the section-choice prompt is posted.
            selectAnswer(markedResponse, questionId, sectionNumber, skipTimerStart, true)
            optionalSectionLive.postValue(getSectionDetails(sectionNumber))
        } else if (testAttemptDetails.hasSectionWithOptionalQuestions
            && !canAttemptQuestion(sectionNumber, questionId)
        ) {
            // canAttemptQuestion has already posted the dialog, so this second call posts the same
            // true value again.
            showAttemptLimitReached()
        } else {
            applyAnswer(markedResponse, questionId, sectionNumber, skipTimerStart, isUnattemptedArray)
        }

    }

    /**
     * Sends one course-level quiz-start event. The galveVan parent type is checked first, then
     * premium course, then any course id, and nothing is sent when none of these match.
     */
    fun trackCourseQuizStarted(context: Context?) {
        if (testAttemptDetails.parentType == "galveVan") {
            val attributes = GalveVanQuizStartedAttributes()
            attributes.testName = testAttemptDetails.testName.toString()
            attributes.chapterTitle = testAttemptDetails.chapterTitle
            attributes.language = getCurrentLang()
            attributes.testType = getTestType()
            attributes.testId = testAttemptDetails.testId
            attributes.target = Data.getTargetTitlesString(testAttemptDetails.target)
            // The {examName} placeholder is replaced with the exam name from the state.
            if (testAttemptDetails.isFromExamScreen) {
                attributes.screen = "Specific Exam Screen ~ {examName}"
                    .replace("{examName}", testAttemptDetails.examName)
            } else {
                attributes.screen = "Specific Study Lesson Internal- " + StudyLessonInfo.getLessonName()
            }
            attributes.clickText = testAttemptDetails.testName.toString()
            Analytics.trackEvent(GalveVanQuizStartedEvent(attributes), context)
        } else if (testAttemptDetails.isFromPremiumCourse) {
            val attributes = SelectQuizStartedAttributes()
            attributes.testName = testAttemptDetails.testName.toString()
            // Throws if languageCode is null at this point.
            attributes.language = languageCode!!
            attributes.testType = getTestType()
            attributes.testId = testAttemptDetails.testId
            // tempCourseId is used only when courseId is empty. If both are empty, courseId keeps
            // the attributes default.
            if (testAttemptDetails.courseId.isNotEmpty()) {
                attributes.courseId = testAttemptDetails.courseId
            } else if (testAttemptDetails.tempCourseId != "") {
                attributes.courseId = testAttemptDetails.tempCourseId
            }
            attributes.target = Data.getTargetTitlesString(testAttemptDetails.target)
            if (testAttemptDetails.parentType == "EXAM_SCREEN_QUIZ") {
                attributes.screen = "Specific Exam Screen ~ {examName}"
                    .replace("{examName}", testAttemptDetails.examName)
            } else {
                attributes.screen = "Quiz :${testAttemptDetails.testName}"
            }
            attributes.clickText = "click_tag_quiz_attempt"
            Analytics.trackEvent(SelectQuizStartedEvent(attributes), context)
        } else if (testAttemptDetails.courseId != "" || testAttemptDetails.tempCourseId != "") {
            val attributes = CourseQuizStartedAttributes()
            attributes.testName = testAttemptDetails.testName.toString()
            attributes.language = languageCode!!
            attributes.testType = getTestType()
            attributes.testId = testAttemptDetails.testId
            if (testAttemptDetails.courseId.isNotEmpty()) {
                attributes.courseId = testAttemptDetails.courseId
            } else if (testAttemptDetails.tempCourseId != "") {
                attributes.courseId = testAttemptDetails.tempCourseId
            }
            attributes.target = Data.getTargetTitlesString(testAttemptDetails.target)
            if (testAttemptDetails.parentType == "EXAM_SCREEN_QUIZ") {
                attributes.screen = "Specific Exam Screen ~ {examName}"
                    .replace("{examName}", testAttemptDetails.examName)
            } else {
                attributes.screen = "Quiz :${testAttemptDetails.testName}"
            }
            attributes.clickText = "click_tag_quiz_attempt"
            Analytics.trackEvent(CourseQuizStartedEvent(attributes), context)
        }
    }

    /**
     * Called from the WebView. Both branches apply the answer with the timer start skipped, the
     * second one as unattempted.
     */
    @JavascriptInterface
    fun onAnsweredForTestOptions(
        sectionNumber: Int,
        questionId: String,
        userAns: String,
        isUnattemptedArray: Boolean
    ) {
        if (!isUnattemptedArray) {
            selectAnswer(userAns, questionId, sectionNumber, true, false)
        } else {
            selectAnswer(userAns, questionId, sectionNumber, true, true)
        }
    }

    @JavascriptInterface
    fun onImageClicked(index: Int) {
        // -1 posts the imageLive flag. Any other value is posted as the image index.
        if (index == -1) {
            imageLive.postValue(true)
        } else {
            imageIndexLive.postValue(index)
        }
    }

    /**
     * Returns the first chosen sibling, or null. The given section itself is never returned,
     * because getSiblingSections leaves it out.
     */
    fun getChosenSiblingSection(genericSectionDetails: GenericSectionDetails): GenericSectionDetails? {
        return getSiblingSections(genericSectionDetails).firstOrNull { it.isChosen }
    }

    /**
     * Posts the current answer to the server, but only when local caching is on. Otherwise the
     * method does nothing.
     */
    fun syncQuestion(questionId: String) {
        if (hasStorageSpace) {
            syncQuestionResponse(questionId, "sync", false)
        }
    }

    /**
     * Scoped to the activity, so every fragment of that activity gets the same timer ViewModel.
     */
    fun getCountDownTimerViewModel(activity: FragmentActivity): CountDownTimerViewModel {
        if (!countDownInitialized) {
            countDownTimerViewModel =
                ViewModelProvider(activity).get(
                    CountDownTimerViewModel::class.java
                )
            return countDownTimerViewModel
        }
        return countDownTimerViewModel
    }

    /**
     * Live tests report "Live Tests" or "All Test Series" only when the analytics screen has that
     * exact name, and the exam screen when the parent type is EXAM_SCREEN_QUIZ. Every other case,
     * and any galveVan quiz, gives "TestInterface".
     */
    fun getScreenName(): String {
        if (testAttemptDetails.parentType != "galveVan") {
            if (testAttemptDetails.isLiveTest) {
                val screenName = Analytics.getCurrentScreenName()
                if (screenName == "Live Tests") {
                    return "Live Tests"
                }
                if (screenName == "All Test Series") {
                    return "All Test Series"
                }
                if (testAttemptDetails.parentType == "EXAM_SCREEN_QUIZ") {
                    return "Specific Exam Screen ~ {examName}"
                        .replace("{examName}", testAttemptDetails.examName)
                }
            } else if (testAttemptDetails.parentType == "EXAM_SCREEN_QUIZ") {
                return "Specific Exam Screen ~ {examName}"
                    .replace("{examName}", testAttemptDetails.examName)
            }
        }
        return "TestInterface"
    }

    /**
     * Builds a single-question request from the in-memory details and posts it without waiting for
     * the result. It also keeps the skip counter, and when task is "submit" it sets
     * submitResultLive to completelySynced even if the question is unknown.
     */
    fun syncQuestionResponse(
        questionId: String,
        task: String,
        isOffline: Boolean = false,
        completelySynced: Boolean = false
    ) {
        val qd = getQuestionDetails(questionId)

        if (qd != null) {
            val questionResponseBody = QuestionResponseBody()
            // A sectional submit points the server at question 1 of section number sectionNumber +
            // 1. For example, section 2 gives "s~3~q~1".
            questionResponseBody.currentQuestion = if (task == "sectionalSubmit") {
                "s~${qd.sectionNumber.plus(1)}~q~1"
            } else {
                qd.formattedCurrentQuestion
            }
            questionResponseBody.task = task

            val questionResponse = QuestionResponseDetails()
            questionResponse.isBookmarked = qd.isMarkedForReview
            questionResponse.lang = TestUtil.companion.toLanguageCode(qd.questionLang)
            // Multi-answer questions send an array, possibly empty. Other questions send the first
            // response, or "".
            if (qd.isMAMCQ) {
                questionResponse.multiMarkedOptions = if (qd.markedResponses.size > 0) {
                    qd.markedResponses.toTypedArray()
                } else {
                    arrayOf()
                }
            } else {
                questionResponse.markedOption =
                    if (qd.markedResponses.size > 0) qd.markedResponses[0].toString() else ""
            }
            questionResponse.sectionNumber = qd.sectionNumber
            // Elapsed time is narrowed from Long to Int for the request.
            questionResponse.time = qd.elapsedTime.toInt()
            questionResponseBody.responses[questionId] = questionResponse
            // Fires before the skip counting below, and its result arrives later through
            // postSyncLive.
            postQuestionSync(
                questionResponseBody,
                isOffline
            )
            // this section is used to calculate the skip count and check if the user has exceeded the skip limit
            if (qd.markedResponses.size <= 0 && testAttemptDetails.hasSkipOptionSupport) {
                // The same id is counted again on each sync while it stays unanswered.
                isSkipped.add(questionId)
            }
            // The third counted skip trips the limit once. The list is then cleared, so later
            // counts start from zero.
            if (isSkipped.size > 2
                && testAttemptDetails.hasSkipOptionSupport
                && !isSkipLimitReached
            ) {
                isSkipLimitReached = true
                isSkipped.clear()
                skipLimitLive.postValue(true)
            }
        }
        if (task == "submit") {
            submitResultLive.value = completelySynced
        }
    }

    /**
     * Lets the WebView ask before it draws a selection. It uses the same limit test as
     * canAttemptQuestion but posts no dialog. Example: a limit of 3 with 3 other ids attempted
     * returns false.
     */
    @JavascriptInterface
    fun shouldMarkOptionForTestOptions(
        sectionNumber: Int,
        questionId: String
    ): Boolean {

        val sectionDetails = getSectionDetails(sectionNumber)
        return if (sectionDetails != null
            && !sectionDetails.attemptedList.contains(questionId)
            && sectionDetails.hasOptionalQuestions
        ) {
            sectionDetails.attemptedList.size < sectionDetails.maxAttemptableCount
        } else {
            true
        }
    }

    /**
     * Returns "" for an unknown question id and the number as text otherwise.
     */
    fun getElapsedTimeString(questionId: String): String {
        val questionDetails = getQuestionDetails(questionId)
        if (questionDetails != null) {
            return questionDetails.elapsedTime.toString()
        }
        return ""
    }

    /**
     * Builds the quiz-start event. The generic event is skipped for galveVan quizzes, but the
     * course-level call at the end runs for every quiz.
     */
    fun trackQuizStarted(context: Context?) {
        val attributes = QuizStartedAttributes()
        attributes.testName = getTestNameOrDefault()
        attributes.productName = getTestNameOrDefault()
        attributes.productType = getTestType()
        attributes.testId = testAttemptDetails.testId
        attributes.productId = testAttemptDetails.testId
        attributes.clickText = "Start Quiz"
        attributes.courseTitle = ""
        attributes.language = getCurrentLang()
        attributes.label = testAttemptDetails.label
        if (!testAttemptDetails.specificExams.isNullOrEmpty()) {
            attributes.specificExams =
                "[" + SpecificExam.getExamString(testAttemptDetails.specificExams) + "]"
            attributes.specificExam = testAttemptDetails.specificExams[0].title
        }
        attributes.servesOn = LibsCommon.formatAnalyticsValue(testAttemptDetails.servesOn)
        if (!testAttemptDetails.target.isNullOrEmpty()) {
            attributes.target = Data.getTargetTitlesString(testAttemptDetails.target)
            attributes.targetIds = Data.getTargetIDsString(testAttemptDetails.target)
        }
        if (!testAttemptDetails.targetGroup.isNullOrEmpty()) {
            attributes.targetGroup = Data.getTargetGroupTitlessString(testAttemptDetails.targetGroup)
            attributes.targetGroupIds = Data.getTargetGroupIDssString(testAttemptDetails.targetGroup)
        }
        if (!testAttemptDetails.targetSuperGroup.isNullOrEmpty()) {
            attributes.targetSuperGroup =
                Data.getSuperGroupTitlesString(testAttemptDetails.targetSuperGroup)
            attributes.targetSuperGroupIds =
                Data.getSuperGroupIDsString(testAttemptDetails.targetSuperGroup)
        }
        attributes.isLiveTest = isLiveTest()
        attributes.screen = getScreenName()
        // Compared without regard to case.
        attributes.isFromLiveTestBanner =
            Analytics.getCurrentScreenName().equals("Live Test Banner", true)
        // Group tag and its id are sent only when both are present, which makes the !! reads safe
        // from null.
        if (!testAttemptDetails.groupTag.isNullOrEmpty() && !testAttemptDetails.groupTagID.isNullOrEmpty()) {
            attributes.groupTag = testAttemptDetails.groupTag!!
            attributes.groupTagId = testAttemptDetails.groupTagID!!
        }
        if (testAttemptDetails.parentType != "galveVan") {
            Analytics.trackEvent(
                QuizStartedEvent(
                    attributes,
                    if (testAttemptDetails.isFromMasterClass) "masterclass_quiz_started" else null
                ),
                context
            )
        }
        trackCourseQuizStarted(context)
    }

    /**
     * The mirror of trackQuizStarted for submission. It adds the submit type and the quiz type,
     * and for non-galveVan quizzes a second, plain analytics event.
     */
    fun trackQuizSubmitted(context: Context, timeTaken: Int, isAutoSubmit: Boolean) {
        val attributes = QuizSubmittedAttributes()
        attributes.testName = getTestNameOrDefault()
        attributes.productName = getTestNameOrDefault()
        attributes.productType = getTestType()
        attributes.testId = testAttemptDetails.testId
        attributes.productId = testAttemptDetails.testId
        attributes.clickText = "Submit"
        attributes.language = getCurrentLang()
        attributes.courseTitle = Constants.Courses.courseNames[testAttemptDetails.courseId] ?: ""
        if (!testAttemptDetails.specificExams.isNullOrEmpty()) {
            attributes.specificExams =
                "[" + SpecificExam.getExamString(testAttemptDetails.specificExams) + "]"
            attributes.specificExam = testAttemptDetails.specificExams[0].title
        }
        attributes.servesOn = LibsCommon.formatAnalyticsValue(testAttemptDetails.servesOn)
        if (!testAttemptDetails.target.isNullOrEmpty()) {
            attributes.target = Data.getTargetTitlesString(testAttemptDetails.target)
            attributes.targetIds = Data.getTargetIDsString(testAttemptDetails.target)
        }
        if (!testAttemptDetails.targetGroup.isNullOrEmpty()) {
            attributes.targetGroup = Data.getTargetGroupTitlessString(testAttemptDetails.targetGroup)
            attributes.targetGroupIds = Data.getTargetGroupIDssString(testAttemptDetails.targetGroup)
        }
        if (!testAttemptDetails.targetSuperGroup.isNullOrEmpty()) {
            attributes.targetSuperGroup =
                Data.getSuperGroupTitlesString(testAttemptDetails.targetSuperGroup)
            attributes.targetSuperGroupIds =
                Data.getSuperGroupIDsString(testAttemptDetails.targetSuperGroup)
        }
        attributes.isLiveTest = isLiveTest()
        attributes.screen = getScreenName()
        attributes.submitType = if (isAutoSubmit) "Auto" else "Manual"
        attributes.isFromLiveTestBanner =
            Analytics.getCurrentScreenName().equals("Live Test Banner", true)
        // The quiz type follows the live flag alone.
        attributes.quizType = if (testAttemptDetails.isLiveTest) "Live Quiz" else "Quiz"
        if (!testAttemptDetails.groupTag.isNullOrEmpty() && !testAttemptDetails.groupTagID.isNullOrEmpty()) {
            attributes.groupTag = testAttemptDetails.groupTag!!
            attributes.groupTagId = testAttemptDetails.groupTagID!!
        }
        if (testAttemptDetails.parentType != "galveVan") {
            Analytics.trackEvent(
                QuizSubmittedEvent(
                    attributes,
                    if (testAttemptDetails.isFromMasterClass) "masterclass_quiz_submitted" else null
                ),
                context
            )
            Analytics.trackEvent(
                AnalyticsEvent("Quiz Interface", getTestNameOrDefault(), "Quiz Submitted", ""),
                context
            )
        }
        trackCourseQuizSubmitted(context, timeTaken)
    }

    /**
     * With shared time, every section reports the whole test's duration. Otherwise each section
     * reports its own, or null for an unknown section.
     */
    fun getSectionDuration(sectionNumber: Int): Int? {
        return if (isTimeShared()) {
            testAttemptDetails.totalDuration
        } else {
            testAttemptDetails.sectionDetailsHashMap[sectionNumber]?.duration
        }
    }

    /**
     * GalveVan and course quiz submit events carry the attempted count and the time taken. The
     * select event carries neither. Both the select and course branches read languageCode with !!.
     */
    fun trackCourseQuizSubmitted(context: Context?, timeTaken: Int) {
        if (testAttemptDetails.parentType == "galveVan") {
            val attributes = GalveVanQuizSubmittedAttributes()
            attributes.testName = getTestNameOrDefault()
            attributes.language = getCurrentLang()
            attributes.testType = getTestType()
            attributes.testId = testAttemptDetails.testId
            attributes.attemptedCount = getAttemptedCount()
            attributes.timeTaken = timeTaken
            attributes.target = Data.getTargetTitlesString(testAttemptDetails.target)
            if (testAttemptDetails.isFromExamScreen) {
                attributes.screen = "Specific Exam Screen ~ {examName}"
                    .replace("{examName}", testAttemptDetails.examName)
            } else {
                attributes.screen = "Specific Study Lesson Internal- " + StudyLessonInfo.getLessonName()
            }
            attributes.clickText = getTestNameOrDefault()
            Analytics.trackEvent(GalveVanQuizSubmittedEvent(attributes), context)
        } else if (testAttemptDetails.isFromPremiumCourse) {
            val attributes = SelectQuizSubmittedAttributes()
            attributes.testName = getTestNameOrDefault()
            attributes.language = languageCode!!
            attributes.testType = getTestType()
            attributes.testId = testAttemptDetails.testId
            if (testAttemptDetails.courseId.isNotEmpty()) {
                attributes.courseId = testAttemptDetails.courseId
            } else if (testAttemptDetails.tempCourseId != "") {
                attributes.courseId = testAttemptDetails.tempCourseId
            }
            attributes.target = Data.getTargetTitlesString(testAttemptDetails.target)
            attributes.screen = "Quiz :" + getTestNameOrDefault()
            attributes.clickText = "Submit"
            Analytics.trackEvent(SelectQuizSubmittedEvent(attributes), context)
        } else if (testAttemptDetails.courseId.isNotEmpty() || testAttemptDetails.tempCourseId.isNotEmpty()) {
            val attributes = CourseQuizSubmittedAttributes()
            attributes.testName = getTestNameOrDefault()
            attributes.language = languageCode!!
            attributes.testType = getTestType()
            attributes.testId = testAttemptDetails.testId
            if (testAttemptDetails.courseId.isNotEmpty()) {
                attributes.courseId = testAttemptDetails.courseId
            } else if (testAttemptDetails.tempCourseId != "") {
                attributes.courseId = testAttemptDetails.tempCourseId
            }
            attributes.target = Data.getTargetTitlesString(testAttemptDetails.target)
            attributes.screen = "Quiz :" + getTestNameOrDefault()
            attributes.clickText = "Submit"
            attributes.attemptedCount = getAttemptedCount()
            attributes.timeTaken = timeTaken
            Analytics.trackEvent(CourseQuizSubmittedEvent(attributes), context)
        }
    }

    /**
     * The start-time counterpart of trackCourseTestSubmitted. It has the same branch order and the
     * same attributes.
     */
    fun trackCourseTestStarted(context: Context?) {
        if (testAttemptDetails.isFromPremiumCourse) {
            val attributes = SelectTestStartedAttributes()
            attributes.courseId = testAttemptDetails.courseId
            attributes.testId = testAttemptDetails.testId
            attributes.screen = getScreenName()
            attributes.testType = getTestType()
            attributes.testName = getTestNameOrDefault()
            attributes.clickText = "Start Test"
            if (!testAttemptDetails.courseName.isNullOrEmpty()) {
                attributes.courseName = testAttemptDetails.courseName
            }
            if (!testAttemptDetails.target.isNullOrEmpty()) {
                attributes.target = Data.getTargetTitlesString(testAttemptDetails.target)
            }
            Analytics.trackEvent(SelectTestStartedEvent(attributes), context)
        } else if (!testAttemptDetails.courseId.isNullOrEmpty()) {
            val attributes = CourseTestStartedAttributes()
            attributes.courseId = testAttemptDetails.courseId
            attributes.testId = testAttemptDetails.testId
            attributes.screen = getScreenName()
            attributes.testType = getTestType()
            attributes.testName = getTestNameOrDefault()
            attributes.clickText = "Start Test"
            if (!testAttemptDetails.courseName.isNullOrEmpty()) {
                attributes.courseName = testAttemptDetails.courseName
            }
            if (!testAttemptDetails.target.isNullOrEmpty()) {
                attributes.target = Data.getTargetTitlesString(testAttemptDetails.target)
            }
            Analytics.trackEvent(CourseTestStartedEvent(attributes), context)
        }
    }

    /**
     * Builds the test-start event with the same elite, super and plain precedence as the submit
     * event, followed by the course-level start event.
     */
    fun trackTestStarted(context: Context?) {
        val attributes = TestStartedAttributes()
        attributes.testName = getTestNameOrDefault()
        attributes.productName = getTestNameOrDefault()
        attributes.productType = getTestType()
        attributes.testId = testAttemptDetails.testId
        attributes.productId = testAttemptDetails.testId
        attributes.clickText = "Start Test"
        attributes.language = getCurrentLang()
        attributes.servesOn = LibsCommon.formatAnalyticsValue(testAttemptDetails.servesOn)
        if (!testAttemptDetails.target.isNullOrEmpty()) {
            attributes.target = Data.getTargetTitlesString(testAttemptDetails.target)
            attributes.targetIds = Data.getTargetIDsString(testAttemptDetails.target)
        }
        if (!testAttemptDetails.targetGroup.isNullOrEmpty()) {
            attributes.targetGroup = Data.getTargetGroupTitlessString(testAttemptDetails.targetGroup)
            attributes.targetGroupIds = Data.getTargetGroupIDssString(testAttemptDetails.targetGroup)
        }
        if (!testAttemptDetails.targetSuperGroup.isNullOrEmpty()) {
            attributes.targetSuperGroup =
                Data.getSuperGroupTitlesString(testAttemptDetails.targetSuperGroup)
            attributes.targetSuperGroupIds =
                Data.getSuperGroupIDsString(testAttemptDetails.targetSuperGroup)
        }
        attributes.screen = getScreenName()
        // Reads this ViewModel's own groupTag field, not the one in testAttemptDetails.
        if (!groupTag.isNullOrEmpty()) {
            attributes.groupTag = groupTag
        }
        if (!testAttemptDetails.parentType.isNullOrEmpty()) {
            attributes.parentType = testAttemptDetails.parentType
        }
        if (!testAttemptDetails.parentId.isNullOrEmpty()) {
            attributes.parentId = testAttemptDetails.parentId
        }
        if (!testAttemptDetails.courseName.isNullOrEmpty()) {
            attributes.courseName = testAttemptDetails.courseName
        }
        attributes.isFree = testAttemptDetails.isFree
        attributes.category = testAttemptDetails.category
        attributes.isPypPdfAvailable = testAttemptDetails.isPYPPDFAvailable
        attributes.attemptNumber = testAttemptDetails.attemptsCompleted + 1
        attributes.userStatus = BaseCommonUtil.getUserType()
        attributes.passType = BaseCommonUtil.getPassType(testAttemptDetails.purchaseInfo)
        var passId = ""
        var isElitePass = false
        if (!testAttemptDetails.purchaseInfo.isNullOrEmpty()) {
            val purchaseInfo = testAttemptDetails.purchaseInfo
            if (purchaseInfo != null) {
                for (info in purchaseInfo) {
                    if (info != null && info.consumedFrom?.contains("welriRa") == true) {
                        passId = info.id ?: ""
                        isElitePass = true
                    }
                }
            }
        }
        if (isElitePass) {
            attributes.passType = "elite"
            attributes.goalId = passId
            attributes.screen = "Elite TestAttempt"
            Analytics.trackEvent(TestStartedEvent(attributes, "elite_test_started"), context)
        } else if (testAttemptDetails.isSuper) {
            attributes.productType = "Paid"
            attributes.screen = "Super Coaching Test Series"
            attributes.isZalteTia = testAttemptDetails.isSuper
            attributes.goalId = testAttemptDetails.goalId
            attributes.goalTitle = testAttemptDetails.goalTitle
            attributes.category = "TestSeries"
            Analytics.trackEvent(TestStartedEvent(attributes, "zaltetia_test_started"), context)
        } else {
            Analytics.trackEvent(TestStartedEvent(attributes, "test_started"), context)
        }
        trackCourseTestStarted(context)
    }

    fun getLastAttemptedTestLang(): String {
        return testAttemptDetails.lastAttemptedTestLang
    }

    /**
     * The repo call must finish before Success is posted. Only after that is the current language
     * sent to the server. Any failure stops both.
     */
    fun getSelectedLangResponse() {
        viewModelScope.launch {
            try {
                repo.getSelectedLangData(
                    testAttemptDetails.testId,
                    getCurrentLang(),
                    testAttemptDetails.parentId,
                    testAttemptDetails.parentType,
                    testAttemptDetails.lessonId,
                    testAttemptDetails
                )
                langPostResultLive.value = RequestResult.Success(Unit)
                postCurrentTestLang()
            } catch (e: Exception) {
                e.printStackTrace()
                langPostResultLive.value = RequestResult.Error(e)
            }
        }
    }

    fun setOnline() {
        isOnlineLive.postValue(true)
    }

    fun getLastVisitedQuestionIndex(sectionNumber: Int): Int? {
        return testAttemptDetails.sectionDetailsHashMap[sectionNumber]?.lastVisitedQuestionIndex
    }

    /**
     * Set with value, so it must be called on the main thread.
     */
    override fun setCardIndex(index: Int) {
        cardIndexLive.value = index
    }

    override fun updateRepoFlag(flag: Boolean) {
        repo.setGridViewEnabled(flag)
    }

    /**
     * Subsection numbers are 1-based. A null subsection list or an unset index gives null.
     */
    fun getSubsectionLastVisitedIndex(sectionDetails: GenericSectionDetails, subSectionNumber: Int): Int? {
        sectionDetails.subsections?.get(subSectionNumber - 1)?.lastVisitedQuestionIndex?.let {
            return it
        }
        return null
    }

    /**
     * Posts a "resume" task with no responses and reads remT from the reply. Errors are only
     * logged, so a failed resume leaves isRemTimeExpired unchanged.
     */
    fun resumeTest() {
        viewModelScope.launch {
            try {
                val questionResponseBody = QuestionResponseBody()
                questionResponseBody.task = "resume"
                val response = repo.postQuestionResponse(
                    testAttemptDetails.testId,
                    questionResponseBody,
                    testAttemptDetails.parentId,
                    testAttemptDetails.parentType,
                    testAttemptDetails.lessonId,
                    testAttemptDetails.attemptsCompleted + 1
                )
                val remT = response?.data?.remT
                // Time that is exactly zero also counts as expired.
                if (remT != null && remT <= 0) {
                    isRemTimeExpired = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getQuizEndTime(): String? {
        return quizOverview?.endTime
    }

    fun getTestEndTime(): String {
        return testAttemptDetails.endTime
    }

    /**
     * Loads the state of the already answered questions
     */
    fun getStateData(source: String, isResumed: Boolean = false) {
        viewModelScope.launch {
            try {
                stateDataResultLive.value = RequestResult.Loading("")
                // Fills testAttemptDetails with the saved answers. The count below is read
                // afterwards, so it reflects the loaded state.
                repo.getTestStateData(
                    testAttemptDetails.testId,
                    testAttemptDetails.parentId,
                    testAttemptDetails.parentType,
                    testAttemptDetails.lessonId,
                    testAttemptDetails,
                    isResumed,
                    testAttemptDetails.attemptsCompleted + 1,
                    testAttemptDetails.isReAttemptTest
                )

                remainingQuestionsLive.value = repo.getAttemptCount()

                // source is passed through unchanged, so the observer can tell which caller asked
                // for the load.
                stateDataResultLive.value =
                    RequestResult.Success(
                        StateData(repo.getAttemptCount(), source, repo.isRefreshOrActive())
                    )
            } catch (e: Exception) {
                e.printStackTrace()
                stateDataResultLive.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * The setter paired with getSubsectionLastVisitedIndex, using the same 1-based subsection
     * number.
     */
    fun setSubsectionLastVisited(sectionDetails: GenericSectionDetails, subSectionNumber: Int, index: Int) {
        sectionDetails.subsections?.get(subSectionNumber - 1)?.lastVisitedQuestionIndex = index
    }

    /**
     * The confirmation depends on the section of selectedQuestionId, which falls back to section
     * 1.
     */
    fun getTestAttemptConfirmationDetails(
        isSubmitting: Boolean,
        isAutoSubmit: Boolean,
        isSectionSubmit: Boolean
    ) {
        viewModelScope.launch {
            try {
                confirmationLive.value = RequestResult.Loading("")
                val response = repo.getTestAttemptConfirmationDetailsAndUpadteCheck(
                    isSubmitting,
                    isAutoSubmit,
                    isSectionSubmit,
                    getQuestionDetails(selectedQuestionId)?.sectionNumber ?: 1,
                    testAttemptDetails
                )
                confirmationLive.value = RequestResult.Success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                confirmationLive.value = RequestResult.Error(e)
            }
        }
    }

    fun getTestInstructions(): List<String> {
        return testAttemptDetails.testInstructions
    }

    fun getShowCalculator(): Boolean {
        return testAttemptDetails.showCalculator
    }

    fun setOptionalEnabled(enabled: Boolean) {
        isOptionalEnabledLive.value = enabled
    }

    fun getTestLanguages(): List<String> {
        return testAttemptDetails.testLanguages
    }

    fun getShowNormalCalculator(): Boolean {
        return testAttemptDetails.showNormalCalculator
    }

    fun isLiveTest(): Boolean {
        return testAttemptDetails.isLiveTest
    }

    /**
     * The sync runs asynchronously. On success the local rows for the synced ids are removed, and a
     * taken "submit" reports the attempt online (isOnlineLive), on which the pager opens the result. On
     * failure, an offline call reloads unsynced rows from the DB into responseDetailsMap.
     */
    fun postQuestionSync(
        questionResponseBody: QuestionResponseBody,
        isOffline: Boolean
    ) {
        viewModelScope.launch {
            try {
                val response = repo.postQuestionResponse(
                    testAttemptDetails.testId,
                    questionResponseBody,
                    testAttemptDetails.parentId,
                    testAttemptDetails.parentType,
                    testAttemptDetails.lessonId,
                    testAttemptDetails.attemptsCompleted + 1
                )
                postSyncLive.value = response
                // Only a submit that the server accepted reports the attempt online.
                if (questionResponseBody.task == "submit") isOnlineLive.value = true
                for (questionId in questionResponseBody.responses.keys) {
                    // Each id is deleted separately, and only when local caching is on.
                    removeQuestionFromDB(questionId)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (isOffline) {
                    getUnsyncedTestQuestions()
                }
            }
        }
    }

    /**
     * When no name is set, the fallback is "Quiz" for quizzes and "Test" for tests.
     */
    fun getTestNameOrDefault(): String {
        var testName = testAttemptDetails.testName
        if (testName == null) {
            testName = if (testAttemptDetails.isQuiz) {
                "Quiz"
            } else {
                "Test"
            }
        }
        return testName
    }

    fun isRefresh(): Boolean = testAttemptDetails.isRefresh

    fun getSectionDetailsMap(): HashMap<Int, GenericSectionDetails> {
        return testAttemptDetails.sectionDetailsHashMap
    }

    fun isTimeShared(): Boolean = testAttemptDetails.timeShared

    fun getTotalDuration(): Int {
        return testAttemptDetails.totalDuration
    }

    override fun onLanguageSelected(selectedLang: String) {
        selectedLangLive.value = selectedLang
    }

    override fun setTimeCounter(currentTime: Int) {
        timeCounterLive.value = currentTime
    }

    override fun showToast() {
        toastLive.value = true
    }

    /**
     * Turns every stored row for this test back into a request detail. An empty time string leaves
     * the detail's default time, and missing options become "" or [""].
     */
    private fun getUnsyncedTestQuestions() {
        viewModelScope.launch {
            val unsyncedQuestions = testQuestionDao.getTestQuestionsByTest(testAttemptDetails.testId)
            for (response in unsyncedQuestions) {
                val questionResponse = QuestionResponseDetails()
                if (response.time.isNotEmpty()) {
                    questionResponse.time = response.time.toInt()
                }
                questionResponse.sectionNumber = response.sectionNo
                questionResponse.markedOption = response.markedOption ?: ""
                questionResponse.multiMarkedOptions =
                    toStringArray(response.multiMarkedOptions ?: ArrayList())
                questionResponse.lang = response.lang
                questionResponse.isBookmarked = response.isBookmarked
                responseDetailsMap[response.quesId] = questionResponse
            }
        }
    }

    fun showSubmitWarning() {
        submitWarningLive.value = true
    }

    /**
     * Returns null for an unknown id. Most callers here use that null to skip their work.
     */
    fun getQuestionDetails(questionId: String): QuestionDetails? {
        return testAttemptDetails.questionsMap[questionId]
    }

    /**
     * Returns 0 for an unknown question.
     */
    fun getElapsedTime(questionId: String): Long {
        return getQuestionDetails(questionId)?.elapsedTime ?: 0L
    }

    fun hasCachedData(): Boolean = repo.hasTestQuestions()

    // quiz active state, default true
    fun isQuizActive(): Boolean {
        return quizOverview?.isActive ?: true
    }

    /**
     * Saves the list into questionList before Success is posted, so observers that call
     * getQuestionIndex already see the new list. The current language is posted alongside.
     */
    fun getQuestionsData() {
        viewModelScope.launch {
            try {
                questionsResultLive.value = RequestResult.Loading("")
                val list = repo.getQuestionsData(
                    testAttemptDetails.testId,
                    testAttemptDetails.lessonId,
                    testAttemptDetails.parentId,
                    testAttemptDetails.parentType,
                    testAttemptDetails.lessonId,
                    testAttemptDetails
                )
                questionList = list
                postCurrentTestLang()
                questionsResultLive.value = RequestResult.Success(list)
            } catch (e: Exception) {
                e.printStackTrace()
                questionsResultLive.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Keeps the response in quizOverview for isQuizActive and getQuizEndTime before the Success
     * value is posted.
     */
    fun getQuizOverViewData() {
        viewModelScope.launch {
            try {
                quizOverviewResultLive.value = RequestResult.Loading("")
                val response = repo.getQuizOverviewData(
                    testAttemptDetails.testId,
                    testAttemptDetails.parentType,
                    testAttemptDetails.parentId,
                    testAttemptDetails.lessonId,
                    testAttemptDetails.attemptsCompleted + 1,
                    testAttemptDetails.isReAttemptTest
                )
                quizOverview = response
                quizOverviewResultLive.value = RequestResult.Success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                quizOverviewResultLive.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * postValue lets this run from both the WebView thread and the main thread.
     */
    fun showAttemptLimitReached() {
        attemptLimitLive.postValue(true)
    }

    fun isAsm(): Boolean {
        return testAttemptDetails.isAsm
    }

    /**
     * Sends the language with the in-progress attempt number. Failures are only logged.
     */
    fun postCurrentTestLang() {
        viewModelScope.launch {
            try {
                repo.postSelectedLangForTest(
                    testAttemptDetails.testId,
                    getCurrentLang(),
                    testAttemptDetails.attemptsCompleted + 1
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JavascriptInterface
    fun onAnswered(sectionNumber: Int, questionId: String?, markedOptions: Array<String>?) {
    }

    /**
     * The input argument is ignored, and only the id is posted. The value comes from the text
     * stored earlier.
     */
    @JavascriptInterface
    fun onNumericalTypeSubmit(questionId: String, input: String) {
        numericalSubmitLive.postValue(questionId)
    }

    /**
     * Stores the text on each keystroke without applying it as an answer. reapplyAnswer applies it
     * later.
     */
    @JavascriptInterface
    fun onNumericalTypeTextInput(questionId: String, input: String) {
        storeTextResponse(questionId, input)
    }

    fun getRemTime(): Int {
        return testAttemptDetails.remTime
    }

    /**
     * Creates a fresh repository for each call and logs failures without reporting them.
     */
    fun postLessonStatus(lessonId: String, parentId: String, status: String, testId: String, parentType: String) {
        viewModelScope.launch {
            try {
                IxbeVexModulesRepository().notifyLessonEntityCompletion(lessonId, status, testId, parentId, parentType)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends the optional-section choice for one section. The local isChosen flag changes only
     * after the server call succeeds, so a failed post leaves the old choice in place.
     */
    fun postOptionalSectionResponse(genericSectionDetails: GenericSectionDetails, deleteChoice: Boolean) {
        viewModelScope.launch {
            try {
                optionalPostResultLive.value = RequestResult.Loading("")

                val optionalResponseBody = OptionalSectionResponseBody()
                val optionalSectionsItem = OptionalSections()
                optionalSectionsItem.sectionSerialNumber = genericSectionDetails.ssNo
                optionalSectionsItem.subSectionSerialNumber = genericSectionDetails.sssNo
                if (deleteChoice) {
                    // A subsection number of 0 is what this method sends to remove a choice
                    // instead of making one.
                    optionalSectionsItem.subSectionSerialNumber = 0
                }
                optionalResponseBody.optionalSections.add(optionalSectionsItem)

                repo.postOptionalSectionResponse(
                    testAttemptDetails.testId,
                    optionalResponseBody,
                    1,
                    testAttemptDetails.attemptsCompleted + 1,
                )

                // Chosen when saving a choice and not chosen when deleting one. The section object
                // is then posted back to the observer.
                genericSectionDetails.isChosen = !deleteChoice
                optionalPostResultLive.postValue(RequestResult.Success(genericSectionDetails))
            } catch (e: Exception) {
                e.printStackTrace()
                optionalPostResultLive.value = RequestResult.Error(e)
            }
        }
    }

    fun getScholarshipInfo(): Pair<Boolean, String> {
        return Pair(testAttemptDetails.isScholarshipTest, testAttemptDetails.scholarshipTestId)
    }

    /**
     * Called from the WebView thread, hence postValue.
     */
    @JavascriptInterface
    fun showErrorToast(errorMessage: String, questionId: String) {
        errorToastLive.postValue(Pair(errorMessage, questionId))
    }

    /**
     * Lets the WebView ask the native parent to stop scrolling, again through postValue.
     */
    @JavascriptInterface
    fun stopParentScroll() {
        scrollLockLive.postValue(true)
    }

    fun getSectionDetails(sectionNumber: Int): GenericSectionDetails? {
        return testAttemptDetails.sectionDetailsHashMap[sectionNumber]
    }

    fun postQuizPreferredLanguage(testLang: String) {
        viewModelScope.launch {
            try {
                repo.postQuizPreferredLanguage(
                    testLang,
                    testAttemptDetails.attemptsCompleted + 1
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Both labels are formatted by the repo from the given number.
     */
    fun getQuestionTag(index: Int): String = repo.formatHms(index)
    fun getQuestionLabel(index: Int): String = repo.formatMinutesSeconds(index)

    fun isSectionalSubmit(): Boolean {
        return testAttemptDetails.sectionalSubmit
    }

    /**
     * Reports the repo's refresh setting.
     */
    fun isForceTest(): Boolean = repo.isRefreshEnabled()
}
