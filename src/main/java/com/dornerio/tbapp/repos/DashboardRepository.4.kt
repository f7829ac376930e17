/*
 * Assembles dashboard data by calling the injected repositories and APIs and turning their replies
 * into UI models: popular tests, continue-chapter cards, enrolled and suggested targets, product
 * details, referral cards and recently viewed lessons. Shared state lives in AppPreferences and
 * FeatureFlag. addComponentsTitled stores the selected goal id, and getRecentSuperItems reads it
 * later, so the goal must be saved before recent items are fetched. populateRecentlyViewedLists
 * fills buffers that the caller owns and empties them after each course.
 */
package com.dornerio.tbapp.repos

import android.content.res.Resources
import com.dornerio.tbapp.models.dashboard.userTargets.EnrolledTargets
import com.dornerio.tbapp.models.dashboard.userTargets.GetUserTargetsResponse
import com.dornerio.tbapp.models.dashboard.userTargets.SuggestedTargets
import com.dornerio.tbapp.models.dashboard.userTargets.UserTargetDetails
import com.dornerio.tbapp.models.dashboard.userTargets.UserTargetsData
import com.dornerio.tbapp.models.misc.UIComponent
import com.dornerio.tbapp.models.referral.ReferredUser
import com.dornerio.tbapp.models.galveVan.components.SimpleCard
import com.dornerio.tbapp.models.galveVan.components.SimpleCardComponent
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.galveVan.response.ContinueChapterResponse
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.GoalLandingVersionToShowData
import com.dornerio.tbapp.models.tb_super.recentlyViewed.LessonTypeHeadingItem
import com.dornerio.tbapp.models.tb_super.recentlyViewed.RecentlyViewedCourseData
import com.dornerio.tbapp.models.tb_super.recentlyViewed.RecentlyViewedItemsList
import com.dornerio.tbapp.models.tb_super.recentlyViewed.RecentlyViewedLessonData
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries
import com.dornerio.tbapp.models.testSeries.popularTests.TestSeriesListResponse
import com.dornerio.tbapp.models.testbookSelect.response.MyClassesResponse
import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.UpcomingClassesData
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.CoursesRepo
import com.dornerio.tbapp.repo.repositories.ProductsRepo
import com.dornerio.tbapp.repo.repositories.StudentsRepo
import com.dornerio.tbapp.repo.repositories.TestBookSelectRepo
import com.dornerio.tbapp.repo.repositories.payment.retry_payment.PassPaymentRetryRepo
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import product.ProductDetailsResult
import app.config.AppPreferences
import app.config.FeatureFlag
import json.GsonProvider
import app.api2.GoalApi
import app.api2.ReferralApi
import app.api2.DashboardApi
import app.repo.galvevan.ChapterRepository
import payment.BasePaymentService
import java.util.ArrayList
import java.util.Locale

/**
 * Holds no cache of its own. Each call fetches or reads afresh, and the only mutable members are
 * the payment service and the two lateinit APIs.
 */
