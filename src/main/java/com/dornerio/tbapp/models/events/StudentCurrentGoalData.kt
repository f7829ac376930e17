package com.dornerio.tbapp.models.events

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The student's current goal, the only field the student projection asks for.
 */
@Keep
data class StudentCurrentGoalData(
    @SerializedName("currentGoal")
    val currentGoal: String?
)
