/*
 * Groups an id, pitch and type string, each nullable, so any may be absent.
 */
package com.dornerio.tbapp.models.pitchPriority

data class Data(
    val _id: String?,
    val pitch: String?,
    val type: String?
)
