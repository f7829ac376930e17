/*
 * Holds the masterclass grouping tags for a landing screen, shared by its observers through
 * LiveData and Compose state. fetchAllGroupings maps each tag returned by the use case into a
 * MasterclassGroupingTag, stores the list in allGroupings, then runs an empty-query filter to fill
 * filteredGroupings. updateSearchQuery re-filters that same list by title. applyGroupings and
 * selectGroupingTag track a separate supplied list, the super group id and the selected or current
 * tag; they never touch allGroupings.
 */
package masterclass.landing

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.AppPreferences
import app.masterclass.schedule.ScheduleHelper
import app.masterclass.usecase.GetMasterclassGroupingsUseCase
import com.dornerio.tbapp.models.masterclassmodule.v2.groupingTagSelection.MasterclassGroupingTag
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassOnDashboard.MasterclassGroupingTagLabel
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MasterclassLandingSharedViewModel(
    private val getMasterclassGroupingsUseCase: GetMasterclassGroupingsUseCase,
) : ViewModel() {

    /**
     * Filtering and preference writes switch to this dispatcher, off the main thread.
     */
    private var dispatcher: CoroutineDispatcher = Dispatchers.IO

    private var superGroupId: String = ""
    private var groupings: List<MasterclassGroupingTag>? = null

    /**
     * Changed only by selectGroupingTag, while currentGroupingTag also follows applyGroupings, so
     * the two can differ.
     */
    private var selectedGroupingTag = MutableLiveData<MasterclassGroupingTag>()
    private var currentGroupingTag = MutableLiveData<MasterclassGroupingTag>()
    private var allGroupings = MutableLiveData<List<MasterclassGroupingTag>>(listOf())
    private var tooltipVisible = MutableLiveData<Boolean>(false)
    /**
     * Compose state rather than LiveData, always stored lowercased by updateSearchQuery.
     */
    private var searchQuery = mutableStateOf("")
    private var filteredGroupings = MutableLiveData<List<MasterclassGroupingTag>>(arrayListOf())
    private var searchJob: Job? = null

    fun getSearchQuery(): String = searchQuery.value

    fun selectGroupingTag(groupingTag: MasterclassGroupingTag) {
        selectedGroupingTag.value = groupingTag
        currentGroupingTag.value = groupingTag
    }

    fun applyGroupings(groupings: List<MasterclassGroupingTag>?, selectedGroupTagID: String) {
        this.groupings = groupings
        this.superGroupId = selectedGroupTagID

        // When groupings is null or no tag has this id, currentGroupingTag keeps its previous
        // value even though superGroupId has already changed.
        groupings?.firstOrNull { it.id == selectedGroupTagID }?.let {
            currentGroupingTag.value = it
        }
    }

    private fun setSearchQuery(query: String) {
        searchQuery.value = query
    }

    fun updateSearchQuery(input: String) {
        // Cancelling the previous search means an older, slower filter cannot overwrite the result
        // for newer input, because a cancelled withContext does not return its value.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Both the query and each title are lowercased, so matching ignores case: "Yoga"
            // matches "Morning yOGA".
            setSearchQuery(input.lowercase())
            filterGroupings(input.lowercase())
        }
    }

    private suspend fun filterGroupings(query: String) {
        // Observers briefly see an empty list before the new result arrives.
        filteredGroupings.value = ArrayList()
        filteredGroupings.value = withContext(dispatcher) {
            val data = allGroupings.value
            // An empty query yields a copy of every tag, and a null allGroupings yields an empty
            // list.
            if (query.isNotEmpty())
                data?.filter { it.title.lowercase().contains(query) }?.toMutableStateList()
                    ?: mutableStateListOf()
            else
                data?.toMutableStateList() ?: mutableStateListOf()
        }
    }

    fun getFilteredGroupings(): LiveData<List<MasterclassGroupingTag>> = filteredGroupings

    fun showForYouTooltip() {
        tooltipVisible.value = true
    }

    fun fetchAllGroupings() {
        viewModelScope.launch {
            try {
                getMasterclassGroupingsUseCase.invoke(true).collect {
                    // Any other result clears allGroupings but leaves filteredGroupings showing
                    // its last result.
                    if (it is RequestResult.Success) {
                        val data = it.data?.map { tag ->
                            MasterclassGroupingTag(
                                title = tag.title.orEmpty(),
                                _id = tag._id.orEmpty(),
                                isSelected = false,
                                primaryGoal = ScheduleHelper.findPrimaryGoal(tag.goals.orEmpty()),
                                label = tag.label.run {
                                    // A label object is always built, with every field null when
                                    // the source tag has no label.
                                    MasterclassGroupingTagLabel(
                                        title = this?.title,
                                        bgColor = this?.bgColor,
                                        textColor = this?.textColor,
                                        darkBgColor = this?.darkBgColor,
                                        darkTextColor = this?.darkTextColor,
                                    )
                                }
                            )
                        }

                        allGroupings.value = data

                        // This always filters with an empty query, so a query the user already
                        // typed is not reapplied to the fresh data.
                        filterGroupings(query = "")
                    } else {
                        allGroupings.value = listOf()
                    }
                }
            } catch (e: Exception) {
                // Failures thrown while collecting also clear allGroupings without changing
                // filteredGroupings.
                e.printStackTrace()
                allGroupings.value = listOf()
            }
        }

    }

    fun getTooltipVisible(): LiveData<Boolean> = tooltipVisible

    /**
     * Returns the first tag whose title contains "For You", matched with case, or null when none
     * matches or the list is empty.
     */
    fun getForYouTag(): MasterclassGroupingTag? {
        allGroupings.value?.forEach {
            if (it.title.contains("For You"))
                return it
        }

        return null
    }

    /**
     * Returns the list passed to applyGroupings, not the fetched one.
     */
    fun getGroupings(): List<MasterclassGroupingTag>? {
        return groupings
    }

    fun getAllGroupings(): LiveData<List<MasterclassGroupingTag>> {
        return allGroupings
    }

    /**
     * Exposed as MutableLiveData, so callers can set the selection directly without updating
     * currentGroupingTag.
     */
    fun getSelectedGroupingTag(): MutableLiveData<MasterclassGroupingTag> {
        return selectedGroupingTag
    }

    fun getCurrentGroupingTag(): LiveData<MasterclassGroupingTag> = currentGroupingTag

    fun getSuperGroupId(): String {
        return superGroupId
    }

    suspend fun setForYouIntroductionShownCount(count: Int) {
        withContext(dispatcher) {
            AppPreferences.saveDlcForYouIntroductionShownCount(count)
        }
    }

    suspend fun setForYouIntroductionTooltipShownCount(count: Int) {
        withContext(dispatcher) {
            AppPreferences.saveDlcForYouIntroductionTooltipShownCount(count)
        }
    }

    /**
     * Unlike applyGroupings, this changes only the id and leaves currentGroupingTag as it was.
     */
    fun setSuperGroupId(superGroupID: String) {
        this.superGroupId = superGroupID
    }

}
