/*
 * Builds dashboard data by delegating to injected repositories, to repository objects created on
 * demand, and to AppPreferences. Network-backed methods are suspend functions, and two of them
 * switch to ioDispatcher themselves. The recently viewed flow runs buildRecentlyViewedItems. It
 * has populateRecentlyViewedLists and then addFacultyItems fill shared working lists, keeps only
 * faculties that have lessons to continue, and sorts them by last activity. Several lookups turn
 * empty or missing data into null, false, zero or an empty list.
 */
package com.dornerio.tbapp.repos

import android.content.res.Resources
import app.api2.DashboardApi
import app.api2.GoalApi
import app.api2.ReferralApi
import app.config.AppPreferences
import payment.BasePaymentService
import com.dornerio.tbapp.models.dashboard.qab.QABResponse
import com.dornerio.tbapp.models.examPages.childInfo.ChildPage
import com.dornerio.tbapp.models.ixbeVex.modulesList.Entity
import com.dornerio.tbapp.models.testbookSelect.response.MyClassesResponse
import com.dornerio.tbapp.models.tb_super.faculty.GoalFacultyResponse
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse
import com.dornerio.tbapp.models.tb_super.recentlyViewed.LessonTypeHeadingItem
import com.dornerio.tbapp.models.tb_super.recentlyViewed.RecentlyViewedFacultiesResponseData
import com.dornerio.tbapp.models.tb_super.recentlyViewed.RecentlyViewedFacultyData
import com.dornerio.tbapp.models.tb_super.recentlyViewed.RecentlyViewedItemsList
import com.dornerio.tbapp.models.tb_super.recentlyViewed.RecentlyViewedLessonData
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.AppBannerRepository
import com.dornerio.tbapp.repo.repositories.CoursesRepo
import com.dornerio.tbapp.repo.repositories.DoubtsRepo
import com.dornerio.tbapp.repo.repositories.ExamInfoAndUpdatesRepo
import com.dornerio.tbapp.repo.repositories.NPSRepo
import com.dornerio.tbapp.repo.repositories.StudentRepo
import com.dornerio.tbapp.repo.repositories.StudentsRepo
import com.dornerio.tbapp.repo.repositories.TestBookSelectRepo
import com.dornerio.tbapp.repo.repositories.feedback.FeedbackQuestionRepo
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

