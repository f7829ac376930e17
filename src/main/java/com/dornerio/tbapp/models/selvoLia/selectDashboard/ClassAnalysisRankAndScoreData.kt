package com.dornerio.tbapp.models.selvoLia.selectDashboard

import androidx.annotation.Keep

/**
 * The student's rank, test score, study hours and attendance in a class or goal, compared with
 * the best in the batch, with the week's study-hours graph.
 */
@Keep
data class ClassAnalysisRankAndScoreData(
    val myRank: String = "",
    val totalRank: String? = null,
    val myTestScore: String = "",
    val bestInBatchTestScore: String? = null,
    val testScoreComparison: String? = null,
    val myTotalStudyHours: String? = null,
    val bestInBatchStudyHours: String? = null,
    val studyHoursComparison: String? = null,
    val myAttendance: String? = null,
    val showComparison: Boolean = false,
    val weeklyAverage: String = "",
    val weeklyAverageStartDate: String = "",
    val weeklyAverageEndDate: String = "",
    val increaseInWeeklyAverage: Boolean = false,
    val watchLogs: List<WatchLogs> = emptyList(),
    val maxWatchLogDuration: Int = 0,
    val graphDataAvailable: Boolean = false,
    val totalHoursSpent: Int = 0,
    val lastWeekHoursSpent: Int = 0,
    val lastWeekHoursSpentText: String = ""
)
