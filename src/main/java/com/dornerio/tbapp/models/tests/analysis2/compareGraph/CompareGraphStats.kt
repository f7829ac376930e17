/*
 * Holds one named entry's score, accuracy, answer counts, time and attempts; only tScore and
 * skippedOptionsCount may be null.
 */
package com.dornerio.tbapp.models.tests.analysis2.compareGraph

data class CompareGraphStats(
    var userName: String,
    var dpUrl: String,
    var score: Float,
    var accuracy: Float,
    var incorrect: Int,
    var correct: Int,
    var time: Float,
    var attempts: Int,
    var partial: Int,
    var tScore: Int?,
    var skippedOptionsCount: Int?
)
