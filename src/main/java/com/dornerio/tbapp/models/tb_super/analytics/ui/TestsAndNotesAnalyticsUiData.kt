/*
 * Mutable counts of tests attempted and notes read, each paired with its total.
 */
package com.dornerio.tbapp.models.tb_super.analytics.ui

data class TestsAndNotesAnalyticsUiData(
    var testsAttempted: Long = 0,
    var totalTests: Long = 0,
    var notesRead: Long = 0,
    var totalNotes: Long = 0
)
