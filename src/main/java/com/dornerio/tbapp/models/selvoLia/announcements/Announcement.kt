/*
 * Holds one announcement with its author, source document, active flag, message and time left;
 * isPremiumCourse defaults to false.
 */
package com.dornerio.tbapp.models.selvoLia.announcements

import androidx.annotation.Keep

@Keep
data class Announcement(
        val _id: String,
        val collection: String,
        val announcedBy: CreatedBy,
        val createdOn: String,
        val docId: String,
        val isActive: Boolean,
        var msg:String,
        var timeLeft:String,
        var isPremiumCourse:Boolean = false
)
