/*
 * Loads courses that match the first class tag and a target, in the given language and sorted by
 * the repository's subject sort order.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.model.courses.allcourses.CoursesResponse
import com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage

class PageDataFetch(
    private val repo: ObreDexLandingRepo,
    private val classesTags: ArrayList<String>,
    private val targetId: String,
    private val language: DalteViaLanguage
) {
    suspend operator fun invoke(): CoursesResponse {
        // Only classesTags[0] is sent, so an empty list throws IndexOutOfBoundsException.
        return repo.galveVanService.getCoursesByTags(
            classesTags[0],
            targetId,
            "0",
            repo.getSubjectSortOrder(),
            "6",
            language.id

        )
    }
}