// Part of DashboardRepository: helpers that fill the recently viewed and faculty lists,
// fetch premium status, upcoming classes, goal pages and exam child data.
// Members used here, declared in other parts:
// fun compareByLastActivity(o1: Any?, o2: Any?): Int
// fun getGoalLandingQuery(): String
// fun buildUpcomingClassItems(data: UpcomingClassesData): List<Any>
// fun populateRecentlyViewedLists(response: MyClassesResponse, list: ArrayList<RecentlyViewedLessonData>, list1: ArrayList<RecentlyViewedLessonData>, list2: List<Any>, list3: ArrayList<Any>, s1: String)
// fun getProductsRepo(): ProductsRepo
// fun getClassesProjection(): String
// fun examChildApiCall(examId: String?, cmsLayoutKey: String)
class DashboardRepository(
    private val studentsRepo: StudentsRepo,
    private val testBookSelectRepo: TestBookSelectRepo,
    private val examInfoAndUpdatesRepo: ExamInfoAndUpdatesRepo,
    private val exploreTestSeriesRepo: ExploreTestSeriesRepo,
    private val coursesRepo: CoursesRepo,
    private val doubtsRepo: DoubtsRepo,
    private val feedbackQuestionRepo: FeedbackQuestionRepo,
    private val npsRepo: NPSRepo,
    private val apiClient: DashboardApi,
    private val studentRepo: StudentRepo,
    private var backupPrefs: DashboardApi,
    private val analyticsTracker: ReferralApi,
    private val resources: Resources,
    private var basePaymentService: BasePaymentService,
    private var goalRemote: GoalApi
) : BaseRepo() {

    /**
     * Resets the student's targets by posting an empty list through studentsRepo; localUserId does
     * not affect the request.
     */
    suspend fun clearStudentData(localUserId: String?) {
            studentsRepo.postTargets(arrayListOf<String>())
    }

    /**
     * A new AppBannerRepository is created on each call, keyed by the user id stored in
     * AppPreferences at call time.
     */
    fun getAppBanner() = AppBannerRepository().fetchBanner(AppPreferences.getUserId())

    /**
     * A blank goalId falls back to the goal selected in AppPreferences; for example, "" with no
     * selected goal yields 0, while "g1" yields the stored go-to-goal-page-on-start count for
     * "g1".
     */
    fun getGoalIdOrZero(goalId: String): Int {
        return if (goalId.isBlank()) {
            AppPreferences.getSelectedGoalId()
        } else {
            goalId
        }.let {
            if (it.isNullOrBlank()) {
                null
            } else {
                AppPreferences.getSuperGotoGoalPageOnStartCount(it)
            }
        } ?: 0
    }

    /**
     * Returns null when the premium status response carries no data.
     */
    suspend fun getStudentPremiumStatus(): Boolean? {
            return studentRepo.fetchPremiumStatus().data?.isPremium
    }

    /**
     * A null or empty layout key returns null without any request. Because withContext waits for
     * its child coroutines, this suspends until examChildApiCall finishes, so the returned
     * Deferred is already complete.
     */
    suspend fun examChildApiCallAsync(examId : String?, cms_layout_key : String?): Deferred<ChildPage>? {
        if (cms_layout_key.isNullOrEmpty()) return null
        return withContext(ioDispatcher) {
            async { examChildApiCall(examId, cms_layout_key) }
        }
    }

    /**
     * Returns false when no enrolled set is stored; otherwise it checks membership of id as given,
     * including null.
     */
    fun isInSavedSet(id : String?) : Boolean {
        val user  = AppPreferences.getSelectCoursesEnrolled()
        return user?.contains(id) ?: false
    }


    /**
     * The course demo fetch runs on ioDispatcher, and only the entity map of the response is
     * returned.
     */
    suspend fun getSuperFreeDemoLesson(courseId: String?, lessonId: String?): Map<String, Entity> {
        val lesson = withContext(ioDispatcher) { getProductsRepo().getCourseDemo(courseId, lessonId) }
        return lesson.data.entities
    }

    /**
     * Each call creates a fresh AlnoLiaPageRepo and sends the goal landing query with the goal id.
     */
    suspend fun getGoalPage(activityGoalId: String?): GoalResponse {
        return  AlnoLiaPageRepo().fetchGoal(activityGoalId,getGoalLandingQuery())
    }

    suspend fun getGoalFaculty(activityGoalId: String?): GoalFacultyResponse {
       return AlnoLiaPageRepo().fetchGoalFaculty(activityGoalId)
    }

    /**
     * Returns null when no faculty ends up with lessons to continue. Otherwise it returns the
     * faculty entries, sorted by last activity, tagged with source.
     */
    private fun buildRecentlyViewedItems(
        myClassesResponse: MyClassesResponse,
        facultyResponse: RecentlyViewedFacultiesResponseData,
        source: String
    ): RecentlyViewedItemsList? {

        val freeClassesLessons: ArrayList<RecentlyViewedLessonData> = arrayListOf()
        val continueWatchingLessons: ArrayList<RecentlyViewedLessonData> = arrayListOf()
        val dataList: ArrayList<Any> = arrayListOf()
        val recentlyViewedFacultyList = arrayListOf<Any>()

        // Whatever this leaves in the three working lists is carried into the first faculty
        // handled by addFacultyItems, because those lists are cleared only after each faculty.
        populateRecentlyViewedLists(
            myClassesResponse,
            continueWatchingLessons,
            freeClassesLessons,
            dataList,
            recentlyViewedFacultyList,
            source
        )

        addFacultyItems(
            facultyResponse,
            continueWatchingLessons,
            freeClassesLessons,
            source,
            dataList,
            recentlyViewedFacultyList
        )

        if (recentlyViewedFacultyList.isNullOrEmpty()) {
            return null
        }

        // Sorts in place with compareByLastActivity, which is declared alongside this method.
        recentlyViewedFacultyList.sortWith { o1, o2 -> compareByLastActivity(o1, o2) }

        return RecentlyViewedItemsList(recentlyViewedFacultyList, source)
    }

    /**
     * For each faculty, every lesson of every module is compared with every summary entry of that
     * module. An incomplete match goes to continue watching, and any other pair may add a free
     * lesson. The groups are then written with headings into dataList.
     */
    private fun addFacultyItems(
        facultyResponse: RecentlyViewedFacultiesResponseData,
        continueWatchingLessons: ArrayList<RecentlyViewedLessonData>,
        freeClassesLessons: ArrayList<RecentlyViewedLessonData>,
        source: String,
        dataList: MutableList<Any>,
        recentlyViewedFacultyList: ArrayList<Any>
    ) {
        // Free lesson limit counts across all faculties
        var limited = 0
        // The return inside these inline forEach lambdas leaves addFacultyItems entirely. The
        // current faculty and any later ones get no headings and no faculty entry.
        facultyResponse.data?.results?.forEach { r ->

            r.modules?.forEach { m ->
                val entityId = m?._id

                // The else branches run once per non-matching lesson and summary pair, not once
                // per lesson. For example, a lesson with two unmatched summaries is added as a
                // free lesson twice, and limited reaches 2.
                m?.modules?.forEach { l ->

                    m?.summaryModules?.forEach { re ->
                        if (l.id == re.id && re.status == "incomplete") {
                            continueWatchingLessons.add(
                                RecentlyViewedLessonData(
                                    entityId = entityId,
                                    entityType = null,
                                    itemId = l.id,
                                    itemName = l.name,
                                    facultyId = r.facultyId,
                                    facultyName = source,
                                    parentName = l.entityName,
                                    lastActivityDate = null,
                                    source = r.properties.name,
                                    sourceUrl = source,
                                    imageUrl = r.properties.goals?.firstOrNull()?.goalProperties?.title,
                                )
                            )
                        } else if (limited < 2) {
                            freeClassesLessons.add(
                                RecentlyViewedLessonData(
                                    entityId = entityId,
                                    entityType = null,
                                    itemId = l.id,
                                    itemName = l.name,
                                    facultyId = r.facultyId,
                                    facultyName = source,
                                    parentName = l.entityName,
                                    lastActivityDate = null,
                                    source = r.properties.name,
                                    sourceUrl = source,
                                    imageUrl = r.properties.goals?.firstOrNull()?.goalProperties?.title,
                                )
                            )
                            // Not reset between faculties, so after two free lessons in total the
                            // next non-matching pair triggers the return below.
                            limited++
                        } else {
                            return
                        }
                    }
                }
            }

            // Each group is preceded by a heading item, so dataList alternates between heading and
            // lesson entries.
            if (continueWatchingLessons.isNotEmpty()) {
                dataList.add(
                    LessonTypeHeadingItem(
                        lessonString = "Free",
                        headingString = "Continue Watching for",
                        MAX_ITEMS
                    )
                )
                dataList.addAll(continueWatchingLessons)
            }

            if (freeClassesLessons.isNotEmpty()) {
                dataList.add(
                    LessonTypeHeadingItem(
                        lessonString = "Free Lessons",
                        headingString = "More",
                        MAX_ITEMS
                    )
                )
                dataList.addAll(freeClassesLessons)
            }

            // A faculty gets an entry only if it has at least one incomplete lesson; free lessons
            // alone do not add one.
            if (continueWatchingLessons.isNotEmpty()) {
                // Uses the last pitch entry of type "selections", or an empty string when there is
                // none.
                val selectionsCount = r.marketingProperties.pitch
                    ?.lastOrNull { it.type == "selections" }
                    ?.count ?: ""

                // toList copies dataList, so the clears below do not empty the list stored in this
                // entry.
                recentlyViewedFacultyList.add(
                    RecentlyViewedFacultyData(
                        facultyId = r.facultyId,
                        facultyName = r.properties.name,
                        coaching = r.properties.designation + " , " + r.properties.coaching,
                        noOfTemplateSelectedText = selectionsCount,
                        allClassesTemplate = dataList.toList(),
                        source = source,
                        imgUrl = r.properties.photo ?: "",
                        lastActivityDate = r.lastActivityDate
                    )
                )
            }

            // Resets the working lists so that the next faculty starts with empty groups.
            continueWatchingLessons.clear()
            freeClassesLessons.clear()
            dataList.clear()
        }
    }

    /**
     * Sorts sequence in place by order and returns the same instance; null input returns null.
     */
    private fun sortQABList(data: QABResponse?): QABResponse? {
        data?.run {
            if (sequence.size > 1) {
                sequence.sortBy { it.order }
            }
        }
        return data
    }

    companion object {
        /**
         * Passed to every lesson heading item built in addFacultyItems.
         */
        private const val MAX_ITEMS = 1
    }

    /**
     * Requests upcoming classes with the fixed arguments studentId "0" and offset "4". It returns
     * an empty list when the response or its data is null.
     */
    suspend fun getUpcomingLiveCoaching(): List<Any> {
        val list: ArrayList<Any> = arrayListOf()
        coursesRepo
                .getUpcomingClasses(
                        studentId = "0",
                        offset = "4",
                        projection = getClassesProjection())
                .let {
                    val data = it?.data
                    return if (data != null)
                        // Item layout is left to buildUpcomingClassItems.
                        buildUpcomingClassItems(data)
                    else list
                }

  }


}
