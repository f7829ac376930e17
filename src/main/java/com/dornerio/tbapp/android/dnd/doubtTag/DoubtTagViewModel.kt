/*
 * Exposes four LiveData streams of Resource values: the tag list, related tags, tag search results
 * and the result of posting a doubt. Each loader launches a coroutine in viewModelScope and awaits
 * one repository call. It then writes Resource.Success with the response, or Resource.Error with
 * the caught exception, into its own stream. The getters return the MutableLiveData objects
 * themselves, so the UI observes them directly.
 */
package com.dornerio.tbapp.android.dnd.doubtTag

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.android.dnd.DoubtsRepo
import com.dornerio.tbapp.network.Resource
import kotlinx.coroutines.launch

class DoubtTagViewModel(private val repo: DoubtTagRepo, private val doubtsRepo: DoubtsRepo) : ViewModel() {

    private val doubtTags = MutableLiveData<Resource<Any>>()
    private val relatedTags = MutableLiveData<Resource<Any>>()

    private val searchTags = MutableLiveData<Resource<Any>>()

    private val postResult = MutableLiveData<Resource<Any>>()

    fun getDoubtTagsLiveData(): MutableLiveData<Resource<Any>> {
        return doubtTags
    }

    fun getRelatedTagsLiveData(): MutableLiveData<Resource<Any>> {
        return relatedTags
    }

    fun getSearchTagsLiveData(): MutableLiveData<Resource<Any>> {
        return searchTags
    }

    fun getPostResult(): MutableLiveData<Resource<Any>> {
        return postResult
    }

    fun getDoubtTags() {
        // Loading is set before the launch, so observers see it ahead of any result; the related
        // and search loaders emit no Loading state.
        doubtTags.value = Resource.Loading("loading")
        viewModelScope.launch {
            try {
                val response = repo.getDoubtTags()
                // viewModelScope runs on the main dispatcher, so assigning value directly here is
                // allowed.
                doubtTags.value = Resource.Success(response)
            } catch (e: Exception) {
                doubtTags.value = Resource.Error(e)
            }
        }
    }

    fun getRelatedTags(id: String) {
        viewModelScope.launch {
            try {
                // Overlapping calls are not cancelled, so whichever request finishes last leaves
                // its result in the stream.
                val response = repo.getRelatedTags(id)
                relatedTags.value = Resource.Success(response)
            } catch (e: Exception) {
                relatedTags.value = Resource.Error(e)
            }
        }
    }

    fun getSearchTags(it: String) {
        viewModelScope.launch {
            try {
                val response = repo.getSearchTags(it)
                searchTags.value = Resource.Success(response)
            } catch (e: Exception) {
                searchTags.value = Resource.Error(e)
            }
        }
    }

    /**
     * The doubtTags parameter shadows the field, so inside this method the name means the list
     * being posted.
     */
    fun postGlobalDoubt(
            entityId: String,
            doubtTags: ArrayList<DoubtTag>,
            entityType: String,
            detailsText: String,
            attachments: ArrayList<String>
    ) {
        viewModelScope.launch {
            postResult.value = Resource.Loading("Loading")
            try {
                val response = doubtsRepo.postGlobalDoubt(entityId, doubtTags, entityType, detailsText, attachments)
                postResult.value = Resource.Success(response)
            } catch (e: Exception) {
                postResult.value = Resource.Error(e)
            }
        }
    }

}
