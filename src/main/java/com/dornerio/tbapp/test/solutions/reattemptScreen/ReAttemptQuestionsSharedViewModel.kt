/*
 * Backs the question reattempt screens with one view model whose LiveData fields the UI observes,
 * while the two repositories hold the question data, filters and feedback calls. Network work runs
 * in viewModelScope coroutines, or through Rx for feedback, and posts Loading, then Success or
 * Error wrappers. Attempt-status filters are kept locally in selectedFilters. loadFilterOptions
 * seeds that list from the repository, updateAttemptStatusFilter edits it, and applyFilters pushes
 * it back to the repository and publishes the filtered result. Most setters assign LiveData.value
 * directly, so they must be called on the main thread.
 */
package com.dornerio.tbapp.test.solutions.reattemptScreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.analytics.SolutionTimeTracker
import com.dornerio.tbapp.analytics.analytics_events.attributes.TestQuestionSolutionVisitedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.TestQuestionVisitedEventAttributes
import com.dornerio.tbapp.models.brisaZo.Feedbacks
import com.dornerio.tbapp.models.feedback.FeedbackRequestParams
import com.dornerio.tbapp.models.tests.questionReAttempt.QuestionReAttemptData
import com.dornerio.tbapp.models.tests.questionReAttempt.QuestionReAttemptQuestionItem
import com.dornerio.tbapp.models.tests.questionReAttempt.SolutionLikeDislikedItem
import com.dornerio.tbapp.models.tests.solutions.attemptStatusFilter.AttemptStatusFilterItem
import com.dornerio.tbapp.models.tests.solutions.drawer.TestSolutionNavDrawerSectionItem
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.answers.Answer
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.questions.Question
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.saved.SavedQuestionBookmarkUnbookmarkEvent
import com.dornerio.tbapp.models.tests.solutions.speedDialog.SpeedDetailsDialogParams
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.BrisaZoRepository
import com.dornerio.tbapp.repo.repositories.QuestionReAttemptRepo
import com.dornerio.tbapp.volley.VaultApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * Coroutines started here run in viewModelScope and are cancelled when the view model is cleared.
 */
class ReAttemptQuestionsSharedViewModel : ViewModel() {

    var loading = MutableLiveData<Boolean>()
    private val analyticsTracker = SolutionTimeTracker(false)
    private var vaultApi = VaultApi(false)
    val shouldShowFeedback = MutableLiveData<Boolean>()
    // Repository for data operations
    private val repository = QuestionReAttemptRepo()


    // LiveData for question data
    val questionsResult = MutableLiveData<RequestResult<Any>>()
    /**
     * Holds the result of filterQuestions, the repository's per-section filtering of the data
     * passed in.
     */
    val filteredData = MutableLiveData<QuestionReAttemptData?>()

    // UI state
    val toggleEnabled = MutableLiveData<Boolean?>()
    val selectedIndex = MutableLiveData<Int>()
    /**
     * Readable from outside but written only through setAutoScrollEnabled, which also mirrors the
     * value into toggleEnabled.
     */
    var autoScrollEnabled = true
        private set
    val likeDislikeState = MutableLiveData<SolutionLikeDislikedItem?>()
    val speedDetailsParams = MutableLiveData<SpeedDetailsDialogParams?>()
    val filteredQuestions = MutableLiveData<List<Any>>()
    val selectedQuestionId = MutableLiveData<String?>()
    val sectionQuestions = MutableLiveData<List<Any>>()
    /**
     * Pending attempt-status filter names; updateAttemptStatusFilter checks contains before
     * adding, so names are never duplicated.
     */
    private val selectedFilters = ArrayList<String>()

    val filtersApplied = MutableLiveData<Boolean>()
    /**
     * Receives either the filtered data from applyFilters or the repository's displayed results
     * after clearFilters.
     */
    val reattemptData = MutableLiveData<QuestionReAttemptData?>()
    var feedbackState = MutableLiveData<String>()
    val languageChangeResult = MutableLiveData<RequestResult<Any>>()
    val reattemptAvailable = MutableLiveData<Boolean>()

