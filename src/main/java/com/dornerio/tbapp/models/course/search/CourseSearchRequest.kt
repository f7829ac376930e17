package com.dornerio.tbapp.models.course.search

import androidx.annotation.Keep
import com.dornerio.tbapp.models.moduleList.ModuleListBundle

/**
 * A search within a course: the course, the search term, the fields to project, the content
 * language and the module list the search was opened from.
 */
@Keep
data class CourseSearchRequest(
    val courseId: String,
    val term: String,
    val __projection: String,
    val language: String,
    val moduleListBundle: ModuleListBundle? = null
)
