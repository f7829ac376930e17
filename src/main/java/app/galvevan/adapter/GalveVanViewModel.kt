/*
 * Loads landing-screen data, group lists and target groups through the repositories, and exposes
 * each request's state as LiveData of RequestResult. The selected super group drives a paged
 * lesson stream through switchMap, and that stream is cached in viewModelScope. Group choices are
 * written into galveVanRepository.selectedGroup, and loadGroups later reads that value into
 * groupLive. Selecting a lesson sends a reminder request; the result updates the lesson's flag and
 * is posted. targetsRequestState is shared by several loaders, so whichever finishes last sets its
 * value.
 */
package app.galvevan.adapter

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.analytics.events.MasterclassRemindMeClickedEvent
import app.api2.LessonSelectionListener
import app.config.AppPreferences
import app.repo.galvevan.GalveVanRepository
import app.evmevex.GroupHolder
import chapteractions.ChapterActionHandler
import callbacks.ScreenCallbacks
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.MasterclassRemindMeEventAttributes
import com.dornerio.tbapp.base.utils.Utils
import com.dornerio.tbapp.models.masterclassmodule.GenericModel
import com.dornerio.tbapp.models.masterclassmodule.mcCategory.MCSuperGroup
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import com.dornerio.tbapp.models.galveVan.request.LandingScreenRequest
import com.dornerio.tbapp.models.galveVan.request.SelectGroupRequest
import com.dornerio.tbapp.models.galveVan.response.Group
import com.dornerio.tbapp.models.user_targets.TargetChipUIData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.UserPreparationTargetsRepo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Implements the list, group, screen and chapter callback interfaces, so views can forward user
 * actions straight into this state holder.
 */
