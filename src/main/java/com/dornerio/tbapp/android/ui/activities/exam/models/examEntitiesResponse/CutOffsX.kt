/*
 * Mirrors CutOffs with the same two flags, but holds an OverAllX instead of an OverAll.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class CutOffsX(
    val isAdminNotified: Boolean,
    val isSectionalCutOffsAbsent: Boolean,
    val overAll: OverAllX
)
