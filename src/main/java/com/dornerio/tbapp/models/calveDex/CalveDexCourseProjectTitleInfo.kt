package com.dornerio.tbapp.models.calveDex

import androidx.annotation.Keep

/**
 * The heading above a skill course's projects.
 */
@Keep
data class CalveDexCourseProjectTitleInfo(
    var title: String? = null
)
