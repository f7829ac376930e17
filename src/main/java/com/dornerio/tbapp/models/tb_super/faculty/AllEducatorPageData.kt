package com.dornerio.tbapp.models.tb_super.faculty

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The educators listed on the all-educators page of a goal.
 */
@Keep
data class AllEducatorPageData(
    @SerializedName("faculties")
    val faculties: List<GoalFaculty>? = null
)
