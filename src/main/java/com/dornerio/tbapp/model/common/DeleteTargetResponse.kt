/*
 * Plain holder of a success flag, a message and a time string, kept by @Keep.
 */
package com.dornerio.tbapp.model.common

import androidx.annotation.Keep

@Keep
data class DeleteTargetResponse(
    val curTime: String,
    val message: String,
    val success: Boolean
)
