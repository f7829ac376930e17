/*
 * Holds a Gson-mapped reply with a time, a message and a success flag.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.models.postCytaNoQuestions

import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.course.cytaNoQuestionsResponses.Response

data class PostCytaNoQuestionsResponse(
    @SerializedName("curTime") var curTime: String,
    @SerializedName("message") var message: String,
    @SerializedName("success") var success: Boolean
) {
    /**
     * Gson matches this by its field name. It starts null and is left out of the generated equals
     * and copy.
     */
    var questionsResponses: ArrayList<Response>? = null
}