    // Analytics events
    val solutionVisitedEvent = MutableLiveData<TestQuestionSolutionVisitedEventAttributes?>()
    val questionVisitedEvent = MutableLiveData<TestQuestionVisitedEventAttributes?>()
    private val feedbackRepository = BrisaZoRepository()

    /**
     * Typed Any so onError can post a Throwable into it.
     */
    var errorData: MutableLiveData<Any> = MutableLiveData()
    



    /**
     * Check for reattempt availability
     */
    fun loadReattemptAvailability() {
        // Read synchronously from the repository flag that updateUserPreference writes.
        reattemptAvailable.value = repository.isOvertimeOnly()
    }

    /**
     * Track solution visited event
     */
    fun logSolutionVisitedEvent(
        questionReAttemptData: QuestionReAttemptData,
        questionIndex: Int,
        selectedLang: String,
        duration: Long
    ) {
        questionReAttemptData.let {
            // Rejects indexes outside the list; with 10 questions only 0 to 9 pass, and anything
            // else posts no event. The casts below assume the element at that index is a
            // QuestionReAttemptQuestionItem, and any other element throws ClassCastException.
            if (questionIndex > -1 && questionIndex < it.questionsList.size) {
                val event = repository.buildTestDetailsEvent()
                val questionItem = (it.questionsList[questionIndex] as QuestionReAttemptQuestionItem).response

                val attrs = TestQuestionSolutionVisitedEventAttributes()
                attrs.type=(it.questionsList[questionIndex] as QuestionReAttemptQuestionItem).sectionName
                attrs.productName=(it.questionsList[questionIndex] as QuestionReAttemptQuestionItem).questionId
                attrs.target=event.testId
                attrs.entityId=event.testName
                attrs.clickText=event.target
                attrs.screen=event.type
                // The student's response time is converted to Long for the timestamp attribute.
                attrs.timestamp=questionItem.studentResponse.time.toLong()
                attrs.productId=questionItem.studentResStatus
                attrs.pageName="Test Solutions"
                attrs.goalId=selectedLang
                // Duration comes from the caller here, whereas the question-visited event below
                // takes the average time from the question stats.
                attrs.duration=duration
                attrs.category="Test"
                attrs.isFirstVisit=event.isFree
                attrs.isAnswered=event.isLive

                // Assigning value requires the main thread, and observers get the new attributes
                // object.
                solutionVisitedEvent.value = attrs
            }
        }
    }

    /**
     * Track question visited event
     */
    fun logQuestionVisitedEvent(
        questionReAttemptData: QuestionReAttemptData,
        questionIndex: Int,
        selectedLang: String,
    ) {
        questionReAttemptData.let {
            if (questionIndex > -1 && questionIndex < it.questionsList.size) {
                val event = repository.buildTestDetailsEvent()
                val questionItem = (it.questionsList[questionIndex] as QuestionReAttemptQuestionItem).response

                val attrs = TestQuestionVisitedEventAttributes()
                attrs.type=(it.questionsList[questionIndex] as QuestionReAttemptQuestionItem).sectionName
                attrs.productName=(it.questionsList[questionIndex] as QuestionReAttemptQuestionItem).questionId
                attrs.target=event.testId
                attrs.entityId=event.testName
                attrs.clickText=event.target
                attrs.screen=event.type
                attrs.timestamp=questionItem.studentResponse.time.toLong()
                attrs.productId=questionItem.studentResStatus
                attrs.pageName="Test Solutions"
                attrs.goalId=selectedLang
                // The duration for this event is the question's average time from its stats,
                // converted to Long.
                attrs.duration=questionItem.stats.averageTime.toLong()
                attrs.category="Test"

                questionVisitedEvent.value = attrs

            }
        }
    }

