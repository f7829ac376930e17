/*
 * Wraps the nullable list of announcement blocks; a null list gives an empty display list.
 */
package com.dornerio.tbapp.android.selvoLia.announcement

data class SelvoLiaData(
    var announcements:List<AnnouncementBlock>?
)
