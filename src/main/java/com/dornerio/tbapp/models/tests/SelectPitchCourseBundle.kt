package com.dornerio.tbapp.models.tests

/** A request to open the course pitch page; testId holds the course's id. */
data class SelectPitchCourseBundle(
    val testId: String
)
