/*
 * Wraps the list of stage chips in a single mutable holder.
 */
package com.dornerio.tbapp.models.testSeries.analysis

data class TestSeriesAnalysisStagesChipsListData(
    var stageNamesList: List<TestSeriesAnalysisStagesChip>
)
