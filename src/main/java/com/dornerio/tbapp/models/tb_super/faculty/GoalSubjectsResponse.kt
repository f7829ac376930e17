package com.dornerio.tbapp.models.tb_super.faculty

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The server's answer to the goal-subjects request of the educators page.
 */
@Keep
data class GoalSubjectsResponse(
    @SerializedName("data")
    val data: GoalSubjectData? = null
)
