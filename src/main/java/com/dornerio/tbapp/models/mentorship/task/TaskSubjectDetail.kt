/*
 * Names the subject a task belongs to; the id is read from "id" or "_id".
 */
package com.dornerio.tbapp.models.mentorship.task

import com.google.gson.annotations.SerializedName

data class TaskSubjectDetail(
    @SerializedName(alternate = ["_id"], value = "id")
    val id: String,
    val name: String
)
