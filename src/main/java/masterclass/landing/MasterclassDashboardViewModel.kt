/*
 * Holds a masterclass dashboard screen's state in LiveData fields and fills them from use cases
 * run in viewModelScope. The groupings fetch comes first: it seeds the per-group lesson list and
 * the grouping tags. Picking a group then loads that group's lessons into its own entry, while the
 * goal-based super dashboard loads a single lessons UI state instead. A remind-me toggle calls the
 * reminder use case, updates the lesson flag in whichever state holds it, and posts analytics
 * attributes through the shared event LiveData. It can also raise a WhatsApp prompt and opt-in.
 * Deeplink validation posts a landing bundle, or null when validation does not pass.
 */
package masterclass.landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.OneShotEvent
import app.masterclass.schedule.ScheduleHelper
import app.masterclass.usecase.GetGoalIdInfoUseCase
import app.masterclass.usecase.GetGroupingTagInfoUseCase
import app.masterclass.usecase.GetMasterclassGroupingsUseCase
import app.masterclass.usecase.GetMasterclassLessonsByGoalIDForSuperDashboardUseCase
import app.masterclass.usecase.GetMasterclassLessonsByGroupTagIdForDashboardUseCase
import app.masterclass.usecase.GetMasterclassRecentLessonsByMasterclassSeriesIDUseCase
import app.masterclass.usecase.SeriesSubmitter
import app.masterclass.usecase.SeriesTitleProvider
import app.masterclass.usecase.SetUnsetRemindMeUseCase
import com.dornerio.tbapp.analytics.analytics_events.attributes.MasterclassRemindMeEventAttributes
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.masterclass.v2.models.MasterclassDashboardGroupWithLesson
import com.dornerio.tbapp.masterclass.v2.models.MasterclassLandingBundle
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.tbapp.masterclass.v2.ui.dashboard.MasterclassDashboardLessonsUiState
import com.dornerio.tbapp.models.masterclassmodule.v2.groupingTagSelection.MasterclassGroupingTag
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding.masterclassLessonItem.MasterclassLessonItem
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassOnDashboard.MasterclassGroupingTagLabel
import com.dornerio.tbapp.models.whatsappOptIn.WhatsappTextTriple
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.WhatsappOptInRepo
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

/**
 * All data access arrives as injected use cases; the only collaborator built inside is
 * WhatsappOptInRepo.
 */
