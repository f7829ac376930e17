package com.dornerio.tbapp.models.tests

/** A lesson of a course to open in the lessons screen. */
data class StartLessonExploreFragmentParams(
    val courseId: String,
    val lessonId: String
)
