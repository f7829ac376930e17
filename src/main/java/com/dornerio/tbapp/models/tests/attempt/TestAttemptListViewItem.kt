/*
 * Mutable data holder for one question's state, whose properties can be reassigned after
 * construction.
 */
package com.dornerio.tbapp.models.tests.attempt

/**
 * Only the last three flags have no defaults, so every caller must pass them; generated equality
 * compares all thirteen properties, including the responses list's contents.
 */
data class TestAttemptListViewItem(
        var sectionNumber: Int = 0,
        var questionId: String = "",
        var isMarked: Boolean = false,
        var responses: MutableList<String> = ArrayList(),
        var questionDesc: String = "",
        var questionTag: String = "",
        var questionNumber: Int = 0,
        var questionIndex: Int = 0,
        var questionAnswered: Boolean = false,
        var questionAttempted: Boolean = false,
        var isCurrentQuestion: Boolean,
        var hasSkipOptionSupport: Boolean,
        var isSkipOptionSelected: Boolean,
)
