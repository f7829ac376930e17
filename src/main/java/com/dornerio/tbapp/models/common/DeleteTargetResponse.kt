/*
 * Holds curTime, message and success, each non-null, unlike DefaultResponse.
 */
package com.dornerio.tbapp.models.common

import androidx.annotation.Keep

@Keep
data class DeleteTargetResponse(
    val curTime: String,
    val message: String,
    val success: Boolean
)
