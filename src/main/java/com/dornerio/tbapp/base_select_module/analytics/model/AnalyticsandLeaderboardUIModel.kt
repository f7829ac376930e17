/*
 * Holds the two optional pieces of analytics data that the screen renders. Both default to null
 * until they are supplied.
 */
package com.dornerio.tbapp.base_select_module.analytics.model

import androidx.annotation.Keep
import com.dornerio.tbapp.models.selvoLia.selectDashboard.ClassAnalysisRankAndScoreData
import com.dornerio.tbapp.models.selvoLia.skillCourses.SkillCoursesProgressItem

@Keep
data class AnalyticsandLeaderboardUIModel(
    val classAnalysis: ClassAnalysisRankAndScoreData? = null,
    val minCompleteData: SkillCoursesProgressItem? = null
)
