package com.dornerio.tbapp.android.ui.activities.stateHandling.models.response.quiz

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Only the first three properties carry keys. The var fields are set afterwards and start from
 * their defaults; cta is -1 until assigned.
 */
@Keep
data class QuizResponseData(
    @c_2("isResumable")
    val isResumable: Boolean,
    @c_2("submission")
    val submission: Submission,
    @c_2("testDetails")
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
