/*
 * Runs a mentorship questionnaire flow that starts in Loading, moves to an onboarding view, walks
 * through questions fetched from the feedback repository, and ends in Submitting and then
 * Completed. Option taps and text edits rewrite the question list in place. A stack records each
 * question the user moves past, and it drives back navigation, the first-question flag and the
 * progress percent. Each forward step posts the answer, emits an analytics attribute object on the
 * event flow, and picks the next question by option routing, question routing or list order.
 * Failures reach the UI either as an Error state or through the error message flow.
 */
package mentorship.feedback

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.common.OneShotEvent
import app.config.AppPreferences
import com.dornerio.tbapp.analytics.analytics_events.mentorship.attributes.MentorshipOnboardingQuestionnaireEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.mentorship.attributes.MentorshipQuestionnaireSubmittedEventAttributes
import com.dornerio.tbapp.mentorship.domain.models.onboarding.MentorshipOnboardingData
import com.dornerio.tbapp.models.feedback.FeedBackOptionDataClass
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.feedback.FeedbackQuestionRepo
import analytics.mentorship.MentorshipQuestionnaireAnswerSubmittedEventAttributes
import java.util.Stack
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import uistate.MentorshipUiState

/**
 * goalId is the entity id for fetching the form and the goal id for every posted answer; goalTitle
 * feeds the default onboarding title and the analytics events.
 */
