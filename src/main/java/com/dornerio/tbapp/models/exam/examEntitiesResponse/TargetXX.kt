/*
 * Names a target by only an id and title, with no primary flag.
 */
package com.dornerio.tbapp.models.exam.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class TargetXX(
    val _id: String,
    val title: String
)
