/*
 * Wraps the list of analysis cards; the list itself may be null.
 */
package com.dornerio.tbapp.models.testSeries.analysis

data class TestSeriesAnalysisPerformanceSummary(var listOfTestSeriesAnalysisCards: List<TestSeriesAnalysisCardData>?)
