/*
 * Keeps the state behind a saved-notes screen: a subject grid, a list of saved notes read one
 * offset at a time, a search, and note removal. Each load runs in viewModelScope and posts a
 * RequestResult (Loading, Success or Error) to its LiveData. Paging state lives here as
 * currentPage and lastPageReached, and lists are also shared through the repository's savedNotes,
 * items, noteCount and excludedIds. Call resetState before loading another subject. removeNote
 * rewrites every local list and then hands the batched ids to removeNotesFromServer.
 */
package app.savednotes

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.zalsatix.SavedDrariRoRepo
import com.dornerio.tbapp.models.savedItems.SavedItemData
import com.dornerio.tbapp.models.savedItems.SubjectGridItem
import com.dornerio.tbapp.models.savedItems.SubjectGridParent
import com.dornerio.tbapp.models.norraRio.api.savedItems.SavedNotesListData
import com.dornerio.tbapp.models.norraRio.postResponse.PostResponseQuestionBody
import com.dornerio.tbapp.network.RequestResult
import listeners.ChapterSelectListener
import kotlinx.coroutines.launch

class SavedNotesViewModel2(
    private val noteRepo: SavedDrariRoRepo
    ): ViewModel(), ChapterSelectListener {
    /**
     * Page size used only by searchNotes; the notes list uses notesPageSize.
     */
    var pageSize = 20
    /**
     * Used as an item offset, not a page number: after each fetch it takes the repository's
     * noteCount.
     */
    var currentPage = 0  // First Page
    var subjectId: String = ""
    var quesLang: String = ""
    var chapterIds: List<String> = mutableListOf()
    var subjectName: String = ""
    var lastPageReached = false
    var searchPage = 0
    var notesPageSize = 25
    var lastQuestionIdOfPage: String = ""
    val loadingMoreLiveData = MutableLiveData<Boolean>()
    val noMoreDataLiveData = MutableLiveData<Boolean>()
    val notesLiveData = MutableLiveData<RequestResult<Any>>()
    val questionsLiveData = MutableLiveData<RequestResult<Any>>()
    val removeFlagLiveData = MutableLiveData(false)
    val questionsEmptyLiveData = MutableLiveData<Boolean>()
    val subjectsEmptyLiveData = MutableLiveData<Boolean>()
    val removeInProgressLiveData = MutableLiveData<Boolean>()
    val deletedNoteLiveData = MutableLiveData<Pair<SavedItemData?, Int>>()
    val updatedSubjectLiveData = MutableLiveData<Pair<Int, Int>>()
    val removedParentNoteLiveData = MutableLiveData<Pair<SavedItemData?, Int>>()
    val removedQuestionLiveData = MutableLiveData<Pair<SavedNotesListData?, Int>>()
    private val removedItemLiveData = MutableLiveData<Pair<SavedItemData?, Int>>()
    var removedNote = Pair<SavedNotesListData?, Int>(null, 0)
    /**
     * Ids waiting to be sent for removal; removeNotesFromServer sends them as one batch and then
     * starts a new list.
     */
    var removedNoteIds = mutableListOf<String>()
    val removeErrorLiveData = MutableLiveData<RequestResult<Any>>()
    var subjectsResult = MutableLiveData<RequestResult<Any>>()
    var subjectsLoading = MutableLiveData<Boolean>()
    val removeSuccessLiveData = MutableLiveData<Boolean>()
    val searchLiveData = MutableLiveData<String>()
    val searchResultLiveData = MutableLiveData<RequestResult<Any>>()
    var savedItemCount = 0
    /**
     * Mirrors the paging offset after a load and the remaining question count after a removal;
     * zero raises questionsEmptyLiveData once the server removal succeeds.
     */
    var questionCount = 0
    /**
     * After loadSubjects this is the same list object as the repository's savedNotes, not a copy,
     * until removeNote replaces it.
     */
    var savedNotesList = mutableListOf<Any>()
    var subjectTotal = 0

    fun loadSavedNotes(quesLang: String, subjectId: String, chapterIds: List<String>, subjectName: String){
        viewModelScope.launch {
            try {
                    // Only the first request of a fresh paging run shows Loading and stores the
                    // subject context that reloadSavedNotes reuses.
                    if (currentPage == 0 && !lastPageReached) {
                        notesLiveData.value = RequestResult.Loading("")
                        this@SavedNotesViewModel2.subjectId = subjectId
                        this@SavedNotesViewModel2.quesLang = quesLang
                        this@SavedNotesViewModel2.subjectName = subjectName
                    }

                    if (lastPageReached) {
                        return@launch
                    }
                    // Later pages signal a load-more instead of replacing the list with Loading.
                    if (currentPage != 0) {
                        loadingMoreLiveData.value = true
                    }
                    this@SavedNotesViewModel2.chapterIds = chapterIds
                    val resultData = noteRepo.getNotesListData(
                        quesLang,
                        subjectId,
                        currentPage,
                        notesPageSize,
                        joinChapterIds(chapterIds),
                        subjectName
                    )
                    notesLiveData.value = RequestResult.Success(resultData)
                    publishQuestions()
                    // If noteCount equals the offset just requested, the fetch added nothing and
                    // paging stops. Otherwise noteCount becomes the next offset: offset 0 giving
                    // noteCount 25 moves to 25, and a later call that leaves it at 25 sets
                    // lastPageReached.
                    if (currentPage == noteRepo.noteCount) {
                        lastPageReached = true
                    } else {
                        currentPage = noteRepo.noteCount
                    }
                    questionCount = currentPage
            } catch (exception: Exception) {
                exception.printStackTrace()
                notesLiveData.value = RequestResult.Error(exception)
            }
        }
    }

    fun loadSubjects(quesLang: String) {
        viewModelScope.launch {
            try {
                subjectsResult.value = RequestResult.Loading("")
                val response = noteRepo.getSavedNotesSubject(quesLang)
                subjectsResult.value = RequestResult.Success(response)
                // A positive count also publishes the repository's saved notes as the question
                // list, so both lists fill from one request.
                subjectTotal = noteRepo.noteCount
                if(subjectTotal > 0){
                    val questionDataList = noteRepo.savedNotes as MutableList<*>
                    questionsLiveData.value =  RequestResult.Success(questionDataList)
                    savedNotesList = noteRepo.savedNotes
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                subjectsResult.value = RequestResult.Error(exception)
            }
        }
    }

    private fun publishQuestions() {
        val questionDataList = noteRepo.savedNotes
        questionsLiveData.value =  RequestResult.Success(questionDataList)
    }

    /**
     * Builds the comma-separated chapter filter, e.g. ["a","b"] gives "a,b"; an empty list gives
     * an empty string.
     */
    private fun joinChapterIds(list: List<String>): String {
        var joinedId = ""
        if (list.isNotEmpty()) {
            val str = StringBuilder()
            for (id in list)
                str.append("$id,")


            // Drops the trailing comma left by the loop.
            joinedId = str.substring(0, str.length - 1)
        }
        return joinedId
    }

    override fun onNoMoreData() {
        noMoreDataLiveData.value = true
    }

    override fun onChapterSelected(chapterId: String) {

    }

    /**
     * loadSavedNotes only starts a coroutine, so the repository's current notes are published
     * right away, and again once the fetch returns.
     */
    fun reloadSavedNotes() {
        loadSavedNotes(quesLang, subjectId, chapterIds, subjectName)
        publishQuestions()
    }

    /**
     * Removes one note from the notes list, the subject grid, the question list and
     * savedNotesList, then asks the server to delete it. Each subject whose id is in subjectId has
     * its count lowered by one.
     */
    fun removeNote(notesId: String, subjectId: ArrayList<String>) {
        // Remove Note from User
        deletedNoteLiveData.value = null
        updatedSubjectLiveData.value = null
        removedParentNoteLiveData.value = null
        removedQuestionLiveData.value = null

        removedNoteIds.add(notesId)
        // The id also joins the repository's excluded ids, which it holds beyond this call.
        noteRepo.excludedIds = noteRepo.excludedIds + notesId

        removeInProgressLiveData.value = true;
        // Loop and find item to be removed
        val savedItems = notesLiveData.value
        // Collects the items to keep, not the removed one.
        var removedNote = mutableListOf<Any>()
        if (savedItems is RequestResult.Success<*>) {
            val data = savedItems.data as MutableList<Any>

            for ((index, item) in data.withIndex()) {
                if (item is SavedItemData) {
                    if (item.id == notesId) {
                        // The removed note's position is published so the UI can drop just that
                        // row.
                        deletedNoteLiveData.value = Pair(item, index)
                    } else {
                        removedNote.add(item)
                    }
                } else {
                    removedNote.add(item)
                }
            }
            noteRepo.items = removedNote
        }
        // Runs even when notesLiveData was not a Success, and then the notes list is replaced by
        // an empty Success list.
        notesLiveData.value = RequestResult.Success(removedNote)
        savedItemCount = removedNote.size

        // Remove item from Parent
        val subjects = subjectsResult.value
        val items = mutableListOf<Any>()
        // A fresh parent gathers the children of every grid parent that still has notes.
        var parentSubjects = SubjectGridParent().apply {
            subjectList = mutableListOf()
        }
        if(subjects is RequestResult.Success<*>){
            // Only a success result holding a list is updated; a loading or error value is left
            // as is.
            val subjectResponse = (subjects as RequestResult.Success<*>).data as MutableList<Any>
            for ((index, item) in subjectResponse.withIndex()) {
                if (item is SubjectGridParent) {
                    // Loop in Child

                    for ((childIndex, childItem) in item.subjectList.withIndex()) {
                        if (subjectId.contains(childItem.id)) {
                            // Throws if a matched child has a null count; e.g. a count of 3
                            // becomes 2 with subtitle "2 Notes".
                            childItem.count = childItem.count!! - 1
                            childItem.subTitle = childItem.count.toString() +" Notes"
                            updatedSubjectLiveData.value = Pair(index, childIndex)
                        }
                        // Keep only subjects that still have notes
                        val childCount = childItem.count
                        // Children left with zero notes are dropped from the rebuilt grid.
                        if (childCount != null && childCount > 0) {
                            parentSubjects.subjectList.add(childItem)
                        }
                    }
                } else if (item is SavedItemData) {
                    if (item.id != notesId) {
                        items.add(item)
                    } else {
                        removedParentNoteLiveData.value = Pair(item, index)
                    }
                }
                else
                {
                    items.add(item)
                }
            }
            // The original parent entries are not copied; the single merged parent is put first,
            // ahead of the other items kept in order.
            items.add(0, parentSubjects)
            subjectsResult.value = RequestResult.Success(items)
        }


        // Remove Note From Questions
        val norraRio = questionsLiveData.value
        val removedQuestionFromUI = mutableListOf<SavedNotesListData>()

        // Only null is checked; a non-Success value or an item that is not SavedNotesListData
        // makes the casts throw.
        if (norraRio != null) {
            for ((index, item) in ((norraRio as RequestResult.Success<*>).data as MutableList<*>).withIndex()) {
                val question = item as SavedNotesListData
                if (question.id == notesId) {
                    removedQuestionLiveData.value = Pair(question, index)
                } else {
                    removedQuestionFromUI.add(question)
                }
            }
            questionsLiveData.value = RequestResult.Success(removedQuestionFromUI)
            // The repository gets a new list, so later edits to the LiveData list don't reach it.
            noteRepo.savedNotes = ArrayList<Any>(removedQuestionFromUI)
            questionCount = removedQuestionFromUI.size
        }

        // Remove From Saved Questions List
        val savedList = mutableListOf<Any>()
        for ((index, item) in savedNotesList.withIndex()) {
            val savedNote = item as SavedNotesListData
            if(savedNote.id == notesId){
                this.removedNote = Pair(savedNote, index)
                // Each matching entry lowers subjectTotal, which removeNotesFromServer checks to
                // flag the subject list as empty.
                subjectTotal--;
            }
            else{
                savedList.add(savedNote)
            }
        }
        savedNotesList = savedList
        removeNotesFromServer()
    }

    /**
     * Clears paging, subject context and the repository caches so the next loadSavedNotes starts
     * at offset 0 with a Loading state.
     */
    fun resetState() {
        subjectId = ""
        quesLang = ""
        chapterIds  = mutableListOf()
        subjectName = ""
        lastPageReached = false
        noteRepo.items = mutableListOf()
        noteRepo.savedNotes = mutableListOf()
        notesLiveData.value = null
        currentPage = 0  // First Page
        noteRepo.monthSubjects = HashMap()
    }

    fun searchNotes(searchedString: String, subjectId: String) {
        viewModelScope.launch{
            try {
                // Search is requested with searchPage and pageSize.
                val response = noteRepo.getDrariRoBySearch(subjectId,searchedString,searchPage,pageSize)
                searchResultLiveData.value = RequestResult.Success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                searchResultLiveData.value = RequestResult.Error(e)
            }
        }
    }

    fun removeNotesFromServer(){
        viewModelScope.launch {
            try {
                val removeBody = PostResponseQuestionBody()
                // The pending list is sent as an ArrayList and then replaced, so ids added during
                // the request go into the next batch.
                removeBody.qids = removedNoteIds as ArrayList<String>
                removedNoteIds = mutableListOf()
                // With nothing pending no request is made, but the finally block still ends the
                // in-progress state.
                if (removeBody.qids.isNotEmpty()) {
                    val removeResult = noteRepo.postRemoveSavedNotesId(removeBody)
                    RequestResult.Success(removeResult)
                    // Empty-state flags are raised only after a successful server removal, not
                    // when the local lists empty out.
                    if(subjectTotal == 0){
                        subjectsEmptyLiveData.value = true
                    }
                    if(questionCount == 0){
                        questionsEmptyLiveData.value = true
                    }

                    // Success is reported only while removeFlagLiveData holds true.
                    val removeFlag = removeFlagLiveData.value
                    if (removeFlag != null) {
                        if (removeFlag) {
                            removeSuccessLiveData.value = removeFlag
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                removeErrorLiveData.value = RequestResult.Error(e)
            } finally {
                // Runs on success, on failure and on an empty batch, so the progress indicator is
                // always cleared.
                removeInProgressLiveData.value = false
            }
        }
    }
}
