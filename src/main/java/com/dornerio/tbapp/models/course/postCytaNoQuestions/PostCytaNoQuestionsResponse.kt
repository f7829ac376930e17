package com.dornerio.tbapp.models.course.postCytaNoQuestions

import app.json.annotations.AlternateNames
import com.dornerio.tbapp.models.course.cytaNoQuestionsResponses.Response

data class PostCytaNoQuestionsResponse(
    @AlternateNames("curTime")
    var curTime: String,
    @AlternateNames("message")
    var message: String,
    @AlternateNames("success")
    var success: Boolean,
) {
    /**
     * Declared outside the constructor, so it is not part of equals, hashCode, toString or copy,
     * and stays null unless set.
     */
    var questionsResponses: ArrayList<Response>? = null
}
