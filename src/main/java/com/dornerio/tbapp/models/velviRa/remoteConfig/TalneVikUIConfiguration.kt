/*
 * Groups three required strings: free, passActive and passExpired.
 */
package com.dornerio.tbapp.models.velviRa.remoteConfig

data class TalneVikUIConfiguration(
    val free: String,
    val passActive: String,
    val passExpired: String
)
