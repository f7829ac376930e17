/*
 * Describes one cell of the attempt grid: which question it is, plus its answered, review, current
 * and skip states.
 */
package com.dornerio.tbapp.models.tests.attempt

data class TestAttemptGridViewItem(
    var questionId: String,
    var questionNo: String,
    var questionAnswered: Boolean,
    var isMarkedForReview: Boolean,
    var questionIndex: Int = 0,
    var questionAttempted: Boolean,
    var isCurrentQuestion: Boolean,
    var hasSkipOptionSupport: Boolean,
    var isSkipOptionSelected: Boolean,
)
