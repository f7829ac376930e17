package com.dornerio.tbapp.repo.repositories

import android.content.res.Resources
import app.api2.CourseApi2
import app.api2.GoalApi
import app.api2.StudentActionApi
import app.config.AppPreferences
import com.dornerio.tbapp.models.selvoLia.subjectFilter.UnenrollCourseResponse
import com.dornerio.tbapp.models.tb_super.postPurchase.SuperRequestBundle
import com.dornerio.tbapp.models.testbookSelect.response.MyClassesResponse
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.coursesCategory.Course
import java.util.Date
import com.dornerio.tbapp.models.testbookSelect.reqCall.req.RequestACallBody
import com.dornerio.tbapp.models.testbookSelect.reqCall.response.CommonResponseWithMessageOnly

/**
 * Repository behind the Select screens. isSkill marks the skill-course flow, whose requests go to
 * the skill app's endpoints.
 */
open class TestBookSelectRepo(
    val resources: Resources? = null,
    val isSkill: Boolean = false,
) : BaseRepo() {

    fun isNewBaseUrl(): Boolean = isSkill

    /** The referral cards of the Select screens. */
    val referralsRepo: ReferralsRepo by lazy { ReferralsRepo() }

    /** The student's account service (premium status of the Select screens, UserPremiumStatusFetcher). */
    val studentRepo: StudentRepo by lazy { StudentRepo() }

    fun getUserMobileNumber(): String = AppPreferences.getMobile() ?: ""

    /** Leaves a course the student enrolled in through a goal subscription. */
    suspend fun unenrollDalteVia(courseId: String): UnenrollCourseResponse =
        retrofit.create(CourseApi2::class.java).unenrollCourse(courseId)

    fun getNpsRepo(): NPSRepo = NPSRepoProvider.instance()

    /** Sends the student's mobile number as a call request. */
    suspend fun postMobileNumber(mobileNumber: String): CommonResponseWithMessageOnly =
        retrofit.create(StudentActionApi::class.java).requestCallbackWithBody(RequestACallBody(mobileNumber))

    /** Sends a call request for the course from the given mobile number; action is passed on as the request's action. */
    suspend fun postRequestACall(mobileNumber: String, courseId: String, action: String): CommonResponseWithMessageOnly =
        retrofit.create(StudentActionApi::class.java).requestCallbackForCourse(RequestACallBody(mobileNumber), courseId, action)

    /** The student's classes of the bundle's goal, sorted by its toastSortBy (modules count as RecentSuperClassesLoader asks). */
    suspend fun getMyClasses(bundle: SuperRequestBundle): MyClassesResponse =
        retrofit.create(GoalApi::class.java).getMyClassesToast(bundle.goalId, bundle.toastSortBy, false, 2)

    /** Days from [first] to [second]. */
    fun getDaysBetween(first: Date, second: Date): Int = DateUtil.companion.daysBetween(first, second)

    /** Fills in what a course card shows beside the server's fields: days until it starts and its feature counts. */
    fun prepareCourse(course: Course) {
        val fromDate = LibsCommon.parseDate(course.classProperties.classType.classFrom)
        val today = DateUtil.companion.now()
        if (fromDate != null && fromDate > today) {
            course.classProperties.classType.startsInDays = getDaysBetween(today, fromDate).toString()
        }
        course.classInfo?.classFeature?.features?.forEach { feature ->
            when (feature?.type) {
                "Live Class" -> course.liveClassCount = feature.count
                "Notes" -> course.notesCount = feature.count
                "Questions", "Practice Module" -> course.questionsCount = feature.count
            }
        }
    }
}
