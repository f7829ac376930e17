package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.events.UserPassDetailsData

/**
 * Delegates directly to the student repo for the current user's pass details.
 */
internal suspend fun CourseVideoRepo.StudentPassFetcher(): UserPassDetailsData =
    studentRepo.fetchUserPassDetails()
