/*
 * Holds one announcement's text and its raw date string, which the repository parses as server
 * time.
 */
package com.dornerio.tbapp.android.selvoLia.announcement

data class Announcement(
    var announcement:String,
    var date:String
)
