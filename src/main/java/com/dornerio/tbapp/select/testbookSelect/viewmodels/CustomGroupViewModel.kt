/*
 * Fetches a custom group's content and publishes its progress as RequestResult states, along with
 * the group's title. loadCustomGroup stores the id so refresh can repeat the same request. Each
 * fetch emits Loading first, then either Success or Error. The title is read from the repo only
 * after the content call returns.
 */
package com.dornerio.tbapp.select.testbookSelect.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.CustomGroupRepo
import kotlinx.coroutines.launch

class CustomGroupViewModel : ViewModel() {
    private var customGroupId: String = ""
    private val customGroupRepo = CustomGroupRepo()

    val customGroupNameLiveData = MutableLiveData<String>()
    val responseLiveData = MutableLiveData<RequestResult<Any?>>()
    /**
     * Read from the repo on every access rather than cached here.
     */
    val customGroupName: String
        get() {
            return customGroupRepo.groupTitle
        }

    fun loadCustomGroup(customGroupGroupId: String) {
        customGroupId = customGroupGroupId
        fetchCustomGroupResponse(customGroupGroupId)
    }

    private fun fetchCustomGroupResponse(groupId: String) {
        viewModelScope.launch {
            try {
                responseLiveData.value = RequestResult.Loading("")

                val newData =
                    customGroupRepo.getCustomGroupContent(groupId)
                // Read after the content fetch, so it carries whatever title the repo holds at
                // that point.
                customGroupNameLiveData.value = customGroupName
                responseLiveData.value = RequestResult.Success(newData)
            } catch (e: Exception) {
                // Any Exception, network or parsing, becomes an Error state, and the title is left
                // unchanged.
                responseLiveData.value = RequestResult.Error(e)
            }
        }
    }

    fun refresh() {
        // Reuses the id last passed to loadCustomGroup.
        fetchCustomGroupResponse(customGroupId)
    }
}
