/*
 * Holds one stage's summary: attempts, all-India rank against total students, average percentile,
 * and average, maximum and full-test maximum marks.
 */
package com.dornerio.tbapp.mivivo.testSeriesAnalysis.models

import androidx.annotation.Keep

@Keep
data class TestSeriesStageSummaryData constructor(

    val stage: String,

    val fullTestsAttempted: Int,
    val allIndiaRank: Int,
    val totalStudents: Int,
    val averagePercentile: Float,
    val fullTestsMaxMarks: Float,
    val stageNo: Int,
    val averageScore: Float,
    val maxScore: Float
)
