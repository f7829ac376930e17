/*
 * Describes one subject as Gson maps it from JSON, with several fields renamed from their JSON
 * keys; dates stay raw strings.
 */
package com.dornerio.tbapp.models.mentorship.subject

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The id is read from either the id or the _id key, and progress arrives as two counts.
 */
@Keep
data class MentorshipSubjectDetailData(
    @SerializedName(value = "id", alternate = ["_id"])
    val id: String,
    val title: String,
    @SerializedName("startOn")
    val startsOn: String,
    val completedOn: String?,
    val isCompleted: Boolean?,
    @SerializedName("dueOn")
    val endsOn: String,
    val description: String,
    @SerializedName("links")
    val attachments: List<String>?,
    val tasks: Int,
    @SerializedName("completion")
    val completedTasks: Int,
    val isDummy: Boolean? = false
)
