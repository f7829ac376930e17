/*
 * Holds the paging state for a doubts list and publishes every load or local edit to doubtsResult
 * as a RequestResult. getAllDoubts posts Loading, fetches a page in viewModelScope from one of two
 * repository calls, and then onDoubtsLoaded records the end flag, the offset and the query
 * parameters so that loadMoreDoubts can repeat the same query. refreshDoubts calls reset before it
 * fetches, which swaps in a new DoubtsRepo and zeroes the offset. The onDoubt* methods apply
 * single-item edits through the repository and republish the list it returns, while onDoubtsEvent
 * opens the doubt sheet through doubtSheetVisible and selectedDoubt.
 */
package app.doubt.adapter2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.doubt.DoubtItemState
import com.dornerio.tbapp.DoubtItemViewType
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.DoubtsRepo
import kotlinx.coroutines.launch

class DoubtsViewModel(repo: DoubtsRepo) : ViewModel() {

    /**
     * A var because reset replaces it with a fresh DoubtsRepo; the item-edit methods always act on
     * whichever instance is current.
     */
    private var repository: DoubtsRepo = repo

    private var entityType: String = "product"
    private var productId: String = ""
    /**
     * Passed as subjectIndex on the next fetch; it is set from the size of the last non-empty page
     * and zeroed by reset.
     */
    private var totalLoaded = 0
    private var pageSize = 15
    /**
     * Set when a fetch returns an empty list; loadMoreDoubts returns early while this is true,
     * until reset clears it.
     */
    private var isEndReached = false
    private var pageType: String = ""
    /**
     * Public, and neither getAllDoubts nor onDoubtsLoaded writes it, so loadMoreDoubts forwards
     * whatever value it currently holds as the type argument.
     */
    var type: String = ""
    private var doubtType: String = ""
    private var selectedFilter: String = ""
    val doubtSheetVisible = MutableLiveData<Boolean>()
    val selectedDoubt = MutableLiveData<DoubtItemViewType>()
    val doubtsResult = MutableLiveData<RequestResult<Any>>()

    fun getAllDoubts(
        entityType: String,
        productId: String,
        pageType: String,
        selectedFilter: String,
        type: String,
        doubtType: String,
        goalId: String,
        isMentorshipPlatformEnabled: Boolean,
    ) {
        // Set with value before the coroutine starts, so this method has to run on the main
        // thread, and observers see Loading even if the fetch later fails.
        doubtsResult.value = RequestResult.Loading("")

        viewModelScope.launch {
            try {
                // In mentorship mode the request uses goalId with selectedFilter as the entity
                // type; entityType, productId, type and doubtType do not reach the repository in
                // that branch.
                val result =
                    if (isMentorshipPlatformEnabled)
                        repository.getAllDoubtsForMentorshipPlatform(
                            entityId = goalId,
                            entityType = selectedFilter,
                            subjectIndex = totalLoaded,
                            pageCount = pageSize,
                            pageType = pageType
                        )
                    else
                        repository.getDoubtsPage(
                            entityType = entityType,
                            entityId = productId,
                            pageType = pageType,
                            subjectIndex = totalLoaded,
                            pageCount = pageSize,
                            sortFilterString = selectedFilter,
                            applyTabLevelSubject = "",
                            fragmentName = type,
                            doubtsTimer = doubtType,
                            goalId = goalId
                        )
                // The query parameters are stored only after a fetch returns, so a thrown
                // exception leaves the previous ones in place for loadMoreDoubts.
                onDoubtsLoaded(result.toMutableList(), entityType, productId, pageType, selectedFilter, doubtType)
            } catch (e: Exception) {
                // An exception from either repository call becomes an Error result, and the paging
                // fields stay unchanged.
                doubtsResult.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Re-issues the last stored query at the current offset; goalId and the mentorship flag are
     * not stored, so the caller has to supply them again.
     */
    fun loadMoreDoubts(goalId: String, isMentorshipPlatformEnabled: Boolean) {
        if (isEndReached) return
        pageSize = 15
        getAllDoubts(
            entityType,
            productId,
            pageType,
            selectedFilter,
            type,
            doubtType,
            goalId,
            isMentorshipPlatformEnabled
        )
    }

    /**
     * entityType, productId, selectedFilter and doubtType are not cleared here; the next
     * successful load overwrites them.
     */
    fun reset() {
        repository = DoubtsRepo()
        totalLoaded = 0
        pageSize = 15
        isEndReached = false
        pageType = ""
    }

    private fun onDoubtsLoaded(
        result: MutableList<DoubtItemViewType>?,
        entityType: String,
        productId: String,
        pageType: String,
        selectedFilter: String,
        doubtType: String,
    ) {
        // A null list leaves the paging fields and doubtsResult untouched, but the query
        // parameters below are still stored.
        if (result != null) {
            if (result.isEmpty())
                isEndReached = true
            else
                totalLoaded = result.size
            doubtsResult.value = RequestResult.Success(result)
        }
        this.pageType = pageType
        this.entityType = entityType
        this.productId = productId
        this.selectedFilter = selectedFilter
        this.doubtType = doubtType
    }

    fun refreshDoubts(
        entityType: String,
        productId: String,
        pageType: String,
        selectedFilter: String,
        type: String,
        doubtType: String,
        goalId: String,
        isMentorshipPlatformEnabled: Boolean,
    ) {
        reset()
        getAllDoubts(
            entityType,
            productId,
            pageType,
            selectedFilter,
            type,
            doubtType,
            goalId,
            isMentorshipPlatformEnabled
        )
    }


    /**
     * Publishes the list that prependDoubtItem returns; a null argument posts nothing.
     */
    fun onDoubtChanged(tempDoubt: DoubtItemViewType?) {
        tempDoubt?.let {
            doubtsResult.value = RequestResult.Success(repository.prependDoubtItem(it))
        }
    }

    /**
     * Publishes the list that removeDoubtItem returns; a null argument posts nothing.
     */
    fun onDoubtDetail(tempDoubt: DoubtItemViewType?) {
        tempDoubt?.let {
            doubtsResult.value = RequestResult.Success(repository.removeDoubtItem(it))
        }
    }

    fun onDoubtSelected(item: DoubtItemViewType?) {
        // Only items whose type is "doubt" are replaced; a null item or any other type posts
        // nothing.
        if (item?.type == "doubt") {
            val doubtItems = repository.replaceDoubtItem(item)
            doubtsResult.value = RequestResult.Success(doubtItems)
        }
    }

    fun loadDoubtDetail(doubtId: String, pageType: String) {
        val doubtItems = repository.removeDoubtById(doubtId, pageType)
        doubtsResult.value = RequestResult.Success(doubtItems)
    }

    /**
     * Because of the == false comparisons, a null isExpanded or isBookmarked keeps the sheet
     * closed; it opens only when both are explicitly false and doubtItem is non-null.
     */
    fun onDoubtsEvent(doubtsEventBus: DoubtItemState) {
        if (doubtsEventBus.isExpanded == false) {
            doubtsEventBus.doubtItem?.let {
                if (doubtsEventBus.isBookmarked == false) {
                    doubtSheetVisible.value = true
                    selectedDoubt.value = it
                }
            }
        }

    }

    /**
     * Whether more can load depends here on the repository's saved subject filters, not on
     * isEndReached.
     */
    fun canLoadMore(): Boolean {
        return repository.hasSavedSubjectFilters()
    }

}
