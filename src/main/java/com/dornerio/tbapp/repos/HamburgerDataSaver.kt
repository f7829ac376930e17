/*
 * Persists one hamburger data response to app preferences each time run is called from a
 * coroutine.
 */
package com.dornerio.tbapp.repos

import app.config.AppPreferences
import com.dornerio.tbapp.models.dashboard.hamburger.HamburgerDataResponse

class HamburgerDataSaver(
    private val response: HamburgerDataResponse
) {
    suspend fun run() {
        AppPreferences.saveHamburgerData(response)
    }
}
