/*
 * Holds the state and one-shot events behind a post-purchase dashboard screen and implements the
 * listener and contract interfaces that its components call back into. Loading runs from
 * getDashboardSequence into getDashboardData, which fetches through the repo, keeps the result in
 * componentList and publishes it on dashboardResult. Later edits such as refresh, announcement
 * dismissal and list replacement act on that same list, and updateList republishes it. StateFlows
 * back the contract getters for leaderboard paging, a countdown and scroll state, while LiveData
 * and SingleLiveEvent fields carry navigation, popup and analytics signals to the view. goalId and
 * goalTitle are set only in getDashboardData, so callbacks that run before it send empty strings.
 */
package app.postpurchase.dashboard

import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.MasterclassRemindMeClickedEvent
import app.analytics2.NPSEventAttributes
import app.api2.LessonSelectionListener
import app.common.OneShotEvent
import app.repo.supernotes.GalraVelDashboardRepo
import app.obredex.contracts.ContentStateContract
import app.obredex.contracts.LeaderboardContract
import app.obredex.contracts.QuickNavListener
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.MasterclassRemindMeEventAttributes
import com.dornerio.tbapp.base.utils.Utils
import com.dornerio.tbapp.base_tb_super.postPurchase.RenewalCardViewModel
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.ixbeVex.model.DashboardStickyLiveClassData
import com.dornerio.tbapp.models.masterclassmodule.mcCategory.MCSuperGroup
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding.DashboardStickyComponentData
import com.dornerio.tbapp.models.nps.NPSStartParams
import com.dornerio.tbapp.models.nps.uiState.NPSDashboardUIState
import com.dornerio.tbapp.models.selvoLia.selectDashboard.ClassAnalysisRankAndScoreData
import com.dornerio.tbapp.models.tb_super.analytics.ui.LeaderboardUiData
import com.dornerio.tbapp.models.tb_super.analytics.ui.WeeklyLeaderboardUiData
import com.dornerio.tbapp.models.tb_super.postPurchase.AnnouncementItem
import com.dornerio.tbapp.models.tb_super.postPurchase.QuickNavUIComponent
import com.dornerio.tbapp.models.tb_super.postPurchase.SuperRequestBundle
import com.dornerio.tbapp.models.tb_super.postPurchase.request.StreakSeenRequest
import com.dornerio.tbapp.models.whatsappOptIn.WhatsappTextTriple
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.WhatsappOptInRepo
import com.dornerio.tbapp.repo.util.SingleLiveEvent
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import event.Resource
import usecase.PostStreakSeenUseCase
import ui.course.listener.CourseHomeListener
import nps.callback.NpsDashboardCallback
import postpurchase.AnnouncementListener
import currentactivity.CurrentActivityListener

