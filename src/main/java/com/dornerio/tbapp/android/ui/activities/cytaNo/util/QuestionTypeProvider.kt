package com.dornerio.tbapp.android.ui.activities.cytaNo.util

import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestionState
import com.dornerio.tbapp.model.Questions
import com.dornerio.tbapp.models.misc.TestQuizPracticeUtils

/**
 * The practice question types, and how a multi-correct (mamcq) answer is graded.
 */
class QuestionTypeProvider {

    fun defaultQuestionType(): String = Questions.QuestionTypeMCQ

    fun multiCorrectType(): String = Questions.QuestionTypeMAMCQ

    /** Unseen without marked options; otherwise skipped, wrong, partially or fully correct. */
    fun evaluateMulti(markedOptions: List<String>?, correctOptions: List<String>?): CytaNoQuestionState {
        if (markedOptions == null) return CytaNoQuestionState.UNSEEN
        val utils = TestQuizPracticeUtils.Companion(null)
        return when (utils.getMultiCorrectState(markedOptions.toTypedArray(), correctOptions?.toTypedArray())) {
            utils.mamcQ_STATE_ALLCORRECT -> CytaNoQuestionState.CORRECT
            utils.mamcQ_STATE_PARTIALCORRECT -> CytaNoQuestionState.PARTIAL
            utils.mamcQ_STATE_INCORRECT -> CytaNoQuestionState.WRONG
            else -> CytaNoQuestionState.SKIPPED
        }
    }
}
