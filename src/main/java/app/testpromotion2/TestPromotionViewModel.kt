/*
 * Loads a test attempt's promotion rows and publishes them, with one LiveData per user action, for
 * the screen to observe. The fetch methods record the test id and hand a repository call to load.
 * load posts Loading, looks up the goal id if none is cached, then posts Success with the rows or
 * Error. The row callbacks this class implements mostly write the tapped item or a flag into their
 * LiveData. Registrations and lesson taps call the scholarship or workshop repositories in
 * viewModelScope and report through toastMessage or lessonResult. goalId, and the repository's
 * attempt number and title, carry over between loads.
 */
package app.testpromotion2

import analytics.ProductClickListener
import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analysis.attempts.ActionListener
import app.testpromotion.TestPromotionRepo
import com.dornerio.tbapp.analytics.analytics_events.attributes.GoalSuggestionClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.GoalSuggestionEventAttributes
import com.dornerio.tbapp.models.course.PurchaseInfo
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import com.dornerio.tbapp.models.mockTest.TestPassNoticeItem
import com.dornerio.tbapp.models.tests.DataForReattemptingTest
import com.dornerio.tbapp.models.tests.PreventStartTestPopupData
import com.dornerio.tbapp.models.whatsappOptIn.WhatsappTextTriple
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.scholarship.ScholarshipsRepo
import com.dornerio.tbapp.repo.repositories.workshops.WorkshopsRepo
import dashboard.DashboardClickListener
import event.Event
import goalselection.GoalSelection
import goalselection.GoalSelectionCallback
import app.api2.LessonSelectionListener
import com.dornerio.tbapp.models.masterclassmodule.mcCategory.MCSuperGroup
import kotlinx.coroutines.launch
import listeners.JallaRixListener
import java.util.Date

/**
 * The test promotion (mini-analysis) screen's view model: loads the promotion list of a test
 * from TestPromotionRepo for an attempt, and turns the list rows' clicks into the events the
 * screen observes.
 */
