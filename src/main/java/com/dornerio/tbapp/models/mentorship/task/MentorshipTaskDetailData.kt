/*
 * Holds one mentorship task as Gson parses it, with its subtasks, attachment links and subject;
 * dates stay raw strings.
 */
package com.dornerio.tbapp.models.mentorship.task

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.mentorship.subTask.MentorshipSubTaskData

@Keep
data class MentorshipTaskDetailData(
    @SerializedName(alternate = ["_id"], value = "id")
    val id: String,
    val title: String,
    val description: String,
    @SerializedName("startOn")
    val startsOn: String,
    val completedOn: String?,
    @SerializedName("dueOn")
    val dueOn: String,
    @SerializedName("isC")
    val isCompleted: Boolean?,
    val subtasks: List<MentorshipSubTaskData>?,
    @SerializedName("links")
    val attachments: List<String>?,
    val subject: TaskSubjectDetail?,
    val isDummy: Boolean? = false
)
