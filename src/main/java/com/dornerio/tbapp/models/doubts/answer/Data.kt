package com.dornerio.tbapp.models.doubts.answer

import androidx.annotation.Keep

import app.json.annotations.c_2

/**
 * Holds the answers list and a separate topAnswers list; either may be null.
 */
@Keep
data class Data(

        @c_2("answers")
        val answers: List<AnswersItem>?,

        @c_2("topAnswers")
        val topAnswers: List<AnswersItem>?
)
