/*
 * Fetches test pass notice details and passes the response or caught exception to the view model.
 */
package app.dashboard.viewmodel

import app.selvolia.dashboard.MeldaVexRepo

suspend fun DashboardViewModel.getTestPass(repo: MeldaVexRepo) {
    try {
        val response = repo.getTestPassNoticeDetails()
        onTestPassLoaded(response)
    } catch (e: Exception) {
        onLoadError(e)
    }
}
