package app.selvolia.dashboard

import android.content.res.Resources
import app.api2.CourseProgressApi
import app.config.AppPreferences
import com.dornerio.tbapp.models.misc.SelvoLiaScheduleProgressResponse
import com.dornerio.tbapp.models.selvoLia.selectDashboard.ClassAttendance
import com.dornerio.tbapp.models.selvoLia.selectDashboard.SelectDashboardLeaderboardData
import com.dornerio.tbapp.models.selvoLia.selectDashboard.classLeaderboard.ClassLeaderboard
import com.dornerio.tbapp.network.BaseRepo

/**
 * Builds the items of a class's select dashboard from the responses its screens fetch.
 */
class SelvoLiaSelectDashboardRepo(private val resources: Resources) : BaseRepo() {

    private val courseProgressApi = retrofit.create(CourseProgressApi::class.java)

    /** The class service the dashboard fetchers call. */
    val service: app.api2.SelvoLiaApi = retrofit.create(app.api2.SelvoLiaApi::class.java)
    /** The class progress repository, for the schedule progress fetcher. */
    val classProgressRepo2 by lazy { com.dornerio.tbapp.repo.repositories.ClassProgressRepo() }
    /** The referral service, for the referral card fetchers. */
    val referralService: app.api2.ReferralApi by lazy { retrofit.create(app.api2.ReferralApi::class.java) }

    /** The signed-in student's schedule progress in the class. */
    suspend fun fetchClassProgress(classId: String): SelvoLiaScheduleProgressResponse =
        courseProgressApi.getSelvoLiaScheduleProgress(classId, AppPreferences.getUserId())

    /**
     * Adds the class's stats, then its leaderboard when the screen shows the leaderboard and its
     * attendance when it shows schedule data.
     */
    fun populateClassDashboard(
        items: MutableList<Any>,
        it: SelectDashboardLeaderboardData,
        leaderboard: ClassLeaderboard,
        attendance: ClassAttendance,
        skillName: String,
        showExpandedStats: Boolean,
        showSubjectLeaderboard: Boolean,
        showAnyScheduleData: Boolean,
    ) {
        items.add(it)
        if (showSubjectLeaderboard) items.add(leaderboard)
        if (showAnyScheduleData) items.add(attendance)
    }

    /** Adds the schedule progress when there is one. */
    fun addProgressItems(items: MutableList<Any>, progressResponse: SelvoLiaScheduleProgressResponse?) {
        progressResponse?.let { items.add(it) }
    }
}
