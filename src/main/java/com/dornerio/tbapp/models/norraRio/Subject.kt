package com.dornerio.tbapp.models.norraRio

/**
 * A subject chip of the saved questions screen, with how many saved questions it holds.
 */
data class Subject(
    var count: Int?,
    val id: String?,
    val title: String?
)
