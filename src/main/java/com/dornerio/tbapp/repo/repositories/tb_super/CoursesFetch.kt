/*
 * Runs one course query through landingPageService per invocation and sends only the first tag, so
 * an empty classesTags throws IndexOutOfBoundsException.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.model.courses.allcourses.CoursesResponse

class CoursesFetch(
    private val repo: ObreDexLandingRepo,
    private val classesTags: ArrayList<String>,
    private val slug: String
) {
    suspend operator fun invoke(
    ): CoursesResponse =
        repo.landingPageService
            .getCoursesByTags(classesTags[0], slug, "0", repo.getTargetId, "6", "")
}
