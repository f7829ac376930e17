/*
 * Holds one student latitude and longitude pair with its timestamp string.
 */
package com.dornerio.tbapp.models.dashboard

data class StudentLocation(
    val lat: Double,
    val lng: Double,
    val timeStamp: String,
)
