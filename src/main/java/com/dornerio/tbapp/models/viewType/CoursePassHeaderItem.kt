package com.dornerio.tbapp.models.viewType

/** The header of the course pass section in a course category list. */
data class CoursePassHeaderItem(val title: String?, val subtitle: String?)
