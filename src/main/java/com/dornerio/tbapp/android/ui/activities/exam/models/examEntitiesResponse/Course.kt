/*
 * An immutable id-and-title pair; as a data class it gets value-based equals and hashCode.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class Course(
    val id: String,
    val title: String
)
