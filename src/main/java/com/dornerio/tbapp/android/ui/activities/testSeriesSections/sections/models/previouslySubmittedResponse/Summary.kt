/*
 * Gson-mapped result of one attempt: when it was made, as a raw string; the number of correct
 * answers; marks as a Double; and the rank among totalStudents.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections.sections.models.previouslySubmittedResponse

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Summary(
    @SerializedName("attemptedOn")
    val attemptedOn: String,
    @SerializedName("correct")
    val correct: Int,
    @SerializedName("markScored")
    val markScored: Double,
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("totalStudents")
    val totalStudents: Int
)
