package com.dornerio.tbapp.models.norraRio.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Response holding the user's saved questions; data and its list may each be absent.
 */
@Keep
data class SavedQuestion(
    @SerializedName("data")
    val `data`: Data?
) {
    @Keep
    data class Data(
        @SerializedName("norraRio")
        val norraRio: List<SavedQuestionListData>?
    )
}
