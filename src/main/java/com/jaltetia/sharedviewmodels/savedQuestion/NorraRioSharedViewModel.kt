/*
 * Keeps the state for the saved-questions screens and is shared between them. It loads subjects,
 * paged subject questions, chapters, search results and language versions through SavedItemsRepo
 * suspend calls on viewModelScope, and posts each outcome as a RequestResult to its own LiveData.
 * Paging follows the repo: after each fetch currentPage takes norraRioRepo.offset, and isLastPage
 * is set once the offset stops moving, so resetPaging or resetAll must run before a fresh listing.
 * Removal happens locally first: removeQuestion strips a qid from every list, keeping each item
 * and its index so applyPendingChanges can put it back. Removed qids wait in pendingQuestionIds
 * until removeQuestionIdsListFromServer sends them as one batch.
 */
package com.jaltetia.sharedviewmodels.savedQuestion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.questions.ReportQuestionModel
import com.dornerio.tbapp.models.norraRio.Entity
import com.dornerio.tbapp.models.norraRio.LikeDislikedSavedQuestionItem
import com.dornerio.tbapp.models.norraRio.SaveQuestionResponseBody
import com.dornerio.tbapp.models.norraRio.SavedQuestionChapters
import com.dornerio.tbapp.models.norraRio.NorraRioSubjectList
import com.dornerio.tbapp.models.norraRio.SavedSubjectQuestionData
import com.dornerio.tbapp.models.norraRio.api.SavedQuestionListData
import com.dornerio.tbapp.models.norraRio.postResponse.PostResponseQuestionBody
import com.dornerio.tbapp.network.ApiResult
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.QuestionReAttemptRepo
import com.dornerio.tbapp.repo.repositories.SavedItemsRepo
import com.dornerio.tbapp.repo.repositories.questions.QuestionsRepoImpl
import errors.ErrorCodeResolver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import listeners.ChapterSelectListener

/**
 * Acts as the ChapterSelectListener: onChapterSelected toggles ids in selectedChapterIds, and
 * onShowEmptyState sets showEmptyState.
 */
class NorraRioSharedViewModel : ViewModel(), ChapterSelectListener {

    /**
     * Used only by reportQuestion, so it is built on the first report.
     */
    private val questionsRepo: QuestionsRepoImpl by lazy {
        QuestionsRepoImpl()
    }

    var subjectsResult = MutableLiveData<RequestResult<Any>>()
    var loadingState = MutableLiveData<Boolean>()

    /**
     * Flat list of SavedQuestionListData items taken from the repo's displayItems when subjects
     * load. removeQuestion casts every item to that type, and totalCount moves with each removal
     * or restore.
     */
    var questionList = mutableListOf<Any>()
    var searchQuery = MutableLiveData<String>()

    /**
     * Holds the repo offset reached by the last fetch, not a page index, and 0 marks the first
     * load. Example: if the first fetch leaves the offset at 25, currentPage becomes 25; if the
     * next fetch leaves it at 25 again, isLastPage is set instead.
     */
    var currentPage = 0
    /**
     * Set from norraRioRepo.offset after subjects load. getSubjectCount falls back to it for
     * unknown subjects.
     */
    var totalCount = 0
    var isLastPage = false
    /**
     * Sent with every page request as the number of questions to fetch.
     */
    private val pageSize = 25
    private var subjectCounts = hashMapOf<String, Int>()
    var chapterCounts = hashMapOf<String, Int>()

    /**
     * Both lateinit repos are assigned in init, so they are set before any method can run.
     */
    private lateinit var norraRioRepo: SavedItemsRepo
    private lateinit var questionReAttemptRepo: QuestionReAttemptRepo

    init {
        norraRioRepo = SavedItemsRepo()
        questionReAttemptRepo = QuestionReAttemptRepo()
    }

    var questionsResult = MutableLiveData<RequestResult<Any>>()

    /**
     * subjectId, quesLang and subjectName are stored only when the first page is fetched, while
     * chapterIds is stored on every call. reloadNorraRio reads all four.
     */
    var subjectId = ""
    var quesLang: String = ""
    var chapterIds: List<String> = mutableListOf()
    var subjectName: String = ""

