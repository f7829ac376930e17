/*
 * Returns the unattempted-course response for the stored exam id by calling repo.callLiveCoaching.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.exam.examUnAttemptedCoursesResponse.ExamUnAttemptedCourseResponse

internal class UnattemptedCoursesFetcher(
    private val repo: ExamScreenRepo,
    private val examId: String
) {

    suspend operator fun invoke(): ExamUnAttemptedCourseResponse {
        return repo.callLiveCoaching(examId)
    }
}
