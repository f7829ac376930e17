package com.dornerio.tbapp.models.user_targets

/**
 * The targets the student has selected to prepare for, each possibly paused (inActive).
 */
data class StudentSelectedTargetsResponse(
    val selectedTargets: ArrayList<UserTargetsWithActiveDataClass>? = null
)