class GalveVanViewModel(val galveVanRepository: GalveVanRepository) : ViewModel(),
    LessonSelectionListener,
    GroupHolder,
    ScreenCallbacks,
    ChapterActionHandler {

    /**
     * Expects the lesson's reminderFlag to be updated already, because the attributes report "set"
     * or "reset" from that flag.
     */
    fun trackReminderEvent(context: Context,updatedLesson: Lesson){
        Analytics.trackEvent(MasterclassRemindMeClickedEvent(buildReminderAttributes(updatedLesson)),context)
    }

    /**
     * Missing ids and names fall back to "NA". Scheduled-at comes only from the first target's
     * title. It is skipped when targets is null or empty, or when that title is null or empty.
     */
    private fun buildReminderAttributes(lesson: Lesson): MasterclassRemindMeEventAttributes {
        val attributes = MasterclassRemindMeEventAttributes()

        attributes.setMasterclassId(lesson.mcSeriesId ?: "NA")
        attributes.setTeacherName(lesson.mcSeriesName ?: "NA")
        attributes.setCourseId(lesson._id ?: "NA")
        attributes.setSubjectName(lesson.properties.name ?: "NA")
        attributes.title = "Study Lesson"

        // A true flag reports "Reminder set" and a false flag reports "Reminder reset".
        val reminderStatus = if (lesson.reminderFlag) {
            "Reminder set"
        } else {
            "Reminder reset"
        }

        attributes.setReminderType(reminderStatus)

        lesson.properties.targets?.let { targets ->
            if (targets.isNotEmpty()) {
                val scheduledTo = targets.get(0).title
                if(!scheduledTo.isNullOrEmpty()){
                    attributes.setScheduledAt(scheduledTo)
                }
            }
        }

        return attributes
    }

    /**
     * Holds the last landing-page data. Each successful getLandingScreenData call replaces it,
     * with an empty list when the repository returns null.
     */
    var items: List<Any?> = ArrayList()

    private val targetsRepo: UserPreparationTargetsRepo by lazy { UserPreparationTargetsRepo() }

    private val targetsResult = MutableLiveData<RequestResult<Any>>()
    private val _groupsResult = MutableLiveData<RequestResult<Any>>()
    val groupsResult: LiveData<RequestResult<Any>> get() = _groupsResult
    private val _groupLive = MutableLiveData<Group?>()
    val groupLive: LiveData<Group?> get() = _groupLive
    private val _selectGroupResult = MutableLiveData<RequestResult<Any?>>()
    val selectGroupResult: LiveData<RequestResult<Any?>> get() = _selectGroupResult
    private var currentGroup: Group? = null
    private var selectedGroup: Group?=null
    /**
     * Shown until setStudentCountText supplies a real count.
     */
    val studentCountText = MutableLiveData<String>("90,000+")
    val targetsRequestState = MutableLiveData<RequestResult<Any>>()
    val selectedSuperGroup = MutableLiveData<MCSuperGroup?>()

    /**
     * Each new super group value swaps in a fresh paged source, sorted "live,upcoming" with the
     * filter on. A null group returns no source, so no new paging data is emitted.
     */
    val superGroupLessons = selectedSuperGroup.switchMap {
        it?.let { group ->
            queryLessons("live,upcoming", group.id, true).cachedIn(viewModelScope)
        }
    }

    private val _reminderResult = MutableLiveData<RequestResult<Lesson>>()
    val reminderResult: LiveData<RequestResult<Lesson>> get() = _reminderResult
    val popupVisible = MutableLiveData<Boolean?>()
    val referrerSource = MutableLiveData<String>()
    val groupsList = MutableLiveData<List<Group>?>()

    val elitePitchId = MutableLiveData<String?>()

    /**
     * Acts only when no super group is chosen yet, so a user's choice is never overwritten. Takes
     * the first GenericModel in data and uses the first element of its mutableList. It returns
     * early when there is no such model or the list is empty.
     */
    fun selectFirstSuperGroup(data: List<Any?>) {
        if (this.selectedSuperGroup.getValue() == null) {
            val item = data.firstNotNullOfOrNull {
                it as? GenericModel<*>
            } ?: return
            val selectedItems = item.mutableList
            if (!selectedItems.isNullOrEmpty()) {
                this.selectedSuperGroup.value = selectedItems[0] as MCSuperGroup?
            }
        }
    }

    /**
     * Null sort and series become empty strings, and paging starts at 0.
     */
    private fun queryLessons(
        sort: String?,
        series: String?,
        filter: Boolean,
    ): LiveData<PagingData<Any>> {
        return this.galveVanRepository.masterclassRepo.pagedLiveData(sort.orEmpty(), 0, series.orEmpty(), filter)
    }

    /**
     * Posts Loading first. With null targets it returns without changing the state again. On
     * success it publishes groupsList but leaves targetsRequestState as it was. Each selected
     * group is stored in the repository, so if several are selected the last one wins.
     */
    private fun getStudentSelectedTargetGroups(targets: List<TargetChipUIData>?) {
        viewModelScope.launch {
            try {
                targetsRequestState.value = RequestResult.Loading("")
                if (targets == null) {
                    return@launch
                }

                val groupsList: List<Group>? = targetsRepo.getUserGroupsData(targets)

                groupsList?.forEach { group ->
                    if (group.isSelected) {
                        group.let {
                            galveVanRepository.selectedGroup = it
                        }
                    }
                }
                this@GalveVanViewModel.groupsList.value = groupsList
            } catch (e: Exception){
                targetsRequestState.value = RequestResult.Error(e)
            }
        }
    }

    override fun getGroup(): Group? {
        return this.currentGroup
    }

    /**
     * Same flow as the target-group lookup, but it starts from a goal id. A null response leaves
     * groupsList untouched, and when several groups are selected the last one is stored.
     */
    fun getTargetsFromGoal(goalId: String) {
        viewModelScope.launch {
            try {
                targetsRequestState.value = RequestResult.Loading("")
                val groupsResponse = targetsRepo.getTargetsDataFromGoalID(goalId)

                groupsResponse?.groups?.forEach { group ->
                    if (group.isSelected) {
                        group.let {
                            galveVanRepository.selectedGroup = it
                        }
                    }
                }

                groupsResponse?.let {
                    this@GalveVanViewModel.groupsList.value = it.groups
                }
            } catch (e: Exception) {
                targetsRequestState.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Runs the repository's intro-count increment in the background.
     */
    fun increaseTalneVikIntroPopupShownCountForPracticeGroup(){
        viewModelScope.launch {
            try {
                galveVanRepository.increaseTalneVikIntroCount()
            } catch (e: Exception) {
                // failures are ignored
            }
        }
    }

    /**
     * Moves targetsRequestState through Loading, then either Success with items or Error.
     */
    fun getLandingScreenData(
        request: LandingScreenRequest,
        disableCache: Boolean,
        eliteId: String,
    ) {
        viewModelScope.launch {
            // post the loading state
            targetsRequestState.value = RequestResult.Loading("Loading...")
            try {
                val data = galveVanRepository.getLandingPageData(request, disableCache, eliteId)
                items = data ?: emptyList()
                targetsRequestState.value = RequestResult.Success(items)
            } catch (e: Exception) {
                targetsRequestState.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * onStart posts Loading before collection. catch turns upstream errors into Error. Each
     * emitted value posts Success and copies the repository's selectedGroup into groupLive, so
     * groupLive shows whatever selection earlier calls stored.
     */
    fun loadGroups() {
        viewModelScope.launch {
            galveVanRepository.getGroupListData()
                .onStart { _groupsResult.value = RequestResult.Loading("") }
                .catch {
                    _groupsResult.value = RequestResult.Error(it)
                }
                .collect {
                    _groupsResult.value = RequestResult.Success(it)
                    _groupLive.value = galveVanRepository.selectedGroup
                }
        }
    }

    fun setElitePitchId(elitePitchId: String){
        this.elitePitchId.value = elitePitchId
    }

    /**
     * Follows the same Loading, Error and Success pattern as loadGroups, but writes to its own
     * LiveData.
     */
    fun postUserSelectedGroup(selectGroupRequest: SelectGroupRequest){
        viewModelScope.launch {
            galveVanRepository.postUserSelectedGroup(selectGroupRequest)
                .onStart { _selectGroupResult.value = RequestResult.Loading("") }
                .catch { _selectGroupResult.value = RequestResult.Error(it) }
                .collect { _selectGroupResult.value = RequestResult.Success(it) }
        }
    }

    /**
     * The fetched targets go to getStudentSelectedTargetGroups, which starts its own coroutine.
     * Errors from that group lookup are caught there, not by this try block.
     */
    fun getOptedTargetsList() {
        viewModelScope.launch {
            try {
                targetsRequestState.value = RequestResult.Loading("")
                val targets = targetsRepo.getTargetsData()
                getStudentSelectedTargetGroups(targets)
            } catch (e: Exception) {
                targetsRequestState.value = RequestResult.Error(e)
            }
        }
    }

    fun setStudentCountText(count: String) {
        this.studentCountText.setValue(count)
    }

    /**
     * postValue hands each state to the main thread. The payload uses the lesson id and the series
     * id, or an empty string when the series id is null.
     */
    fun setReminder(item: Lesson) {
        viewModelScope.launch {
            _reminderResult.postValue(RequestResult.Loading(null))
            val payload =
                Utils.Companion().buildMasterclassDeepLinkJson(item._id, item.mcSeriesId ?: "", null)
            val body = Utils.Companion().toRequestBody(payload)
            try {
                // The flag is true only when the response reports success and its details carry a
                // true reminderFlag. A null response gives false.
                val reminderFlag =
                    galveVanRepository.masterclassRepo.submitReminder(body)?.let { response ->
                        return@let (response.success) && (response.details.reminderFlag)
                    } ?: false
                // The same Lesson object is changed and posted, so any list that holds it sees the
                // new flag.
                item.reminderFlag = (reminderFlag)
                _reminderResult.postValue(RequestResult.Success(item))
            } catch (e: java.lang.Exception) {
                _reminderResult.postValue(RequestResult.Error(e))
            }
        }
    }


    fun setCurrentGroup(group: Group?) {
        this.currentGroup = group
    }

    fun setSelectedGroup(group: Group?) {
        selectedGroup=group
    }

    override fun onRetry() {
    }

    /**
     * Picking a lesson from the list starts the reminder request for it.
     */
    override fun onLessonSelected(item: Lesson) {
        setReminder(item)
    }

    /**
     * Stores the referrer so observers can react to where the action came from.
     */
    override fun handle(referrer: String) {
        this.referrerSource.value = referrer
    }


    /**
     * Copies every group, marking as selected only the one whose id equals targetId. For example,
     * groups A (selected) and B with targetId B become A false and B true. B is then saved to
     * preferences and the repository. If no id matches, no group is selected and nothing is saved.
     * A null groupsList posts an empty list.
     */
    fun changeOptedTarget(targetChipUIData: TargetChipUIData) {
        viewModelScope.launch{
            val updatedList = groupsList.value?.map { group ->
                group.copy(isSelected = group.id == targetChipUIData.targetId)
            } ?: emptyList()

            updatedList.forEach { group ->
                if (group.isSelected) {
                    AppPreferences.savePracticeSelectedGroup(
                        group.id
                    )
                    galveVanRepository.selectedGroup = group
                }
            }
            groupsList.value = updatedList
        }
    }

    override fun onClose() {
        popupVisible.value = true
    }

    /**
     * Setting this value makes superGroupLessons switch to the paged lessons of the chosen group.
     */
    override fun onSuperGroupSelected(item: MCSuperGroup, position: Int) {
        selectedSuperGroup.value = item
    }
}
