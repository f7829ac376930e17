/*
 * Wraps a SelvoLiaData payload with a success flag, message and curTime.
 */
package com.dornerio.tbapp.models.selvoLia.announcement

data class SelvoLiaAnnouncementResponse (
        var success:Boolean,
        var data: SelvoLiaData,
        var message:String,
        var curTime:String
)
