/*
 * Wraps two repositories for a tag-editing screen and turns each suspend call into a RequestResult
 * on one of four LiveData fields that observers watch. Each method runs in viewModelScope, so work
 * is cancelled when the ViewModel is cleared and values are set on the main thread. Repo
 * exceptions become RequestResult.Error instead of propagating. If calls overlap, the last
 * coroutine to finish sets the field's value.
 */
package doubt.tag

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.bundles.activities.DoubtGoalBundle
import com.dornerio.tbapp.android.dnd.doubtTag.DoubtTag
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.DoubtTagRepo
import com.dornerio.tbapp.repo.repositories.DoubtsRepo
import kotlinx.coroutines.launch

class DoubtTagViewModel(
    private val repo: DoubtTagRepo,
    private val doubtsRepo: DoubtsRepo
) : ViewModel() {

    /**
     * Each field holds the latest state of one operation: Loading, Success with the repo's value,
     * or Error with the caught exception. The type parameter is Any, so observers must cast the
     * payload.
     */
    val doubtTagsResult: MutableLiveData<RequestResult<Any>> = MutableLiveData<RequestResult<Any>>()
    val relatedTagsResult: MutableLiveData<RequestResult<Any>> = MutableLiveData<RequestResult<Any>>()
    val searchTagsResult: MutableLiveData<RequestResult<Any>> = MutableLiveData<RequestResult<Any>>()
    val updateResult: MutableLiveData<RequestResult<Any>> = MutableLiveData<RequestResult<Any>>()

    fun fetchDoubtTags(forceRefresh: Boolean, source: String?) {
        // Loading is set before launching, so observers see it before the coroutine starts.
        doubtTagsResult.value = RequestResult.Loading("loading")
        viewModelScope.launch {
            try {
                val result = repo.getDoubtTags(forceRefresh, source)
                doubtTagsResult.value = RequestResult.Success(result)
            } catch (e: Exception) {
                doubtTagsResult.value = RequestResult.Error(e)
            }
        }
    }

    fun fetchRelatedTags(id: String, skipFetch: Boolean) {
        viewModelScope.launch {
            // Clearing to null lets observers tell a new request from the previous result, so they
            // must handle a null value.
            relatedTagsResult.value = null
            try {
                // When skipping the fetch, publish an empty list instead of calling the repo
                val result = if (skipFetch) {
                    arrayListOf<DoubtTag>()
                } else {
                    repo.getRelatedTags(id)
                }
                relatedTagsResult.value = RequestResult.Success(result)
            } catch (e: Exception) {
                relatedTagsResult.value = RequestResult.Error(e)
            }
        }
    }

    fun searchTags(it: String, flag: Boolean, filter: String?) {
        viewModelScope.launch {
            try {
                // Searches publish no Loading state, so observers see only Success or Error.
                val result = repo.getSearchTags(it, flag, filter)
                searchTagsResult.value = RequestResult.Success(result)
            } catch (e: Exception) {
                searchTagsResult.value = RequestResult.Error(e)
            }
        }
    }

    fun setDoubtGoalData(model: DoubtGoalBundle) {
        viewModelScope.launch {
            // Nothing is published for this call, so observers get no signal when the update
            // finishes.
            doubtsRepo.updateDoubtGoal(model)
        }
    }

    fun updateDoubtState(
        doubtID: String,
        postTags: ArrayList<DoubtTag>,
        resolved: Boolean,
        goalBundle: DoubtGoalBundle?
    ) {
        viewModelScope.launch {
            updateResult.value = RequestResult.Loading("Loading")
            try {
                val result = doubtsRepo.patchDoubt(
                    doubtID,
                    postTags,
                    if (resolved) true else null,
                    goalBundle
                )
                updateResult.value = RequestResult.Success(result)
            } catch (e: Exception) {
                updateResult.value = RequestResult.Error(e)
            }
        }
    }

}
