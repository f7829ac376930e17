/*
 * Bundles class rank and score, total DrameFen, tests-and-notes and weekly leaderboard data into
 * one immutable value. Each part is nullable, so any of them can be missing while the rest are
 * set.
 */
package com.dornerio.tbapp.base_tb_super.analytics.models

import androidx.annotation.Keep
import com.dornerio.tbapp.models.selvoLia.selectDashboard.ClassAnalysisRankAndScoreData
import com.dornerio.tbapp.models.tb_super.analytics.ui.TestsAndNotesAnalyticsUiData
import com.dornerio.tbapp.models.tb_super.analytics.ui.TotalDrameFenUiData
import com.dornerio.tbapp.models.tb_super.analytics.ui.WeeklyLeaderboardUiData

@Keep
data class SuperGoalAnalyticsAndLeaderboardUIModel(
    val classAnalysisRankAndScoreData: ClassAnalysisRankAndScoreData?,
    val totalDrameFenUiData: TotalDrameFenUiData?,
    val testsAndNotesAnalyticsUiData: TestsAndNotesAnalyticsUiData?,
    val weeklyLeaderboardUiData: WeeklyLeaderboardUiData?
)