class MentorshipSharedViewModel(
    val goalId: String,
    val goalTitle: String,
    private val feedbackRepo: FeedbackQuestionRepo
) : ViewModel() {

    /**
     * Starts with the title "<goalTitle> Mentorship" and empty media fields until
     * setOnboardingDetails replaces the whole value.
     */
    private val _onboardingData = MutableStateFlow(buildOnboardingData())
    val onboardingDataFlow: StateFlow<MentorshipOnboardingData>
        get() = _onboardingData

    private val _uiState = MutableStateFlow<MentorshipUiState>(MentorshipUiState.Loading)
    /**
     * Mirrors _uiState, collected eagerly in viewModelScope; the answer-submission code reads the
     * current question back from this flow's value.
     */
    val uiStateFlow =  _uiState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = MentorshipUiState.Loading
    )

    private val _errorMessage = MutableStateFlow<String?>(null)
    /**
     * Null means no message to show; submitForm and the answer-format check set it, and
     * clearErrorMessage resets it.
     */
    val errorMessageFlow = _errorMessage.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = null,
    )

    /**
     * Filled by getAllQuestions; selectOption and updateTextAnswer replace elements at their
     * index, so list positions double as question numbers.
     */
    private var questions = mutableListOf<FeedBackOptionDataClass>()
    /**
     * Holds a copy of each question the user has moved past, carrying its text answer; its size is
     * the count of forward steps taken.
     */
    private val questionStack = Stack<FeedBackOptionDataClass>()


    private var _subtaskSelection = MutableStateFlow(OneShotEvent(""))
    val subtaskSelectionFlow = _subtaskSelection.asStateFlow()

    private val _eventState = MutableStateFlow<OneShotEvent<Any>>(OneShotEvent(Any()))
    val eventFlow = _eventState.asStateFlow()


    /**
     * After 100 ms this turns the initial Loading state into Onboarding; that transition does not
     * need the questions to be loaded.
     */
    init {
        viewModelScope.launch {
            delay(100)
            changeUiStateOnNextClick(MentorshipUiState.Loading)
        }
    }

    private fun buildOnboardingData(): MentorshipOnboardingData {
        val title = "$goalTitle Mentorship"
        return MentorshipOnboardingData(title, "", "", "")
    }

    /**
     * On the onboarding screen this re-shows onboarding; otherwise it shows the most recently
     * passed question again with its stored answer.
     */
    fun handleBackNavigation(isOnboardingScreen: Boolean) {
        if (isOnboardingScreen) {
            _uiState.value = MentorshipUiState.Onboarding(_onboardingData.value)
        } else {
            // Stack.pop throws on an empty stack, so this branch needs at least one forward step.
            // Popping also lowers the progress, e.g. from 3 of 6 back to 2 of 6.
            val currentQuestion = questionStack.pop()
            _uiState.value = MentorshipUiState.Question(
                isFirstQuestion = questionStack.isEmpty(),
                isLastQuestion = currentQuestion.isLastQuestion(),
                onboardingData = _onboardingData.value,
                question = currentQuestion,
                isAnswered = currentQuestion.optionData.any { it.isSelected },
                progressPercent = getProgressPercent(),
            )
        }

    }

    /**
     * Sets Loading and fetches the form, but a successful fetch only stores the questions and
     * leaves the UI state alone; the init transition and the next-click transitions move the
     * screen on.
     */
    fun getAllQuestions(feedbackFormType: String) {
        _uiState.value = MentorshipUiState.Loading

        viewModelScope.launch {
            try {
                val deferredRes = async {
                    feedbackRepo.getFeedbackFormByTypeAndGoalId(
                        entityType = feedbackFormType,
                        entityId = goalId,
                    )
                }
                when (val result = deferredRes.await()) {
                    is RequestResult.Success -> {
                        val list = result.data.toMutableList()
                        // Only the first question gets a greeting heading built from the stored
                        // user name; an empty result leaves nothing to change.
                        val first = list.getOrNull(0)
                        val name = AppPreferences.getName()
                        first?.let { fbodc ->
                            fbodc.questionData.heading = "Hey $name \uD83D\uDC4B"
                        }
                        this@MentorshipSharedViewModel.questions = list
                    }

                    is RequestResult.Error -> {
                        // A failed fetch replaces the whole screen with an Error state rather than
                        // using the error message flow.
                        _uiState.value = MentorshipUiState.Error(result.error.message.toString())
                    }

                    is RequestResult.Loading -> Unit
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * Progress is passed questions over total, e.g. 2 pushed of 8 loaded gives 25.0; an empty list
     * yields 0 instead of dividing by zero.
     */
    private fun getProgressPercent(): Float {
        return if (questions.size > 0) (questionStack.size * 100f) / questions.size else 0F
    }


    /**
     * Posts one answer with an empty emoji and isLater false, and with null answers or text sent
     * as an empty list or empty string; the return value tells the caller whether to move on.
     */
    private suspend fun submitForm(
        answers: List<String>?,
        questionId: String,
        singleLineText: String? = null,
        isFinal: Boolean = false,
    ): Boolean {
        val result = feedbackRepo.postStudentResponseForMentorship(
            answerList = answers ?: emptyList(),
            emoji = "",
            questionId = questionId,
            goalId = goalId,
            isLater = false,
            remarks = singleLineText ?: "",
        )
        when (result) {
            is RequestResult.Success -> {
                return true
            }

            else -> {
                // Any non-success result, including Loading, sets the error message, with a
                // generic text when there is no error message to use.
                _errorMessage.emit(
                    (result as? RequestResult.Error)?.error?.message ?: "Something went wrong"
                )
                return false
            }
        }
    }

    /**
     * Rebuilds the question's options with new selection flags and shows the updated question; an
     * unknown qId gives index -1, getOrNull returns null and nothing changes.
     */
    fun selectOption(
        isSingleChoice: Boolean,
        qId: String,
        optionId: String
    ) {
        val index = questions.indexOfFirst { it.questionData.id == qId }

        val question = questions.getOrNull(index) ?: return

        var isAnswered = false

        val options = question.optionData.map { option ->
            if (isSingleChoice) {
                // Single choice selects exactly the tapped option and clears the others;
                // isAnswered is true as soon as the question has any option.
                isAnswered = true
                option.copy(isSelected = option.id == optionId)
            } else {
                // Multiple choice toggles only the tapped option. For example, with A selected and
                // B not, tapping A leaves nothing selected and isAnswered stays false, while
                // tapping B gives true.
                if (option.id == optionId) {
                    if (option.isSelected.not()) {
                        isAnswered = true
                    }
                    option.copy(isSelected = !option.isSelected)
                } else {
                    if (option.isSelected) {
                        isAnswered = true
                    }
                    option
                }
            }
        }

        val updatedQuestion = question.copy(optionData = options.toMutableList())
        // Writing back into questions keeps the selection when the user later returns to this
        // question or routes on it.
        questions[index] = updatedQuestion

        _uiState.value = MentorshipUiState.Question(
            isFirstQuestion = questionStack.isEmpty(),
            isLastQuestion = updatedQuestion.isLastQuestion(),
            onboardingData = _onboardingData.value,
            question = updatedQuestion,
            isAnswered = isAnswered,
            progressPercent = getProgressPercent(),
        )
    }

    /**
     * Stores the typed text on the question and counts it as answered only when it is not blank.
     */
    fun updateTextAnswer(qId: String, answer: String?) {
        val index = questions.indexOfFirst { it.questionData.id == qId }

        val question = questions.getOrNull(index)?.copy(answer = answer)
            ?: return

        questions[index] = question

        _uiState.value = MentorshipUiState.Question(
            isFirstQuestion = questionStack.isEmpty(),
            isLastQuestion = question.isLastQuestion(),
            onboardingData = _onboardingData.value,
            question = question,
            isAnswered = answer.isNullOrBlank().not(),
            progressPercent = getProgressPercent(),
        )
    }

    /**
     * Handles the forward button: it records the current question, posts its answer, then either
     * finishes the form or shows the routed next question.
     */
    fun getNextQuestionAndSubmitCurrentAnswer(
        currentQId: String,
        answers: List<String>?,
        singleLineText: String?,
        isFinal: Boolean,
    ) {
        // A non-blank text answer must be digits only, e.g. "12" passes and "12a" stops here with
        // an error message and no coroutine.
        if (singleLineText.isNullOrBlank().not() &&
            TextUtils.isDigitsOnly(singleLineText).not()
        ) {
            _errorMessage.update { "Please enter valid answer" }
            return
        }
        viewModelScope.launch {
            try {
                var index = -1
                var order = 0
                // The quesOrder of the question currently on screen wins over the list copy, so
                // the displayed order keeps counting up along routed paths.
                val currentQuestion: FeedBackOptionDataClass? =
                    (uiStateFlow.value as? MentorshipUiState.Question)?.question

                // Every question whose id matches is pushed, and index ends at the last match;
                // index stays -1 when none match.
                questions.forEachIndexed { i, fbodc ->
                    if (currentQId == fbodc.questionData.id) {
                        questionStack.push(fbodc.copy(answer = singleLineText))
                        order = currentQuestion?.quesOrder ?: fbodc.quesOrder ?: 0
                        index = i
                    }
                }

                // On the final question the bar is forced to 100 percent and held for 500 ms
                // before posting; the flow goes on only if the post succeeds.
                if (isFinal) {
                    _uiState.update {
                        (it as? MentorshipUiState.Question)?.copy(progressPercent = 100f) ?: it
                    }
                    delay(500)
                    if (submitForm(
                            answers = answers,
                            questionId = currentQId,
                            singleLineText = singleLineText,
                            isFinal = true,
                        )
                    ) {
                        emitEvent(
                            MentorshipQuestionnaireSubmittedEventAttributes(
                                goalId = goalId,
                                goalName = goalTitle,
                            )
                        )
                        // From a Question state this moves the screen to Submitting.
                        changeUiStateOnNextClick(uiStateFlow.value)
                    }
                    return@launch
                } else {
                    // An id not found in the list stops here, after nothing was pushed, before any
                    // post.
                    if (index == -1) return@launch
                    // submit the api
                    if (submitForm(
                            answers = answers,
                            questionId = currentQId,
                            singleLineText = singleLineText,
                        ).not()
                    ) {
                        return@launch
                    }

                    // Reports the 1-based position, the title or else the id, and the text answer
                    // when present, otherwise the option answers joined.
                    emitEvent(
                        MentorshipQuestionnaireAnswerSubmittedEventAttributes(
                            goalId,
                            goalTitle,
                            "${index + 1}",
                            currentQuestion?.questionData?.title ?: currentQId,
                            if (singleLineText.isNullOrBlank()) {
                                answers?.joinToString() ?: ""
                            } else {
                                singleLineText
                            },
                        )
                    )

                    // Routing precedence: the chosen option's nextQuestionId, then the question's
                    // own nextQuestionId, then the next list position. For example, at index 2
                    // with no routing the next index is 3.
                    var newIndex = index + 1
                    //nextQuestionId mapping
                    if (!questions[index].nextQuestionId.isNullOrBlank()) {
                        val questionId = questions[index].nextQuestionId
                        val k1 = questionId?.let {
                            questions.indexOfFirst { it.questionData.id == questionId }
                        }
                        if (k1 != null && k1 >= 0) newIndex = k1
                    }
                    // Answers with no option id, such as text answers, skip option routing. An
                    // index past the end throws, and the catch below turns that into an Error
                    // state.
                    if (answers.isNullOrEmpty() || answers[0] == "") {
                        val fbodc = questions[newIndex]
                            .copy(quesOrder = order + 1)
                        _uiState.value = MentorshipUiState.Question(
                            isFirstQuestion = questionStack.isEmpty(),
                            isLastQuestion = fbodc.isLastQuestion(),
                            onboardingData = _onboardingData.value,
                            question = fbodc,
                            isAnswered = fbodc.optionData.any { it.isSelected },
                            progressPercent = getProgressPercent(),
                        )
                        return@launch
                    }

                    //optionNextQuestionId
                    for (obj in questions[index].optionData) {
                        if (obj.id == answers[0]) {
                            val k1 = questions.indexOfFirst { it.questionData.id == obj.nextQuestionId }
                            if (k1 >= 0) newIndex = k1
                        }
                    }
                    // When the next index runs past the list, no new state is set and the current
                    // question stays on screen.
                    if (newIndex < questions.size) {
                        val fbodc = questions[newIndex]
                            .copy(quesOrder = order + 1)
                        _uiState.value = MentorshipUiState.Question(
                            isFirstQuestion = questionStack.isEmpty(),
                            isLastQuestion = fbodc.isLastQuestion(),
                            onboardingData = _onboardingData.value,
                            question = fbodc,
                            isAnswered = fbodc.optionData.any { it.isSelected },
                            progressPercent = getProgressPercent(),
                        )

                    }
                    return@launch
                }
            } catch (e: Exception) {
                // Exceptions inside this coroutine, including index errors, replace the screen
                // with an Error state.
                _uiState.value = MentorshipUiState.Error(e.message.toString())
            }
        }
    }

    /**
     * Null media fields become empty strings. This sets only the onboarding value, so a state
     * already built keeps its old copy until the next state is created.
     */
    fun setOnboardingDetails(
        title: String,
        mentorName: String?,
        mentorVideoUrl: String?,
        mentorVideoThumbnailUrl: String?,
    ) {
        _onboardingData.value = MentorshipOnboardingData(
            mentorshipTitle = title,
            mentorImageUrl = mentorName ?: "",
            videoThumbnailUrl = mentorVideoThumbnailUrl ?: "",
            videoUrl = mentorVideoUrl ?: ""
        )
    }

    /**
     * Each call wraps the id in a new OneShotEvent for the task screen to consume.
     */
    fun selectSubtask(selectedSubtaskId: String) {
        _subtaskSelection.value = OneShotEvent(selectedSubtaskId)
    }

    /** A subtask's reading material finished downloading: the task screen starts the subtask through the selection event. */
    fun startDownload(subtaskId: String) {
        selectSubtask(subtaskId)
    }

    fun clearErrorMessage() {
        _errorMessage.value = null
    }

    /**
     * Callers pass analytics attribute objects; the flow starts with an OneShotEvent around a
     * plain Any.
     */
    fun emitEvent(event: Any) {
        _eventState.value = OneShotEvent(event)
    }

    /**
     * Advances a fixed state chain: Loading to Onboarding, Onboarding to the first question,
     * Question to Submitting, and Submitting to Completed; any other state is ignored.
     */
    fun changeUiStateOnNextClick(currentState: MentorshipUiState) {
        viewModelScope.launch {

            when (currentState) {
                is MentorshipUiState.Loading -> {
                    _uiState.value = MentorshipUiState.Onboarding(
                        onboardingData = _onboardingData.value
                    )
                }

                is MentorshipUiState.Onboarding -> {
                    emitEvent(
                        MentorshipOnboardingQuestionnaireEventAttributes(
                            goalId = goalId,
                            goalName = goalTitle,
                            eventName = "mentorship_questionnaire_started",
                        )
                    )
                    // Needs getAllQuestions to have loaded at least one question: indexing an
                    // empty list throws, and this coroutine has no catch. The first question is
                    // shown with order 0.
                    val fbodc = questions[0]
                    _uiState.value = MentorshipUiState.Question(
                        isFirstQuestion = questionStack.isEmpty(),
                        isLastQuestion = fbodc.isLastQuestion(),
                        onboardingData = _onboardingData.value,
                        question = fbodc.copy(quesOrder = 0),
                        isAnswered = fbodc.optionData.any { it.isSelected },
                    )
                }

                is MentorshipUiState.Question -> {
                    _uiState.value = MentorshipUiState.Submitting
                }

                MentorshipUiState.Submitting -> {
                    _uiState.value = MentorshipUiState.Completed
                }

                else -> Unit
            }

        }
    }

    companion object {

        /**
         * The factory ignores modelClass and always builds this view model with the given
         * arguments, then casts it to T.
         */
        fun createViewModelFactory(
            goalId: String,
            goalTitle: String,
            feedbackRepo: FeedbackQuestionRepo,
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return MentorshipSharedViewModel(
                        goalId = goalId,
                        goalTitle = goalTitle,
                        feedbackRepo = feedbackRepo,
                    ) as T
                }
            }
        }
    }

}