class GalraVelDashboardViewModel(
    val repo: GalraVelDashboardRepo,
    val postStreakSeenUseCase: PostStreakSeenUseCase
) : RenewalCardViewModel(), CourseHomeListener, QuickNavListener,
    LessonSelectionListener, AnnouncementListener,
    CurrentActivityListener, NpsDashboardCallback, LeaderboardContract, ContentStateContract {

    /**
     * The contract getters below expose these under other names: selectedTab through getItemCount,
     * scrollPosition through getCurrentIndex, refreshTrigger through getCanShowBanner and
     * leaderboardCountdownText through getTitle3.
     */
    private val selectedTab = MutableStateFlow(0)
    private val scrollPosition = MutableStateFlow(3)
    private val leaderboardUsers = MutableStateFlow<ArrayList<LeaderboardUiData>>(arrayListOf())
    private val refreshTrigger = MutableStateFlow(false)
    private val leaderboardCountdownText = MutableStateFlow("")

    /**
     * Created on first access. Each dashboard list the view renders arrives here as Success,
     * Loading or Error, so the value type is Any rather than a list type.
     */
    val dashboardResult by lazy { MutableLiveData<RequestResult<Any>>() }
    val stickyComponentResult by lazy { MutableLiveData<RequestResult<DashboardStickyComponentData>>() }
    val stickyLiveClassResult by lazy { MutableLiveData<RequestResult<DashboardStickyLiveClassData>>() }
    private val whatsappOptInRepo by lazy { WhatsappOptInRepo() }
    /**
     * This class only ever sets it to true. Once it is true, onDashboardStateChanged ignores
     * further calls.
     */
    var isComponentSeen = false

    val intercomPriority = MutableLiveData<String>()
    val futureMasterClassAvailable = MutableLiveData<Boolean>()

    private var goalId = ""
    private var goalTitle = ""
    var courseId = ""
    var courseName = ""
    /**
     * getDashboardData replaces it with the fetched list, and onDismissClicked replaces it with
     * whatever removeReadAnnouncement returns; updateList treats a null list as empty.
     */
    private var componentList: MutableList<Any>? = mutableListOf()
    /**
     * Guards setSelectedId so that only its first call creates and starts leaderboardTimer.
     */
    private var leaderboardTimerStarted: Boolean = false
    lateinit var leaderboardTimer: CountDownTimer
    private var leaderboardTimeoutMillis: Long = 0L
    /**
     * Starts as (false, true), and getDashboardData resets it to that. onPageSelected sets (false,
     * false), and setProgress sets the first value to whether progress reached 1 while keeping the
     * second true.
     */
    private val _pairState = MutableStateFlow<Pair<Boolean, Boolean>>(Pair(false, true))
    override fun getPairState(): StateFlow<Pair<Boolean, Boolean>> = _pairState
    /**
     * Returned by getEnabledState. refreshLeaderboard sets it to true when no more users come
     * back, and each successful dashboard load sets it back to false.
     */
    private val _whatsappOptInState = MutableStateFlow(false)
    override fun getCanShowBanner(): StateFlow<Boolean> = refreshTrigger
    override fun getEnabledState(): StateFlow<Boolean> = _whatsappOptInState
    override fun getCurrentIndex(): StateFlow<Int> = scrollPosition
    override fun getItemCount(): StateFlow<Int> = selectedTab
    override fun getTitle3(): StateFlow<String> = leaderboardCountdownText
    override fun getLeaderboardList(): StateFlow<ArrayList<LeaderboardUiData>> = leaderboardUsers

    /**
     * A plain property, not LiveData. The module click handlers store the clicked bundle here
     * before firing their event, so observers can read it when the event arrives.
     */
    var selvoLiaLiveData = SelvoLiaModuleBundle()
        private set

    //Analytics
    private val componentSeenTracking = MutableLiveData<OneShotEvent<NPSEventAttributes>>()
    /**
     * Exposes the same MutableLiveData object as componentSeenTracking, not a read-only view of
     * it.
     */
    val componentSeenTrackingLiveData: MutableLiveData<OneShotEvent<NPSEventAttributes>> = componentSeenTracking

    private val componentTrackingEvent = MutableLiveData<OneShotEvent<NPSEventAttributes>>()
    val componentTrackingLiveData = componentTrackingEvent

    // Events
    val moduleClickEvent = SingleLiveEvent<String>()
    val comingSoonEvent = MutableLiveData<Boolean>()
    val rescheduleEvent = MutableLiveData<String>()
    val continueModuleData = MutableLiveData<Any>()
    private val _lessonResult = MutableLiveData<OneShotEvent<RequestResult<Lesson>>>()
    val lessonResult: LiveData<OneShotEvent<RequestResult<Lesson>>>
        get() = _lessonResult
    val showPopUp = MutableLiveData<WhatsappTextTriple?>(null)
    val announcementOnReadMoreClicked = MutableLiveData<Resource<AnnouncementItem>>()
    val npsStartParamsEvent = SingleLiveEvent<NPSStartParams>()
    val quickNavEvent = SingleLiveEvent<QuickNavUIComponent>()
    val dashboardEvent = SingleLiveEvent<Boolean>()
    val analyticsVisibleEvent = SingleLiveEvent<Boolean>()
    val scrollToAnalyticsEvent = SingleLiveEvent<Boolean>()
    val scheduleEvent = SingleLiveEvent<Boolean>()
    private val scrollToBottom = SingleLiveEvent<Boolean>()
    private val scrollToWeeklyLeaderboard = SingleLiveEvent<Boolean>()
    private val openCaltaZa = SingleLiveEvent<Boolean>()

    fun scrollToBottomEvent(): LiveData<Boolean> = scrollToBottom

    /** The value tells the observer whether to scroll smoothly. */
    fun scrollToWeeklyLeaderboardEvent(): LiveData<Boolean> = scrollToWeeklyLeaderboard

    fun openCaltaZaEvent(): LiveData<Boolean> = openCaltaZa

    /** Drops the loaded dashboard components, as the fragment does when it is destroyed. */
    fun clearData() {
        // getDashboardData and refreshComponents wrap this same list object in their Success
        // values, so clearing it in place also empties what those values hold.
        componentList?.clear()
    }


    override fun onDashboardStateChanged(data: NPSDashboardUIState) {
        // The flag is set before the coroutine starts, so repeated state changes track and mark a
        // component once. If the repo call fails, the flag stays true and nothing retries.
        if (isComponentSeen) return

        isComponentSeen = true
        viewModelScope.launch {
            try {
                // Sets LiveData.value, which is allowed here because viewModelScope runs on the
                // main dispatcher.
                trackDashboardComponent(data)
                repo.markDashboardComponentSeen(data.type, goalId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStartRequested(startParams: NPSStartParams) {
        // Runs synchronously, so the refreshed list is published before the start event is posted.
        refreshComponents()
        viewModelScope.launch {
            npsStartParamsEvent.postValue(startParams)
            trackRatingComponent(startParams)
        }
    }

    override fun onDismissClicked(announcementItem: AnnouncementItem) {
        viewModelScope.launch {
            // The repo returns the list that becomes componentList. updateList publishes a copy of
            // it, so later in-place edits do not change that posted value.
            componentList = repo.removeReadAnnouncement(announcementItem, componentList)
            updateList(componentList?.toMutableList())
        }
    }

    override fun onReadMoreClicked(announcementItem: AnnouncementItem) {
        announcementOnReadMoreClicked.value = Resource(announcementItem)
    }

    /**
     * findLast picks the last matching element, and indexOf then returns the first position equal
     * to it. For [A, weekly, B] the result is 1. With no match, indexOf(null) gives -1, and the
     * fallback 0 applies only when componentList is null.
     */
    fun getWeeklyLeaderboardIndex() =
        componentList?.indexOf(componentList?.findLast { it is WeeklyLeaderboardUiData }) ?: 0

    fun getClassAnalysisRankIndex() =
        componentList?.indexOf(componentList?.findLast { it is ClassAnalysisRankAndScoreData }) ?: 0

    /**
     * The repo receives the current list object, and that same object is then republished as
     * Success.
     */
    fun refreshComponents() {
        repo.refreshDashboardComponents(componentList)
        updateList(componentList)
    }

    fun getDashboardData(
        requestBundle: SuperRequestBundle,
        sequenceList: List<String>,
        shouldShowDoubtCard: Boolean
    ) {
        goalId = requestBundle.goalId
        goalTitle = requestBundle.goalTitle
        // Loading is set synchronously, before the coroutine starts, so observers see it ahead of
        // the Success or Error.
        dashboardResult.value = RequestResult.Loading("")
        viewModelScope.launch {
            try {
                val requestResult =
                    repo.fetchDashboardData(requestBundle, sequenceList, shouldShowDoubtCard)
                // Copied into a new mutable list so that later in-place edits act on this class's
                // own list.
                componentList = requestResult.list.toMutableList()
                intercomPriority.value = requestResult.intercomPriority
                this@GalraVelDashboardViewModel.courseId = requestResult.courseId
                this@GalraVelDashboardViewModel.courseName = requestResult.courseName
                futureMasterClassAvailable.value = requestResult.isFutureMasterClassAvailableForThisGoal
                // Wraps componentList itself, not a copy.
                dashboardResult.value = RequestResult.Success(componentList ?: arrayListOf())

                // nps
                requestResult.npsStartParams?.let {
                    npsStartParamsEvent.value = it
                }

                requestResult.continueModuleData?.let {
                    continueModuleData.value = it
                }
                // Every successful load resets the opt-in and pair states to their initial values.
                _whatsappOptInState.value = false
                _pairState.value = Pair(false, true)

            } catch (e: Exception) {
                e.printStackTrace()
                // On failure componentList keeps its previous contents.
                dashboardResult.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Edits in place and posts nothing. When componentList is null, both calls do nothing.
     */
    fun replaceComponentList(updatedList: List<Any>) {
        componentList?.clear()
        componentList?.addAll(updatedList.toList())
    }

    /**
     * Always posts Success; for example, a null list becomes an empty one.
     */
    private fun updateList(shiftedList: List<Any>?){
        val updatedData = shiftedList ?: arrayListOf()
        dashboardResult.value = RequestResult.Success(updatedData)
    }

    /**
     * Checks run in order: coming soon, then a non-empty rescheduleInfo, then the click tag. A
     * bundle that is coming soon and also has reschedule info fires only comingSoonEvent.
     */
    override fun onModuleClicked(selvoLiaDashboardModuleBundle: SelvoLiaModuleBundle) {
        selvoLiaLiveData = selvoLiaDashboardModuleBundle
        if (selvoLiaLiveData.isComingSoon) {
            comingSoonEvent.value = true
        } else if (selvoLiaLiveData.rescheduleInfo != "") {
            rescheduleEvent.value = selvoLiaLiveData.rescheduleInfo
        } else {
            moduleClickEvent.value = selvoLiaLiveData.clickTag
        }
    }

    /**
     * Skips the coming-soon and reschedule checks and always fires the click tag.
     */
    override fun onResumeModuleClicked(selvoLiaDashboardModuleBundle: SelvoLiaModuleBundle) {
        selvoLiaLiveData = selvoLiaDashboardModuleBundle
        moduleClickEvent.value = selvoLiaLiveData.clickTag
    }

    override fun onSuperGroupSelected(item: MCSuperGroup, index: Int) {
       // No implementation needed for this method
    }

    override fun onLessonSelected(item: Lesson) {
        // Choosing a lesson starts the reminder request.
        setReminder(item)
    }

    override fun onViewMoreItemViewTypeClicked() {
        // No implementation needed for this method
    }

    override fun onScheduleCtaClicked() {
        // No implementation needed for this method
    }

    /**
     * The goal's sequence is fetched first, because getDashboardData needs it to build the
     * components.
     */
    fun getDashboardSequence(request: SuperRequestBundle, shouldShowDoubtCard: Boolean) {
        viewModelScope.launch {
            try {
                val sequenceList = repo.fetchDashboardSequence(request.goalId)
                // This launches its own coroutine, so this call returns before the data is
                // fetched. If the sequence fetch throws, dashboardResult is set to Error without
                // a Loading state.
                getDashboardData(request, sequenceList, shouldShowDoubtCard)
            } catch (e: Exception) {
                e.printStackTrace()
                dashboardResult.value = RequestResult.Error(e)
            }
        }
    }

    fun updateWhatsappOptIn(optInStatus: Boolean) {
        viewModelScope.launch{
          whatsappOptInRepo.updateWhatsappOptIn(optInStatus)
        }
    }

    override fun refreshLeaderboard() {
        viewModelScope.launch {
            // Uses the goalId from the last dashboard load.
            val requestBundle = SuperRequestBundle(goalId = goalId)
            val newUsers = repo.getNextLeaderboardUsers(requestBundle)

            // A null or empty page sets the repo offset to -1 and switches on the enabled state.
            // Otherwise the new page replaces the current users.
            if (newUsers == null || newUsers.isEmpty()) {
                repo.setLeaderboardOffset(-1)
                _whatsappOptInState.value = true
            } else {
                leaderboardUsers.value = newUsers
            }
        }
    }

    override fun onRetry() {
        dashboardEvent.value = true
    }

    override fun setLoading(loading: Boolean) {
        // The loading flag is passed to the view as analyticsVisibleEvent.
        analyticsVisibleEvent.value = loading
    }

    override fun setCurrentIndex(index: Int) {
        scrollPosition.value = index
    }

    /**
     * Only the first call starts a countdown, which ticks every 1000 ms. Later calls are ignored,
     * even when they pass a different timeout.
     */
    override fun setSelectedId(timeoutMillis: Long) {
        if (!leaderboardTimerStarted) {
            leaderboardTimerStarted = true
            leaderboardTimeoutMillis = timeoutMillis
            leaderboardTimer = object : CountDownTimer(timeoutMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // For 3,725,000 ms left: 1 hour, 62 % 60 = 2 minutes, 3725 % 60 = 5 seconds,
                    // giving 01:02:05.
                    val hms = String.format(
                        "Leaderboard will be available in %02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) %
                                TimeUnit.HOURS.toMinutes(1),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) %
                                TimeUnit.MINUTES.toSeconds(1)
                    )

                    leaderboardCountdownText.value = hms

                }

                override fun onFinish() {
                    // When time runs out, the countdown text is replaced by the repo's label.
                    leaderboardCountdownText.value = repo.leaderboardSoonLabel
                }
            }.start()
        }
    }

    override fun setItemCount(count: Int) {
        selectedTab.value = count
    }

    override fun onCleared() {
        // The lateinit check avoids an exception when setSelectedId was never called.
        if (::leaderboardTimer.isInitialized) {
            leaderboardTimer.cancel()
        }
        super.onCleared()
    }

    override fun scrollToAnalytics() {
        scrollToAnalyticsEvent.value = true
    }

    fun setReminder(lesson: Lesson) {
        viewModelScope.launch {
            // postValue is used, so Loading reaches observers asynchronously.
            _lessonResult.postValue(OneShotEvent(RequestResult.Loading(null)))
            val isGlobalWhatsappOptIn = whatsappOptInRepo.getGlobalWAOptInFromSharedPrefs()
            val waOptInPopUpStatus =
                whatsappOptInRepo.getMasterclassWAPopUpStatusFromSharedPrefs() // show wa popup status
            val isMobileVerified =
                whatsappOptInRepo.getMobileVerifiedFromSharedPrefs()

            // A lesson without a series id sends an empty string for it.
            val requestBody = Utils.Companion().toRequestBody(
                Utils.Companion().buildMasterclassDeepLinkJson(
                    lesson._id,
                    lesson.mcSeriesId ?: "",
                    null
                )
            )
            try {
                val model = repo.fetchRemindMe(requestBody)
                // Stays false unless the response is non-null and successful. In those cases the
                // lesson's flag is cleared, and Success is still posted.
                var remindFlag = false
                model?.let {
                    if (it.success) {
                        val flag = it.details.reminderFlag
                        remindFlag = flag
                        // lesson.reminderFlag here is the value from before the request. With
                        // popup status true, reminder false, global opt-in false and mobile
                        // verified, the first flag is true and the third is false. With global
                        // opt-in true, the first flag is false and the third is true.
                        showPopUp.postValue(
                            WhatsappTextTriple(
                                (
                                        waOptInPopUpStatus
                                                && !lesson.reminderFlag
                                                && !isGlobalWhatsappOptIn // set reminder popup
                                                && (isMobileVerified)
                                        ), lesson.properties.name,
                                (
                                        !waOptInPopUpStatus
                                                || isGlobalWhatsappOptIn
                                                ) && (
                                        !lesson.reminderFlag
                                                && isMobileVerified
                                        )
                            )
                        )
                        // Starts a separate coroutine that is not awaited before Success is
                        // posted.
                        if (!isGlobalWhatsappOptIn && !lesson.reminderFlag && isMobileVerified) {
                            updateWhatsappOptIn(true)
                        }
                    }
                }
                // Mutates the lesson passed in, so the caller's object carries the new flag.
                lesson.reminderFlag = remindFlag
                _lessonResult.postValue(OneShotEvent(RequestResult.Success(lesson)))
            } catch (e: Exception) {
                _lessonResult.postValue(OneShotEvent(RequestResult.Error(e)))
            }
        }
    }

    /**
     * Missing ids and names become "NA". Reminder type follows the lesson's flag at call time, and
     * the scheduled time comes from the first target's title when present.
     */
    private fun buildRemindMeAttributes(lesson: Lesson) = MasterclassRemindMeEventAttributes().apply {
        setMasterclassId(lesson.mcSeriesId ?: "NA")
        setTeacherName(lesson.mcSeriesName ?: "NA")
        setCourseId(lesson._id ?: "NA")
        setSubjectName(lesson.properties.name ?: "NA")
        setTitle("")
        setReminderType(if (lesson.reminderFlag) "Reminder set" else "Reminder reset")
        if (!lesson.properties.targets.isNullOrEmpty()) {
            val scheduled = lesson.properties.targets?.get(0)?.title
            if (!scheduled.isNullOrEmpty())
                setScheduledAt(scheduled)
        }
    }

    fun trackRemindMeClick(context: Context, lesson: Lesson?) {
        // A null lesson sends no event.
        if(null==lesson)
            return
        Analytics.trackEvent(MasterclassRemindMeClickedEvent(buildRemindMeAttributes(lesson)), context)
    }

    fun showScheduleEvent() {
        // postValue lets this be called from any thread.
        scheduleEvent.postValue(true)
    }

    private fun trackDashboardComponent(data: NPSDashboardUIState) {
        val attributes = NPSEventAttributes(
            "component",
            data.type,
            goalId,
            goalTitle,
            data.journey ?: -1
        )
        componentSeenTracking.value = OneShotEvent(attributes)
    }

    private fun trackRatingComponent(params: NPSStartParams) {
        // Takes goal id and title from the params, not from the stored goalId and goalTitle.
        val attributes = NPSEventAttributes(
            "component",
            params.npsType,
            params.goalId,
            params.goalTitle,
            params.journey
        )
        componentTrackingEvent.value = OneShotEvent(attributes)
    }

    override fun onPageSelected() {
        _pairState.value = Pair(false, false)
    }

    override fun setProgress(progress: Float) {
        // For example, 0.5 gives (false, true) and 1.0 gives (true, true).
        _pairState.value = Pair(progress >= 1, true)
    }

    override fun onRefreshRequested() {
        // A StateFlow does not re-emit an equal value, so calls after the first that set true
        // produce no new emission.
        refreshTrigger.value = true
    }

    override fun onQuickNavItemClick(quickNavUIComponent: QuickNavUIComponent) {
        quickNavEvent.value = quickNavUIComponent
    }

    override fun onPostStreakSeen(type: String) {
        viewModelScope.launch {
            try {
                // Errors are printed and dropped, so the caller gets no failure signal.
                postStreakSeenUseCase.invoke(StreakSeenRequest(goalId, type))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
