/*
 * Backs an exam screen by loading tab lists, exam details, target goals and reminder results from
 * ExamScreenRepo inside viewModelScope, and exposing each as a LiveData wrapped in RequestResult
 * (Loading, then Success or Error). The test and select tab lists are also kept as private mutable
 * copies. Later "view all" or "view more" clicks splice extra repo items into those copies in
 * place and republish them, so the matching get...Response call must have loaded the list first.
 * Click callbacks from the implemented listener interfaces become one-shot events, analytics
 * attribute objects or reattempt data for the screen to observe.
 */
package app.examscreen

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.analytics.events.MasterclassRemindMeClickedEvent

import app.analytics.usecase.GoalSuggestionEventUseCase

import app.api2.LessonSelectionListener

import app.config.GoalRepository

import goalselection.GoalSelection
import goalselection.GoalSelectionCallback

import listeners.JallaRixListener
import chapteractions.ChapterActionHandler

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.GoalSuggestionClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.GoalSuggestionEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.MasterclassRemindMeEventAttributes
import com.dornerio.tbapp.base.extensions.SingleLiveEvent
import com.dornerio.tbapp.base.utils.Utils
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.exam.examScreen.ExamScreenDetails
import com.dornerio.tbapp.models.exam.examScreen.ViewAllModel
import com.dornerio.tbapp.models.masterclassmodule.ViewMoreModel
import com.dornerio.tbapp.models.masterclassmodule.mcCategory.MCSuperGroup
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import com.dornerio.tbapp.models.galveVan.response.GroupID
import com.dornerio.tbapp.models.tests.DataForReattemptingTest
import com.dornerio.tbapp.models.tests.PreventStartTestPopupData
import com.dornerio.tbapp.models.course.PurchaseInfo
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.componentViewed.ComponentViewedRepo
import com.dornerio.tbapp.repos.ExamScreenRepo

import kotlinx.coroutines.launch

import ui.course.listener.CourseHomeListener

