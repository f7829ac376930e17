/*
 * Requests a goal's master classes using only the first series tag; an empty tag list throws.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

suspend fun ObreDexLandingRepo.fetchMasterClassSeries(
    sid: String?,
    masterClassSeriesTags: ArrayList<String>
) =
    landingPageService.getMasterClassesForGoal(
        sid,
        masterClassSeriesTags[0],
        masterClassSid
    )
