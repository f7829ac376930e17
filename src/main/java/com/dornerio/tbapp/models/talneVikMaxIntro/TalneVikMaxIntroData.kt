/*
 * Groups an id, a type string, and FreeUser and ProUser sections, all of them nullable.
 */
package com.dornerio.tbapp.models.talneVikMaxIntro

data class TalneVikMaxIntroData(
    val _id: String?,
    val freeUser: FreeUser?,
    val proUser: ProUser?,
    val type: String?
)
