package com.dornerio.tbapp.models.common.pyp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A test's overview for the student: whether an attempt can be resumed and the submitted attempt's
 * result.
 */
@Keep
data class TestResponse(
    @SerializedName("isResumable")
    val isResumable: Boolean?,
    @SerializedName("submission")
    val submission: Submission?
) {
    @Keep
    data class Submission(
        @SerializedName("isAttempted")
        val isAttempted: Boolean = false,
        @SerializedName("markScored")
        val markScored: Float?,
        @SerializedName("rank")
        val rank: Int?
    )
}
