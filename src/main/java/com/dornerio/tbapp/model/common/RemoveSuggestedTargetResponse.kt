/*
 * Plain holder of a success flag, message and time string, without @Keep.
 */
package com.dornerio.tbapp.model.common

data class RemoveSuggestedTargetResponse(
    val curTime: String,
    val message: String,
    val success: Boolean
)
