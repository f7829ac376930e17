/*
 * Loads pages of doubts from DoubtsRepo and publishes them, along with loading and error states,
 * through doubtsLiveData. reloadDoubts resets paging and starts a new query. updateState then
 * remembers the entity, product, page type and filter, so loadNextPage can repeat that query until
 * an empty page marks the end. The other methods change the repo's list by prepending, replacing
 * or removing an item and publish the repo's result directly.
 */
package com.dornerio.tbapp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.android.dnd.DoubtsRepo
import com.dornerio.tbapp.network.Resource
import kotlinx.coroutines.launch

class DoubtsViewModel(private var repo : DoubtsRepo) : ViewModel() {
    /**
     * Sent to the repo as the item count for the next request; set to the size of the last
     * non-empty page.
     */
    private var itemCount : Int = 0
    private var pageSize = 15
    private var pageType = ""
    private var entityType = "product"
    private var productId = ""
    private var selectedFilter = ""
    private var reachedEnd : Boolean = false
    var subjectTags = ""
        private set

    val doubtsLiveData = MutableLiveData<Resource<Any>>()

    private fun resetState() {
        // Swaps in a new repo instance before a fresh query; subjectTags is not reset here.
        repo = DoubtsRepo()
        itemCount = 0
        pageSize = 15
        reachedEnd = false
        pageType = ""
    }

    fun loadNextPage() {
        // Does nothing once a page has come back empty.
        if(!reachedEnd) {
            pageSize = 15
            fetchDoubts(entityType, productId, pageType, selectedFilter)
        }
    }

    /**
     * Posts the loaded doubts and keeps the query state for the next page
     */
    private fun updateState(
        doubts: List<DoubtItemViewType>?,
        entityType: String,
        productId: String,
        pageType: String,
        selectedFilter: String
    ) {
        doubts?.let {
            // Example: a page of 15 items sets itemCount to 15, while an empty page sets
            // reachedEnd and stops later loadNextPage calls.
            if (it.isEmpty()) {
                reachedEnd = true
            } else {
                itemCount = it.size
            }

            // A null result posts nothing, but the query fields below are still stored.
            doubtsLiveData.value = Resource.Success(doubts)
        }

        this.pageType = pageType
        this.entityType = entityType
        this.productId = productId
        this.selectedFilter = selectedFilter
    }

    fun loadReplies(doubt: DoubtItemViewType?) {
        doubt?.let {
            val doubts = repo.prependDoubtItem(doubt)
            doubtsLiveData.value = Resource.Success(doubts)
        }
    }

    fun loadComments(doubt: DoubtItemViewType?) {
        doubt?.let {
            // Only items whose type is "doubt" are replaced; all others are ignored.
            if(doubt.type == "doubt") {
                val doubts = repo.replaceDoubtItem(doubt)
                doubtsLiveData.value = Resource.Success(doubts)
            }
        }
    }

    fun fetchDoubts(entityType: String, productId: String, pageType : String, selectedFilter: String) {
        // Loading is posted at once, before the coroutine starts.
        doubtsLiveData.value = Resource.Loading("")
        viewModelScope.launch {
            try {
                val doubts = repo.getAllDoubts(entityType = entityType,
                        productId = productId,
                        pageType = pageType,
                        itemCount = itemCount,
                        pageSize = pageSize,
                        filterId = selectedFilter,
                        subjectTags = subjectTags)
                updateState(
                        doubts = doubts as List<DoubtItemViewType>,
                        entityType = entityType,
                        productId = productId,
                        pageType = pageType,
                        selectedFilter = selectedFilter)
            } catch (ex: Exception) {
                // Any exception from the repo call or the cast is posted as Error, and updateState
                // is skipped, so the paging state keeps its previous values.
                doubtsLiveData.value = Resource.Error(ex)
            }
        }
    }

    fun reloadDoubts(
        entityType: String,
        productId: String,
        pageType: String,
        selectedFilter: String,
        subjectTags : String = "") {
        resetState()
        // Empty tags leave the previous subjectTags in place, because resetState does not clear
        // them.
        if (subjectTags.isNotEmpty()) {
            this.subjectTags = subjectTags
        }
        fetchDoubts(entityType, productId, pageType, selectedFilter)
    }

    fun loadDoubt(doubtId : String) {
        val doubt = repo.removeDoubtById(doubtId)
        doubtsLiveData.value = Resource.Success(doubt)
    }
    
    fun removeDoubt(doubt: DoubtItemViewType?) {
        doubt?.let {
            val doubts = repo.removeDoubtItem(doubt)
            doubtsLiveData.value = Resource.Success(doubts)
        }
    }
}
