/*
 * Forwards the subcategory and timestamp to the course repository's category lookup, with an empty
 * first argument and isSelect true.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.courseCategory.CourseCategoriesContent

suspend fun TestBookSelectRepo.loadCourseCategoriesData(
    subcategoryId: String,
    timeStamp: Long,
): CourseCategoriesContent? =
    getCourseRepo().getCourseCategoriesContent("", subcategoryId, timeStamp, isSelect = true)
