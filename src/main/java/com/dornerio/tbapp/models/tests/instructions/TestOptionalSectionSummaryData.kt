package com.dornerio.tbapp.models.tests.instructions

/**
 * The rows of the optional-section summary shown before submitting a test.
 */
data class TestOptionalSectionSummaryData(
    val list: List<Any>
)
