/*
 * Gson-mapped submission status with goal ids; hasSubmitted defaults to false in Kotlin calls,
 * goalIds is required.
 */
package com.dornerio.tbapp.models.goalPreferences

import com.google.gson.annotations.SerializedName

data class GoalPreferencesStatusClass(
    @SerializedName("hasSubmitted")
    var hasSubmitted: Boolean = false,
    @SerializedName("goalIds")
    var goalIds: java.util.ArrayList<String>
)
