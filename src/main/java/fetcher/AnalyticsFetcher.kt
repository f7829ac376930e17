package fetcher

import com.dornerio.tbapp.base_select_module.analytics.model.AnalyticsandLeaderboardUIModel
import com.dornerio.tbapp.models.selvoLia.selectDashboard.ClassAnalysisRankAndScoreData
import com.dornerio.tbapp.models.selvoLia.skillCourses.SkillCoursesProgressItem
import leaderboard.repo.AnalyticsLeaderboardRepo

/**
 * Loads the analytics-and-leaderboard page of a class: the class-analysis card and the
 * minimum-completion progress, picked from the items the repository builds for the class.
 */
class AnalyticsFetcher(
    private val repository: AnalyticsLeaderboardRepo,
) {

    suspend fun load(
        classId: String,
        filterByFriendCircle: Boolean,
        filterByBestThreeScore: Boolean,
        ignoreCache: Boolean,
    ): AnalyticsandLeaderboardUIModel {
        val items = repository.fetchSkillData(classId, filterByFriendCircle, filterByBestThreeScore, ignoreCache)
        return AnalyticsandLeaderboardUIModel(
            classAnalysis = items.filterIsInstance<ClassAnalysisRankAndScoreData>().firstOrNull(),
            minCompleteData = items.filterIsInstance<SkillCoursesProgressItem>().firstOrNull(),
        )
    }
}
