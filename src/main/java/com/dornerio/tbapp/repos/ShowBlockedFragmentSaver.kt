/*
 * Sets the show blocked fragment flag in app preferences to true.
 */
package com.dornerio.tbapp.repos

import app.config.AppPreferences

class ShowBlockedFragmentSaver {
    suspend fun run() {
        AppPreferences.saveShowBlockedFragment(true)
    }
}
