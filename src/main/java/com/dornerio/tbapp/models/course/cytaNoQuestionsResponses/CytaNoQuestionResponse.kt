/*
 * Wraps an optional list of Response items read from the "responses" key.
 */
package com.dornerio.tbapp.models.course.cytaNoQuestionsResponses

import com.google.gson.annotations.SerializedName

data class CytaNoQuestionResponse(
    @SerializedName("responses")
    var responses: List<Response>?
)
