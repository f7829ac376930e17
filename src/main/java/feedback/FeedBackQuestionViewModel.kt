/*
 * A ViewModel drives a branching questionnaire. It loads the question list, restores any saved
 * answers into optionStack, and publishes the current question through uiState as Loading, Success
 * or Error. Moving forward pushes the answered question onto optionStack and follows the chosen
 * option's nextQuestionId; moving back pops it. Selections change isSelected in place on the
 * FormOption objects held in feedbackOptions and emit a string on selectionEvent.
 * getAllQuestionData must run first, because the other navigation methods search feedbackOptions,
 * which starts empty.
 */
package feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.feedback.questioniare.models.FeedbackQuestionUIModel
import com.dornerio.tbapp.feedback.questioniare.models.FeedbackQuestionUIState
import com.dornerio.tbapp.models.PostResponseBody
import com.dornerio.tbapp.models.brisaZo.generic.GenericFeedbackFormRequest
import com.dornerio.tbapp.models.feedback.FeedBackOptionDataClass
import com.dornerio.tbapp.models.feedback.FormOption
import com.dornerio.tbapp.models.goalPreferences.GoalPreferencesStatusClass
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.repo.repositories.BrisaZoRepository
import com.dornerio.tbapp.repo.repositories.feedback.FeedbackQuestionRepo
import com.dornerio.tbapp.repo.repositories.tb_super.GoalPreferencesRepo
import java.util.Stack
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FeedBackQuestionViewModel(
    val repo: FeedbackQuestionRepo,
    val brisaZoRepository: BrisaZoRepository
) : ViewModel() {
    /**
     * This is written only inside this class; observers read it through the read-only uiStateFlow
     * view below.
     */
    private val uiState =
        MutableStateFlow<FeedbackQuestionUIState>(FeedbackQuestionUIState.Loading.INSTANCE)
    /**
     * The list is replaced wholesale by getAllQuestionData; until then it is empty, so searches by
     * question id find nothing.
     */
    var feedbackOptions: List<FeedBackOptionDataClass> = ArrayList()
    val uiStateFlow: StateFlow<FeedbackQuestionUIState> = uiState
    /**
     * Holds the visited questions in order. Whether it is empty becomes the first flag of every
     * FeedbackQuestionUIModel built here.
     */
    val optionStack = Stack<FeedBackOptionDataClass>()
    val submitEnabled = MutableLiveData<Boolean>()
    val selectionEvent = MutableLiveData<String>()
    val goalPreferencesRepo = GoalPreferencesRepo()
    val goalPreferencesStatus = MutableLiveData<GoalPreferencesStatusClass>()

    /**
     * Stack.peek throws EmptyStackException on an empty stack, so this needs at least one earlier
     * push. The state is set to Loading first and stays Loading if no question in feedbackOptions
     * has the popped id.
     */
    fun goToPreviousQuestion() {
        uiState.value = FeedbackQuestionUIState.Loading.INSTANCE
        val prevQuestion = optionStack.peek()
        optionStack.pop()
        // The last flag is true only when the matched question is the final element of
        // feedbackOptions.
        feedbackOptions.forEachIndexed { index, feedBackOptionDataClass ->
            if (prevQuestion.questionData.id == feedBackOptionDataClass.questionData.id) {
                uiState.update {
                    FeedbackQuestionUIState.Success(
                        FeedbackQuestionUIModel(
                            optionStack.isEmpty(),
                            feedBackOptionDataClass,
                            index == feedbackOptions.size - 1
                        )
                    )
                }
            }
        }
    }

    fun selectOption(
        isSingleSelect: Boolean,
        qId: String,
        optionId: String
    ) {
        uiState.value = FeedbackQuestionUIState.Loading.INSTANCE
        // In single-select mode every option of the question is reassigned, so at most one option
        // ends up selected. An optionId that matches nothing clears them all.
        if (isSingleSelect) {
            feedbackOptions.forEachIndexed { index, feedbackOption ->
                if (feedbackOption.questionData.id == qId) {
                    for (option in feedbackOption.optionData) {
                        option.isSelected = optionId == option.id
                    }
                    uiState.update {
                        FeedbackQuestionUIState.Success(
                            FeedbackQuestionUIModel(
                                optionStack.isEmpty(),
                                feedbackOptions[index],
                                index == feedbackOptions.size - 1
                            )
                        )
                    }
                }
            }
            // The event is the plain concatenation of the two ids, for example "q1" and "o2" give
            // "q1o2". It is posted even when no question matched qId.
            selectionEvent.postValue("$qId$optionId")
        } else {
            feedbackOptions.forEachIndexed { index, feedbackOption ->
                if (feedbackOption.questionData.id == qId) {
                    for (option in feedbackOption.optionData) {
                        // In multi-select mode only the tapped option flips. The event then
                        // carries its new value, for example "q1o2true" after selecting and
                        // "q1o2false" after deselecting.
                        if (optionId == option.id) {
                            option.isSelected = !option.isSelected
                            selectionEvent.postValue("$qId$optionId${option.isSelected}")
                        }
                    }

                    uiState.update {
                        FeedbackQuestionUIState.Success(
                            FeedbackQuestionUIModel(
                                optionStack.isEmpty(),
                                feedbackOption,
                                index == feedbackOptions.size - 1
                            )
                        )
                    }
                }
            }
        }
    }

    fun getAllQuestionData(
        formGroupId: String,
        formQuestionId: String,
        isGoalPrefLead: Boolean = false,
        collection: String = "preferences"
    ) {
        viewModelScope.launch {
            uiState.value = FeedbackQuestionUIState.Loading.INSTANCE
            try {
                // Any previous list and its selection flags are dropped here. Entries already on
                // optionStack still refer to the old objects.
                feedbackOptions = repo.getFeedbackQuestion(formGroupId)
                // With no questions the state is set to Error before returning.
                if (feedbackOptions.isEmpty()) {
                    uiState.value =
                        FeedbackQuestionUIState.Error(IllegalStateException("No feedback questions"))
                    return@launch
                }
                // Only a BaseResponse result is handled; any other result leaves the state at
                // Loading.
                when (val response =
                    repo.getStudentResponse(formGroupId, collection)) {
                    is BaseResponse<*> -> {
                        if (response.data.isNullOrEmpty()) {
                            // With no stored answers and no requested question, the first question
                            // is shown and its last flag is false.
                            if (formQuestionId.isEmpty()) {
                                uiState.value =
                                    FeedbackQuestionUIState.Success(
                                        FeedbackQuestionUIModel(
                                            optionStack.isEmpty(),
                                            feedbackOptions[0],
                                            false
                                        )
                                    )
                            } else {
                                // This jumps to the requested question. If no id matches, no
                                // Success is set and the state stays Loading.
                                feedbackOptions.forEachIndexed { index, feedbackOption ->
                                    if (feedbackOption.questionData.id == formQuestionId) {
                                        uiState.value =
                                            FeedbackQuestionUIState.Success(
                                                FeedbackQuestionUIModel(
                                                    optionStack.isEmpty(),
                                                    feedbackOptions[index],
                                                    checkHasNextQuestion(feedbackOption.optionData)
                                                )
                                            )
                                    }
                                }
                            }

                        } else {
                            // Each stored answer is matched to its question by ffId. Every option
                            // id listed in mo is marked selected, and a new entry is pushed onto
                            // optionStack holding only those selected options. Stored answers for
                            // unknown questions are skipped.
                            val studentResponseModels = response.data
                            var preselectedOptionIndex = 0
                            studentResponseModels?.forEach { response1 ->
                                feedbackOptions.forEachIndexed { optionIndex, feedbackOption ->
                                    if (feedbackOption.questionData.id == response1.ffId) {
                                        val selectedOptionData: ArrayList<FormOption> =
                                            ArrayList()
                                        response1.mo.forEach { mos ->
                                            feedbackOption.optionData.forEach { option ->
                                                if (mos == option.id) {
                                                    option.isSelected = true
                                                    selectedOptionData.add(option)
                                                }
                                            }
                                        }

                                        optionStack.push(
                                            FeedBackOptionDataClass(
                                                feedbackOption.questionData,
                                                selectedOptionData
                                            )
                                        )
                                        // This is set for each matched question, so it ends as the
                                        // index of the last stored answer's question.
                                        if (isGoalPrefLead) {
                                            preselectedOptionIndex = optionIndex
                                        }
                                    }
                                }
                            }

                            // When isGoalPrefLead is false, preselectedOptionIndex stays 0, so the
                            // first question is shown and the first flag is forced to true even
                            // though answers were pushed. When it is true and answers matched, the
                            // first flag is false.
                            uiState.value =
                                FeedbackQuestionUIState.Success(
                                    FeedbackQuestionUIModel(
                                        if (optionStack.isEmpty() || !isGoalPrefLead) true else false,
                                        feedbackOptions[preselectedOptionIndex],
                                        checkHasNextQuestion(feedbackOptions[preselectedOptionIndex].optionData)
                                    )
                                )
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from the repository calls or the indexing above becomes an Error
                // state.
                uiState.value = FeedbackQuestionUIState.Error(e)
            }
        }
    }

    /**
     * A null status leaves goalPreferencesStatus unchanged, and exceptions are swallowed, so
     * observers get no signal on failure.
     */
    fun getChildGoalIDFromSiblingLead(siblingLeadID: String) {
        viewModelScope.launch {
            try {
                goalPreferencesRepo.getGoalPreferencesAnsweredStatus(siblingLeadID)?.let { response ->
                    goalPreferencesStatus.value = response
                }
            } catch (e: Exception) {
            }
        }
    }

    fun getNextQuestionAndSubmitCurrentAnswer(
        currentQId: String,
        selectedOptionIds: List<String>,
        finalQuestion: Boolean
    ) {
        viewModelScope.launch {
            uiState.value = FeedbackQuestionUIState.Loading.INSTANCE
            try {
                var currentQuestionIndex = -1
                // The current question is pushed before any branch below, including the
                // final-question path. If an id appeared twice, the last matching index would win.
                feedbackOptions.forEachIndexed { index, feedbackOption ->
                    if (currentQId == feedbackOption.questionData.id) {
                        optionStack.push(feedbackOption)
                        currentQuestionIndex = index
                    }
                }
                // On the final question the answer is posted and submitEnabled is set only when
                // the response reports success. uiState is not updated here, so it remains
                // Loading.
                if (finalQuestion) {
                    when (val response = repo.postStudentResponse(
                        selectedOptionIds, currentQId
                    )) {
                        is BaseResponse<*> -> {
                            if (response.success) {
                                submitEnabled.postValue(true)
                            }
                        }
                    }
                    return@launch
                }
                // An id not found in feedbackOptions ends the call with the state still Loading.
                if (currentQuestionIndex == -1) return@launch
                // An empty first id counts as a skip and advances by list order rather than by
                // branching. An empty selectedOptionIds list, or a skip on the last question,
                // throws and becomes an Error.
                if (selectedOptionIds[0] == "") {
                    uiState.update {
                        FeedbackQuestionUIState.Success(
                            FeedbackQuestionUIModel(
                                optionStack.isEmpty(),
                                feedbackOptions[currentQuestionIndex + 1],
                                checkHasNextQuestion(feedbackOptions[currentQuestionIndex + 1].optionData)
                            )
                        )
                    }
                    return@launch
                } else {
                    // The post result is not inspected; the next question is chosen whether or not
                    // it succeeded.
                    repo.postStudentResponse(
                        selectedOptionIds, currentQId
                    )

                    // Branching follows only the first selected id. If its nextQuestionId matches
                    // no question (for example an empty id), no Success is set and the state stays
                    // Loading.
                    feedbackOptions[currentQuestionIndex].optionData.forEach {
                        if (it.id == selectedOptionIds[0]) {
                            feedbackOptions.forEachIndexed { index, feedbackOption ->
                                if (feedbackOption.questionData.id == it.nextQuestionId) {
                                    uiState.update {
                                        FeedbackQuestionUIState.Success(
                                            FeedbackQuestionUIModel(
                                                optionStack.isEmpty(),
                                                feedbackOptions[index],
                                                checkHasNextQuestion(
                                                    feedbackOption.optionData
                                                )
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                    return@launch
                }
            } catch (e: Exception) {
                // Errors from the post or from indexing replace the Loading state set at the
                // start.
                uiState.update {
                    FeedbackQuestionUIState.Error(e)
                }
            }
        }
    }

    // true when some option has no follow-up question id
    private fun checkHasNextQuestion(options: List<FormOption>): Boolean {
        // The result fills the same last FeedbackQuestionUIModel slot that goToPreviousQuestion
        // and selectOption fill with "is last in the list". For options with next ids "q2" and "",
        // it returns true.
        return options.firstOrNull { it.nextQuestionId == "" } != null
    }

    /**
     * The result and any failure are discarded, so callers get no confirmation.
     */
    fun postAllQuestionsAnswered(siblingLeadID: String, isSubmitted: Boolean) {
        viewModelScope.launch {
            try {
                repo.postAllQuestionAnswered(
                    siblingLeadID,
                    isSubmitted
                )
            } catch (e: Exception) {
                // ignore the failure
            }
        }
    }

    /**
     * The flow is collected to run the request; emitted values go to a no-op collector and
     * exceptions are caught and dropped.
     */
    fun postGenericFeedbackFormDismiss(request: GenericFeedbackFormRequest) {
        viewModelScope.launch {
            try {
                brisaZoRepository.postGenericFeedbackFormDismiss(request).collect(DismissFormCollector)
            } catch (e: Exception) {
                e.message
            }
        }

    }

    /**
     * The request carries only groupId. This collect has no try/catch, unlike the dismiss call.
     */
    fun postGenericFeedbackFormSubmitted(groupId: String) {
        viewModelScope.launch {
            val request = GenericFeedbackFormRequest(groupId = groupId)
            brisaZoRepository.postGenericFeedbackFormSubmitted(request).collect(SubmitFormCollector)
        }
    }

    /**
     * Each emitted value is ignored; the object exists only so that collect has a sink and the
     * flow runs to completion.
     */
    object DismissFormCollector : FlowCollector<PostResponseBody> {
        override suspend fun emit(value: PostResponseBody) {

        }
    }

    /**
     * Like DismissFormCollector, this ignores every response body posted after submission.
     */
    object SubmitFormCollector : FlowCollector<PostResponseBody> {
        override suspend fun emit(value: PostResponseBody) {

        }
    }
}
