/*
 * Groups announcements under a key; the list itself may be null.
 */
package com.dornerio.tbapp.models.selvoLia.announcement

data class AnnouncementBlock (
        var key:String,
        var announcements:List<Announcement>?
)
