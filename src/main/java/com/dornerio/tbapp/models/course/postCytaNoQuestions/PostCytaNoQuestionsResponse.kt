/*
 * Gson model of a reply carrying time, message and success flag.
 */
package com.dornerio.tbapp.models.course.postCytaNoQuestions

import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.course.cytaNoQuestionsResponses.Response

data class PostCytaNoQuestionsResponse(
    @SerializedName("curTime")
    var curTime: String,
    @SerializedName("message")
    var message: String,
    @SerializedName("success")
    var success: Boolean,
) {
    /**
     * Declared outside the constructor, so equals, copy and toString ignore it, and Gson maps it
     * by its field name.
     */
    var questionsResponses: ArrayList<Response>? = null
}
