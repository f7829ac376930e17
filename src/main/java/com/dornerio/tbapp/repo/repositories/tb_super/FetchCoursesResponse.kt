/*
 * Requests courses for the first tag only; an empty list throws.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

suspend fun ObreDexLandingRepo.fetchCoursesResponse(classesTags: ArrayList<String>, sid: String?) =
    landingPageService.getCoursesByTags(classesTags[0],
        sid, "0", "", "0", studyLanguage)
