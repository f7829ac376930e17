package com.dornerio.tbapp.android.ui.activities.stateHandling.models.response.quiz

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The student's submission state for a quiz, as QuizResponseData's "submission" key carries it.
 */
@Keep
data class Submission(
    @SerializedName("isAttempted")
    val isAttempted: Boolean
)
