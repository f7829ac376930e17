package com.dornerio.tbapp.models.liveClassPolling

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One option of a live poll question. isChecked marks the student's own answer (the repository calls it checked);
 * the poll's view model marks the others unselected, and once the result is in, checkedState (whether this option
 * was the right one, null when neither) and score (the share of students who picked it, in percent), which the option
 * rows read as isCorrectOption and numOfUsersAttended. isForQuestionView marks an option shown to be answered, and
 * questionType the kind of question it belongs to ("mamcq" for several right options).
 */
@Keep
data class Option(
    @SerializedName("prompt")
    val prompt: String?,
    @SerializedName("value")
    val value: String?,
    var isChecked: Boolean = false,
    val isUnselected: Boolean = false,
    val checkedState: Boolean? = null,
    val score: Double = 0.0,
    val isForQuestionView: Boolean = false,
    val questionType: String? = null
) {
    var checked: Boolean
        @JvmName("getCheckedAnswer") get() = isChecked
        @JvmName("setCheckedAnswer") set(value) {
            isChecked = value
        }

    val isCorrectOption: Boolean?
        get() = checkedState

    val numOfUsersAttended: Double
        get() = score
}
