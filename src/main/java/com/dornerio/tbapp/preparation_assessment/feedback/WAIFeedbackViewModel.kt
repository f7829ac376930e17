/*
 * Holds the state of a feedback form page, loads its questions and options from
 * PreparationAssessmentRepo, and submits the answers through it. Loading and option selection
 * replace pageState with updated copies, and each selection then recomputes allowSubmit through
 * updateValidity and hasCorrectOption. The submission result is published through submitSuccess.
 */
package com.dornerio.tbapp.preparation_assessment.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analysis.WAIFeedbackOptions
import app.analysis.WAIFeedbackQuestionsOptions
import com.dornerio.tbapp.preparation_assessment.PreparationAssessmentRepo
import com.dornerio.tbapp.preparation_assessment.models.WAIFeedbackBottomSheetDataBundle
import com.dornerio.tbapp.preparation_assessment.models.WAIFeedbackPageData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WAIFeedbackViewModel : ViewModel() {

    /**
     * The repository is created on the first read of repository and reused after that.
     */
    private val repositoryLazy = lazy {
        PreparationAssessmentRepo()
    }

    val pageState = MutableStateFlow(WAIFeedbackPageData())

    /**
     * Starts as false and changes only when a submission succeeds or throws.
     */
    val submitSuccess = MutableLiveData<Boolean>(false)

    val repository get() = repositoryLazy.value

    fun updateValidity() {
        var validity = true
        // Once any mandatory question fails, validity stays false; return@forEach only moves on to
        // the next question. Questions with null or empty options pass the option check.
        pageState.value.questionsAndOptions.forEach { question ->
            if (question.isMandatory) {
                // A mandatory comment question needs a comment; a mandatory question with options needs a selection.
                if (question.isCommentQuestion && question.comment.isNullOrEmpty()) {
                    validity = false
                    return@forEach
                } else {
                    if (!question.options.isNullOrEmpty() && !hasCorrectOption(question)) {
                        validity = false
                        return@forEach
                    }
                }
            }
        }

        pageState.update {
            it.copy(
                allowSubmit = validity
            )
        }
    }

    fun getQuestionsAndOptions(feedbackFormType: String){
        pageState.update {
            it.copy(
                isLoading = true
            )
        }
        viewModelScope.launch{
            try {
                val pageData = repository.getQuestionsAndOptions(
                    feedbackFormType = feedbackFormType
                )
                // The whole page state is replaced by the repository data, including its
                // allowSubmit value.
                pageState.update {
                    pageData.copy(
                        isLoading = false,
                        isError = false
                    )
                }
            }catch (_:Exception){
                // isError is set and loading ends; other fields keep their previous values.
                pageState.update {
                    it.copy(
                        isLoading = false,
                        isError= true
                    )
                }
            }
        }
    }

    fun selectOption(question : WAIFeedbackQuestionsOptions,selectedOption: WAIFeedbackOptions){
        val options = mutableListOf<WAIFeedbackOptions>()
        // Single choice: for options 1, 2 and 3 with 2 chosen, only option 2 ends with isSelected
        // true. The options come from the question argument, and null options give an empty list.
        question.options?.forEach { optionData ->
            options.add(optionData.copy(
                isSelected = selectedOption.optionId == optionData.optionId
            ))
        }

        val newQuestionsAndOptions = mutableListOf<WAIFeedbackQuestionsOptions>()

        pageState.update {
            // Questions are matched by questionId, and every other question is kept unchanged.
            it.questionsAndOptions.forEach { questionData ->
                if(question.questionId == questionData.questionId) {
                    newQuestionsAndOptions.add(questionData.copy(
                        options = options
                    ))
                } else {
                    newQuestionsAndOptions.add(questionData)
                }
            }

            it.copy(
                questionsAndOptions = newQuestionsAndOptions
            )
        }
        updateValidity()
    }

    fun hasCorrectOption(question: WAIFeedbackQuestionsOptions): Boolean{
        // Returns true as soon as one option is selected, and false for null or empty options.
        question.options?.forEach { questionOptionData->
            if(questionOptionData.isSelected){
                return true
            }
        }
        return false
    }

    fun onFeedbackSubmit(feedbackSheetData: WAIFeedbackBottomSheetDataBundle?){
        viewModelScope.launch {
            try {
                // A null bundle returns without a submission and leaves submitSuccess unchanged.
                feedbackSheetData?:return@launch
                // Submits the page state as it is when the coroutine runs.
                repository.submitFeedback(pageState.value, feedbackSheetData)
                submitSuccess.value = true
            }catch (e:Exception){
                e.localizedMessage
                submitSuccess.value = false
            }
        }
    }
}
