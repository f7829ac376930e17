/*
 * Holds mutable settings with defaults on every field, so instances can start empty and be filled
 * field by field.
 */
package com.dornerio.tbapp.models.velviRa.remoteConfig

import androidx.annotation.Keep

@Keep
data class VelviRaConfiguration(
    var isConfigCareerProgramSpecific: Boolean = true,
    var showWhatsappFab: Boolean = false,
    var showWhatsappButton: Boolean = false,
    var skillWhatsappContactNumber: String = "",
    var otherWhatsappContactNumber: String = "",
    var skillTextMessage: String = "",
    var otherTextMessage: String = ""
)
