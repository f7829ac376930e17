/*
 * Gson maps data onto Data and its faculty key onto a single GoalFaculty, not a list.
 */
package com.dornerio.tbapp.models.tb_super.faculty

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One educator, fetched by id.
 */
@Keep
data class IndividualEducatorResponse(
    @SerializedName("data")
    val data: Data? = null
) {
    @Keep
    data class Data(
        @SerializedName("faculty")
        val faculty: GoalFaculty? = null
    )
}
