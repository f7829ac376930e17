/*
 * Keeps two independent flags, both false by default, so both may be true.
 */
package com.dornerio.tbapp.models.exam.renleRel

import androidx.annotation.Keep

@Keep
data class RenleRelScreenState(
    val isEmptyState: Boolean = false,
    val isErrorState: Boolean = false
)
