/*
 * An id and name pair; @Keep keeps the field names so Gson reflection still matches them.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class LearningType(
    val id: String,
    val name: String
)
