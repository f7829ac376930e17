/*
 * Holds the full reply for questions: a success flag, a message and a curTime string around one
 * CytaNoQuestionResponse payload.
 */
package com.dornerio.tbapp.models.course.cytaNoQuestionsResponses

import com.google.gson.annotations.SerializedName

data class CytaNoQuestionsResponses(
   @SerializedName("data")
    var data: CytaNoQuestionResponse,
   @SerializedName("curTime")
    var curTime: String,
    @SerializedName("message")
    var message: String,
    @SerializedName("success")
    var success: Boolean
)