    /**
     * Fetch speed details
     */
    fun fetchSpeedDetails(
        question: Question,
        answer: Answer,
        quesNum: String,
    ) {
        // Any exception while building the params is swallowed, leaving speedDetailsParams at its
        // previous value.
        try {
            val speedParams = repository.buildSpeedDetailsParams(
                question, answer, quesNum
            )
            speedDetailsParams.value = speedParams
        } catch (ignore: Exception) {
        }
    }

    /**
     * Load filter options
     */
    fun loadFilterOptions() {
        sectionQuestions.value = repository.getAttemptStatusFilters()
        // The local list is reset first so that repeated loads do not stack old selections.
        selectedFilters.clear()

        // Initialize selected filters
        val currentFilters = repository.getSelectedFilters()
        for (filter in currentFilters)
            // Only String entries are copied, and entries of other types are dropped.
            if (filter is String)
                selectedFilters.add(filter)

    }

    /**
     * Update filtered questions
     */
    fun refreshFilteredQuestions() {
        // Republishes the repository's current section items, such as after a language change.
        filteredQuestions.value = repository.getSectionItems()
    }

    /**
     * Apply filters
     */
    fun applyFilters() {
        // Update repository with selected filters
        (repository.getSelectedFilters() as MutableList<String>).clear()
        // The repository's selected list is emptied just above, so the filters it receives here
        // are exactly the local selection.
        repository.applyStatusFilters(selectedFilters)

        // Update UI with filtered data
        filtersApplied.value = repository.hasActiveFilters()
        // filtersApplied is published before this coroutine finishes, so observers can see it
        // before reattemptData changes. A null result or an exception leaves reattemptData
        // untouched.
        viewModelScope.launch {
            try {
                val filteredData = repository.filterQuestions()
                if (filteredData != null) {
                    reattemptData.value = filteredData
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Clear filters
     */
    fun clearFilters() {
        // The repository resets first so that getResultsDisplayed below returns unfiltered data.
        // If that data is null, reattemptData keeps its value, but filtersApplied still becomes
        // false.
        repository.clearFilters()

        // Update UI with the repository data
        repository.getResultsDisplayed()?.let {
            reattemptData.value = it
        }

        filtersApplied.value = false
    }

    fun selectNavDrawerSection(
        testSolutionNavDrawerSectionItem: TestSolutionNavDrawerSectionItem,
        selected: Boolean,
    ) {
        // The repository toggles the section and returns the item list to show, which replaces
        // filteredQuestions.
        val sectionItems = repository.toggleSection(testSolutionNavDrawerSectionItem, selected)
        filteredQuestions.value = sectionItems
    }

    fun updateAttemptStatusFilter(
        attemptStatusFilterItem: AttemptStatusFilterItem,
        selected: Boolean,
    ) {
        // Both branches are idempotent: selecting an already selected name or deselecting an
        // absent one changes nothing.
        if (selected) {
            if (!selectedFilters.contains(attemptStatusFilterItem.filterName)) {
                selectedFilters.add(attemptStatusFilterItem.filterName)
            }
        } else {
            if (selectedFilters.contains(attemptStatusFilterItem.filterName)) {
                selectedFilters.remove(attemptStatusFilterItem.filterName)
            }
        }
    }

    fun setAutoScrollEnabled(enabled: Boolean, position: Int) {
        autoScrollEnabled = enabled
        // postValue may be called from any thread; observers receive the value later on the main
        // thread.
        toggleEnabled.postValue(enabled)
    }

    fun updateSavedQuestionBookmark(savedQuestionBookmarkUnbookmarkEvent: SavedQuestionBookmarkUnbookmarkEvent) {
        // The repository applies the bookmark change and returns the refreshed item list for the
        // UI.
        val updatedData = repository.updateBookmark(savedQuestionBookmarkUnbookmarkEvent)
        filteredQuestions.value = updatedData
    }

    fun submitFeedback(feedbackRequestParams: FeedbackRequestParams) {
        // The safe calls mean that nothing is subscribed if getFeedbackRx returns null. The
        // request runs on the io scheduler, and its callbacks run on the main thread, where
        // setting LiveData.value is allowed.
        feedbackRepository.getFeedbackRx(feedbackRequestParams)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(::postFeedbackResult, ::onError)
    }

    fun filterQuestions(
        filterName: String,
        questionsData: QuestionReAttemptData?,
    ) {
        // Exceptions from section filtering are swallowed, and filteredData keeps its previous
        // value.
        try {
            val filtered = repository.filterBySection(filterName, questionsData)
            filteredData.value = filtered
        } catch (ignore: Exception) {
        }
    }

    /**
     * Called on the main thread with the failure of the feedback request.
     */
    fun onError(e: Throwable){
        errorData.value = e
    }

    fun postFeedbackResult(feedbacks: Feedbacks){
        errorData.value = feedbacks
    }

    fun postLikeDislike(isLiked: Int, isDisLiked: Int) {
        // Only 1 counts as true, so (1, 0) yields liked true and disliked false, and any other
        // number yields false.
        likeDislikeState.value = SolutionLikeDislikedItem(isLiked == 1, isDisLiked == 1)
    }

    fun updateUserPreference(isEnabled: Boolean) {
        // Changes the flag that loadReattemptAvailability reads, and reattemptAvailable updates
        // only when that method runs again.
        repository.setOvertimeOnly(isEnabled)
    }

    fun setSelectedQuestionId(questionId: String){
        selectedQuestionId.value = questionId
    }

    fun showFeedbackSheet() {
        shouldShowFeedback.value = true
    }

    fun submitLikeDislikeFeedback(
        questionId: String,
        state: String,
        selectedLang: String,
    ) {
        viewModelScope.launch {
            try {
                repository.postLikeDislikeFeedback(questionId, state, selectedLang)
                // feedbackState changes only after the post succeeds; the qualifier refers to the
                // view model's field from inside the coroutine. On failure the exception is only
                // printed, and the state stays as it was.
                this@ReAttemptQuestionsSharedViewModel.feedbackState.value = state
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    fun isSolutionsEnabled(): Boolean {
        return repository.isAsm()
    }

    fun getAllTestQuestions(
        testId: String, filter: String, projection: String, selectedLang: String,
        parentId: String, parentType: String, lessonId: String, questionCount: Int,
    ) {
        // Observers see Loading first, then either Success wrapping the repository result or Error
        // wrapping the exception.
        viewModelScope.launch {
            try {
                questionsResult.value = RequestResult.Loading("loading")
                val result = repository.getTestAllQuestions(
                    testId, filter, projection, selectedLang,
                    parentId, parentType, lessonId, questionCount
                )
                questionsResult.value = RequestResult.Success(result)

            } catch (e: Exception) {
                questionsResult.value = RequestResult.Error(e)
            }
        }
    }

    fun getChangedLanguageList(lang: String, testId: String, projection: String, questionData: QuestionReAttemptData?,
                               parentId: String, parentType: String, lessonId: String, questionCount: Int) {
        viewModelScope.launch {
            try {
                languageChangeResult.value = RequestResult.Loading("loading")
                val result = repository.getLanguageWiseChangedData(lang, testId, projection, questionData,
                    parentId, parentType, lessonId, questionCount)
                // If the repository returns null, no Success is posted, and the last value
                // observers see stays Loading. On success, the section items are re-read so the
                // list reflects the new language.
                if(result != null) {
                    languageChangeResult.value = RequestResult.Success(result)
                    refreshFilteredQuestions()
                }
            } catch (e: Exception) {
                languageChangeResult.value = RequestResult.Error(e)
            }
        }
    }




}
