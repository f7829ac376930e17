/*
 * Wraps a reply: success flag, message, server time and an optional Course.
 */
package com.dornerio.tbapp.models.selvoLia.currentActivity

import androidx.annotation.Keep

@Keep
data class LiveClassResponse(
    val curTime: String,
    val data: Course?,
    val message: String,
    val success: Boolean
)