class TestPromotionViewModel(resources: Resources) : ViewModel(), DashboardClickListener,
    ProductClickListener, ActionListener, JallaRixListener, j30.JallaRixListener,
    GoalSelectionCallback, LessonSelectionListener {

    /**
     * One repository serves the model's whole lifetime. getGoalName, getAttemptNo and onReattempt
     * read its goalCardTitle and attemptNo, so they reflect what its latest load left there.
     */
    private val repo = TestPromotionRepo(resources)
    /**
     * Lazy, so these repositories are built only when a registration or a lesson tap first needs
     * them.
     */
    private val scholarshipsRepo by lazy { ScholarshipsRepo() }
    private val workshopsRepo by lazy { WorkshopsRepo() }

    /**
     * Holds the list state: Loading, Success with the rows, or Error. Only load writes it.
     */
    private val testPromotionResult = MutableLiveData<RequestResult<Any>>()
    private val toastMessage = MutableLiveData<String?>()
    private val lessonResult = MutableLiveData<RequestResult<Lesson>>()
    private val addMoreDaysClicked = MutableLiveData<TestPassNoticeItem>()
    private val renewPassClicked = MutableLiveData<TestPassNoticeItem>()
    private val courseModuleResult = MutableLiveData<RequestResult<Any>>()
    private val reattemptQuestions = MutableLiveData<Boolean>()
    private val challengeAFriendClicked = MutableLiveData<Boolean>()
    private val goalSuggestionEvent = MutableLiveData<GoalSuggestionEventAttributes>()
    private val goalSuggestionClickedEvent = MutableLiveData<GoalSuggestionClickedEventAttributes>()
    private val showTestSeriesDetails = MutableLiveData<Event<Boolean>>()
    private val masterclassSeriesId = MutableLiveData<String>()
    private val whatsappOptIn = MutableLiveData<WhatsappTextTriple>()
    private val loadMore = MutableLiveData<Int?>()
    /**
     * Nullable so that a pending reattempt request can be cleared back to null.
     */
    private val reattemptTest = MutableLiveData<DataForReattemptingTest?>()

    /**
     * Empty until load finds the test's target. Once set, every later fetch gets it and it is
     * never looked up again.
     */
    private var goalId = ""

    /**
     * Each holder is exposed read-only as LiveData, except toastMessage, which is returned as
     * MutableLiveData.
     */
    fun getTestPromotionResult(): LiveData<RequestResult<Any>> = testPromotionResult
    fun getToastMessage(): MutableLiveData<String?> = toastMessage
    fun getLessonResult(): LiveData<RequestResult<Lesson>> = lessonResult
    fun getAddMoreDaysClicked(): LiveData<TestPassNoticeItem> = addMoreDaysClicked
    fun getRenewPassClicked(): LiveData<TestPassNoticeItem> = renewPassClicked
    fun getCourseModuleResult(): LiveData<RequestResult<Any>> = courseModuleResult
    fun getReattemptQuestions(): LiveData<Boolean> = reattemptQuestions
    fun getChallengeAFriendClicked(): LiveData<Boolean> = challengeAFriendClicked
    fun getGoalSuggestionEvent(): LiveData<GoalSuggestionEventAttributes> = goalSuggestionEvent
    fun getGoalSuggestionClickedEvent(): LiveData<GoalSuggestionClickedEventAttributes> = goalSuggestionClickedEvent
    fun getShowTestSeriesDetails(): LiveData<Event<Boolean>> = showTestSeriesDetails
    fun getMasterclassSeriesId(): LiveData<String> = masterclassSeriesId
    fun getWhatsappOptIn(): LiveData<WhatsappTextTriple> = whatsappOptIn
    fun getLoadMore(): LiveData<Int?> = loadMore
    fun getReattemptTest(): LiveData<DataForReattemptingTest?> = reattemptTest

    /** The goal of the test's first target, once a promotion has loaded. */
    fun getGoalId(): String = goalId

    fun getGoalName(): String = repo.goalCardTitle

    /** The attempt whose promotion is shown. */
    fun getAttemptNo(): Int = repo.attemptNo

    /**
     * Loads the promotion of an attempt of the test: the first load (isLoadMore false) takes the
     * attempt the server last completed, a later one the attempt given as pageSize.
     */
    fun fetchTestPromotion(
        testId: String, isFullAnalysis: Boolean, endTime: Date, type: String, courseId: String,
        isLiveModule: Boolean, loadVelviRa: Boolean, pageSize: Int, isLoadMore: Boolean,
        isFromQuizAttempt: Boolean
    ) {
        // Must be stored before load runs, because load reads currentTestId, not this argument,
        // when it looks up the goal id.
        currentTestId = testId
        load {
            // loadVelviRa picks one of the two repository calls. goalId is read when the lambda
            // runs inside load, so even a first load passes the id that was just looked up.
            if (loadVelviRa) {
                repo.getTestPromotionData(
                    testId, isFullAnalysis, endTime, type, courseId, isLiveModule, goalId,
                    pageSize, isLoadMore, isFromQuizAttempt
                )
            } else {
                repo.getTestPromotionDataWithoutRecommendation(
                    testId, isFullAnalysis, endTime, type, courseId, isLiveModule, goalId,
                    pageSize, isLoadMore, isFromQuizAttempt
                )
            }
        }
    }

    fun fetchScholarshipTestPromotion(
        testId: String, isFullAnalysis: Boolean, endTime: Date, type: String, courseId: String,
        isLiveModule: Boolean, loadVelviRa: Boolean, isScholarshipTest: Boolean,
        scholarshipId: String, pageSize: Int, isLoadMore: Boolean, isFromQuizAttempt: Boolean
    ) {
        currentTestId = testId
        load {
            // Follows the same flow as fetchTestPromotion, but always makes the scholarship call
            // and adds scholarshipId.
            repo.getTestPromotionDataForScholarshipTest(
                testId, isFullAnalysis, endTime, type, courseId, isLiveModule, scholarshipId,
                goalId, pageSize, isLoadMore, isFromQuizAttempt
            )
        }
    }

    /**
     * Declared after the fetch methods, but initialized at construction like any property, so it
     * already holds an empty string before the first fetch.
     */
    private var currentTestId = ""

    /**
     * fetch is a suspend call that runs in viewModelScope. Any Exception from it or from the goal
     * lookup becomes RequestResult.Error instead of escaping the coroutine.
     */
    private fun load(fetch: suspend () -> List<Any>) {
        // Set on the calling thread before the coroutine starts, so observers see Loading at once.
        testPromotionResult.value = RequestResult.Loading(null)
        viewModelScope.launch {
            try {
                // A null target id is stored as an empty string, so the lookup runs again on each
                // load until an id is found.
                if (goalId.isEmpty()) {
                    goalId = repo.getTargetId(testId = currentTestId) ?: ""
                }
                // The rows are copied into a new ArrayList. For example, three rows from the
                // repository post Success with a three-element list.
                testPromotionResult.value = RequestResult.Success(ArrayList(fetch()))
            } catch (e: Exception) {
                testPromotionResult.value = RequestResult.Error(e)
            }
        }
    }

    fun fetchCourseModule(courseId: String, entityId: String, fields: String) {
        viewModelScope.launch {
            // Unlike load, this posts no Loading state first. The try expression yields Success or
            // Error, which is assigned once.
            courseModuleResult.value = try {
                RequestResult.Success(repo.getCourseModule(entityId, courseId, fields))
            } catch (e: Exception) {
                RequestResult.Error(e)
            }
        }
    }

    fun onViewDestroyed() {
        // Clears any pending reattempt request, just as onReattemptHandled does.
        reattemptTest.value = null
    }

    fun onReattemptHandled() {
        reattemptTest.value = null
    }

    fun showLiveTestSharePopup() {
        challengeAFriendClicked.value = true
    }

    fun onShareClick() {
        challengeAFriendClicked.value = true
    }

    fun onQuizAnalysisClick() {
        reattemptQuestions.value = true
    }

    fun setReportCardReminder(
        attemptedTestId: String, isDismissCard: Boolean, name: String, setLastAction: Boolean,
        globalWhatsappOptIn: Boolean
    ) {
        // The first field is the inverse of the global opt-in. With globalWhatsappOptIn true, the
        // triple is (false, name, true).
        whatsappOptIn.value = WhatsappTextTriple(!globalWhatsappOptIn, name, globalWhatsappOptIn)
    }

    fun updateLessonReminder(context: Context, lesson: Lesson) {
        // Reassigns the current series id, or an empty string when none is set, so observers are
        // notified again while a set value stays unchanged.
        masterclassSeriesId.value = masterclassSeriesId.value ?: ""
    }

    fun registerScholarship(scholarshipId: String) {
        viewModelScope.launch {
            scholarshipsRepo.registerUserForScholarships(scholarshipId)
            // The toast is set only after the registration call returns inside the coroutine.
            toastMessage.value = "You have successfully registered for the Scholarship Test!"
        }
    }

    fun registerWorkshop(masterClassId: String, lessonId: String, isRegistering: Boolean) {
        viewModelScope.launch {
            val opt = workshopsRepo.registerUserForWorkshop(lessonId, masterClassId, isRegistering)
            // A null or unsuccessful reply shows the error toast. A success whose
            // details.reminderFlag is false shows no toast at all.
            when {
                opt?.success != true -> toastMessage.value = "Something went wrong."
                opt.details.reminderFlag -> toastMessage.value = "You have successfully registered for the Workshop!"
            }
        }
    }

    /** A masterclass lesson's remind-me tap registers the student for it, or unregisters. */
    override fun onLessonSelected(lesson: Lesson) {
        viewModelScope.launch {
            try {
                // The lesson's current reminderFlag is sent as the registering flag, and missing
                // ids are sent as empty strings.
                val opt = workshopsRepo.registerUserForWorkshop(lesson._id ?: "", lesson.mcSeriesId ?: "", lesson.reminderFlag)
                // The flag ends true only when the call succeeds and the reply's details flag is
                // true; a null or failed reply leaves it false. The same lesson object is then
                // posted.
                lesson.reminderFlag = opt?.success == true && opt.details.reminderFlag
                lessonResult.value = RequestResult.Success(lesson)
            } catch (e: Exception) {
                lessonResult.value = RequestResult.Error(e)
            }
        }
    }

    override fun onSuperGroupSelected(superGroup: MCSuperGroup, die: Int) {
    }

    override fun goalSuggestionViewed(attributes: GoalSelection) {
        // Copies the screen, goal id and goal name into analytics attributes. For a GoalSelection
        // built the way RecommendedGoalsViewHolder builds one, goalId holds the comma-joined ids
        // of all the shown goals.
        goalSuggestionEvent.value = GoalSuggestionEventAttributes(
            screen = attributes.screen, goalId = attributes.goalId, goalName = attributes.goalName
        )
    }

    override fun goalSuggestionClicked(attributes: GoalSelection) {
        goalSuggestionClickedEvent.value = GoalSuggestionClickedEventAttributes(
            screen = attributes.screen, goalId = attributes.goalId, goalName = attributes.goalName
        )
    }

    override fun onRenewNowClick(testPassNoticeItem: TestPassNoticeItem) {
        renewPassClicked.value = testPassNoticeItem
    }

    override fun onAddMoreDaysClick(testPassNoticeItem: TestPassNoticeItem) {
        addMoreDaysClicked.value = testPassNoticeItem
    }

    /** A test series row of the list: its details sheet. */
    override fun onProductClicked(product: Any?, position: Int, context: Context?) {
        // Each tap posts a new Event(true), so repeated taps each produce a fresh value.
        showTestSeriesDetails.value = Event(true)
    }

    /** An attempt chip: the promotion of that attempt. */
    override fun onAction(actionCode: Int, extra: String?, context: Context?) {
        // The action code is taken as the attempt to load. For example, code 2 posts 2 to
        // loadMore.
        loadMore.value = actionCode
    }

    override fun onReattemptClick(
        testName: String, testId: String, isTestFree: Boolean, attemptsCompleted: Int,
        maxAllowedAttempts: Int, isResumableForNextAttempt: Boolean,
        popupData: PreventStartTestPopupData?, purchaseInfo: List<PurchaseInfo>
    ) {
        // Builds the reattempt request in the same order as this method's parameters, tags the
        // source "LiveTestPromotions" and passes the purchase info by name.
        reattemptTest.value = DataForReattemptingTest(
            testName, testId, true, attemptsCompleted, maxAllowedAttempts, isResumableForNextAttempt,
            popupData, "LiveTestPromotions", reattemptPurchaseInfo = purchaseInfo
        )
    }

    override fun onReattempt(
        testName: String, testId: String, isFreeTest: Boolean, numberOfQuestions: Int,
        testMaxMarks: Int, isNegativeMarking: Boolean, popupData: PreventStartTestPopupData?,
        pdfID: String, reattemptPurchaseInfo: List<PurchaseInfo>
    ) {
        // No attempt counts arrive here, so the repository's current attemptNo fills the attempts
        // slot, followed by 0 and false. pdfID is passed on as well.
        reattemptTest.value = DataForReattemptingTest(
            testName, testId, true, repo.attemptNo, 0, false, popupData, "LiveTestPromotions",
            pdfID, reattemptPurchaseInfo = reattemptPurchaseInfo
        )
    }
}
