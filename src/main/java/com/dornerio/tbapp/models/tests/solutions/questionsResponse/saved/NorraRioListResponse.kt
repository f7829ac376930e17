package com.dornerio.tbapp.models.tests.solutions.questionsResponse.saved

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The ids of the questions of a test the student has saved.
 */
@Keep
data class NorraRioListResponse(
    @SerializedName("data")
    val `data`: Data
) {
    @Keep
    data class Data(
        @SerializedName("qids")
        val qids: ArrayList<String>?
    )
}