    // only for lazy loading
    var pageLoading = MutableLiveData<Boolean>()

    var searchResult: MutableLiveData<RequestResult<Any>> = MutableLiveData()
    var chapterListResult: MutableLiveData<RequestResult<Any>> = MutableLiveData()
    var selectedChapterIds: MutableLiveData<MutableList<String>> = MutableLiveData()
    var hasNorraRio: MutableLiveData<Boolean> = MutableLiveData()
    var showEmptyState: MutableLiveData<Boolean> = MutableLiveData()
    var isEditMode = MutableLiveData(false)
    var questionRemoved = MutableLiveData<Boolean>()
    /**
     * Each removed* holder is a pair of the removed item and its index in that list before
     * removal, or null when there is nothing to restore. Only the latest removal is kept, because
     * removeQuestion clears them first.
     */
    private var removedSubjectQuestion = MutableLiveData<Pair<SavedSubjectQuestionData, Int>?>()
    /**
     * The pair is (index in the subjects list, index in that item's subjectList) for the subject
     * whose count was lowered.
     */
    private var subjectCountPosition = MutableLiveData<Pair<Int, Int>?>()
    private var removedListQuestion = MutableLiveData<Pair<SavedSubjectQuestionData, Int>?>()
    private var removedSearchQuestion = MutableLiveData<Pair<SavedQuestionListData, Int>?>()
    /**
     * The questionList entry taken out by the last removal, with its index; a null first means
     * nothing to restore.
     */
    private var pendingRemovedQuestion = Pair<SavedQuestionListData?, Int>(null, 0)
    /**
     * Qids removed locally but not yet sent to the server, oldest first. applyPendingChanges drops
     * the last one.
     */
    var pendingQuestionIds: MutableList<String> = mutableListOf()
    var removalCompleted = MutableLiveData<Boolean>()
    var searchResults: MutableLiveData<RequestResult<Any>> = MutableLiveData()
    var removeQuestionResult: MutableLiveData<RequestResult<Any>> = MutableLiveData()
    var removedQuestionId = MutableLiveData<String>()
    var likeDislikeFeedback = MutableLiveData<LikeDislikedSavedQuestionItem>()
    val isRefreshing: MutableLiveData<Boolean> = MutableLiveData()
    var isReportVisible: MutableLiveData<Boolean> = MutableLiveData()
    var questionInLanguageResult = MutableLiveData<RequestResult<Any>>()
    var selectedQuestionId = MutableLiveData<String>()
    var questionsInLanguage = MutableLiveData<List<Any>>()
    var postedQuestionIds: MutableLiveData<String> = MutableLiveData()
    val feedbackStatus = MutableLiveData<Int>()
    private val _reportResult = MutableLiveData<Pair<Boolean, Any>>()

    /**
     * A read-only view of _reportResult, so only reportQuestion can set it.
     */
    val reportResult: LiveData<Pair<Boolean, Any>>
        get() = _reportResult

