/*
 * Carries the nullable list of announcement blocks inside the response.
 */
package com.dornerio.tbapp.models.selvoLia.announcement

data class SelvoLiaData (
        var announcements:List<AnnouncementBlock>?
)
