/*
 * Loads everything the exam courses screen needs for one exam and flattens it into one item list.
 * getExamCoursesResponse runs four service calls at the same time on the IO dispatcher and waits
 * for all of them. buildCoursesBundle then wraps the four responses in an ExamCoursesBundle and
 * appends sections to its list in a fixed order: enrolled, full length, then subject mastery. A
 * section gets a header and items only when its course list is non-empty.
 */
package com.dornerio.tbapp.android.ui.activities.examcourses.repo

import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.android.courses.allCourses.items.CourseHeaderItemViewType
import com.dornerio.tbapp.android.courses.allCourses.model.EnrolledClassData
import app.api2.ExamService
import com.dornerio.tbapp.android.ui.activities.exam.items.EnrolledCourseItem
import com.dornerio.tbapp.android.ui.activities.exam.models.examDetailResponse.ExamDetailsResponse
import com.dornerio.tbapp.android.ui.activities.examcourses.ExamCoursesBundle
import com.dornerio.tbapp.android.ui.activities.examcourses.models.examEnrolledCoursesResponse.ExamEnrolledCoursesResponse
import com.dornerio.tbapp.android.ui.activities.examcourses.models.examUnAttemptedCoursesResponse.ExamUnAttemptedCourseResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

class ExamCoursesRepo : BaseRepo() {
    /**
     * Built once per repo from the inherited retrofit instance. Every fetch method below goes
     * through it.
     */
    private val examService = retrofit.create(ExamService::class.java)

    /**
     * The four async blocks are children of this withContext scope. If one fails, the others are
     * cancelled and the exception is rethrown from this call.
     */
    suspend fun getExamCoursesResponse(examId: String) =
        withContext(ioDispatcher) {

            val enrolledCourses = async {
                fetchEnrolledCourses(examId)
            }

            val fullLengthCoursesRootResponse = async {
                // The full length and subject mastery fetches call the same endpoint. Only the
                // courseType string passed in differs.
                fetchNonCuratedCourses(examId, "NonCuratedTopic")
            }

            val fullLengthCoursesNotEnrolledResponse =
                async {
                    fetchCuratedCourses(examId, "CuratedTopic")
                }

            val examDetails = async {
                fetchExamDetails(examId)
            }

            // The bundle is built only after all four awaits return. It receives the responses in
            // the order its parameters expect.
            return@withContext buildCoursesBundle(
                enrolledCourses.await(),
                fullLengthCoursesRootResponse.await(),
                fullLengthCoursesNotEnrolledResponse.await(),
                examDetails.await()
            )
        }

    private suspend fun fetchExamDetails(examId: String): ExamDetailsResponse {
        return examService.getExamDetails(
            examId,
        )
    }

    private suspend fun fetchEnrolledCourses(examId: String): ExamEnrolledCoursesResponse {
        return examService.getEnrolledCourses(
            examId,
        )
    }

    /*
    * Curated Courses is used for Sub Mastery
    * */
    private suspend fun fetchCuratedCourses(examId: String, courseType: String): ExamUnAttemptedCourseResponse {
        return examService.getUnAttemptedCourses(
            examId,
            courseType,
        )
    }

    /*
    * Not Curated is used for full length
    * */
    private suspend fun fetchNonCuratedCourses(examId: String, courseType: String): ExamUnAttemptedCourseResponse {
        return examService.getUnAttemptedCourses(
            examId,
            courseType,
        )
    }

    /**
     * Combines the fetched responses into a bundle and fills its item list.
     */
    private fun buildCoursesBundle(
        enrolledResponse: ExamEnrolledCoursesResponse,
        fullLengthResponse: ExamUnAttemptedCourseResponse,
        subjectMasteryResponse: ExamUnAttemptedCourseResponse,
        examDetailResponse: ExamDetailsResponse,
    ): ExamCoursesBundle {
        // The bundle keeps the raw responses alongside its list. The add methods below read those
        // responses back from the bundle and fill bundle.list in place.
        val bundle = ExamCoursesBundle(
            enrolledResponse = enrolledResponse,
            fullLengthResponse = fullLengthResponse,
            subjectMasteryResponse = subjectMasteryResponse,
            details = examDetailResponse,
        )
        // The order of these calls sets the order of the sections in bundle.list.
        addEnrolledCourses(bundle)
        addFullLengthCourses(bundle)
        addSubjectMasteryCourses(bundle)
        return bundle
    }

    private fun addEnrolledCourses(bundle: ExamCoursesBundle) {
        val list = bundle.list
        val courses: List<EnrolledClassData>? = bundle.enrolledResponse.data.enrolledCourses
        val enrolledCourseTitleItem = CourseHeaderItemViewType()

        // A null or empty list adds nothing to the list, not even the header.
        if (!courses.isNullOrEmpty()) {
            enrolledCourseTitleItem.title = "Enrolled Courses"
            list.add(enrolledCourseTitleItem)
            // Each course is changed in place to hold a rounded percentage. For example, 3 of 8
            // gives 37.5, which rounds to 38.
            courses.forEach { item ->
                item.progressPercentage =
                    (item.progress.count.toFloat() / item.progress.totalCount * 100).roundToInt()
                // Every enrolled item gets the same curTime, taken from the exam details response.
                list.add(
                    EnrolledCourseItem(
                        curTime = bundle.details.curTime,
                        data = item,
                    ),
                )
            }
        }
    }

    /**
     * Reads the CuratedTopic response. Apart from that, it works the same way as
     * addFullLengthCourses.
     */
    private fun addSubjectMasteryCourses(bundle: ExamCoursesBundle) {
        val list = bundle.list
        val courses = bundle.subjectMasteryResponse.data.courses
        val enrolledCourseTitleItem = CourseHeaderItemViewType()

        if (!courses.isNullOrEmpty()) {
            enrolledCourseTitleItem.title = "Subject Mastery Courses"
            list.add(enrolledCourseTitleItem)
            // These courses are added as they come from the response. Unlike the enrolled courses,
            // they are not wrapped in another item type.
            list.addAll(courses)
        }
    }

    /**
     * Reads the NonCuratedTopic response. It adds a header and then the courses only when the list
     * is non-empty.
     */
    private fun addFullLengthCourses(bundle: ExamCoursesBundle) {
        val list = bundle.list
        val courses = bundle.fullLengthResponse.data.courses
        val enrolledCourseTitleItem = CourseHeaderItemViewType()

        if (!courses.isNullOrEmpty()) {
            enrolledCourseTitleItem.title = "Full Length Courses"
            list.add(enrolledCourseTitleItem)
            list.addAll(courses)
        }
    }
}
