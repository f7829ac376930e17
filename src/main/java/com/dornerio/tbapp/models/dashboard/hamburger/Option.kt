/*
 * Plain title and URL pair with no parcel support, unlike QuickLink.
 */
package com.dornerio.tbapp.models.dashboard.hamburger

data class Option(
    val title: String,
    val url: String
)