class ExamScreenViewModel(
    val repo: ExamScreenRepo,
) : ViewModel(),LessonSelectionListener,CourseHomeListener, GoalSelectionCallback, JallaRixListener,
    ChapterActionHandler {
    val examScreenDetailsResult = MutableLiveData<RequestResult<ExamScreenDetails?>?>()
    /**
     * Working copy of the last loaded test tab. It stays null until getTestTabListResponse
     * succeeds, and insertTestTabItems edits it in place.
     */
    private var testTabList :MutableList<Any>? = null
    val learnTabResult = MutableLiveData<RequestResult<List<Any>>>()
    /**
     * Working copy of the select tab. It starts empty rather than null, and
     * getSelectTabListResponse replaces it while the insert methods edit it in place.
     */
    private var selectTabList : MutableList<Any>? = mutableListOf()
    val selectTabResult = MutableLiveData<RequestResult<List<Any>?>>()
    val superTabResult = MutableLiveData<RequestResult<List<Any>>>()
    val targetGoal = MutableLiveData<String?>(null)

    val testTabResult = MutableLiveData<RequestResult<List<Any>?>?>()
    val postTargetResult = MutableLiveData<RequestResult<Any>>()
    val deleteTargetResult = MutableLiveData<RequestResult<Any>>()
    /**
     * Kept private so only setReminder writes to it. Readers get it through
     * getLessonReminderResultLiveData as a read-only LiveData.
     */
    private val lessonReminderResult = MutableLiveData<RequestResult<Lesson?>>()
    val clickTagEvent = SingleLiveEvent<String>()
    var selectedModuleBundle = SelvoLiaModuleBundle()
    val comingSoonEvent = MutableLiveData<Boolean>()
    val goalSuggestionViewed = MutableLiveData<GoalSuggestionEventAttributes?>()
    private val componentViewedRepo = GoalSuggestionEventUseCase(ComponentViewedRepo())
    val goalSuggestionClicked = MutableLiveData<GoalSuggestionClickedEventAttributes?>()
    val reattemptTestData = MutableLiveData<DataForReattemptingTest?>(null)

    val referrerShown = MutableLiveData<Boolean>()
    /**
     * Loading is set right away, before the coroutine runs. A null repo result is stored and
     * published as an empty list, so later inserts have a list to edit.
     */
    fun getTestTabListResponse(examId: String, examName: String) {
        testTabResult.value = RequestResult.Loading(null)
        this.viewModelScope.launch {
            try {
                testTabList = repo.testTabContainer(examId, examName)?.toMutableList() ?: mutableListOf()
                testTabResult.value = RequestResult.Success(testTabList)
            } catch (e: Exception) {
                testTabResult.value = RequestResult.Error(e)
            }
        }
    }

    fun sendRemindMeAnalytics(context: Context, updatedLesson: Lesson) {
        Analytics.trackEvent(
                MasterclassRemindMeClickedEvent(
                        buildRemindMeAttributes(updatedLesson)
                ), context
        )
    }

    // Replaces the "view more" placeholder with the items the repo fills in.
    fun insertViewMoreItems() {
        // Null when selectTabList is null or has no ViewMoreModel; either case skips the block
        // below.
        val viewMoreIndex = selectTabList?.indexOfFirst { it is ViewMoreModel }?.takeIf { it >= 0 }

        // The list starts empty and repo.applyMasterclassLimit receives it. Whatever it holds
        // after that call is what gets spliced in, and if it stays empty the placeholder is left
        // unchanged.
        val tempList = arrayListOf<Any>()
        repo.applyMasterclassLimit(tempList)

        viewMoreIndex?.let { index ->
            tempList.forEachIndexed { removeIndex, any ->
                if (removeIndex == 0) {
                    // The first item takes the placeholder's slot and each later item is inserted
                    // right after the one before it. For example, with the placeholder at 4 and
                    // items [a, b], a goes to 4 and b to 5, and the old items after the
                    // placeholder move right by one.
                    selectTabList?.set(index, any)
                } else {
                    selectTabList?.add(index + removeIndex, any)
                }
            }

            // Publishes a fresh copy rather than selectTabList itself. Later in-place edits then
            // do not change the list object an observer already received.
            updateList(selectTabList?.toMutableList())
        }
    }

    // Replaces the "view all" item of the clicked type with the full test list.
    fun insertTestTabItems(clickedType: Int) {
        // Finds the "view all" entry whose type matches the clicked one. indexOfFirst returns -1
        // when none matches.
        val viewAllIndex = testTabList?.indexOfFirst {
            it is ViewAllModel && it.type == clickedType
        }
        // Type 0 selects the repo.getCalviVik list; any other value selects
        // repo.getRecentlyJallaRix.
        val selectedList = if (clickedType == 0) {
            repo.getCalviVik()
        } else {
            repo.getRecentlyJallaRix()
        }
        if (viewAllIndex == null || viewAllIndex != -1) {
            // Splices the chosen list over the placeholder in the same way as insertViewMoreItems.
            // For example, with the placeholder at 3 and items [x, y, z], the result has x at 3, y
            // at 4 and z at 5, and the whole edited list is republished.
            selectedList?.forEachIndexed { removeIndex, any ->
                if (removeIndex == 0) {
                    testTabList?.set(viewAllIndex!!, any)
                } else {
                    testTabList?.add(viewAllIndex!! + removeIndex, any)
                }
            }
            testTabResult.value = RequestResult.Success(testTabList)
        }
    }

    fun insertSelectTabItems(clickedType: Int) {
        val viewAllIndex = selectTabList?.indexOfFirst {
            it is ViewAllModel && it.type == clickedType
        }

        // Unlike insertTestTabItems, every clicked type here takes its items from
        // repo.getCoachingCourses.
        val selectedList = repo.getCoachingCourses()

        if (viewAllIndex == null || viewAllIndex != -1) {
            selectedList?.forEachIndexed { removeIndex, any ->
                if (removeIndex == 0) {
                    selectTabList?.set(viewAllIndex!!, any)
                } else {
                    selectTabList?.add(viewAllIndex!! + removeIndex, any)
                }
                // selectTabResult is set inside the loop, once for each inserted item. If the
                // course list is empty or null, nothing is published.
                selectTabResult.value = RequestResult.Success(selectTabList)
            }
        }
    }


    /**
     * Any missing lesson field becomes the literal "NA". The title is fixed to "Exam Screen", and
     * reminderType reports the lesson's current flag, so it should be called after the flag is
     * updated.
     */
    fun buildRemindMeAttributes(lesson: Lesson): MasterclassRemindMeEventAttributes {
        val attributes = MasterclassRemindMeEventAttributes()
        attributes.masterclassId = lesson.mcSeriesId ?: "NA"
        attributes.teacherName = lesson.mcSeriesName ?: "NA"
        attributes.courseId = lesson._id ?: "NA"
        attributes.subjectName = lesson.properties.name ?: "NA"
        attributes.title = "Exam Screen"
        attributes.reminderType =
            if (lesson.reminderFlag) "Reminder set" else "Reminder reset"
        val targets = lesson.properties.targets
        // scheduledAt is taken only from the first target's title, and only when that title is
        // non-empty. Otherwise the attribute keeps its default.
        if (!targets.isNullOrEmpty()) {
            if (!targets[0].title.isNullOrEmpty()) {
                attributes.scheduledAt = targets[0].title!!
            }
        }
        return attributes
    }

    override fun onModuleClicked(selvoLiaDashboardModuleBundle: SelvoLiaModuleBundle) {
        // The bundle is stored before branching, so observers of either comingSoonEvent or
        // clickTagEvent can read which module was tapped.
        selectedModuleBundle = selvoLiaDashboardModuleBundle
        if (selvoLiaDashboardModuleBundle.isComingSoon) {
            comingSoonEvent.value = true
        } else {
            clickTagEvent.value = selvoLiaDashboardModuleBundle.clickTag
        }
    }
    /**
     * Resets the reattempt data to null so an observer that already handled it does not act on the
     * same data again.
     */
    fun clearReattemptTestData() {
        reattemptTestData.value = null
    }

    fun setExamEventNotification(
        targetId: String,
        eventId: String
    ) {

        // Starts the repo task without tracking its result; nothing is published for the screen to
        // observe.
        viewModelScope.launch { repo.runIoTask(targetId,eventId) }
    }
    fun setReminder(lesson: Lesson) {
        viewModelScope.launch {
            // postValue hands each value to the main thread asynchronously, so observers see
            // Loading, then Success or Error, in that order.
            lessonReminderResult.postValue(RequestResult.Loading(null))
            val body = Utils.Companion().toRequestBody(Utils.Companion().buildMasterclassDeepLinkJson(lesson._id, lesson.mcSeriesId ?: "", null))
            try {
                val response = repo.postRemindMe(body)
                // The lesson is changed in place. Its flag is true only when the response is
                // non-null, success is true and the returned details flag is also true; every
                // other response clears it.
                lesson.reminderFlag = response?.success == true && response.details.reminderFlag
                lessonReminderResult.postValue(RequestResult.Success(lesson))
            } catch (e: java.lang.Exception) {
                lessonReminderResult.postValue(RequestResult.Error(e))
            }
        }
    }

    override fun onLessonSelected(item: Lesson) {
        setReminder(item)
    }

    override fun goalSuggestionClicked(attributes: GoalSelection) {
        viewModelScope.launch {
            val itemKeys = repo.fetchTabKeys()
            // The user counts as paid when the repo returns any tab keys. joinToString uses ", "
            // as the separator, so keys [a, b] give "a, b" and isPaid true, while no keys give ""
            // and false.
            val isPaid = itemKeys.isNotEmpty()
            val screen = attributes.screen
            val goalId = attributes.goalId
            val goalName = attributes.goalName
            val tabs = itemKeys.joinToString()
            val weGoalTitle = GoalRepository.getCurrentGoal()?.goalProperties?.weGoalCategory?.title ?: ""

            goalSuggestionClicked.value = GoalSuggestionClickedEventAttributes(
                screen = screen, goalId = goalId, goalName = goalName, isPaid = isPaid, purchasedGoals = tabs,
                weCategoryName = weGoalTitle
            )
            // Invokes the goal suggestion use case with the same screen, paid flag and tab string
            // sent in the clicked event.
            componentViewedRepo(screen, isPaid, tabs, goalId)
        }
    }

    override fun onReattempt(
        testName: String,
        testId: String,
        isTestFree: Boolean,
        attempts: Int,
        maxAttempts: Int,
        isPaid: Boolean,
        popUpData: PreventStartTestPopupData?,
        pdfID: String,
        reattemptPurchaseInfo: List<PurchaseInfo>,
    ) {
        // Maps the callback's arguments onto the reattempt model. isTestFree becomes isTest and
        // isPaid becomes isReattemptResumable, and the screen and referrer labels are fixed
        // strings.
        reattemptTestData.value =
            DataForReattemptingTest(
                testName = testName,
                testId = testId,
                isTest = isTestFree,
                attemptsCompleted = attempts,
                maxAllowedAttempts = maxAttempts,
                isReattemptResumable = isPaid,
                preventStartReattemptPopUp = popUpData,
                fromScreen = "Individual Exam Page",
                referrer = "Individual Exam - Reattempt Test",
                reattemptPurchaseInfo = reattemptPurchaseInfo,
            )
    }

    /**
     * The referrer value is ignored; each call only sets referrerShown to true.
     */
    override fun handle(referrer: String) {
        referrerShown.value = true
    }

    override fun goalSuggestionViewed(attributes: GoalSelection) {
        viewModelScope.launch {
            val itemKeys = repo.fetchTabKeys()
            val isPaid = itemKeys.isNotEmpty()
            val screen = attributes.screen
            val goalId = attributes.goalId
            val tabs = itemKeys.joinToString()
            // Built from the same derived values as goalSuggestionClicked, but with no category
            // name.
            goalSuggestionViewed.value = GoalSuggestionEventAttributes(
                    screen = screen,
                    isPaid = isPaid,
                    purchasedGoals = tabs,
                    goalId = goalId,
                    goalName = attributes.goalName
            )
            // Here the goal id is passed to the use case by the parameter name suggestionGoalId.
            componentViewedRepo(screen, isPaid, tabs, suggestionGoalId = goalId)
        }
    }
    fun deleteTargetResponse(targetId: String) {
        viewModelScope.launch {
            try {
                deleteTargetResult.value = RequestResult.Loading(Unit)
                deleteTargetResult.value =
                    RequestResult.Success(repo.removeTarget(targetId))
            } catch (e: Exception) {
                deleteTargetResult.value = RequestResult.Error(e)
            }
        }
    }
    fun getExamScreenDetailsResponse(examId: String) {
        viewModelScope.launch {
            try {
                examScreenDetailsResult.setValue(RequestResult.Loading(null))
                val res = repo.fetchExamScreenDetails(examId)
                // A null response, or one whose success is false, becomes an Error with the
                // message "no data". Only a successful response is wrapped in Success.
                val data = res?.takeIf { it.success }?.let { RequestResult.Success(it) }
                    ?: RequestResult.Error(Exception("no data"))
                examScreenDetailsResult.setValue(data)
            } catch (e: Exception) {
                examScreenDetailsResult.setValue(RequestResult.Error(e))
            }
        }
    }

    override fun onPostStreakSeen(screenName: String) {
        super.onPostStreakSeen(screenName)
    }

    override fun onScheduleCtaClicked() {
    }

    override fun onViewMoreItemViewTypeClicked() {
    }

    fun getGoalForTarget(targetId: String) {
        viewModelScope.launch {
            try {
                val response = repo.fetchSuperPitchMap(targetId)
                // targetGoal changes only on a successful response, and then gets the map entry
                // for this target id, which may be null. On an exception the stack trace is
                // printed and targetGoal keeps its previous value.
                if (response.success) {
                    targetGoal.value = response.data.pitchMap.targetGoalMap[targetId]
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun onSuperGroupSelected(item: MCSuperGroup, position: Int) {
    }

    override fun scrollToAnalytics() {
        super.scrollToAnalytics()
    }



    /**
     * Every publish of the select tab goes through here, whether from a fresh load or from
     * insertViewMoreItems.
     */
    fun updateList(list: List<Any>?){
        selectTabResult.value = RequestResult.Success(list)
    }
    fun getLearnTabListResponse(examId: String, groupId: GroupID?, examName: String) {
        viewModelScope.launch {
            try {
                learnTabResult.setValue(RequestResult.Loading(null))
                val tempList = repo.getGalveVanList(examId, groupId, examName)
                learnTabResult.setValue(RequestResult.Success(tempList))
            } catch (e: Exception) {
                learnTabResult.setValue(RequestResult.Error(e))
            }
        }
    }

    fun getSelectTabListResponse(examId: String, isShown : Boolean,type: String?,categoryEdited : Boolean) {
        viewModelScope.launch {
            try {
                selectTabResult.setValue(RequestResult.Loading(null))
                // Replaces the working copy with a new mutable list, so inserts made after an
                // earlier load are dropped.
                selectTabList = repo.getSelectTabList(examId, isShown,type,categoryEdited).toMutableList()
                updateList(selectTabList)
            } catch (e: Exception) {
                selectTabResult.setValue(RequestResult.Error(e))
            }
        }
    }

    fun getSuperTabListResponse(targetId: String) {
        viewModelScope.launch {
            try {
                // Uses postValue, like setReminder, while the other loaders use setValue from the
                // same scope.
                superTabResult.postValue(RequestResult.Loading(null))
                val superTabList = repo.superTabContainer(targetId)
                superTabResult.postValue(RequestResult.Success(superTabList))
            } catch (e: java.lang.Exception) {
                superTabResult.postValue(RequestResult.Error(e))
            }
        }
    }
    fun postTargetAddResponse(targetId: String) {
        viewModelScope.launch {
            try {
                // Loading carries Unit rather than null. The Success value is whatever
                // repo.postTargetRequest returns.
                postTargetResult.value = RequestResult.Loading(Unit)
                postTargetResult.value =
                    RequestResult.Success(repo.postTargetRequest(targetId))
            } catch (e: Exception) {
                postTargetResult.value = RequestResult.Error(e)
            }
        }
    }

    companion object

    fun getLessonReminderResultLiveData(): LiveData<RequestResult<Lesson?>?> {
        return lessonReminderResult
    }
}
