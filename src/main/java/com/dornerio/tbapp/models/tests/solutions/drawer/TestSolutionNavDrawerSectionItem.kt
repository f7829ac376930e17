/*
 * Mutable record of one section's title, progress, saved count, outcome counts (which may be null)
 * and open flag.
 */
package com.dornerio.tbapp.models.tests.solutions.drawer

/**
 * Skip-option support is false unless a caller passes it.
 */
data class TestSolutionNavDrawerSectionItem(
    var sectionTitle: String,
    var totalSectionProgress: Int,
    var savedCount: Int,
    var correctCount: Int?,
    var incorrectCount: Int?,
    var partialCorrectCount: Int?,
    var unattemptedCount: Int?,
    var isOpened: Boolean,
    var noOptionSelectedCount: Int?,
    var hasSkipOptionSupport: Boolean = false
)
