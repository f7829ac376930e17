/*
 * Describes one stage chip, its selection state and a full-test attempt count defaulting to -1.
 */
package com.dornerio.tbapp.models.testSeries.analysis

data class TestSeriesAnalysisStagesChip(
    var title: String,
    var isSelected: Boolean,
    var noOfFullTestAttempted: Int = -1
)
