/*
 * Fetches a small first page of courses matching a tag and sub-tag within the repository's
 * category.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.model.courses.allcourses.CoursesResponse

class RelatedCoursesFetcher(
    private val repo: ObreDexLandingRepo,
    private val tag: String,
    private val subTag: String,
) {

    /**
     * Skip and limit go as strings, here 0 and 4, so at most the first four matches are asked for.
     */
    suspend fun fetch(): CoursesResponse = repo.galveVanService.getCoursesByTags(
        tag        = tag,
        subTag     = subTag,
        skip       = "0",
        categoryId = repo.categoryId,
        limit      = "4",
        campaigns  = "",
    )
}
