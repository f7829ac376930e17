/*
 * Immutable target with a non-null _id and title, plus a primary flag.
 */
package com.dornerio.tbapp.models.exam.examquizzes

import androidx.annotation.Keep

@Keep
data class Target(
    val _id: String,
    val isPrimary: Boolean,
    val title: String
)
