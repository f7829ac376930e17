/*
 * Loads and shapes dashboard data on the IO dispatcher by calling several sub-repositories and the
 * goal-landing and dashboard repositories. Bottom navigation order comes from a component-sequence
 * request: the first parent component's sequences lose hidden entries and are sorted by order.
 * That list is either returned or saved as JSON in AppPreferences. The delisting check can replace
 * the saved goal and post the new one before it reports true. Slug lookups first fetch course
 * data, for classes with a fixed projection string, and then pick the slug from the result.
 */
package com.dornerio.tbapp.repos

import android.content.res.Resources
import app.api2.DashboardApi
import app.api2.GoalApi
import app.api2.ReferralApi
import com.dornerio.tbapp.models.blockedDetails.blockedUserDetails.BlockedUserDetails
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.course.access.CourseAccessData
import com.dornerio.tbapp.models.dashboard.userTargets.UserTargetsData
import com.dornerio.tbapp.models.misc.UIComponent
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.CoursesRepo
import com.dornerio.tbapp.repo.repositories.StudentRepo
import com.dornerio.tbapp.repo.repositories.TestBookSelectRepo
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.repo.repositories.userprofile.EditProfileRepo
import com.dornerio.tbapp.userprofile.edit.models.UserProfileUpdateResponse
import json.GsonProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import main.java.com.testbook.tbapp.models.smartBooks.SmartBooksListData
import payment.BasePaymentService
import app.config.AppPreferences
import app.repo.galvevan.GalveVanRepository

