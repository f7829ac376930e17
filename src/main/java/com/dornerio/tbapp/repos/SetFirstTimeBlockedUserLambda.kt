/*
 * Persists false for the first-time blocked user flag in AppPreferences; needs no constructor
 * arguments.
 */
package com.dornerio.tbapp.repos

import app.config.AppPreferences

class SetFirstTimeBlockedUserLambda() {
    suspend fun invoke() {
        AppPreferences.saveFirstTimeBlockedUser(false)
    }
}
