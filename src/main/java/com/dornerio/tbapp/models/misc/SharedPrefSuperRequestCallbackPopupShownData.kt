/*
 * Records, for one goal id, how many times a popup was shown.
 */
package com.dornerio.tbapp.models.misc

data class SharedPrefSuperRequestCallbackPopupShownData(
    var goalId: String,
    var popupShownCount: Int
)
