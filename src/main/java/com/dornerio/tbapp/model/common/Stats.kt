/*
 * Wraps a single integer count of students, kept from shrinking by @Keep.
 */
package com.dornerio.tbapp.model.common

import androidx.annotation.Keep

@Keep
data class Stats(
    val studentCount: Int
)
