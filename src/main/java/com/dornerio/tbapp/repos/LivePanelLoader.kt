/*
 * Fetches the live panel response from the repo's API service and returns the nullable result
 * unchanged.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelResponse

class LivePanelLoader(
    private val repo: ExploreTestSeriesRepo
) {
    suspend operator fun invoke(): LivePanelResponse? {
        val apiService = repo.apiService
        return apiService.fetchLivePanelResponse()
    }
}
