/*
 * Gson request body that wraps a Details object under the "details" key, empty by default.
 */
package com.dornerio.tbapp.answerDoubt

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PostAnswerRequestBody(
    @SerializedName("details")
    var details: Details = Details()
)
