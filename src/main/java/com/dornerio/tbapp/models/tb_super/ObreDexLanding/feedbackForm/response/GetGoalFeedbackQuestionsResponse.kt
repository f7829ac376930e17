package com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The feedback questions of a goal and whether they are shown as a pop-up.
 */
@Keep
data class GetGoalFeedbackQuestionsResponse(
    @SerializedName("data")
    val data: Data? = null
) {
    @Keep
    data class Data(
        @SerializedName("feedbackForms")
        val feedbackForms: List<FeedbackForm?>? = null,
        @SerializedName("showPopup")
        val showPopup: Boolean? = null
    )
}
