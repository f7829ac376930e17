/*
 * Holds only a test's id and name, both read-only after construction.
 */
package com.dornerio.tbapp.models.tests.analysis2

data class TestAnalysis2RatingItem (
    val testId : String,
    val testName : String
)
