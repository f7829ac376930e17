/*
 * Same shape as CutOffs, except the overall record is an OverAllX.
 */
package com.dornerio.tbapp.models.exam.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class CutOffsX(
    val isAdminNotified: Boolean,
    val isSectionalCutOffsAbsent: Boolean,
    val overAll: OverAllX
)
