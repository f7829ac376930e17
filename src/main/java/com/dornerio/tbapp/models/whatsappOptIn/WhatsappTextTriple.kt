/*
 * Holds a pop-up flag, an optional asset name and a direct-send flag, all with defaults.
 */
package com.dornerio.tbapp.models.whatsappOptIn

data class WhatsappTextTriple(
    val shouldShowPopUp: Boolean = false,
    val assetName: String? = null,
    val directlySendText: Boolean = false,
)
