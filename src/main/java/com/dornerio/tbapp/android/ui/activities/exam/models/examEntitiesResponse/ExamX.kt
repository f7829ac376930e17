/*
 * An id and name pair that Gson fills from JSON keys of the same names.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class ExamX(
    val id: String,
    val name: String
)
