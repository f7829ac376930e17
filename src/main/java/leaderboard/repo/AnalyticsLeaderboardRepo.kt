/*
 * Fetches a skill's dashboard data and turns it into one flat list of display items.
 * fetchSkillData starts four requests at once on the IO dispatcher and waits for all of them. It
 * then hands the results to buildItems, which fills a single list through the helper repo: class
 * dashboard items first, then progress items.
 */
package leaderboard.repo

import android.content.res.Resources

import com.dornerio.tbapp.models.misc.SelvoLiaScheduleProgressResponse
import com.dornerio.tbapp.models.selvoLia.selectDashboard.ClassAttendance
import com.dornerio.tbapp.models.selvoLia.selectDashboard.SelectDashboardLeaderboardData
import com.dornerio.tbapp.models.selvoLia.selectDashboard.classLeaderboard.ClassLeaderboard
import com.dornerio.tbapp.network.BaseRepo

import app.api2.SelvoLiaApi
import app.selvolia.dashboard.SelvoLiaSelectDashboardRepo

import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class AnalyticsLeaderboardRepo(
    resources: Resources
) : BaseRepo() {

    private val api = retrofit.create(SelvoLiaApi::class.java)
    /**
     * The helper is built from the resources on first access, which happens inside the
     * class-progress async block.
     */
    private val helper by lazy { SelvoLiaSelectDashboardRepo(resources) }

    suspend fun fetchSkillData(
        skillName: String,
        showExpandedStats: Boolean,
        showSubjectLeaderboard: Boolean,
        showAnyScheduleData: Boolean
    ): List<Any> = withContext(ioDispatcher) {
        // All four async blocks start before any await, so the requests overlap. If one throws,
        // the withContext scope cancels the rest and the exception leaves fetchSkillData.
        val studentsStatsDeferred = async { api.getClassStats(skillName) }
        // The literal arguments "all", 0 and 9 are passed as they stand; their meaning depends on
        // the getLeaderboardData signature (fields, skip, limit).
        val classLeaderboardDeferred = async { api.getLeaderboardData(skillName, "all", 0, 9, "") }
        val classAttendanceDeferred = async { api.getClassAttendance(skillName) }
        val classProgressDeferred = async { helper.fetchClassProgress(skillName) }

        // The order of the awaits does not change total time, since the result needs every request
        // to finish.
        val studentsStats = studentsStatsDeferred.await()
        val leaderboard = classLeaderboardDeferred.await()
        val attendance = classAttendanceDeferred.await()
        val progressResponse = classProgressDeferred.await()

        buildItems(
            data = studentsStats,
            leaderboard = leaderboard,
            attendance = attendance,
            skillName = skillName,
            showExpandedStats = showExpandedStats,
            showSubjectLeaderboard = showSubjectLeaderboard,
            showAnyScheduleData = showAnyScheduleData,
            progressResponse = progressResponse
        )
    }

    /**
     * progressResponse is the only nullable input, and it is passed to addProgressItems as it is.
     */
    private fun buildItems(
        data: SelectDashboardLeaderboardData,
        leaderboard: ClassLeaderboard,
        attendance: ClassAttendance,
        skillName: String,
        showExpandedStats: Boolean,
        showSubjectLeaderboard: Boolean,
        showAnyScheduleData: Boolean,
        progressResponse: SelvoLiaScheduleProgressResponse?
    ): List<Any> {
        // The order of appends sets display order, so swapping the two helper calls would put
        // progress items above the dashboard items.
        val items = ArrayList<Any>()
        // Reuse helper logic
        helper.populateClassDashboard(
            items = items,
            it = data,
            leaderboard = leaderboard,
            attendance = attendance,
            skillName = skillName,
            showExpandedStats = showExpandedStats,
            showSubjectLeaderboard = showSubjectLeaderboard,
            showAnyScheduleData = showAnyScheduleData
        )

        // Add progress items
        helper.addProgressItems(items, progressResponse)

        return items
    }

}
