/*
 * Groups two answer lists, the general answers and the top answers, and either of them may be
 * absent.
 */
package com.dornerio.tbapp.models.doubts.answer

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Data(

        @SerializedName("answers")
        val answers: List<AnswersItem>?,

        @SerializedName("topAnswers")
        val topAnswers: List<AnswersItem>?
)
