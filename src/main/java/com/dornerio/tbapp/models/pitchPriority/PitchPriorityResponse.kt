/*
 * Wraps a nullable Data payload with a time string and success flag; the backticks let data serve
 * as a property name.
 */
package com.dornerio.tbapp.models.pitchPriority

data class PitchPriorityResponse(
    val curTime: String?,
    val `data`: Data?,
    val success: Boolean?
)