class MasterclassDashboardViewModel(
    private val getGroupingTagInfoUseCase: GetGroupingTagInfoUseCase,
    private val getGoalIdInfoUseCase: GetGoalIdInfoUseCase,
    private val getMasterclassGroupingsUseCase: GetMasterclassGroupingsUseCase,
    private val getMasterclassLessonsByGroupTagIDForDashboardUseCase: GetMasterclassLessonsByGroupTagIdForDashboardUseCase,
    private val getMasterclassLessonsByGoalIDUseCase: GetMasterclassLessonsByGoalIDForSuperDashboardUseCase,
    private val setUnsetRemindMeUseCase: SetUnsetRemindMeUseCase,
    private val getCurrentGroupTagUseCase: SeriesTitleProvider,
    private val setSelectedGroupTagIDUseCase: SeriesSubmitter,
    private val getMasterclassRecentLessonUseCase: GetMasterclassRecentLessonsByMasterclassSeriesIDUseCase
) : ViewModel() {

    /**
     * Stays null until a validate method or postLandingBundle posts a value, and is set back to
     * null when a validation fails or errors.
     */
    private val _landingBundleLiveData = MutableLiveData<MasterclassLandingBundle?>(null)
    val landingBundleLiveData: LiveData<MasterclassLandingBundle?>
        get() = _landingBundleLiveData
    /**
     * Holds one entry per group from the groupings response, each starting with isLoading true.
     * fetchLessonsByGroupTagId and toggleLessonReminder change entries of this same list object in
     * place and then repost it.
     */
    private val _groupsWithLessonsLiveData = MutableLiveData<List<MasterclassDashboardGroupWithLesson>>(emptyList())
    val groupsWithLessonsLiveData: LiveData<List<MasterclassDashboardGroupWithLesson>>
        get() = _groupsWithLessonsLiveData
    /**
     * Index into the groups list of the group whose lessons were last requested.
     */
    private val _selectedGroupIndexLiveData = MutableLiveData<Int?>(null)
    val selectedGroupIndexLiveData: LiveData<Int?>
        get() = _selectedGroupIndexLiveData
    /**
     * Replaced only when it is empty or when a response has more items than it currently holds, so
     * a shorter later response never shrinks it.
     */
    private val _groupingTagsLiveData = MutableLiveData<List<MasterclassGroupingTag>>(emptyList())
    val groupingTagsLiveData: LiveData<List<MasterclassGroupingTag>>
        get() = _groupingTagsLiveData
    /**
     * Has no initial value, so observers receive nothing until fetchLessonsByGoalId or a
     * super-dashboard reminder toggle posts.
     */
    private val _lessonsUiStateLiveData = MutableLiveData<MasterclassDashboardLessonsUiState>()
    val lessonsUiStateLiveData: LiveData<MasterclassDashboardLessonsUiState>
        get() = _lessonsUiStateLiveData
    /**
     * Typed as Any? so any object can pass through; trackRemindMeEvent posts
     * MasterclassRemindMeEventAttributes here.
     */
    private val _eventLiveData = MutableLiveData<Any?>()
    val eventLiveData: LiveData<Any?>
        get() = _eventLiveData
    /**
     * Written by fetchRecentVideo or directly by postRecentLesson.
     */
    private val _recentLessonLiveData = MutableLiveData<MasterclassLessonItem?>(null)
    val recentLessonLiveData: LiveData<MasterclassLessonItem?>
        get() = _recentLessonLiveData
    /**
     * Reset whenever the grouping tags are replaced, to the tag titled "For You" ignoring case, or
     * null when no tag matches.
     */
    private var _selectedGroupingTagLiveData = MutableLiveData<MasterclassGroupingTag?>(null)
    val selectedGroupingTagLiveData: LiveData<MasterclassGroupingTag?>
        get() = _selectedGroupingTagLiveData
    /**
     * Prompt data for the group-dashboard remind-me flow, posted only after the server reports a
     * reminder as set.
     */
    val showPopUp = MutableLiveData<WhatsappTextTriple?>(null)
    
    // One-shot WhatsApp popup event for the super dashboard
    val whatsappPopUpLiveData = MutableLiveData<OneShotEvent<WhatsappTextTriple>?>(null)

    /**
     * Built on first use, so a screen that never toggles a reminder never creates the repository.
     */
    private val whatsappOptInRepo by lazy { WhatsappOptInRepo() }

    /** Fetch the masterclass groups and build the grouping tags from them. */
    fun fetchMasterclassGroupings(isPostLoginAPICalled: Boolean) {
        viewModelScope.launch {
            try {
                // Every emission of the flow is handled; any result that is not Success, including
                // a loading one if the flow emits it, goes to the else branch.
                getMasterclassGroupingsUseCase(isPostLoginAPICalled).collect { result ->
                    if (result is RequestResult.Success) {
                        val response = result.data
                        // A null or empty first response triggers one retry with
                        // isPostLoginAPICalled true and skips the rest of this emission. The retry
                        // cannot recurse again, because this condition needs the flag to be false.
                        if (response.isNullOrEmpty() && !isPostLoginAPICalled) {
                            fetchMasterclassGroupings(true)
                            return@collect
                        }

                        // A null response gives null here, which the non-post-login branch below
                        // then stores as the group list.
                        val mappedGroups = response?.map { group ->
                            MasterclassDashboardGroupWithLesson(
                                _id = group._id,
                                logo = group.logo,
                                seriesCount = group.seriesCount,
                                title = group.title,
                                lessonsUiState = MasterclassDashboardLessonsUiState(null, null, true)
                            )
                        }

                        // Only the non-post-login call writes the group list. The post-login retry
                        // updates only the tags, so after an empty first response the group list
                        // keeps its earlier value.
                        if (!isPostLoginAPICalled) _groupsWithLessonsLiveData.value = mappedGroups

                        // Post groups if groups list is null or new group list has more items
                        if (_groupingTagsLiveData.value.isNullOrEmpty() || (response?.size
                                ?: 0) > (_groupingTagsLiveData.value?.size ?: 0)
                        ) {
                            // A missing title or id becomes an empty string, every tag starts
                            // unselected, and the primary goal comes from ScheduleHelper over the
                            // item's goals, or over an empty list when goals are null.
                            _groupingTagsLiveData.value = response?.map { item ->
                                MasterclassGroupingTag(
                                    title = item.title ?: "",
                                    _id = item._id ?: "",
                                    isSelected = false,
                                    primaryGoal = ScheduleHelper.findPrimaryGoal(item.goals ?: emptyList()),
                                    label = MasterclassGroupingTagLabel(
                                        title = item.label?.title,
                                        bgColor = item.label?.bgColor,
                                        textColor = item.label?.textColor,
                                        darkBgColor = item.label?.darkBgColor,
                                        darkTextColor = item.label?.darkTextColor
                                    )
                                )
                            }
                            // Reads back through the public getter; setting value is synchronous,
                            // so this sees the list assigned just above. That works because
                            // viewModelScope runs on the main thread, which setValue requires.
                            _selectedGroupingTagLiveData.value =
                                groupingTagsLiveData.value?.find { it.title.equals("For You", ignoreCase = true) }
                        }
                    } else {
                        // On failure the tags are kept if present; the assignment only swaps a
                        // null or empty value for an empty list.
                        if (!isPostLoginAPICalled) _groupsWithLessonsLiveData.value = emptyList()
                        if (_groupingTagsLiveData.value.isNullOrEmpty()) {
                            _groupingTagsLiveData.value = emptyList()
                        }
                    }
                }
            } catch (e: Exception) {
                // An exception from the flow or the collector ends collection and applies the same
                // fallback as a failed result.
                e.printStackTrace()
                if (!isPostLoginAPICalled) _groupsWithLessonsLiveData.value = emptyList()
                if (_groupingTagsLiveData.value.isNullOrEmpty()) {
                    _groupingTagsLiveData.value = emptyList()
                }
            }
        }
    }

    /** Find "For You" tag from the grouping tags list. */
    fun findForYouTag(): MasterclassGroupingTag? {
        // Unlike the selection made in fetchMasterclassGroupings, this match is case-sensitive and
        // accepts any title that contains the phrase.
        return groupingTagsLiveData.value?.find { it.title.contains("For You") }
    }

    /**
     * Returns whatever the SeriesTitleProvider reports.
     */
    fun getCurrentGroupTagId(): String = getCurrentGroupTagUseCase.getSeriesTitle()

    fun setSelectedGroupTagId(groupTagId: String) {
        viewModelScope.launch {
            // An empty id is ignored. submit runs inside the coroutine, so the caller does not
            // wait for it.
            if (groupTagId.isNotEmpty()) setSelectedGroupTagIDUseCase.submit(groupTagId)
        }
    }

    // Lessons for a group category
    fun fetchLessonsByGroupTagId(groupTagID: String) {
        // Builds a window from now to the end of tomorrow. Called at 10:00 on day D, fromDate is D
        // at 10:00 and toDate is the end of day D+1, both as RFC 3339 strings from DateUtil.
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        val fromDate = DateUtil.toRfc3339(calendar.time)
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        val toDate = DateUtil.toRfc3339(DateUtil.endOfDay(calendar.time))

        // This is the same list object the LiveData holds, so writing to its entries changes the
        // observed state directly.
        val groups = _groupsWithLessonsLiveData.value.orEmpty()
        // groupTagID must match the id of a group already in the list; indexOfFirst returns -1
        // otherwise, and the indexing below would then throw.
        val groupIndex = groups.indexOfFirst { it._id == groupTagID }
        _selectedGroupIndexLiveData.value = groupIndex
        groups[groupIndex].lessonsUiState = MasterclassDashboardLessonsUiState(null, null, true)
        _groupsWithLessonsLiveData.postValue(groups)

        viewModelScope.launch {
            try {
                // Each emission replaces only this group's state through the captured index, so
                // the group order must not change while the request runs.
                getMasterclassLessonsByGroupTagIDForDashboardUseCase.getLessons(groupTagID, fromDate, toDate).collect { result ->
                    if (result is RequestResult.Success) {
                        // Keeps the response's lessons and error and sets isLoading to false; a
                        // null payload leaves the entry loading.
                        val uiState = result.data?.let { it.copy(it.lessons, it.error, false) }
                        if (uiState != null) {
                            groups[groupIndex].lessonsUiState = uiState
                            _groupsWithLessonsLiveData.postValue(groups)
                        }
                    } else {
                        // Any result that is not Success stores the fixed message "API Failure"
                        // and ends loading.
                        groups[groupIndex].lessonsUiState = MasterclassDashboardLessonsUiState(
                            null,
                            "API Failure",
                            false
                        )
                        _groupsWithLessonsLiveData.postValue(groups)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // An exception stores its message as the error and ends loading, like a failed
                // result.
                groups[groupIndex].lessonsUiState = MasterclassDashboardLessonsUiState(
                    null,
                    e.message,
                    false
                )
                _groupsWithLessonsLiveData.postValue(groups)
            }
        }
    }

    /** Fetch lessons by goal ID into the lessons UI state */
    fun fetchLessonsByGoalId(goalID: String) {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        val fromDate = DateUtil.toRfc3339(calendar.time)
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        val toDate = DateUtil.toRfc3339(DateUtil.endOfDay(calendar.time))

        viewModelScope.launch {
            try {
                // A Success result posts the response with isLoading false. An Error posts its
                // message, and any other result that is not Loading posts a generic message. A
                // Loading result posts nothing.
                getMasterclassLessonsByGoalIDUseCase(goalID, "", "").collect { result ->
                    if (result is RequestResult.Success) {
                        val uiState = result.data?.let { it.copy(it.lessons, it.error, false) }
                        if (uiState != null) {
                            _lessonsUiStateLiveData.postValue(uiState)
                        }
                    } else if (result is RequestResult.Error) {
                        // In this goal-based flow a failure keeps isLoading true, unlike the group
                        // flow, which sets it to false.
                        _lessonsUiStateLiveData.postValue(
                            MasterclassDashboardLessonsUiState(
                                null,
                                result.error.message,
                                true
                            )
                        )
                    } else if (result !is RequestResult.Loading) {
                        _lessonsUiStateLiveData.postValue(
                            MasterclassDashboardLessonsUiState(
                                null,
                                "Something went wrong",
                                true
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _lessonsUiStateLiveData.postValue(
                    MasterclassDashboardLessonsUiState(
                        null,
                        e.message,
                        true
                    )
                )
            }
        }
    }

    // Most recent lesson of a masterclass series
    fun fetchRecentVideo(mcSeriesID: String) {
        viewModelScope.launch {
            // Only the first element of the returned list is used.
            val response = getMasterclassRecentLessonUseCase.invoke(mcSeriesID, 0, 1)
            if (response is RequestResult.Success) {
                // A non-null but empty list posts nothing and keeps the previous lesson, while
                // null data clears it. A result that is neither Success nor Error leaves it
                // unchanged.
                if (response.data != null) {
                    response.data?.getOrNull(0)?.let { _recentLessonLiveData.postValue(it) }
                } else _recentLessonLiveData.postValue(null)
            } else if (response is RequestResult.Error) {
                response.error.printStackTrace()
                _recentLessonLiveData.postValue(null)
            }
        }
    }

    /**
     * Uses postValue, so both this method and postRecentLesson can be called from any thread.
     */
    fun postLandingBundle(landingBundle: MasterclassLandingBundle?) {
        _landingBundleLiveData.postValue(landingBundle)
    }

    fun postRecentLesson(lesson: MasterclassLessonItem?) {
        _recentLessonLiveData.postValue(lesson)
    }

    /** Update the lesson reminder flag within a group's lesson list. */
    private fun toggleLessonReminder(
        groupIndex: Int,
        lessonItem: MasterclassUILessonItem,
        lessonIndex: Int,
        isRemindMe: Boolean
    ) {
        // The same shared list as in fetchLessonsByGroupTagId. groupIndex is checked only against
        // the upper bound, and an out-of-range lessonIndex is skipped by getOrNull.
        val groups = _groupsWithLessonsLiveData.value.orEmpty()
        if (groupIndex < groups.size) {
            val oldReminderFlag = lessonItem.reminderFlag ?: false
            val groupId = groups[groupIndex]._id ?: ""
            val groupName = groups[groupIndex].title ?: ""
            // The analytics event is built from the flag lessonItem carried before the change, and
            // it is sent before the UI is updated.
            trackRemindMeEvent(lessonItem, oldReminderFlag, groupId, groupName)

            val lessonsUiState = groups[groupIndex].lessonsUiState
            // Changes the lesson object in place and reposts the same list, so observers see the
            // new flag.
            lessonsUiState?.lessons?.getOrNull(lessonIndex)?.reminderFlag = isRemindMe
            groups[groupIndex].lessonsUiState = lessonsUiState
            _groupsWithLessonsLiveData.postValue(groups)
        }
    }

    fun setUnsetRemindMeForLesson(
        lessonItem: MasterclassUILessonItem,
        lessonIndex: Int,
        groupIndex: Int
    ) {
        viewModelScope.launch {
            // Both preferences are read before the id checks, so the reads also happen for lessons
            // that are then skipped.
            val isOptedInForWhatsApp = whatsappOptInRepo.getGlobalWAOptInFromSharedPrefs()
            val isMobileVerified = whatsappOptInRepo.getMobileVerifiedFromSharedPrefs()
            // A lesson with no id or no series id gets no request and no UI change.
            if (lessonItem._id.isNullOrEmpty() || lessonItem.mcSeriesId.isNullOrEmpty()) return@launch
            // The current flag is sent as is, and a null flag counts as false. The server's reply,
            // not a local inversion, decides the new state.
            val isRemindMe = lessonItem.reminderFlag == true
            val response =
                setUnsetRemindMeUseCase(lessonItem.mcSeriesId, lessonItem._id, isRemindMe)
            // An Error or any other result type leaves the flag, the prompt and the opt-in
            // untouched.
            if (response is RequestResult.Success) {
                val isReminderSetForLesson = response.data.details.reminderFlag
                toggleLessonReminder(groupIndex, lessonItem, lessonIndex, isReminderSetForLesson)
                
                // Only a reminder that was set raises the prompt; unsetting one shows nothing.
                if (isReminderSetForLesson) {
                    // Show existing WhatsApp prompt
                    showPopUp.postValue(
                        WhatsappTextTriple(
                            isMobileVerified,
                            lessonItem.lessonName,
                            false
                        )
                    )
                    
                    // Opt in to WhatsApp when not opted in yet and the mobile number is verified
                    if (!isOptedInForWhatsApp && isMobileVerified) {
                        // Starts a separate coroutine, so this flow does not wait for the opt-in
                        // update.
                        updateWhatsappOptIn(true)
                    }
                }
            }
        }
    }

    /**
     * Posts a deeplink bundle only when the use case returns true for the tag. False posts null,
     * an Error posts null, and other result types post nothing.
     */
    fun validateMasterclassGroupingTag(
        groupTagID: String,
        groupingTagList: ArrayList<MasterclassGroupingTag>,
        schedulePageDeeplink: String,
        isPostPurchase: Boolean
    ) {
        viewModelScope.launch {
            val response = getGroupingTagInfoUseCase.invoke(groupTagID)
            if (response is RequestResult.Success) {
                if (response.data == true) {
                    postLandingBundle(
                        MasterclassLandingBundle(
                            groupTagID,
                            groupingTagList,
                            schedulePageDeeplink,
                            isPostPurchase,
                            openedFrom = "Deeplink"
                        )
                    )
                } else postLandingBundle(null)
            } else if (response is RequestResult.Error) {
                response.error.printStackTrace()
                postLandingBundle(null)
            }
        }
    }

    /**
     * Needs both the use case to confirm the goal and RepoUtil.isGoalIdValid to pass. The bundle
     * then carries the goal id with an empty group tag id.
     */
    fun validatePostPurchaseMasterclassGoalId(
        goalID: String,
        groupingTagList: ArrayList<MasterclassGroupingTag>,
        schedulePageDeeplink: String,
        isPostPurchase: Boolean
    ) {
        viewModelScope.launch {
            val response = getGoalIdInfoUseCase.invoke(goalID)
            if (response is RequestResult.Success) {
                if (response.data == true && RepoUtil.isGoalIdValid(goalID)) {
                    postLandingBundle(
                        MasterclassLandingBundle(
                            selectedGroupTagId = "",
                            groupsList = groupingTagList,
                            selectedDate = schedulePageDeeplink,
                            withMySeries = isPostPurchase,
                            goalId = goalID,
                            openedFrom = "Deeplink"
                        )
                    )
                } else postLandingBundle(null)
            } else if (response is RequestResult.Error) {
                response.error.printStackTrace()
                postLandingBundle(null)
            }
        }
    }

    /**
     * The returned ArrayList is a new list, so callers can change it without touching the LiveData
     * value, but the tag objects inside are shared.
     */
    fun getGroupingTagsSnapshot(): ArrayList<MasterclassGroupingTag>? {
        val list = _groupingTagsLiveData.value
        return if (list != null) ArrayList(list) else null
    }

    private fun updateWhatsappOptIn(isOptedIn: Boolean) {
        // Runs in its own coroutine, so callers continue without waiting for the repository
        // update.
        viewModelScope.launch { whatsappOptInRepo.updateWhatsappOptIn(isOptedIn) }
    }

    /**
     * Because postValue is used, two events posted before the main thread runs deliver only the
     * later one.
     */
    fun postEvent(event: Any?) {
        _eventLiveData.postValue(event)
    }

    // ============ Super Dashboard (goalId based) Remind Me Methods ============

    /** Set/Unset remind me for a lesson in the super dashboard flow */
    fun setUnsetRemindMeForSuperLesson(
        lessonItem: MasterclassUILessonItem,
        lessonIndex: Int,
        groupIndex: Int,
        goalID: String
    ) {
        // Follows the same sequence as setUnsetRemindMeForLesson, but updates the goal-based
        // lessons state and posts the prompt wrapped in OneShotEvent.
        viewModelScope.launch {
            val isOptedInForWhatsApp = whatsappOptInRepo.getGlobalWAOptInFromSharedPrefs()
            val isMobileVerified = whatsappOptInRepo.getMobileVerifiedFromSharedPrefs()
            if (lessonItem._id.isNullOrEmpty() || lessonItem.mcSeriesId.isNullOrEmpty()) return@launch
            val isRemindMe = lessonItem.reminderFlag == true
            
            val response = setUnsetRemindMeUseCase(
                lessonItem.mcSeriesId, 
                lessonItem._id, 
                isRemindMe
            )
            if (response is RequestResult.Success) {
                val isReminderSetForLesson = response.data.details.reminderFlag
                // The goal id is passed through so it ends up in the analytics attributes.
                toggleSuperLessonReminder(groupIndex, lessonItem, lessonIndex, isReminderSetForLesson, goalID)
                
                if (isReminderSetForLesson) {
                    whatsappPopUpLiveData.postValue(
                        OneShotEvent(
                            WhatsappTextTriple(
                                isMobileVerified,
                                lessonItem.lessonName,
                                false
                            )
                        )
                    )
                    // Opt in to WhatsApp when not opted in yet and the mobile number is verified
                    if (!isOptedInForWhatsApp && isMobileVerified) {
                        updateWhatsappOptIn(true)
                    }
                }
            }
        }
    }

    /** Update the lesson reminder flag in super dashboard */
    private fun toggleSuperLessonReminder(
        groupIndex: Int,
        lessonItem: MasterclassUILessonItem,
        lessonIndex: Int,
        isRemindMe: Boolean,
        goalId: String
    ) {
        // With no goal-based state posted yet, this is null and nothing changes.
        val lessonsUiState = _lessonsUiStateLiveData.value
        // Goes ahead only when groupIndex is below the lesson count; with 4 lessons, group indexes
        // 0 to 3 pass.
        if (groupIndex < (lessonsUiState?.lessons?.size ?: 0)) {
            val oldReminderFlag = lessonItem.reminderFlag ?: false
            // The group id and name are empty in this flow; the goal id fills the last attribute
            // instead.
            trackRemindMeEvent(lessonItem, oldReminderFlag, "", "", goalId)
            
            // Changes the lesson in place and reposts the same state object to notify observers.
            lessonsUiState?.lessons?.getOrNull(lessonIndex)?.reminderFlag = isRemindMe
            if (lessonsUiState != null) _lessonsUiStateLiveData.postValue(lessonsUiState)
        }
    }

    /** Track remind me analytics event */
    private fun trackRemindMeEvent(
        lessonItem: MasterclassUILessonItem,
        oldReminderFlag: Boolean,
        groupId: String,
        groupName: String,
        goalId: String = ""
    ) {
        // Any missing lesson field is recorded as "NA".
        val masterclassAttributes = MasterclassRemindMeEventAttributes().apply {
            masterclassId = lessonItem.mcSeriesId ?: "NA"
            teacherName = lessonItem.mcSeriesName ?: "NA"
            courseId = lessonItem._id ?: "NA"
            subjectName = lessonItem.lessonName ?: "NA"
            title = "GalraVelExplore"
            // Chosen from the flag before the change: true gives "Reminder set", while false or
            // null gives "Reminder reset".
            reminderType = if (oldReminderFlag) "Reminder set" else "Reminder reset"
            // Group name, group id and goal id go into these three attributes; the unused ones
            // stay empty strings.
            reminderSource = groupName
            reminderTime = groupId
            sourceScreen = goalId
        }
        postEvent(masterclassAttributes)
    }

    /** Handle group selection: fetch the group's lessons while they are still loading */
    fun onGroupSelected(groupIndex: Int) {
        // getOrNull makes an out-of-range index a no-op.
        val groups = _groupsWithLessonsLiveData.value.orEmpty()
        val group = groups.getOrNull(groupIndex)
        // Fetches only while the group's state is still loading. A group that already has lessons
        // or an error, or that has no state, is not fetched again when selected.
        if (group?.lessonsUiState?.isLoading == true) {
            _selectedGroupIndexLiveData.value = groupIndex
            fetchLessonsByGroupTagId(groups[groupIndex]._id ?: "")
        }
    }
}
