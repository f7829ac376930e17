package com.dornerio.tbapp.models.tests.solutions.questionsResponse.saved

import androidx.annotation.Keep
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.answers.Answer
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.questions.Question

/**
 * The saved content of a question keyed by language code, with the question and answer it was
 * built from.
 */
@Keep
data class SavedQuestionAllLangContent(
    val savedQuestionPerLang: HashMap<String, SavedQuestionContent>,
    val question: Question,
    val answer: Answer
)
