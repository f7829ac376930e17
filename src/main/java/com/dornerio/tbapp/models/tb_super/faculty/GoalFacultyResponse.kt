/*
 * data defaults to an empty Data, whose faculties stay null until Gson fills them.
 */
package com.dornerio.tbapp.models.tb_super.faculty

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The educators of a goal.
 */
@Keep
data class GoalFacultyResponse(
    @SerializedName("data")
    val data: Data = Data()
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString leave them out.
     */
    @SerializedName("success")
    val success: Boolean = false
    @SerializedName("message")
    val message: String? = ""

    @Keep
    data class Data(
        @SerializedName("faculties")
        val faculties: List<GoalFaculty>? = null
    )
}
