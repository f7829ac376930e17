/*
 * Bundles quiz, parent, lesson and course identifiers with a non-course flag as one mutable value.
 */
package com.dornerio.tbapp.models.tests

data class DailyQuizSolutionActivityParams(
    var quizId: String,
    var parentId: String,
    var parentType: String,
    var lessonId: String,
    var courseId: String,
    var isFromNonCourseEntity: Boolean
)
