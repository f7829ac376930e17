/*
 * Groups announcements under a key that becomes a section header; blocks whose list is null or
 * empty are skipped.
 */
package com.dornerio.tbapp.android.selvoLia.announcement

data class AnnouncementBlock(
    var key:String,
    var announcements:List<Announcement>?
)
