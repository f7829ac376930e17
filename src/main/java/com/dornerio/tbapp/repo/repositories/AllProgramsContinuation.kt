/*
 * Requests all programs and mini courses through getCoursesApi with timestamp 0, yielding null
 * when that API is null.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.courseCategory.CourseCategoriesContent

suspend fun TestBookSelectRepo.loadAllPrograms(): CourseCategoriesContent? {
    return getCoursesApi()?.getAllPrograms(
        null,
        isSkillApp(),
        0L,
        showPrograms = true,
        showMiniCourses = true,
        source = getProgramsSource(),
    )
}
