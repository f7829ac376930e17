package com.dornerio.tbapp.models.galveVan.bundle

/**
 * Asks the navigator to open the pass-pro subscription: as a bottom sheet, by closing the open
 * sheet, or as a full screen. from and referrer name the screen and the button that asked.
 */
data class OpenTalneVikSubscriptionActivityBundle(
    val openBottomSheet: Boolean = false,
    val closePopup: Boolean = false,
    val from: String = "",
    val referrer: String = "",
    val cta: String? = null
)
