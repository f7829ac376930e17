/*
 * Holds one announcement's text and date, both kept as strings.
 */
package com.dornerio.tbapp.models.selvoLia.announcement

data class Announcement (
        var announcement:String,
        var date:String
)
