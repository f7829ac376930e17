/*
 * Holds an Int serial number, with cutoffs and title typed Any, so callers must cast them.
 */
package com.dornerio.tbapp.models.exam.examquizzes

import androidx.annotation.Keep

@Keep
data class OverAll(
    val SNo: Int,
    val cutOffs: Any,
    val title: Any
)
