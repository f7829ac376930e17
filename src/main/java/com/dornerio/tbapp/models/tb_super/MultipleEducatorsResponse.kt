/*
 * Gson fills data from the response's data key, and Data.faculty from its faculty list of
 * GoalFaculty entries.
 */
package com.dornerio.tbapp.models.tb_super

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.tb_super.faculty.GoalFaculty

/**
 * Educators fetched by a list of ids.
 */
@Keep
data class MultipleEducatorsResponse(
    @SerializedName("data")
    val data: Data? = null
) {
    /**
     * Both levels default to null, so readers check each one.
     */
    @Keep
    data class Data(
        @SerializedName("faculty")
        val faculty: List<GoalFaculty>? = null
    )
}
