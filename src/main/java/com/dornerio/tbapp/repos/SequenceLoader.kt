/*
 * Fetches the dashboard component sequence in one direct call to the test series service.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.misc.ComponentSequenceResponse

class SequenceLoader(
    private val repo: ExploreTestSeriesRepo,
) {
    suspend fun load(): ComponentSequenceResponse =
        repo.testSeriesService.getTestSeriesDashboard()
}
