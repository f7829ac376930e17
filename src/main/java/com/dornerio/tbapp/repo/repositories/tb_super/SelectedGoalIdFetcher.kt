/*
 * Returns the selected goal id read directly from local app preferences.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import app.config.AppPreferences

class SelectedGoalIdFetcher {
    fun fetch(): String = AppPreferences.getSelectedGoalId()
}
