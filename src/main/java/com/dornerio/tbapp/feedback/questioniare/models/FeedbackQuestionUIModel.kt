/*
 * Bundles one feedback option with flags marking whether it is the first or last question.
 */
package com.dornerio.tbapp.feedback.questioniare.models

import androidx.annotation.Keep
import com.dornerio.tbapp.models.feedback.FeedBackOptionDataClass

@Keep
data class FeedbackQuestionUIModel(
    val isFirstQuestion: Boolean,
    val feedBackResponse: FeedBackOptionDataClass,
    val isLastQuestion: Boolean
)
