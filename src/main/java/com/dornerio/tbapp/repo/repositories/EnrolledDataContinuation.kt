/*
 * Asks the courses API for enrolled courses by category, access type and package type; returns
 * null if getCoursesApi yields null.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.response.EnrollCourseDetails

suspend fun TestBookSelectRepo.loadEnrolledData(categoryId: String,accessType: String?, packageType: String): EnrollCourseDetails? {
    return getCoursesApi()?.getMyEnrolledCoursesV2(
        categoryId = categoryId,
        accessType = accessType,
        packageType = packageType,
    )
}
