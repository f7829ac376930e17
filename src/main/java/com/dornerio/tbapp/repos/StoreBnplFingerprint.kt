/*
 * Saves the given fingerprint, which may be null, to app preferences on the IO dispatcher.
 */
package com.dornerio.tbapp.repos

import app.config.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DashboardRepository.storeBnplFingerprint(fingerprint: String?) {
    withContext(Dispatchers.IO) {
        AppPreferences.saveSimplBnplFingerprint(fingerprint)
    }
}
