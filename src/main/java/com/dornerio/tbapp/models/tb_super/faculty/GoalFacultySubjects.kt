package com.dornerio.tbapp.models.tb_super.faculty

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A subject taught by a goal's educators.
 */
@Keep
data class GoalFacultySubjects(
    @SerializedName("subjectId")
    val subjectId: String? = null,
    @SerializedName("name")
    val name: String? = null
)
