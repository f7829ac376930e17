/*
 * Nests the six-value FROM enum in an otherwise empty class, so callers refer to it as
 * QuestionTypeConstants.FROM.
 */
package com.dornerio.tbapp.android.test.questionheader

class QuestionTypeConstants {

    enum class FROM {
        SAVED_QUESTION,
        PRACTICE_REVISION,
        PRACTICE,
        ANALYSIS_QUESTION,
        REPORTED_QUESTION,
        DAILY_QUIZ,
    }
}
