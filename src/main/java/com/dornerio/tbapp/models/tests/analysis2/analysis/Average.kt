package com.dornerio.tbapp.models.tests.analysis2.analysis

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Section averages: time spent and question counts per answer status, and the average marks.
 */
@Keep
data class Average(
    @SerializedName("time")
    var time: Questions?,
    @SerializedName("questions")
    var questions: Questions?,
    @SerializedName("marks")
    var marks: Float?
)
