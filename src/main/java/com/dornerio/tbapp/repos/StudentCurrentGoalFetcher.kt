/*
 * Fetches the student's current goal from getPostRepo; getBottomNavigationOrder runs this call at
 * the same time as its section request.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.events.StudentCurrentGoalData
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

internal suspend fun DashboardRepository.studentCurrentGoalFetcher(): BaseResponse<StudentCurrentGoalData> {
    return getPostRepo.getStudentCurrentGoal()
}