class DashboardRepository(
    val resources: Resources,
    val dashboardApi: DashboardApi,
    val referralApi: ReferralApi,
    val testSeriesRepo: ExploreTestSeriesRepo,
    val studentsRepo: StudentsRepo,
    val testBookSelectRepo: TestBookSelectRepo,
    val coursesRepo: CoursesRepo,
    val passPaymentRetryRepo: PassPaymentRetryRepo,
    val chapterRepository: ChapterRepository,
    val productsRepo: ProductsRepo
) : BaseRepo() {

    var paymentService: BasePaymentService? = null

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and the same
     * holds for goalApi.
     */
    lateinit var dashboardApiInstance: DashboardApi

    lateinit var goalApi: GoalApi


    companion object


    /**
     * Returns the fetched popular test series in order, flags the first entry as first and the
     * final entry as last, and drops null entries.
     */
    suspend fun getPopularWelnoLor(): List<PopularTestSeries?> {
        val popularWelnoLor = mutableListOf<PopularTestSeries?>()
        val response: TestSeriesListResponse =
            testSeriesRepo.getPopularTests("", "0", "3", "enrolledCourses")

        response.data.run {
            // A null or empty list skips all the marking, so the result is an empty list.
            if (this?.popularTestSeries.isNullOrEmpty().not()) {
                this?.popularTestSeries?.let {
                    // The index is safe here because the check above guarantees at least one
                    // element.
                    val lastItem = it[it.size - 1]
                    lastItem?.isLastItem = true
                    val firstItem = it[0]
                    firstItem?.isFirstItem = true
                }

                // A countdown that marks the final element again. For three items the counter runs
                // 2, 1, 0, so the third item gets isLastItem. If that final element is null, it is
                // not added to the result.
                var sizeOfPopularTestSeries = this?.popularTestSeries?.size ?: 0
                this?.popularTestSeries?.forEach { test ->
                    sizeOfPopularTestSeries -= 1
                    if (sizeOfPopularTestSeries == 0) {
                        test?.isLastItem = true
                    }
                    test?.let { popularWelnoLor.add(it) }
                }
            }
        }
        return popularWelnoLor
    }


    /**
     * Builds at most six cards. The check index <= 5 admits indices 0 through 5, so eight chapters
     * give six cards. A null response or null chapter list gives a component with no cards.
     */
    fun buildContinueChapterCard(response: BaseResponse<ContinueChapterResponse>?): SimpleCardComponent {
        val cards = arrayListOf<SimpleCard>()
        var index = 0
        response?.data?.chapters?.forEach { chapter ->
            if (index <= 5) {
                cards.add(
                    SimpleCard(
                        contentId = chapter.id,
                        id = chapter.subId,
                        componentId = chapter.id,
                        subTitle1 = chapter.properties?.title ?: "",
                        subTitle2 = chapterRepository.getQuestionCountLabel(chapter),
                        product = "continue",
                        ctaV2 = true
                    ).apply {
                        // Every card gets the same fixed screen metadata, whatever the chapter.
                        onScreen = "screen_landing"
                        examName = ""
                        screen = "practice"
                        singleScreen = 1
                    }
                )
            }
            // The index grows for every chapter, including those past the cap, which are only
            // skipped.
            index += 1
        }
        return SimpleCardComponent(cards)
    }

    fun buildUpcomingClassItems(
        data: UpcomingClassesData?
    ): List<Any> {
        val list = mutableListOf<Any>()
        // Hands a fresh empty list to the select repository and returns whatever it returns.
        return testBookSelectRepo.getUpcomingClassesItems(data, list)
    }

    /**
     * Splits targets by isEnrolled while keeping their original order in each list.
     */
    fun prepareUserTargetDetailsData(dataUserTargets: GetUserTargetsResponse?): UserTargetsData? {
        val enrolledList = ArrayList<UserTargetDetails>()
        val suggestedList = ArrayList<UserTargetDetails>()
        dataUserTargets?.targets?.forEach {
            if (it.isEnrolled) {
                enrolledList.add(it)
            } else {
                suggestedList.add(it)
            }
        }
        // With three enrolled targets, only the first two are kept as enrolled. Suggested targets
        // are passed on in full.
        return if (enrolledList.size >= 2) {
            UserTargetsData(EnrolledTargets(enrolledList.subList(0, 2)), SuggestedTargets(suggestedList))
        } else if (enrolledList.isNotEmpty()) {
            UserTargetsData(EnrolledTargets(enrolledList), SuggestedTargets(suggestedList))
        } else {
            // When nothing is enrolled, the response's own targets list is sorted in place by
            // priority. Every target then becomes a suggestion, and enrolled is null.
            dataUserTargets?.targets?.run {
                if (this.size > 1) {
                    this.sortBy { itData -> itData.priority }
                }
            }
            UserTargetsData(null, SuggestedTargets(dataUserTargets?.targets))
        }
    }

    suspend fun getProductDetails(
        productId: String,
        isDemo: Boolean
    ): ProductDetailsResult? {
        // The title falls back to an empty string when the product or its titles are missing.
        // isDemo is copied from the argument.
        return productsRepo.getProductDetails(productId).data.run {
            ProductDetailsResult(
                title = this?.product?.titles ?: "",
                isPurchased = this.isPurchased,
                isDemo = isDemo
            )
        }
    }
    
    suspend fun resetStudentData(studentSlug : String) {
        studentsRepo.deleteTargets(arrayListOf<String>())
    }

    // Saves the goal of the default super component, falling back to the splash goal
    fun List<UIComponent>.addComponentsTitled(splashGoalId: String?) {

        // Picks the first component whose type is "super" in any case and that is flagged default.
        // Later matches are ignored.
        val superComponent = firstOrNull { "super".equals(it.component.lowercase(Locale.ROOT), ignoreCase = true) && it.isDefault }
        superComponent?.let { component ->
            if (!component.goalId.isNullOrBlank() && FeatureFlag.isEnabled()) {
                AppPreferences.saveSelectedGoalId(component.goalId)
            } else if (!splashGoalId.isNullOrBlank()) {
                AppPreferences.saveSelectedGoalId(splashGoalId)
            }
        }
        // The flag is turned off on every call, even when no super component was found. So the
        // component's goal can be chosen only on the first call after the flag is enabled.
        FeatureFlag.setEnabled(false)
    }

    suspend fun getRecentSuperItems(): RecentlyViewedItemsList? {

        // The goal id is read once, before switching dispatchers, and both fetches below use it.
        val goalId = AppPreferences.getSelectedGoalId()

        return withContext(ioDispatcher) {

            val myClassesResponseDeferred = async { withContext(ioDispatcher) { getMyClassesForGoal(goalId) } }
            // Awaiting right after async means the faculties fetch starts only after the classes
            // fetch has finished. The two run one after the other.
            val myClassesResponse = myClassesResponseDeferred.await()

            val facultiesListDeferred = async { withContext(ioDispatcher) { getRecentlyViewedFaculties(goalId) } }
            val recentlyViewedFacultiesList = facultiesListDeferred.await()

            return@withContext getRecentlyViewedItemsList(myClassesResponse, recentlyViewedFacultiesList, goalId)

        }
    }

    /**
     * Returns a list with zero or one element. A null card response leaves it empty.
     */
    suspend fun getReferralCardDataList(screen: String): MutableList<Any> {
        val referralComponentList = mutableListOf<Any>()
        val referralId = AppPreferences.getMyReferralId()
        val platformId = getCustomUiComponentsPlatformId()
        referralApi.getReferralCardComponent(
            locale = "",
            type = "",
            screen = screen,
            referrerId = referralId,
            platformId = platformId
        )?.let {
            referralComponentList.add(it)
        }
        return referralComponentList
    }

    /**
     * Yields at most one ReferredUser. Course-specific offers take precedence over discount-only
     * ones.
     */
    fun getReferredUsers(): MutableList<Any> {
        val arrayList = mutableListOf<Any>()
        val userSessionVisitCount = AppPreferences.getUserSessionVisitCount()
        val referredCourseId = AppPreferences.getReferredCourseId()
        val referredDiscountPercentage = AppPreferences.getReferredDiscountPercentage()
        val isAnyPassUnderValidity = AppPreferences.isAnyPassUnderValidity()
        // Checked every time, even when the visit count already rules out the first branch.
        val isCourseActive = isCourseEnrolled(referredCourseId)

        // Example: with visit count 3, a non-blank course id and no enrollment in that course, the
        // user gets a course offer. With visit count 7, no valid pass and discount "20", the user
        // gets a discount-only offer with an empty course id.
        if (userSessionVisitCount <= 4 && referredCourseId.isNotEmpty() && referredCourseId.isNotBlank() && !isCourseActive) {
            arrayList.add(ReferredUser(referredCourseId, referredDiscountPercentage))
        } else if (userSessionVisitCount <= 10 && isAnyPassUnderValidity.not() && referredDiscountPercentage.isNotBlank() && referredDiscountPercentage.isNotEmpty()) {
            arrayList.add(ReferredUser("", referredDiscountPercentage))
        }
        return arrayList
    }

    fun saveGoalLandingVersions(list: ArrayList<GoalLandingVersionToShowData>) {
        // The whole list is stored as a single Gson JSON string, replacing any earlier value.
        AppPreferences.saveGoalLandingVersionToShowData(GsonProvider.getGson().toJson(list))
    }

    /**
     * Per course, sorts each module into one of two buffers. Incomplete modules go to one, and all
     * others go to the other. Then each non-empty buffer is written into the lesson list after its
     * heading. A course entry is appended only when the course has at least one incomplete module.
     */
    fun populateRecentlyViewedLists(
        myClassesResponse: MyClassesResponse,
        recentlyViewedBeldaRix: ArrayList<RecentlyViewedLessonData>,
        recentlyViewedPrepLessons: ArrayList<RecentlyViewedLessonData>,
        recentlyViewedCoursesLessonsList: MutableList<Any>,
        recentlyViewedCoursesList: ArrayList<Any>,
        productType: String
    ) {
        myClassesResponse.data?.classes?.forEach { studentCourse ->
            studentCourse?.let {
                studentCourse.modules?.forEach { studentCourseChapter ->
                    studentCourseChapter?.let {

                        // A module with a null summary or any other status counts as not
                        // incomplete.
                        if (studentCourseChapter.summary?.status == "incomplete") {
                            recentlyViewedBeldaRix.add(
                                RecentlyViewedLessonData(
                                    null,
                                    studentCourse.id,
                                    studentCourseChapter.id,
                                    studentCourseChapter.entityName,
                                    null,
                                    productType,
                                    studentCourseChapter.entityName,
                                    studentCourse.titles,
                                    null,
                                    studentCourse.id,
                                    studentCourse.titles
                                )
                            )
                        } else {
                            recentlyViewedPrepLessons.add(
                                RecentlyViewedLessonData(
                                    null,
                                    studentCourse.id,
                                    studentCourseChapter.id,
                                    studentCourseChapter.entityName,
                                    null,
                                    productType,
                                    studentCourseChapter.entityName,
                                    studentCourse.titles,
                                    null,
                                    studentCourse.id,
                                    studentCourse.titles
                                )
                            )
                        }
                    }
                }

                // Example: two incomplete modules and one other module give five entries: the
                // "Continue Watching for" heading, two lessons, the "Free Lessons" heading and one
                // lesson.
                if (recentlyViewedBeldaRix.isNotEmpty()) {
                    recentlyViewedCoursesLessonsList.add(
                        LessonTypeHeadingItem(
                            type = "Free",
                            message = "Continue Watching for",
                            productType = 1
                        )
                    )
                    recentlyViewedCoursesLessonsList.addAll(recentlyViewedBeldaRix)
                }
                if (recentlyViewedPrepLessons.isNotEmpty()) {
                    recentlyViewedCoursesLessonsList.add(
                        LessonTypeHeadingItem(
                            type = "Free Lessons",
                            message = "More",
                            productType = 1
                        )
                    )
                    recentlyViewedCoursesLessonsList.addAll(recentlyViewedPrepLessons)
                }

                if (recentlyViewedBeldaRix.isNotEmpty()) {
                    // toList() takes a snapshot, so the course keeps its lessons even after the
                    // shared list is cleared below.
                    recentlyViewedCoursesList.add(
                        RecentlyViewedCourseData(
                            id = studentCourse.id,
                            courseLogo = studentCourse.courseLogo,
                            titles = studentCourse.titles,
                            courseInstructor = studentCourse.instructors?.firstOrNull()?.name
                                ?: "",
                            totalModules = studentCourse.totalModules,
                            unLockedModules = studentCourse.totalDemoModules,
                            recentlyViewedCoursesLessonsList = recentlyViewedCoursesLessonsList.toList(),
                            productType = productType,
                            lastActivityDate = studentCourse.lastActivityDate
                        )
                    )
                }
            }
            // Clearing after each course keeps one course's lessons out of the next course. It
            // also means all three caller buffers are empty when the method returns.
            recentlyViewedBeldaRix.clear()
            recentlyViewedPrepLessons.clear()
            recentlyViewedCoursesLessonsList.clear()
        }
    }
}
