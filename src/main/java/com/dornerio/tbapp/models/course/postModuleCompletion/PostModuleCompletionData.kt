/*
 * Gson model holding the single msg text inside a reply's data field.
 */
package com.dornerio.tbapp.models.course.postModuleCompletion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PostModuleCompletionData(
    @SerializedName("msg")
    var msg: String,
)
