package com.dornerio.tbapp.models.tests.analysis2.analysis

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One ranker's response to a question; only the time spent is read.
 */
@Keep
data class ResponsesData(
    @SerializedName("time")
    var time: Float?
)
