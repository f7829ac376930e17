package com.dornerio.tbapp.models.course.cytaNoQuestions

import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion
import com.google.gson.annotations.SerializedName

/**
 * Questions of a practice opened from a lesson or masterclass (PracticeApi.getPracticeQuestions):
 * the list sits under data.questions. McResponseMapper turns it into a CytaNoQuestionsResponse.
 */
data class CytaNoQuestionsMCResponse(
    @SerializedName("data")
    val cytaNoQuestions: Data,
    @SerializedName("curTime")
    val curTime: String,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Boolean
) {
    data class Data(
        @SerializedName("questions")
        val questions: List<CytaNoQuestion>
    )
}
