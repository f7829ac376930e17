/*
 * An immutable record of an exam's identity, logo, enrollment state and student count, with all
 * fields non-null.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examDetailsResponse

import androidx.annotation.Keep

@Keep
data class Details(
    val id: String,
    val isEnrolled: Boolean,
    val logo: String,
    val studentCount: Int,
    val title: String
)
