/*
 * A question-and-answer entry whose header and content read the JSON keys ques and ans, while
 * isExpanded is mutable.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FaqItem(
    @SerializedName("ques")
    val header: String,
    @SerializedName("ans")
    val content: String,

    var isExpanded: Boolean
)
