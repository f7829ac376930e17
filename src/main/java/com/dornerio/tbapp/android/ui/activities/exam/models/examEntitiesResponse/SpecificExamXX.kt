/*
 * Pairs an exam id with a name, not a title, as immutable values.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class SpecificExamXX(
    val id: String, val name: String
)
