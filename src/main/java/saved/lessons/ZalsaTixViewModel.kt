/*
 * Loads saved lessons, the landing data and search results from the repository and publishes each
 * one as a RequestResult through LiveData for the screen to observe. Lesson pages come from
 * fetchZalsaTix one at a time. Removing a lesson takes it out of every published list at once and
 * keeps the removed entries with their former positions, so undoRemove can put them back. It also
 * queues the lesson's id for removeLessonIdsFromServer, which removeLesson calls at its end. The
 * view model shares state with the repository: it rewrites repository.items, repository.lessons
 * and repository.excludedIds, and reads the paging offset back from repository.savedCount.
 */
package saved.lessons

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.zalsatix.ZalsaTixRepo
import listeners.ChapterSelectListener
import com.dornerio.tbapp.models.savedItems.SavedItemData
import com.dornerio.tbapp.models.savedItems.SubjectGridParent
import com.dornerio.tbapp.models.norraRio.api.savedItems.SavedLessonListData
import com.dornerio.tbapp.models.norraRio.postResponse.PostResponseQuestionBody
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch

/**
 * Also acts as the chapter listener: onChapterSelected does nothing, and onChaptersCleared raises
 * cleared.
 */
class ZalsaTixViewModel(private val repository: ZalsaTixRepo) : ViewModel(),
    ChapterSelectListener {
    /**
     * Subject, language and name are stored on the first page load and reused by refreshZalsaTix;
     * reset clears them.
     */
    var subjectId: String = ""
    var language: String = ""
    var subjectName: String = ""
    /**
     * Offset of the next page request. After each successful page it takes the value of
     * repository.savedCount, and it returns to 0 on reset or resetLists.
     */
    var pageIndex: Int = 0
    var pageSize: Int = 25
    /**
     * Once true, fetchZalsaTix returns before making any request, until reset or resetLists clears
     * it.
     */
    var reachedEnd: Boolean = false
    /**
     * Last chapter filter sent. It is joined into one comma-separated string for the request.
     */
    var chapterIds: List<String> = mutableListOf()
    /**
     * Set true whenever a page after the first is requested.
     */
    var showEmptyState = MutableLiveData<Boolean>()
    var cleared = MutableLiveData<Boolean>()
    /**
     * Starts false; if it is true when a server removal succeeds, pendingUpdateFlag is raised.
     */
    var removeFlag: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Raised after a successful server removal when pendingCount is 0; lessonListEmpty is raised
     * the same way when lessonCount is 0.
     */
    var itemListEmpty: MutableLiveData<Boolean> = MutableLiveData()
    var lessonListEmpty: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set true by each removeLesson call.
     */
    var removeInProgress: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Each of these records a removed entry with its index in the list it came from, for
     * undoRemove. removeLesson clears them first, so they hold only the latest removal.
     */
    var removedSavedItem: MutableLiveData<Pair<SavedItemData, Int>?> = MutableLiveData()
    /**
     * Holds grid row 0 and the subject's index within the rebuilt grid; undoRemove adds one to
     * that subject's count.
     */
    var subjectPosition: MutableLiveData<Pair<Int, Int>?> = MutableLiveData()
    var removedLessonPosition: MutableLiveData<Pair<SavedItemData, Int>?> = MutableLiveData()

    //SavedLessonListData
    var removedListItem: MutableLiveData<Pair<SavedLessonListData, Int>?> = MutableLiveData()
    /**
     * Set when the removed lesson is found in the search results held by subjectRemoveResult.
     */
    var removedFromItems: MutableLiveData<Pair<SavedItemData, Int>?> = MutableLiveData()
    /**
     * A plain field rather than LiveData; it records the entry taken out of lessons and its index.
     */
    var removedLessonEntry: Pair<SavedLessonListData?, Int> = Pair(null, 0)
    /**
     * Starts as repository.savedCount from the landing page, drops by one for each removal found
     * in lessons, and rises again on undo.
     */
    var pendingCount = 0
    var pendingUpdateFlag: MutableLiveData<Boolean> = MutableLiveData()
    var pendingLessonCount = 0
    /**
     * After a page load it equals the new pageIndex; after a removal it is the size of the
     * filtered lesson list.
     */
    var lessonCount = 0
    /**
     * Size of the search results after the latest removal.
     */
    var itemCount = 0
    var loadingState: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Local lessons, filled from repository.lessons by the landing page when pendingCount is
     * positive. removeLesson casts every element to SavedLessonListData.
     */
    var lessons = mutableListOf<Any>()
    var searchQuery: MutableLiveData<String> = MutableLiveData()
    /**
     * Ids waiting for the server. removeLessonIdsFromServer takes the whole list and replaces the
     * field with an empty one.
     */
    var lessonIdsToRemove: MutableList<String> = mutableListOf()
    /**
     * Landing data, which holds the subject grid as a SubjectGridParent entry among the saved
     * items.
     */
    var lessonsResult: MutableLiveData<RequestResult<Any>?> = MutableLiveData()
    var savedItemsResult: MutableLiveData<RequestResult<Any>?> = MutableLiveData()
    /**
     * Local lessons as published from repository.lessons.
     */
    var lessonListResult: MutableLiveData<RequestResult<Any>?> = MutableLiveData()
    /**
     * Written only with errors from the server removal.
     */
    var removeResult: MutableLiveData<RequestResult<Any>?> = MutableLiveData()
    var messageLive: MutableLiveData<String> = MutableLiveData()
    /**
     * Receives search results from searchZalsaTix, and removeLesson filters them.
     */
    var subjectRemoveResult: MutableLiveData<RequestResult<Any>?> = MutableLiveData()
    /**
     * Page size passed to the search request, counted from offset.
     */
    var limit = 20
    override fun onChapterSelected(chapterId: String) {}

    /**
     * Publishes Loading, then either Success with the landing data or Error with the exception.
     * The local lesson list is published only when repository.savedCount is above 0.
     */
    fun fetchLandingPage() {
        viewModelScope.launch {
            try {
                lessonsResult.value = RequestResult.Loading("")
                val result = repository.getLandingPageData()
                lessonsResult.value = RequestResult.Success(result)
                pendingCount = repository.savedCount
                if (pendingCount > 0) {
                    val localLessons = repository.lessons
                    lessonListResult.value = RequestResult.Success(localLessons as MutableList<*>)
                    // Kept as the working copy that removeLesson filters and undoRemove restores.
                    lessons = repository.lessons
                }
            } catch (e: Exception) {
                e.printStackTrace()
                lessonsResult.value = RequestResult.Error(e)
            }
        }
    }

    override fun onChaptersCleared() {
        cleared.value = true
    }

    /**
     * Republishes whatever repository.lessons holds at the moment of the call, without making a
     * request.
     */
    private fun reloadLocalLessons() {
        lessonListResult.value = RequestResult.Success(repository.lessons)
    }

    /**
     * Returns to the state before any subject was chosen, including the repository lists and date
     * labels. resetLists below keeps the subject, language, name and date labels, so the same
     * subject can be paged again from the start.
     */
    fun reset() {
        subjectId = ""
        language = ""
        chapterIds = mutableListOf<String>()
        subjectName = ""
        reachedEnd = false
        repository.items = mutableListOf<Any>()
        repository.lessons = mutableListOf<Any>()
        savedItemsResult.value = null
        pageIndex = 0
        repository.dateLabels = HashMap()
    }

    fun resetLists() {
        chapterIds = mutableListOf<String>()
        repository.items = mutableListOf<Any>()
        repository.lessons = mutableListOf<Any>()
        reachedEnd = false
        savedItemsResult.value = null
        pageIndex = 0
    }

    /**
     * fetchZalsaTix runs in a coroutine, so reloadLocalLessons publishes repository.lessons as it
     * is now, and the fetch publishes again once its page arrives.
     */
    fun refreshZalsaTix() {
        fetchZalsaTix(language, subjectId, chapterIds, subjectName)
        reloadLocalLessons()
    }

    fun fetchZalsaTix(quesLang: String, subjectId: String, chapterIds: List<String>, subjectName: String) {
        viewModelScope.launch {
            try {
                // Only the first page shows the loading state and records the subject, language
                // and name. Later pages reuse them through refreshZalsaTix.
                if (pageIndex == 0) {
                    savedItemsResult.value = RequestResult.Loading("")
                    this@ZalsaTixViewModel.subjectId = subjectId
                    language = quesLang
                    this@ZalsaTixViewModel.subjectName = subjectName
                }
                if (reachedEnd) return@launch
                if (pageIndex != 0) showEmptyState.value = true
                this@ZalsaTixViewModel.chapterIds = chapterIds
                val result =
                    repository.getLessonListData(
                        quesLang,
                        subjectId,
                        pageIndex,
                        pageSize,
                        joinChapterIds(chapterIds),
                        subjectName
                    )
                savedItemsResult.value = RequestResult.Success(result)
                reloadLocalLessons()
                // Example: with pageIndex 0 and savedCount 25 after the first page, pageIndex
                // becomes 25. If the next call leaves savedCount at 25, it equals pageIndex,
                // reachedEnd is set and fetching stops.
                if (pageIndex == repository.savedCount) reachedEnd = true else
                    pageIndex = repository.savedCount
                lessonCount = pageIndex
            } catch (e: Exception) {
                e.printStackTrace()
                savedItemsResult.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Example: ["a", "b"] gives "a,b"; an empty list skips the loop and gives an empty string.
     */
    private fun joinChapterIds(ids: List<String>): String {
        var chapters = ""
        if (ids.isNotEmpty()) {
            val stringBuilder = StringBuilder()
            for (chapterId in ids) {
                stringBuilder.append(chapterId + ",")
            }
            // Drops the trailing comma that the loop appended after the last id.
            chapters = stringBuilder.substring(0, stringBuilder.length - 1)
        }
        return chapters
    }

    /**
     * Start position of the search request; resetSearch returns it to 0.
     */
    var offset = 0
    /** Raised when the toolbar search of the saved lessons screen is closed. */
    val searchClosed = MutableLiveData<Boolean>()

    /** Asks the subject list to scroll back to its first item. */
    val scrollToTop = MutableLiveData<Boolean>()

    /** Search paging starts again from the first page. */
    fun resetSearch() {
        offset = 0
    }

    /**
     * Publishes Success or Error into subjectRemoveResult; no Loading state is sent first.
     */
    fun searchZalsaTix(searchedString: String, subjectId: String) {
        viewModelScope.launch {
            try {
                val result =
                    repository.getLessonsBySearch(subjectId, searchedString, offset, limit)
                subjectRemoveResult.value = RequestResult.Success(result)
            } catch (e: Exception) {
                e.printStackTrace()
                subjectRemoveResult.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Takes the lesson out of every published list before the server call, so the screen updates
     * at once. subjectId lists the subjects whose counts drop by one. Each section runs only when
     * its result is a Success (the lesson list only when it is non-null), and each records what it
     * took out for undoRemove.
     */
    fun removeLesson(lessonId: String, subjectId: ArrayList<String>) {
        removedSavedItem.value = null
        subjectPosition.value = null
        removedLessonPosition.value = null
        removedListItem.value = null
        removedLessonEntry = Pair(null, 0)
        // The id is queued for the server and added to repository.excludedIds.
        lessonIdsToRemove.add(lessonId)
        repository.excludedIds.add(lessonId)
        removeInProgress.value = true
        // remove from savedItemsResult
        val savedItems = savedItemsResult.value
        val filteredSavedItems = mutableListOf<Any>()
        // Stored indexes are positions in the list before filtering. Each is at most the filtered
        // list's size, so reinserting at it restores the original order.
        if (savedItems is RequestResult.Success<*>) {
            (savedItems.data as MutableList<Any>).forEachIndexed { index, it ->
                if (it is SavedItemData) {
                    if (it.id == lessonId)
                        removedSavedItem.value = Pair(it, index)
                    else
                        filteredSavedItems.add(it)
                } else {
                    filteredSavedItems.add(it)
                }
            }
            repository.items = filteredSavedItems
        }
        // When there was no Success to filter, this publishes an empty Success list.
        savedItemsResult.value = RequestResult.Success(filteredSavedItems)
        pendingLessonCount = filteredSavedItems.size

        //Removed from lessonsResult
        val lessonsData = lessonsResult.value
        val filteredData = mutableListOf<Any>()
        // All subject grid rows are merged into this one new row, which is put back at index 0, so
        // undo finds it at row 0.
        val subjectParent = SubjectGridParent()
        subjectParent.subjectList = mutableListOf()
        if (lessonsData is RequestResult.Success<*>) {
            ((lessonsData as RequestResult.Success<*>).data as MutableList<Any>).forEachIndexed { index, it ->
                if (it is SubjectGridParent) {
                    it.subjectList.forEachIndexed { subjectIndex, subjectData ->
                        if (subjectId.contains(subjectData.id))
                            subjectData.run {
                                // Matching subjects must have a non-null count. Example: a count
                                // of 3 becomes 2 with a matching subtitle and the subject stays; a
                                // count of 1 becomes 0 and the subject is left out of the rebuilt
                                // grid.
                                subjectData.count = subjectData.count!!.minus(1)
                                subTitle = repository.formatLessonCount(subjectData.count)
                                // Only the last matching subject still in the grid keeps its
                                // position, so undo restores one count.
                                if ((subjectData.count ?: 0) > 0) subjectPosition.value = Pair(0, subjectParent.subjectList.size)
                            }
                        if ((subjectData.count ?: 0) > 0)
                            subjectParent.subjectList.add(subjectData)
                    }
                } else {
                    if (it is SavedItemData)
                        if (it.id == lessonId) {
                            removedLessonPosition.value = Pair(it, index)
                        } else {
                            filteredData.add(it)
                        }
                    else filteredData.add(it)
                }
            }
            filteredData.add(0, subjectParent)
            lessonsResult.value =
                RequestResult.Success(filteredData)
        }
        //Lesson list
        val lessonListData = lessonListResult.value
        val filteredLessonListData = mutableListOf<Any>()
        // A non-null value is taken to be a Success whose items are all SavedLessonListData; any
        // other type throws a ClassCastException.
        if (lessonListData != null) {
            ((lessonListData as RequestResult.Success<*>).data as MutableList<*>).forEachIndexed { index, it ->
                val data = it as SavedLessonListData
                if (data.id == lessonId) {
                    removedListItem.value = Pair(data, index)
                } else {
                    filteredLessonListData.add(it)
                }
            }
            lessonListResult.value = RequestResult.Success(filteredLessonListData)
            repository.lessons = filteredLessonListData
            lessonCount = filteredLessonListData.size
        }
        //subjectList removal
        val subjectRemovalData = subjectRemoveResult.value
        val finalList = mutableListOf<Any>()
        if (subjectRemovalData is RequestResult.Success<*>) {
            ((subjectRemovalData as RequestResult.Success<*>).data as MutableList<*>).forEachIndexed { index, it ->
                if (it is SavedItemData && it.id == lessonId) {
                    removedFromItems.value = Pair(it, index)
                } else if (it != null)
                    finalList.add(it)
            }
            subjectRemoveResult.value = RequestResult.Success(finalList)
            // When search results exist, repository.lessons ends up holding the filtered search
            // list instead of the lesson list set above.
            repository.lessons = finalList
            itemCount = finalList.size
        }
        val filteredLessons = mutableListOf<Any>()
        // Each matching entry lowers pendingCount by one.
        lessons.forEachIndexed { index, it ->
            val data = it as SavedLessonListData
            if (data.id == lessonId) {
                removedLessonEntry = Pair(data, index)
                pendingCount--
            } else {
                filteredLessons.add(it)
            }
        }
        lessons = filteredLessons
        // Sends the queued ids now; undoRemove restores only the local lists and state.
        removeLessonIdsFromServer()
    }

    /**
     * Reinserts each recorded entry at its stored index and adds one to the stored subject count.
     * It also restores pendingCount and takes the latest id off the queue and out of
     * repository.excludedIds, then clears the records.
     */
    fun undoRemove() {
        val savedItems = savedItemsResult.value
        if (savedItems is RequestResult.Success<*>) {
            if (removedSavedItem.value != null) {
                val items = savedItems.data as MutableList<Any>
                // The list held by the current Success is changed in place and published again.
                items.add(removedSavedItem.value!!.second, removedSavedItem.value!!.first)
                repository.items = items
                savedItemsResult.value = RequestResult.Success(items)
            }
        }
        val lessonsData = lessonsResult.value
        if (lessonsData is RequestResult.Success<*>) {
            val action = lessonsData.data as MutableList<Any>
            if (subjectPosition.value != null) {
                // Row 0 is the merged grid row that removeLesson built.
                val subject = (action[subjectPosition.value!!.first] as SubjectGridParent)
                    .subjectList[subjectPosition.value!!.second]
                subject.count = subject.count!! + 1
            }
            if (removedLessonPosition.value != null)
                action.add(removedLessonPosition.value!!.second, removedLessonPosition.value!!.first)
            lessonsResult.value = RequestResult.Success(action)
        }

        val lessonListData = lessonListResult.value
        if (lessonListData is RequestResult.Success<*>) {
            if (removedListItem.value != null) {
                // The lesson goes back into the list held by lessonListResult, and that list
                // becomes repository.lessons.
                val action = lessonListData.data as MutableList<Any>
                action.add(
                    removedListItem.value!!.second,
                    removedListItem.value!!.first
                )
                repository.lessons = action
            }
        }
        if (removedLessonEntry.first != null) {
            pendingCount++
            removedLessonEntry.first?.also { lessons.add(removedLessonEntry.second, it) }
        }
        // Only the most recent id is taken back.
        lessonIdsToRemove.lastOrNull()?.also { repository.excludedIds.remove(it) }

        removedSavedItem.value = null
        subjectPosition.value = null
        removedLessonPosition.value = null
        removedListItem.value = null
        // After undo, the stored positions and lesson entry are cleared so a second
        // undo has nothing to restore.
        removedLessonEntry = Pair(null, 0)
        if (lessonIdsToRemove.isNotEmpty()) lessonIdsToRemove.removeAt(lessonIdsToRemove.size - 1)
    }

    /**
     * Sends every queued id in one PostResponseQuestionBody.
     */
    fun removeLessonIdsFromServer() {
        viewModelScope.launch {
            try {
                val lessonBody = PostResponseQuestionBody()
                // mutableListOf creates an ArrayList, so the cast holds for lists made in this
                // class. The body keeps this list while the field gets a new one, so ids queued
                // later form the next batch.
                lessonBody.qids = lessonIdsToRemove as ArrayList<String>
                lessonIdsToRemove = mutableListOf()
                // An empty queue sends no request.
                if (lessonBody.qids.isEmpty()) return@launch
                val result = repository.removeSavedLessonId(lessonBody)
                RequestResult.Success(result)
                // The empty-state flags are raised only after the server accepted the removal.
                if (pendingCount == 0) itemListEmpty.value = true
                if (lessonCount == 0) lessonListEmpty.value = true
                "removeLessonIdsListFromServer: $pendingLessonCount = $lessonCount = $pendingCount"
                removeFlag.value?.also {
                    if (it) pendingUpdateFlag.value = it
                }
            } catch (e: Exception) {
                e.printStackTrace()
                removeResult.value = RequestResult.Error(e)
            }

        }
    }

}
