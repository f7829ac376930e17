/*
 * Uses the same five keys as Ques but holds integer time figures, and total is read as given, not
 * checked against the parts.
 */
package com.dornerio.tbapp.models.course.cytaNoSummary

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Time(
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
