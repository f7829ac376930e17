/*
 * Holds only a target's id and title, with no primary flag.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class TargetXX(
    val _id: String,
    val title: String
)
