/*
 * Holds one mentorship subtask as parsed by Gson, with its marks, links, linked content ids and a
 * state string matched against the companion constants.
 */
package com.dornerio.tbapp.models.mentorship.subTask

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MentorshipSubTaskData(
    @SerializedName(alternate = ["_id"], value = "id") val id: String,
    val title: String,
    val type: String,
    @SerializedName(alternate = ["obtainedMarks"], value = "marksObtained") val marksObtained: Float,
    @SerializedName(alternate = ["totalMarks"], value = "grade") val totalMarks: Float,
    val link: String?,
    val submittedLink: String?,
    val resourceId: String?,
    val state: String,
    val entityId: String?,
    val courseId: String?,
    val seriesId: String?,
    val lessonId: String?,
    val videoType: String?,
    val duration: Long?,
    val submittedOn: String?,
    val remarks: String?
) {

    /**
     * Known values of state, kept as plain strings.
     */
    companion object {
        const val STATE_PENDING = "pending"
        const val STATE_COMPLETED = "completed"
        const val STATE_IN_EVALUATION = "inEvaluation"
        const val STATE_STARTED = "started"
        const val STATE_REJECT = "reject"
        const val STATE_RESUBMIT = "resubmit"
    }
}
