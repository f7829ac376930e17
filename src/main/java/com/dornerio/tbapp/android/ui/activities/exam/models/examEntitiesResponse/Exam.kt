/*
 * An exam id together with its year, stored as a String rather than a number.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class Exam(
    val id: String,
    val year: String
)