    /**
     * Emits Loading, fetches, caches the per-subject counts, then emits the subjects. When the
     * repo's offset is positive, the repo's displayItems also feed searchResults and questionList.
     */
    fun getNorraRioSubjectsOnline(quesLang: String) {
        viewModelScope.launch {
            try {
                subjectsResult.value = RequestResult.Loading("")
                val subjects = norraRioRepo.getNorraRioSubjects(quesLang, getDefaultLanguage())
                cacheSubjectCounts(subjects)
                subjectsResult.value = RequestResult.Success(subjects)
                totalCount = norraRioRepo.offset
                if (totalCount > 0) {
                    searchResults.value = RequestResult.Success(norraRioRepo.displayItems as MutableList<*>)
                    questionList = norraRioRepo.displayItems
                }
            } catch (e: Exception) {
                e.printStackTrace()
                subjectsResult.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Example: with subjectCounts {"a"=3}, getSubjectCount("a") is 3, and getSubjectCount("b")
     * returns totalCount.
     */
    fun getSubjectCount(subjectId: String): Int = subjectCounts[subjectId] ?: totalCount

    /**
     * Only NorraRioSubjectList items add entries. A missing count is stored as 0, and a later
     * subject with the same id overwrites an earlier one.
     */
    private fun cacheSubjectCounts(subjects: List<Any>) {
        subjects.forEach { item ->
            if (item is NorraRioSubjectList) {
                item.subjectList.forEach { subject ->
                    subjectCounts[subject.id ?: ""] = subject.count?.toInt() ?: 0
                }
            }
        }
    }

    /**
     * Same pattern for chapters, keyed by chapter id. This map is public and is cleared by
     * resetAll.
     */
    private fun cacheChapterCounts(chapters: List<Any>) {
        chapters.forEach { item ->
            if (item is SavedQuestionChapters) {
                chapterCounts[item.id] = item.count?.toInt() ?: 0
            }
        }
    }

    /**
     * Fetches the next page of a subject's questions, filtered by chapters, and emits whatever the
     * repo returns for that page.
     */
    fun getSavedSubjectQuestionList(quesLang: String, subjectId: String, chapterIds: List<String>, subjectName: String) {
        viewModelScope.launch {
            try {
                // Once the last page is reached, further calls do nothing until resetPaging or
                // resetAll clears isLastPage.
                if (isLastPage) return@launch
                // Only the first page shows the full loading state and records the subject,
                // language and name that reloadNorraRio uses later.
                if (currentPage == 0) {
                    questionsResult.value = RequestResult.Loading("")
                    this@NorraRioSharedViewModel.subjectId = subjectId
                    this@NorraRioSharedViewModel.quesLang = quesLang
                    this@NorraRioSharedViewModel.subjectName = subjectName
                }
                // Later pages show only the pageLoading indicator, and the finally block turns it
                // off even after an error.
                if (currentPage != 0) {
                    pageLoading.value = true
                }
                this@NorraRioSharedViewModel.chapterIds = chapterIds
                // Chapter ids go to the repo as one comma-joined string built by joinChapterIds.
                val response = norraRioRepo.getSubjectQuestionListData(quesLang, subjectId, currentPage, pageSize, joinChapterIds(chapterIds), getDefaultLanguage(), subjectName)
                questionsResult.value = RequestResult.Success(response)
                // After each page, the search list is refreshed from the repo's displayItems.
                updateSearchResults()
                // This must run after the fetch, because the fetch advances
                // norraRioRepo.offset.
                if (currentPage == norraRioRepo.offset) {
                    isLastPage = true
                } else {
                    currentPage = norraRioRepo.offset
                }
            } catch (e: Exception) {
                e.printStackTrace()
                questionsResult.value = RequestResult.Error(e)
            } finally {
                pageLoading.value = false
            }
        }
    }

    /**
     * Emits no Loading state, and posts to searchResult, which is a different LiveData from
     * searchResults.
     */
    fun getSearchResult(searchedString: String, subjectId: String) {
        viewModelScope.launch {
            try {
                val response = norraRioRepo.getSearchQuestionResponse(subjectId, searchedString)
                searchResult.value = RequestResult.Success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                searchResult.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Counts are cached and selection ticks are restored from selectedChapterIds before the list
     * is emitted, so chapters chosen earlier still show as selected.
     */
    fun getSubjectChapters(subjectId: String) {
        viewModelScope.launch {
            try {
                chapterListResult.value = RequestResult.Loading("")
                val chapters = norraRioRepo.getSubjectChapters(subjectId)
                cacheChapterCounts(chapters)
                markSelectedChapters(chapters)
                chapterListResult.value = RequestResult.Success(chapters)
            } catch (e: Exception) {
                e.printStackTrace()
                chapterListResult.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Builds the body with a nested Entity, sends it on the io scheduler and handles the result on
     * the main thread. Success posts the qid to postedQuestionIds, and the empty error handler
     * means nothing is posted on failure.
     */
    fun saveQuestionResponse(qid: String, attempted: Boolean, lang: String, type: String, title: String, eid: String) {
        val payload = SaveQuestionResponseBody()
        payload.qid = qid
        payload.isAttempted = attempted
        payload.lang = lang
        val entity = Entity()
        entity.id = eid
        entity.title = title
        entity.type = type
        payload.entity = entity
        norraRioRepo.submitSaveQuestion(payload)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { postedQuestionIds.value = qid },
                { }
            )
    }

    /** Takes the question out of the student's saved questions; fire and forget, as saving is. */
    fun removeSavedQuestion(qid: String) {
        val body = com.dornerio.tbapp.models.norraRio.postResponse.PostResponseQuestionBody()
        body.qids = arrayListOf(qid)
        norraRioRepo.submitRemoveQuestion(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { })
    }

    /**
     * After the server accepts the vote, emits the numeric state, qid and adapter position
     * together. A non-numeric state throws inside the try, so only the stack trace is printed.
     */
    fun submitLikeDislikeFeedback(questionId: String, state: String, selectedLang: String, position: Int) {
        viewModelScope.launch {
            try {
                questionReAttemptRepo.postLikeDislikeFeedback(questionId, state, selectedLang)
                likeDislikeFeedback.value = LikeDislikedSavedQuestionItem(Pair(state.toInt(), questionId), position)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Clears the subject context, paging, the repo's lists and chapter map, the chapter selection
     * and chapterCounts, then sets isRefreshing to true.
     */
    fun resetAll() {
        subjectId = ""
        quesLang = ""
        chapterIds = mutableListOf()
        subjectName = ""
        isLastPage = false
        norraRioRepo.listItems = mutableListOf()
        norraRioRepo.displayItems = mutableListOf()
        questionsResult.value = null
        currentPage = 0
        selectedChapterIds.value = mutableListOf()
        norraRioRepo.chapterIdsByKey = hashMapOf()
        chapterCounts = hashMapOf()
        isRefreshing.value = true
    }

    /**
     * Unlike resetAll, this keeps subjectId, quesLang and subjectName, so reloadNorraRio
     * afterwards fetches the same subject from the first page without a chapter filter.
     */
    fun resetPaging() {
        chapterIds = mutableListOf()
        norraRioRepo.listItems = mutableListOf()
        norraRioRepo.displayItems = mutableListOf()
        isLastPage = false
        questionsResult.value = null
        currentPage = 0
    }

    /**
     * On success, the same list goes to questionInLanguageResult and questionsInLanguage, then the
     * qid goes to selectedQuestionId.
     */
    fun getQuestionInSpecificLanguage(questionId: String, quesLang: String) {
        viewModelScope.launch {
            try {
                questionInLanguageResult.value = RequestResult.Loading("")
                val questions = norraRioRepo.getQuestionInParticularLanguage(quesLang, questionId)
                questionInLanguageResult.value = RequestResult.Success(questions)
                questionsInLanguage.value = questions
                selectedQuestionId.value = questionId
            } catch (e: Exception) {
                e.printStackTrace()
                questionInLanguageResult.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Toggles the chapter in the list already held by the LiveData, then sets it again so
     * observers fire. Example: [a, b] with b chosen becomes [a]; choosing c then gives [a, c].
     */
    override fun onChapterSelected(chapterId: String) {
        var selectedIds: MutableList<String> = mutableListOf()
        val currentIds = selectedChapterIds.value
        if (currentIds != null) {
            selectedIds = currentIds
            if (selectedIds.contains(chapterId)) {
                selectedIds.remove(chapterId)
            } else {
                selectedIds.add(chapterId)
            }
        } else {
            selectedIds.add(chapterId)
        }
        selectedChapterIds.value = selectedIds
    }

    /**
     * Sets each chapter's selected flag from the current selection. When the selection is still
     * null, the flags are left as the repo sent them. Every element must be a
     * SavedQuestionChapters.
     */
    private fun markSelectedChapters(chapterList: List<Any>): List<Any> {
        selectedChapterIds.value?.let { selectedIds ->
            for (chapter in chapterList as MutableList<SavedQuestionChapters>) {
                chapter.selected = selectedIds.contains(chapter.id)
            }
        }
        return chapterList
    }

    /**
     * Empties the selection and unticks every chapter in the loaded list, then re-emits the same
     * list so the chapter view redraws.
     */
    fun clearSelectedChapters() {
        selectedChapterIds.value = mutableListOf()
        if (chapterListResult.value is RequestResult.Success<*>) {
            val success = chapterListResult.value as RequestResult.Success<Any>
            val chapters = success.data as MutableList<SavedQuestionChapters>
            for (chapter in chapters) {
                chapter.selected = false
            }
            chapterListResult.value = RequestResult.Success(chapters)
        }
    }

    /**
     * Continues from currentPage with the stored context; call resetPaging first to start again
     * from the top.
     */
    fun reloadNorraRio() {
        getSavedSubjectQuestionList(quesLang, subjectId, chapterIds, subjectName)
    }

    private fun updateSearchResults() {
        searchResults.value = RequestResult.Success(norraRioRepo.displayItems)
    }

    // restores the question removed last
    fun applyPendingChanges() {
        // update question list
        val questionsValue = questionsResult.value
        // Puts the question back at its old index, so the order is kept. Example: removed from
        // index 3, it returns to index 3.
        if (questionsValue is RequestResult.Success<*> && removedSubjectQuestion.value != null) {
            val list = questionsValue.data as MutableList<Any>
            list.add(removedSubjectQuestion.value!!.second, removedSubjectQuestion.value!!.first)
            norraRioRepo.listItems = list
            questionsResult.value = RequestResult.Success(list)
        }
        // for updating subjectList items
        val subjectsValue = subjectsResult.value
        if (subjectsValue is RequestResult.Success<*>) {
            val list = subjectsValue.data as MutableList<Any>
            subjectCountPosition.value?.let { position ->
                val subject = (list[position.first] as NorraRioSubjectList).subjectList[position.second]
                // Raises by one the count that removeQuestion lowered, found through the stored
                // pair of indices.
                subject.count = (list[position.first] as NorraRioSubjectList).subjectList[position.second].count!! + 1
            }
            // for updating All list items
            removedListQuestion.value?.let { list.add(it.second, it.first) }
            subjectsResult.value = RequestResult.Success(list)
        }

        val searchValue = searchResults.value
        // The search list is changed in place and handed to the repo; searchResults is not set
        // again here.
        if (searchValue is RequestResult.Success<*> && removedSearchQuestion.value != null) {
            val list = searchValue.data as MutableList<Any>
            list.add(removedSearchQuestion.value!!.second, removedSearchQuestion.value!!.first)
            norraRioRepo.displayItems = list
        }

        // update local questionList used for the remove api call
        pendingRemovedQuestion.first?.let {
            totalCount = totalCount.plus(1)
            // If the old index is now past the end, the item is appended instead. Example: list
            // size 2 and index 5 means it is added at the end.
            if (questionList.size > pendingRemovedQuestion.second) questionList.add(pendingRemovedQuestion.second, it) else questionList.add(it)
        }
        pendingRemovedQuestion = Pair(null, 0)
        // Takes the newest queued qid off both the repo's excluded set and the pending queue, so
        // it is not sent for removal. This needs an earlier removeQuestion so the queue is not
        // empty.
        norraRioRepo.excludedQids.remove(pendingQuestionIds[pendingQuestionIds.size - 1])
        removedSubjectQuestion.value = null
        subjectCountPosition.value = null
        removedListQuestion.value = null
        removedSearchQuestion.value = null
        questionList = mutableListOf()
        pendingQuestionIds.removeAt(pendingQuestionIds.size - 1)
    }

    /**
     * Removes the qid from every loaded list at once, so the UI updates before the server is told.
     * subjectId lists the subjects whose count should drop.
     */
    fun removeQuestion(qid: String, subjectId: ArrayList<String>) {
        // clear first so that every update is observed
        removedSubjectQuestion.value = null
        subjectCountPosition.value = null
        removedListQuestion.value = null
        removedSearchQuestion.value = null
        // The qid is queued for the batch call and added to the repo's excludedQids.
        pendingQuestionIds.add(qid)
        norraRioRepo.excludedQids.add(qid)
        questionRemoved.value = true

        // update question list data
        val questionsValue = questionsResult.value
        val updatedQuestions: MutableList<Any> = mutableListOf()
        if (questionsValue is RequestResult.Success<*>) {
            val list = questionsValue.data as MutableList<Any>
            // Keeps every other item in order and remembers the matching SavedSubjectQuestionData
            // with its index.
            list.forEachIndexed { index, item ->
                if (item is SavedSubjectQuestionData && item.qid == qid) {
                    removedSubjectQuestion.value = Pair(item, index)
                } else {
                    updatedQuestions.add(item)
                }
            }
            norraRioRepo.listItems = updatedQuestions
        }
        // Emitted even when no question list was loaded, in which case observers receive an empty
        // success.
        questionsResult.value = RequestResult.Success(updatedQuestions)

        // update subject counts and drop the removed question from the subjects list
        val subjectsValue = subjectsResult.value
        val updatedSubjects: MutableList<Any> = mutableListOf()
        // A fresh NorraRioSubjectList collects the subjects from every such item and is inserted
        // at index 0 of the rebuilt list.
        val subjectListObj = NorraRioSubjectList()
        subjectListObj.subjectList = mutableListOf()
        if (subjectsValue is RequestResult.Success<*>) {
            // Only a loaded subjects list is updated.
            val list = (subjectsValue as RequestResult.Success<*>).data as MutableList<Any>
            list.forEachIndexed { index, item ->
                if (item is NorraRioSubjectList) {
                    item.subjectList.forEachIndexed { subjectIndex, subject ->
                        if (subjectId.contains(subject.id)) {
                            // Example: a count of 5 becomes 4. If several subjects match,
                            // subjectCountPosition keeps the last one.
                            subject.count = subject.count!! - 1
                            subjectCountPosition.value = Pair(index, subjectIndex)
                        }
                        subjectListObj.subjectList.add(subject)
                    }
                } else if (item is SavedSubjectQuestionData) {
                    if (item.qid != qid) {
                        updatedSubjects.add(item)
                    } else {
                        removedListQuestion.value = Pair(item, index)
                    }
                } else {
                    updatedSubjects.add(item)
                }
            }
            // the subject counts go first, then the rest of the list
            updatedSubjects.add(0, subjectListObj)
            subjectsResult.value = RequestResult.Success(updatedSubjects)
        }

        // update search list and keep the removed question with its position
        val searchValue = searchResults.value
        val updatedSearch: MutableList<Any> = mutableListOf()
        if (searchValue != null) {
            // A non-null searchResults is treated as a Success whose items are all
            // SavedQuestionListData.
            val list = (searchValue as RequestResult.Success<*>).data as MutableList<*>
            list.forEachIndexed { index, item ->
                if ((item as SavedQuestionListData).qid == qid) {
                    removedSearchQuestion.value = Pair(item, index)
                } else {
                    updatedSearch.add(item)
                }
            }
            searchResults.value = RequestResult.Success(updatedSearch)
            norraRioRepo.displayItems = updatedSearch
        }

        // update local questionList used for the remove api call
        val updatedList: MutableList<Any> = mutableListOf()
        // Each matching entry lowers totalCount by one and is remembered with its index for
        // applyPendingChanges.
        questionList.forEachIndexed { index, item ->
            if ((item as SavedQuestionListData).qid == qid) {
                pendingRemovedQuestion = Pair(item, index)
                totalCount--
            } else {
                updatedList.add(item)
            }
        }
        questionList = updatedList

        // In edit mode the queue is sent at once; otherwise the ids wait for a later
        // removeQuestionIdsListFromServer call, or until applyPendingChanges drops the last one.
        if (isEditMode.value == true) {
            removeQuestionIdsListFromServer()
        }
    }

    /**
     * Sends every queued qid in one request. removalCompleted is set only if edit mode is still on
     * when the call returns.
     */
    fun removeQuestionIdsListFromServer() {
        viewModelScope.launch {
            try {
                val payload = PostResponseQuestionBody()
                // On the JVM, mutableListOf yields an ArrayList, and this cast depends on that.
                val sentIds = pendingQuestionIds as ArrayList<String>
                payload.qids = sentIds
                // The queue is replaced before the suspend call, so qids removed during the
                // request collect in the new list. Example: [a, b] is sent, c is queued meanwhile,
                // the call fails, and the queue becomes [a, b, c].
                pendingQuestionIds = mutableListOf()
                try {
                    norraRioRepo.postRemoveSavedQuestionId(payload)
                } catch (e: Exception) {
                    // Kept so that a later call sends them again.
                    pendingQuestionIds.addAll(0, sentIds)
                    throw e
                }
                if (isEditMode.value == true) removalCompleted.value = true
            } catch (e: Exception) {
                e.printStackTrace()
                removeQuestionResult.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Sends one qid outside the queue. On success, the response goes to removeQuestionResult and
     * the qid to removedQuestionId.
     */
    fun postRemovedQuestionId(qid: String) {
        viewModelScope.launch {
            try {
                val payload = PostResponseQuestionBody()
                payload.qids = arrayListOf(qid)
                val response = norraRioRepo.postRemoveSavedQuestionId(payload)
                removeQuestionResult.value = RequestResult.Success(response)
                removedQuestionId.value = qid
            } catch (e: Exception) {
                e.printStackTrace()
                removeQuestionResult.value = RequestResult.Error(e)
            }
        }
    }

    override fun onShowEmptyState() {
        showEmptyState.value = true
    }

    /**
     * feedbackStatus gets the state as an Int on success and -2 on any exception, including a
     * non-numeric state.
     */
    fun postExpertReplyFeedback(questionId: String, state: String, reportId: String) {
        viewModelScope.launch {
            try {
                norraRioRepo.postExpertReplyFeedback(questionId, state, reportId)
                feedbackStatus.value = state.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                feedbackStatus.value = -2
            }
        }
    }

    /**
     * Collects the repo flow. A Success with its success flag set and non-null data emits (true,
     * data); a Failure emits (false, resolved error code); any other result emits nothing; a
     * thrown exception emits (false, "").
     */
    fun reportQuestion(reportQuestionModel: ReportQuestionModel) {
        viewModelScope.launch {
            try {
                questionsRepo.reportQuestion(reportQuestionModel).collect { result ->
                    if (result is ApiResult.Success && result.data.success && result.data.data != null) {
                        _reportResult.value = Pair(true, result.data.data ?: "")
                    } else if (result is ApiResult.Failure) {
                        val errorCode = ErrorCodeResolver.resolve(result.error)
                        _reportResult.value = Pair(false, errorCode)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _reportResult.value = Pair(false, "")
            }
        }
    }

    fun showReport() {
        isReportVisible.value = true
    }

    /**
     * Appends each id with a trailing comma, then cuts the last comma. Example: [c1, c2] gives
     * "c1,c2,", which becomes "c1,c2"; an empty list gives "".
     */
    private fun joinChapterIds(chapterIds: List<String>): String {
        return if (chapterIds.isNotEmpty()) {
            val chapterIdsString = StringBuilder()
            for (chapterId in chapterIds) {
                chapterIdsString.append("$chapterId,")
            }
            chapterIdsString.substring(0, chapterIdsString.length - 1)
        } else {
            ""
        }
    }

    private fun getDefaultLanguage(): String = ""

    fun setRefreshing(status: Boolean) {
        // postValue lets this be called from any thread; the value reaches observers on the main
        // thread.
        isRefreshing.postValue(status)
    }

    fun selectQuesLang(quesLang: String) {
    }

    /**
     * Replaces the search results with a list holding only this question.
     */
    fun setSearchResult(savedQuestionListData: SavedQuestionListData) {
        val list = mutableListOf<Any>()
        list.add(savedQuestionListData)
        searchResults.value = RequestResult.Success(list)
    }

}
