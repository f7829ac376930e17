/*
 * Stores the home page component order in app preferences, passing a null list through unchanged.
 */
package com.dornerio.tbapp.repos

import app.config.AppPreferences
import com.dornerio.tbapp.models.misc.UIComponent

class HomePageOrderSaver(
    private val uiComponents: List<UIComponent>?
) {
    suspend fun run() {
        AppPreferences.saveHomePageOrder(uiComponents)
    }
}