// Dashboard data: smart books, goals, courses, user targets and the bottom navigation order.
class DashboardRepository(
    private val resources: Resources,
    private val apiClient: DashboardApi,
    private val analyticsTracker: ReferralApi
) : BaseRepo() {

    private var basePaymentService: BasePaymentService? = null

    private var backupPrefs: DashboardApi? = null

    private var goalRemote: GoalApi? = null

    /**
     * Each repository instance builds its own sub-repositories; none of them are shared between
     * instances.
     */
    private val testBookSelectRepo = TestBookSelectRepo()

    private val coursesRepo = CoursesRepo()

    private val studentRepo = StudentRepo()

    private val editProfileRepo = EditProfileRepo()

    /**
     * The repository is built on the first access of scope and reused after that.
     */
    val scope: GalveVanRepository by lazy { GalveVanRepository() }

    /**
     * A null filter with forceRefresh set to true means every call requests a fresh, unfiltered
     * book list.
     */
    suspend fun getNorreRenListData(): SmartBooksListData =
        withContext(ioDispatcher) {
            norreRenRepo.fetchBooksList(
                filter = null, forceRefresh = true
            )
        }

    /**
     * JSON object passed to coursesRepo.getClassesSlugDetails to name the class fields requested;
     * nested objects name sub-fields, and the course-type keys contain spaces.
     */
    fun getClassesProjection(): String = "{\"classes\":{\"_id\":1," +
            "\"titles\":1," +
            "\"releaseDate\":1," +
            "\"availTill\":1," +
            "\"offerStart\":1," +
            "\"offerEnd\":1," +
            "\"courseLogo\":1," +
            "\"classProperties\":{\"classType\":{\"type\":1,\"classFrom\":1,\"classTill\":1,\"lastEnrollmentDate\":1},\"showIxbeVexTag\":1,\"color\":1},\"classInfo\":{\"introVideoUrl\":1,\"velviRaImage\":1,\"classFeature\":{\"text\":1,\"features\":{\"name\":1,\"type\":1,\"description\":1,\"showInSummary\":1,\"count\":1,\"title\":1}}},\"summary\":{\"module\":{\"count\":{\"Doubt Class\":1,\"Live Class\":1,\"Notes\":1,\"Practice\":1,\"Quiz\":1,\"Test\":1}}}},\"labels\":1}"

    /**
     * Returns true only when the goal is delisted, its redirect id is non-empty and the original
     * goal is not purchased. Example: goal A is delisted, redirects to B and is unpurchased, so B
     * is saved and posted as "currentActiveGoal". If A was purchased, nothing changes and the
     * result is false.
     */
    suspend fun checkIfGoalIsDelisted(goalId: String): Boolean = withContext(ioDispatcher) {
        val selectedGoal = getGoalLandingRepo().getGoalPageData(goalId, getSelectedCourseName()).data.goal
        if (selectedGoal.isDeListed) {
            selectedGoal.redirectionGoalIdForDelistedCourses?.let { newGoalId ->
                if (newGoalId.isNotEmpty() && !RepoUtil.isGoalPurchased(goalId)) {
                    // The new id is saved before the post, so if the post throws, the local
                    // selection has already changed.
                    AppPreferences.saveSelectedGoalId(newGoalId)
                    getGoalLandingRepo().postStudentGoal(newGoalId, "currentActiveGoal")
                    // Leaves the withContext block early with true, skipping the false result at
                    // the end.
                    return@withContext true
                }
            }
        }
        return@withContext false
    }

    /**
     * Field-selection JSON for user data; it is built by concatenation, so every piece except the
     * last must end with a comma.
     */
    fun getUserProjection(): String =
        "{\"currentGoal\":1," +
                "\"globalPassExpiry\":{\"expiry\":1}, \"passes\": {\"addedOn\":1}," +
                "\"fcmid\":1," +
                "\"android_version\":1," +
                "\"location\":1," +
                "\"targetSuperGroupInfo\":1," +
                "\"preferredQuizLang\": 1," +
                "\"goalSubs\":1," +
                "\"whatsappOptOutStatus\":1" +
                "}"

    suspend fun updateUserProfile(value: String): UserProfileUpdateResponse =
        editProfileRepo.updateProfile(value)

    suspend fun updateUserProfileDetail(value: String): UserProfileUpdateResponse =
        editProfileRepo.updateProfileDetail(value)

    suspend fun updateUserProfileInfo(value: String): UserProfileUpdateResponse =
        editProfileRepo.updateProfileInfo(value)

    /**
     * The user id is read from AppPreferences on each call.
     */
    suspend fun getBlockedUserDetails(): BlockedUserDetails =
        studentRepo.getBlockedUserDetails(AppPreferences.getUserId())

    /**
     * A null or empty parent list gives an empty result. Example: sequences with orders 3, 1 and
     * 2, with 2 hidden, give [1, 3].
     */
    suspend fun getBottomNavigationOrder(navKey: String, isSkillApp: Boolean): List<UIComponent> =
        withContext(ioDispatcher) {
            val response = getGoalLandingRepo().getComponentSequence(
                navKey, if (isSkillApp) "skillapp" else "tbapp"
            )
            response.data.parentComponents?.getOrNull(0)?.componentSequences
                ?.filter { !it.isHidden }
                ?.sortedBy { it.order }
                ?: emptyList()
        }

    /**
     * Here the app name comes from navKey: "skillapp" only when it equals "bottomNavCalveDex".
     */
    suspend fun getBottomNavigationOrderAndStore(navKey: String, heading: String) {
        withContext(ioDispatcher) {
            val response = getGoalLandingRepo().getComponentSequence(
                navKey, if (navKey == "bottomNavCalveDex") "skillapp" else "tbapp"
            )
            // On a failed response nothing is written, so the previously stored components stay in
            // place.
            if (response.success) {
                val component = response.data.parentComponents?.getOrNull(0)
                val components: List<UIComponent>
                // A missing first component or any type other than "bottomNav" stores an empty
                // JSON list, which replaces earlier components.
                if (component?.type != "bottomNav") {
                    components = emptyList()
                } else {
                    components = component.componentSequences
                        .filter { !it.isHidden }
                        .sortedBy { it.order }
                        .toMutableList()
                    syncComponentList(components)
                    addComponentsWithHeading(components, heading)
                }
                AppPreferences.saveBottomNavComponents(GsonProvider.getGson().toJson(components))
            }
        }
    }

    suspend fun getClassesSlugDetails(slug: String, type: String): String = withContext(ioDispatcher) {
        // The deferred result is awaited right away, so the fetch finishes before getClassSlugName
        // runs and nothing overlaps it.
        val details = async { coursesRepo.getClassesSlugDetails(getClassesProjection()) }
        getClassSlugName(details.await(), slug, type)
    }

    /**
     * Parameter order is type, then slug, the reverse of getClassesSlugDetails, so positional
     * callers must not swap them.
     */
    suspend fun getTestSeriesSlugDetails(type: String, slug: String): String = withContext(ioDispatcher) {
        val details = async { coursesRepo.getTestSeriesSlugDetails(slug) }
        getClassSlug(details.await(), type)
    }

    suspend fun getCourseAccessData(courseId: String): BaseResponse<CourseAccessData> =
        withContext(ioDispatcher) {
            getDashboardRepo().getCourseAccess(courseId)
        }

    suspend fun getCourseData(courseId: String): CourseResponse = withContext(ioDispatcher) {
        getDashboardRepo().getCourse(courseId)
    }

    /**
     * Only the data field of the targets response is passed to getUserTargetsData; the await
     * rethrows any failure from the fetch.
     */
    suspend fun getUserTargetDetailsData(): UserTargetsData = withContext(ioDispatcher) {
        val targets = async { studentRepo.getUserTargets() }
        getUserTargetsData(targets.await().data)
    }

    companion object
}
