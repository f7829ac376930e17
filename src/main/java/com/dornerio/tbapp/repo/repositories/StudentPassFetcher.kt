/*
 * Reads the current student's pass details from studentRepo and needs no per-call input.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.events.UserPassDetailsData

/**
 * Fetches the student's pass details.
 */
internal class StudentPassFetcher(
    private val repo: CourseVideoRepo,
) {
    suspend fun fetch(): UserPassDetailsData? =
        repo.studentRepo.fetchUserPassDetails()
}

/**
 * Makes the same call as the class but declares a non-null result.
 */
internal suspend fun CourseVideoRepo.StudentPassFetcher(): UserPassDetailsData =
    studentRepo.fetchUserPassDetails()
