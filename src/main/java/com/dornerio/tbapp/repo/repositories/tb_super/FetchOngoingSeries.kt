/*
 * Loads the master classes of a goal, scoped to the repo's targetId.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.models.masterclassmodule.mcDetails.OngoingSeriesModel

suspend fun ObreDexLandingRepo.fetchOngoingSeries(
    goalId: String,
    masterClassSeriesTags : ArrayList<String>
): OngoingSeriesModel {
    // Only the first tag is sent, so an empty list throws IndexOutOfBoundsException here.
    return landingPageService.getMasterClassesForGoal(
        goalId = goalId,
        tags = masterClassSeriesTags[0],
        targetId = targetId
    )
}
