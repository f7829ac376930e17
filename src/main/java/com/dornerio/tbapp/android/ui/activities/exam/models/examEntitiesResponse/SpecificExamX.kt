/*
 * Has the same fields as SpecificExam but is a separate type, so the two never compare equal.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class SpecificExamX(
    val id: String,
    val title: String
)
