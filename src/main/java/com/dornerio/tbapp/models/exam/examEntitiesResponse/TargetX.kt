/*
 * Names a target by id and title and flags whether it is primary.
 */
package com.dornerio.tbapp.models.exam.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class TargetX(
    val _id: String,
    val isPrimary: Boolean,
    val title: String
)
