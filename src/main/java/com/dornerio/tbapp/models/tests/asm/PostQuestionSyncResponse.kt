package com.dornerio.tbapp.models.tests.asm

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Answer to posting a test's question responses: the time the server says is left (remT).
 */
@Keep
data class PostQuestionSyncResponse(
    @SerializedName("data")
    val `data`: Data?
) {
    @Keep
    data class Data(
        @SerializedName("remT")
        val remT: Long?
    )
}
