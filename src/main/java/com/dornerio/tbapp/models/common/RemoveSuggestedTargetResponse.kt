/*
 * Reply to removing a suggested target: a success flag, a message and a time string.
 */
package com.dornerio.tbapp.models.common

data class RemoveSuggestedTargetResponse(
        val curTime: String,
        val message: String,
        val success: Boolean
)
