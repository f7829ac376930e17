/*
 * Same fields as Target, but a separate type, so they never compare equal.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class TargetX(
    val _id: String,
    val isPrimary: Boolean,
    val title: String
)
