package com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding.enrollGoal

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Answer to enrolling the student in a goal from the masterclass landing page.
 */
@Keep
data class MasterclassEnrollGoalResponse(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("message")
    val message: String?
)
