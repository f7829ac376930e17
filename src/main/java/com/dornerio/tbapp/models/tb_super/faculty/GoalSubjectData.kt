package com.dornerio.tbapp.models.tb_super.faculty

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The subjects a goal's educators teach.
 */
@Keep
data class GoalSubjectData(
    @SerializedName("subjects")
    val subjects: List<GoalFacultySubjects>? = null
)
