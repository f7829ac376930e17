/*
 * Marks the theme as manually changed, then stores, posts and reports the light theme (0, false)
 * when unchecked or the dark theme (1, true) when checked.
 */
package app.dashboard.viewmodel

import com.dornerio.tbapp.analytics.FirebaseAnalyticsManager
import app.config.AppPreferences

fun DashboardViewModel.changeTheme(isChecked: Boolean) {
    AppPreferences.saveIsManuallyThemeChanged(true)
    if (isChecked.not()) {
        AppPreferences.saveTheme(0)
        themeLiveData.postValue(false)
        FirebaseAnalyticsManager.setUserProperty("user_theme", "light_theme")
    } else if (isChecked) {
        AppPreferences.saveTheme(1)
        themeLiveData.postValue(true)
        FirebaseAnalyticsManager.setUserProperty("user_theme", "dark_theme")
    }
}
