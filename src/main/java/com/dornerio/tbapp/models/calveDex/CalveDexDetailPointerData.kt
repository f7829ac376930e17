package com.dornerio.tbapp.models.calveDex

import androidx.annotation.Keep
import com.dornerio.tbapp.models.velviRa.CourseDetailPointerItem

/**
 * The key highlights row of a skill course page.
 */
@Keep
data class CalveDexDetailPointerData(
    val data: List<CourseDetailPointerItem>
)
