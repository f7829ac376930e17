/*
 * Loads master classes for a goal using only the first series tag and the repo's series filter, so
 * an empty masterClassSeriesTags throws IndexOutOfBoundsException.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.models.masterclassmodule.mcDetails.OngoingSeriesModel

class OngoingSeriesFetch(
    private val repo: ObreDexLandingRepo,
    private val goalId: String,
    private val masterClassSeriesTags: ArrayList<String>
) {
    suspend operator fun invoke(
    ): OngoingSeriesModel =
        repo.landingPageService.getMasterClassesForGoal(
            goalId,
            masterClassSeriesTags[0],
            repo.getSeriesFilter
        )
}
