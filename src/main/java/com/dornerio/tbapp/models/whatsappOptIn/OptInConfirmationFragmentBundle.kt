/*
 * Carries the origin, the screen type, an optional asset name and a direct-send flag.
 */
package com.dornerio.tbapp.models.whatsappOptIn

data class OptInConfirmationFragmentBundle(
    val from: String,
    val screenType: String,
    val assetName: String? = null,
    val directlySendText: Boolean = false
)
