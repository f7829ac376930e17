/*
 * Holds question counts for each outcome plus total, which is taken from the payload and not
 * summed from the other four here.
 */
package com.dornerio.tbapp.models.course.cytaNoSummary

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Ques(
    @SerializedName("correct")
    val correct: Int,
    @SerializedName("incorrect")
    val incorrect: Int,
    @SerializedName("partial")
    val partial: Int,
    @SerializedName("skipped")
    val skipped: Int,
    @SerializedName("total")
    val total: Int
)
