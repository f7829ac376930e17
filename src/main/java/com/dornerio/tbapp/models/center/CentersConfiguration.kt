/*
 * Wraps an optional list of Center entries, defaulting to null.
 */
package com.dornerio.tbapp.models.center

import androidx.annotation.Keep

@Keep
data class CentersConfiguration(
    val centers: List<Center>? = null,
)
