/*
 * Cut-off settings made of two status flags and an OverAll record.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examquizzes

import androidx.annotation.Keep

@Keep
data class CutOffs(
    val isAdminNotified: Boolean,
    val isSectionalCutOffsAbsent: Boolean,
    val overAll: OverAll
)
