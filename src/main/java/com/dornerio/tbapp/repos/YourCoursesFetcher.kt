/*
 * Fetches enrolled courses for one exam from the courses repository that the exam-screen repo
 * supplies.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.exam.enrolled.ExamEnrolledCoursesResponse

internal class YourCoursesFetcher(
    private val repo: ExamScreenRepo,
    private val examId: String
) {

    suspend operator fun invoke(): ExamEnrolledCoursesResponse {
        // Category is fixed to NonCuratedTopic and the landing-page flag is true; the query comes
        // from repo.callCoursesQuery on each call.
        return repo.getCoursesRepo().fetchEnrolledCourses(
            examId = examId,
            category = "NonCuratedTopic",
            query = repo.callCoursesQuery(),
            isMainLandingPage = true
        )
    }
}
