package com.dornerio.tbapp.models.tests.solutions.questionsResponse.saved

import androidx.annotation.Keep
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.Range
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.answers.Solutions
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.questions.OptionsItem

/**
 * A question's content in one language, stripped for saving: options, comprehension, numerical
 * range, question text and solution.
 */
@Keep
data class SavedQuestionContent(
    val isSaved: Boolean,
    val options: List<OptionsItem>?,
    val comp: String?,
    val numericalRange: Range?,
    val value: String?,
    val solution: Solutions?
)
