/*
 * Turns the bottom-navigation list into JSON with the shared Gson instance and saves it to app
 * preferences on the IO dispatcher.
 */
package com.dornerio.tbapp.repos

import app.config.AppPreferences
import com.dornerio.tbapp.models.misc.UIComponent
import com.dornerio.tbapp.utils.GsonProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DashboardRepository.storeBottomNavigationOrderInPref(uiComponent: List<UIComponent>) {
    withContext(Dispatchers.IO) {
        try {
            AppPreferences.saveDashboardBottomNavOrder(GsonProvider.instance.toJson(uiComponent))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
