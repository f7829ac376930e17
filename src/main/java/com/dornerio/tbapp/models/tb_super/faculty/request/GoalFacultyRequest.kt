/*
 * goalIds and projection both default to empty strings when not passed.
 */
package com.dornerio.tbapp.models.tb_super.faculty.request

import androidx.annotation.Keep

@Keep
data class GoalFacultyRequest(
    val goalIds: String = "",
    val projection: String = ""
)
