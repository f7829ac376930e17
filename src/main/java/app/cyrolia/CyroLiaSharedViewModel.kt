/*
 * A shared ViewModel holds the saved-video, landing-page, saved-question and search lists as
 * LiveData of RequestResult values, filled by CyroLiaRepo calls launched in viewModelScope.
 * removeVideo takes one id out of each list at once and stores every removed element with its
 * former index in the pending holders. It then queues the id and posts the queue through
 * removeVideoIdsFromServer. undoRemoval reads those holders to put elements back at their old
 * indices, so it only works until the next removeVideo clears them. loadCyroLia pages through
 * saved videos, using pageIndex as an offset taken from the repository's videoCount after each
 * fetch.
 */
package app.cyrolia

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import listeners.ChapterSelectListener
import app.zalsatix.CyroLiaRepo
import com.dornerio.tbapp.models.savedItems.SavedItemData
import com.dornerio.tbapp.models.savedItems.SubjectGridParent
import com.dornerio.tbapp.models.norraRio.api.savedItems.SavedEntityListData
import com.dornerio.tbapp.models.norraRio.postResponse.PostResponseQuestionBody
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch

/**
 * Implements ChapterSelectListener with an empty handler; all state sits in public fields and
 * LiveData that callers read and write directly.
 */
class CyroLiaSharedViewModel(
    private val repository: CyroLiaRepo
) : ViewModel(), ChapterSelectListener {

    // Shared state
    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Set from repository.savedItems by loadLandingPageOnline; removeVideo casts every element to
     * SavedEntityListData, so only that type may be stored here.
     */
    var videoItems: MutableList<Any> = mutableListOf()
    var videoCount: Int = 0
    var hasReachedEnd: Boolean = false
    /**
     * Set to the remaining question count in removeVideo and to the paging offset in loadCyroLia;
     * removeVideoIdsFromServer posts emptyVideosLiveData when it is 0.
     */
    var savedEntityCount: Int = 0

    // Landing page
    val landingPageSize = 25
    val landingLiveData = MutableLiveData<RequestResult<Any?>?>()
    val cyroLiaLiveData = MutableLiveData<RequestResult<Any?>?>()
    var subjectId = ""
    var quesLang = ""
    var chapterIds: List<String> = mutableListOf()
    var subjectName = ""
    /**
     * An item offset rather than a page number: after each fetch it takes repository.videoCount,
     * so a first fetch that leaves videoCount at 25 makes the next request start at 25.
     */
    var pageIndex = 0
    val subjectLoadingLiveData = MutableLiveData<Boolean>()
    val questionsLiveData = MutableLiveData<RequestResult<Any?>?>()
    /**
     * Starts as repository.videoCount, drops by one per removed cached item and rises again on
     * undo; 0 makes removeVideoIdsFromServer post emptyQuestionsLiveData.
     */
    var deletedCount: Int = 0
    val deleteProgressLiveData = MutableLiveData<Boolean>()
    val removeSuccessLiveData = MutableLiveData<Boolean?>(false)
    val emptyVideosLiveData = MutableLiveData<Boolean>()
    val emptyQuestionsLiveData = MutableLiveData<Boolean>()
    val removingLiveData = MutableLiveData<Boolean>()

    // Undo/rollback state
    val pendingVideoRemoval = MutableLiveData<Pair<SavedItemData, Int>?>()
    /**
     * Holds the grid's position in the landing list and the subject's index inside the rebuilt
     * grid, not an element.
     */
    val pendingSubjectCountUpdate = MutableLiveData<Pair<Int, Int>?>()
    val pendingItemRemoval = MutableLiveData<Pair<SavedItemData, Int>?>()
    val pendingQuestionRemoval = MutableLiveData<Pair<SavedEntityListData, Int>?>()
    val pendingCourseRemoval = MutableLiveData<Pair<SavedItemData, Int>?>()
    /**
     * Kept apart from the LiveData pendings. removeVideo clears it at the start.
     */
    var pendingRemovedEntity: Pair<SavedEntityListData?, Int> = null to 0
    /**
     * Ids waiting to be posted; removeVideoIdsFromServer swaps in a new list before posting, and
     * undoRemoval drops the last entry.
     */
    var videoIdsToRemove = mutableListOf<String>()

    // Navigation
    val finishedLiveData = MutableLiveData<Boolean>()

    // Error
    val errorLiveData = MutableLiveData<RequestResult<Any?>?>()

    // Common
    val filterLiveData = MutableLiveData<String>()

    // Search
    val searchQueryLiveData = MutableLiveData<String>()
    /**
     * Passed as the offset to searchVideos; nothing in this class changes it.
     */
    var searchOffset = 0
    val searchResultLiveData = MutableLiveData<RequestResult<Any?>?>()
    val searchPageSize = 20
    var itemCount: Int = 0

    // --- Landing Page ---

    fun loadLandingPageOnline() {
        viewModelScope.launch {
            try {
                // Loading is posted before the fetch so observers can show progress.
                landingLiveData.value = RequestResult.Loading("")
                val dataList = repository.getLandingPageData()
                landingLiveData.value = RequestResult.Success(dataList)

                deletedCount = repository.videoCount
                // The questions list and the cache are replaced only when the repository reports
                // saved videos; with 0 they keep their previous values.
                if (deletedCount > 0) {
                    questionsLiveData.value =
                        RequestResult.Success(repository.savedItems as MutableList<*>)
                    videoItems = repository.savedItems
                }
            } catch (e: Exception) {
                e.printStackTrace()
                landingLiveData.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Repeats the last loadCyroLia arguments; the saved items are published at once and again when
     * that fetch succeeds, and nothing is fetched after hasReachedEnd.
     */
    fun reloadCyroLia() {
        loadCyroLia(quesLang, subjectId, chapterIds, subjectName)
        publishAllQuestions()
    }

    // --- Video Removal with Undo ---

    fun removeVideo(videoId: String, subjectId: java.util.ArrayList<String>) {
        // Clearing every holder first means undoRemoval can only revert the most recent removal.
        pendingVideoRemoval.value = null
        pendingSubjectCountUpdate.value = null
        pendingItemRemoval.value = null
        pendingQuestionRemoval.value = null
        pendingCourseRemoval.value = null
        pendingRemovedEntity = null to 0

        videoIdsToRemove.add(videoId)
        // The id is also added to the repository's excluded ids; undoRemoval removes it again.
        repository.excludedIds.add(videoId)
        removingLiveData.value = true

        // Update the saved videos list
        val currentCyroLia = cyroLiaLiveData.value
        val mutableList: MutableList<Any> = ArrayList()
        // When the saved videos list is not Success, mutableList stays empty, so an empty Success
        // list is published below and videoCount becomes 0.
        if (currentCyroLia is RequestResult.Success<*>) {
            val items = currentCyroLia.data as MutableList<Any>
            var i = 0
            for (o in items) {
                // If several elements match, the pending pair keeps the last one's index.
                if (o is SavedItemData && o.id == videoId) {
                    pendingVideoRemoval.value = o to i
                } else {
                    mutableList.add(o)
                }
                i++
            }
            repository.items = mutableList
        }

        cyroLiaLiveData.value = RequestResult.Success(mutableList)
        videoCount = mutableList.size

        // Update the landing page
        val currentChapterData = landingLiveData.value
        val entityList1: MutableList<Any> = ArrayList()
        val subjectGridParent = SubjectGridParent()
        subjectGridParent.subjectList = mutableListOf()
        if (currentChapterData is RequestResult.Success<*>) {
            // Only a Success value is edited. A Loading or Error value is left as it is.
            val list = (currentChapterData as RequestResult.Success<*>).data as MutableList<Any>

            var i = 0
            for (o in list) {
                if (o is SubjectGridParent) {
                    // index of the subject within the grid
                    var l = 0
                    for (s in o.subjectList) {
                        // Here subjectId is the ArrayList parameter, not the field, so this checks
                        // whether the subject's id is in the passed list.
                        if (subjectId.contains(s.id)) {
                            // Each matching subject loses one from its count. At 3 it becomes 2
                            // and stays in the grid; at 1 it becomes 0, is left out of the rebuilt
                            // grid, and no undo position is stored.
                            s.count = s.count!! - 1
                            s.subTitle = repository.formatVideoCount(s.count)
                            // Stores the rebuilt grid's position in the landing list and the
                            // subject's position inside it. A subject dropped at count 0 is not
                            // stored.
                            if ((s.count ?: 0) > 0) {
                                // The first value is 0 because the rebuilt grid is inserted at the
                                // front of the landing list; the second is the grid's size before
                                // the add below, which is the index this subject takes.
                                pendingSubjectCountUpdate.value = (0 to subjectGridParent.subjectList.size)
                            }
                        }
                        if ((s.count ?: 0) > 0) {
                            subjectGridParent.subjectList.add(s)
                        }
                        l++
                    }
                } else if (o is SavedItemData) {
                    // The index i counts positions in the old landing list, including grid
                    // entries.
                    if (o.id != videoId) entityList1.add(o)
                    else pendingItemRemoval.value = o to i
                } else {
                    entityList1.add(o)
                }
                i++
            }
            // Every SubjectGridParent's kept subjects are merged into this one grid, and a grid is
            // added even when no subjects remain.
            entityList1.add(0, subjectGridParent)
            landingLiveData.value = RequestResult.Success(entityList1)
        }

        // Update the saved questions list
        val currentQuestionsData = questionsLiveData.value
        val entityList: MutableList<Any> = ArrayList()
        if (currentQuestionsData != null) {
            val items = (currentQuestionsData as RequestResult.Success<*>).data as MutableList<*>
            var i = 0
            for (obj in items) {
                val quesEntity = obj as SavedEntityListData
                if (quesEntity.id == videoId) {
                    pendingQuestionRemoval.value = quesEntity to i
                } else {
                    entityList.add(quesEntity)
                }
                i++
            }
            questionsLiveData.value = RequestResult.Success(entityList)
            repository.savedItems = entityList
            // Holds the number of questions left after the removal.
            savedEntityCount = entityList.size
        }

        // Update the search results
        val currentCourseData = searchResultLiveData.value
        val entityList2: MutableList<Any> = ArrayList()
        if (currentCourseData is RequestResult.Success<*>) {
            val list = (currentCourseData as RequestResult.Success<*>).data as MutableList<*>

            var i = 0
            for (o in list) {
                if (o is SavedItemData && o.id == videoId) {
                    pendingCourseRemoval.value = o to i
                } else if (o != null) {
                    entityList2.add(o)
                }
                i++
            }
            searchResultLiveData.value = RequestResult.Success(entityList2)
            itemCount = entityList2.size
        }

        // Update the cached video items
        val currentQuestion = videoItems
        val tempList: MutableList<Any> = ArrayList()
        var i = 0
        for (itemData in currentQuestion) {
            val savedModel = itemData as SavedEntityListData
            if (savedModel.id == videoId) {
                pendingRemovedEntity = savedModel to i
                // Drops once for each cached item whose id matches.
                deletedCount -= 1
            } else {
                tempList.add(itemData)
            }
            i++
        }
        videoItems = tempList

        // The queued ids are posted right away instead of waiting for undo to expire.
        removeVideoIdsFromServer()
    }

    // --- Remove Video from server ---

    fun removeVideoIdsFromServer() {
        viewModelScope.launch {
            try {
                val responseData: PostResponseQuestionBody = PostResponseQuestionBody()
                responseData.qids = videoIdsToRemove as ArrayList<String>
                // Ids queued after this swap go into the next post.
                videoIdsToRemove = mutableListOf()

                // Returns when nothing is queued, such as after undoRemoval dropped the only id.
                if (responseData.qids.isEmpty()) return@launch

                RequestResult.Success(repository.postRemoveSavedVideoId(responseData))
                // The empty checks run only after the post returns without throwing.
                if (deletedCount == 0) {
                    emptyQuestionsLiveData.setValue(true)
                }
                if (savedEntityCount == 0) {
                    emptyVideosLiveData.setValue(true)
                }
                "removeVideoIdsListFromServer: $videoCount = $savedEntityCount = $deletedCount"
                // finishedLiveData is posted only while removeSuccessLiveData holds true; it
                // starts as false.
                val data = removeSuccessLiveData.getValue()
                if (data != null) {
                    if (data) finishedLiveData.setValue(
                        data
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Ids already taken from the queue are not put back on failure.
                errorLiveData.value = RequestResult.Error(e)
            }
        }
    }

    // --- Undo/Rollback ---

    fun undoRemoval() {
        // Revert the saved videos list
        val currentCyroLia = cyroLiaLiveData.value
        if (currentCyroLia is RequestResult.Success<*> && pendingVideoRemoval.value != null) {
            val currentData = currentCyroLia.data as MutableList<Any>
            // The element is inserted into the list held by the LiveData and that list is
            // published again.
            currentData.add(pendingVideoRemoval.value!!.second, pendingVideoRemoval.value!!.first)
            repository.items = currentData
            cyroLiaLiveData.value = RequestResult.Success(currentData)
        }

        // Revert the landing page
        val currentChapterData = landingLiveData.value
        if (currentChapterData is RequestResult.Success<*>) {
            val landingList = currentChapterData.data as MutableList<Any>

            val subjectPosition = pendingSubjectCountUpdate.value
            // A subject whose count reached 0 was dropped and stored no position, so its count is
            // not restored here.
            if (subjectPosition != null) {
                val indexPair = pendingSubjectCountUpdate.value!!
                val chapterPos = indexPair.first
                val subjectPos = indexPair.second
                (landingList[chapterPos] as SubjectGridParent).subjectList[subjectPos].count =
                    (landingList[chapterPos] as SubjectGridParent)
                        .subjectList[subjectPos].count!! + 1
            }

            val itemRemovePosition = pendingItemRemoval.value
            if (itemRemovePosition != null) {
                // The saved item goes back at its index in the landing list as it was before
                // removal.
                landingList.add(
                    pendingItemRemoval.value!!.second,
                    pendingItemRemoval.value!!.first
                )
            }

            landingLiveData.value = RequestResult.Success(landingList)
        }

        // Revert the saved questions list
        val currentQuestionsData = questionsLiveData.value
        // Both questionsLiveData and the repository get the restored list.
        if (currentQuestionsData is RequestResult.Success<*> && pendingQuestionRemoval.value != null) {
            val currentMutableQuestions = currentQuestionsData.data as MutableList<Any>
            currentMutableQuestions.add(
                pendingQuestionRemoval.value!!.second,
                pendingQuestionRemoval.value!!.first
            )
            repository.savedItems = currentMutableQuestions
            questionsLiveData.value = RequestResult.Success(currentMutableQuestions)
        }

        // Revert the search results
        val currentSearchData = searchResultLiveData.value
        if (currentSearchData is RequestResult.Success<*> && pendingCourseRemoval.value != null) {
            val currentSearchList = currentSearchData.data as MutableList<Any>
            // itemCount is recomputed from the list after insertion.
            currentSearchList.add(pendingCourseRemoval.value!!.second, pendingCourseRemoval.value!!.first)
            itemCount = currentSearchList.size
            searchResultLiveData.value = RequestResult.Success(currentSearchList)
        }

        // Revert the cached video items
        val removedItem = pendingRemovedEntity.first
        // The cached item goes back at its old index and deletedCount rises by one, undoing the
        // decrement.
        if (removedItem != null) {
            deletedCount += 1
            videoItems.add(pendingRemovedEntity.second, removedItem)
        }
        // Skipped if the queue is empty, for example when the ids were already sent.
        videoIdsToRemove.lastOrNull()?.let { repository.excludedIds.remove(it) }
        // Holders are cleared so a second undo does nothing.
        pendingVideoRemoval.value = null
        pendingSubjectCountUpdate.value = null
        pendingItemRemoval.value = null
        pendingQuestionRemoval.value = null
        pendingCourseRemoval.value = null

        // Drops the same id whose exclusion was lifted above.
        videoIdsToRemove.removeLastOrNull()
    }

    // --- Reset ---

    fun resetState() {
        // Clears the subject selection, paging state, both repository lists and the repository's
        // months map, so the next loadCyroLia starts again at offset 0.
        subjectId = ""
        quesLang = ""
        chapterIds = mutableListOf()
        subjectName = ""
        hasReachedEnd = false
        repository.items = mutableListOf()
        repository.savedItems = mutableListOf()
        cyroLiaLiveData.value = null
        pageIndex = 0
        repository.months = hashMapOf()
    }

    /**
     * Same reset as resetState, but it keeps subjectId, quesLang, subjectName and the months map.
     */
    fun clearCachedLists() {
        chapterIds = mutableListOf()
        repository.items = mutableListOf()
        repository.savedItems = mutableListOf()
        hasReachedEnd = false
        cyroLiaLiveData.value = null
        pageIndex = 0
    }

    // --- Search ---

    fun searchVideos(searchedString: String, subjectId: String) {
        viewModelScope.launch {
            try {
                // Uses searchOffset and searchPageSize; no Loading value is posted before the
                // fetch.
                val dataList = repository.getVideosBySearch(
                    subjectId, searchedString, searchOffset, searchPageSize
                )
                searchResultLiveData.value = RequestResult.Success(dataList)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                searchResultLiveData.value = RequestResult.Error(e)
            }
        }
    }

    // --- Saved Videos List ---

    fun loadCyroLia(
        quesLang: String,
        subjectId: String,
        chapterIds: List<String>,
        subjectName: String
    ) {
        viewModelScope.launch {
            try {
                // Once the end is reached, calls do nothing until resetState or clearCachedLists
                // sets hasReachedEnd back to false.
                if (hasReachedEnd) return@launch
                // Only the first page posts Loading and saves the subject details; later pages
                // raise subjectLoadingLiveData instead.
                if (pageIndex == 0) {
                    cyroLiaLiveData.value = RequestResult.Loading("")
                    this@CyroLiaSharedViewModel.subjectId = subjectId
                    this@CyroLiaSharedViewModel.quesLang = quesLang
                    this@CyroLiaSharedViewModel.subjectName = subjectName
                }

                if (pageIndex != 0) {
                    subjectLoadingLiveData.value = true
                }

                this@CyroLiaSharedViewModel.chapterIds = chapterIds
                // Chapter ids are saved for every page so reloadCyroLia repeats the same
                // filter.
                val filterString = repository.joinIds(chapterIds)

                // The current offset is passed as the page argument and landingPageSize as the
                // page size.
                val dataList = repository.getVideoListData(
                    quesLang,
                    subjectId,
                    pageIndex,
                    landingPageSize,
                    filterString,
                    subjectName
                )
                cyroLiaLiveData.value = RequestResult.Success(dataList)
                // Re-publishes the repository's saved items so the questions list matches the
                // fetched page.
                publishAllQuestions()

                // Stop paging once the offset no longer advances
                if (pageIndex == repository.videoCount) {
                    // With pageIndex 40 and repository.videoCount still 40 after a fetch, paging
                    // stops; if videoCount had reached 65, the next request would start at 65.
                    hasReachedEnd = true
                } else {
                    pageIndex = repository.videoCount
                }

                // savedEntityCount follows the offset, so it equals the number of items fetched so
                // far.
                savedEntityCount = pageIndex
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                cyroLiaLiveData.value = RequestResult.Error(e)
            }
        }
    }

    private fun publishAllQuestions() {
        // Wraps the repository's current saved items in Success without fetching anything.
        questionsLiveData.value = RequestResult.Success(repository.savedItems)
    }

    // --- Interface ---

    override fun onChapterSelected(chapterId: String) {
    }

    fun clearPendingState() {
        // Only posts true to deleteProgressLiveData; the pending holders and the id queue are left
        // as they are.
        deleteProgressLiveData.value = true
    }
}
