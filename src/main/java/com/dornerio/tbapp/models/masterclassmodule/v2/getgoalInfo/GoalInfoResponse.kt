package com.dornerio.tbapp.models.masterclassmodule.v2.getgoalInfo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A goal's info response; an empty goalId means the goal does not exist.
 */
@Keep
data class GoalInfoResponse(
    @SerializedName("data")
    val `data`: Data?
) {
    @Keep
    data class Data(
        @SerializedName("goal")
        val goal: Goal?
    )

    @Keep
    data class Goal(
        @SerializedName("goalId")
        val goalId: String?
    )
}
