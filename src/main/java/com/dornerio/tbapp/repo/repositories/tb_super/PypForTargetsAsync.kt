/*
 * Loads the individual year filters for one target from the common service and passes the
 * repository's PYP sort order as a named argument.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.models.common.pyp.IndividualYearFiltersTargetResponse

class PypForTargetsAsync(private val repo: ObreDexLandingRepo, private val targetId: String) {
    suspend operator fun invoke(): IndividualYearFiltersTargetResponse {
        // Parameters two to five keep their default values
        return repo.superCommonService.callPypIndividualTargetLists(
            targetId,
            sortOrder = repo.getPypSortOrder()
        )
    }
}
