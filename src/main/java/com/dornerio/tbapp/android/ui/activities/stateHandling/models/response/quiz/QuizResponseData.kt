/*
 * Quiz payload that Gson fills from the isResumable, submission and testDetails keys, plus mutable
 * state the app sets afterwards.
 */
package com.dornerio.tbapp.android.ui.activities.stateHandling.models.response.quiz

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuizResponseData(
    @SerializedName("isResumable")
    val isResumable: Boolean,
    @SerializedName("submission")
    val submission: Submission,
    @SerializedName("testDetails")
    val testDetails: TestDetails,
    var dateToShow: String? = null,
    var isQuizAvailable: Boolean = false,
    var isQuizEnded: Boolean = false,
    var isQuizStarted: Boolean = false,
    var isQuizRegistered: Boolean = false,
    var isQuizExpired: Boolean = false,
    var isResultOut: Boolean = false,
    var cta: Int = -1
)
