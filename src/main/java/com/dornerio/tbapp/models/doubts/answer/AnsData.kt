/*
 * Wraps the single answer object that arrives under the JSON key answer.
 */
package com.dornerio.tbapp.models.doubts.answer

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AnsData(
        @SerializedName("answer")
        val answer: AnswersItem?
)
