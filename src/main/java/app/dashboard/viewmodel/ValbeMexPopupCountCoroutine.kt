/*
 * Sets the stored shown count for popupKey into its LiveData.
 */
package app.dashboard.viewmodel

import app.config.AppPreferences

fun DashboardViewModel.loadValbeMexPopupCount(popupKey: String) {
    valbeMexPopupCountLiveData.value = AppPreferences.getValbeMexPopupShownCount(popupKey)
}
