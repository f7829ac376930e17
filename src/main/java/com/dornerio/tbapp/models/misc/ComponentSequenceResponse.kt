/*
 * Envelope with a success flag, a required sequence payload and an optional message.
 */
package com.dornerio.tbapp.models.misc

import androidx.annotation.Keep

@Keep
data class ComponentSequenceResponse(
    val success: Boolean = false,
    val data: ComponentSequenceData,
    val message: String? = ""
)
