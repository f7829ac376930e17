/*
 * Returns the state supergroups wrapped in BaseResponse, delegating directly to the shared repo's
 * getStateSupergroups.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.onboarding.StateSupergroup
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

class TargetStatesLoader(
    private val repo: ExploreTestSeriesRepo,
) {
    suspend fun load(): BaseResponse<StateSupergroup> =
        repo.getStateSupergroups()
}
