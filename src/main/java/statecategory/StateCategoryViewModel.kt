/*
 * Exposes three LiveData streams of RequestResult, each fed by one method that delegates to
 * OnboardingRepo: the state's supergroups, search results over the supergroups the caller passes
 * in, and those supergroups reordered by selected ids. The two fetches run in viewModelScope and
 * post Loading before their Success or Error; the sort runs at once.
 */
package statecategory

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.onboarding2.OnboardingRepo
import com.dornerio.tbapp.models.onboarding.StateSupergroup
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch

/**
 * State exams list of onboarding: loads the state supergroups, searches within them and puts the
 * groups holding a selected exam first.
 */
class StateCategoryViewModel(resources: Resources) : ViewModel() {

    private val repo = OnboardingRepo(resources)

    val stateData = MutableLiveData<RequestResult<Any>>()
    val searchResultsSuperGroups = MutableLiveData<RequestResult<Any>>()
    val displayedGroups = MutableLiveData<RequestResult<Any>>()

    fun fetchStateGroupData(stateId: String) {
        viewModelScope.launch {
            stateData.value = RequestResult.Loading("")
            try {
                stateData.value = RequestResult.Success(repo.getStateGroupData(stateId))
            } catch (e: Exception) {
                stateData.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Searches only the supergroups passed in, not what stateData holds; overlapping calls each
     * post Loading and then their own result, so the last one to finish is what observers keep.
     */
    fun searchStates(query: String, superGroups: ArrayList<StateSupergroup.SuperGroup>) {
        viewModelScope.launch {
            searchResultsSuperGroups.value = RequestResult.Loading("")
            try {
                searchResultsSuperGroups.value =
                    RequestResult.Success(repo.getSearchedStateItems(query, superGroups))
            } catch (e: Exception) {
                searchResultsSuperGroups.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Runs on the calling thread with no Loading state and no catch, so an exception from the repo
     * reaches the caller.
     */
    fun sortStateSuperGroups(superGroups: ArrayList<StateSupergroup.SuperGroup>, selectedIds: List<String>) {
        displayedGroups.value = RequestResult.Success(repo.orderBySelectedSuperGroups(superGroups, selectedIds))
    }
}
