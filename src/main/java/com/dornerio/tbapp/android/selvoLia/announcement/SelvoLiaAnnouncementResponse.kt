/*
 * Top-level announcement reply; the repository only reads data when building its list.
 */
package com.dornerio.tbapp.android.selvoLia.announcement

data class SelvoLiaAnnouncementResponse(
    var success:Boolean,
    var data: SelvoLiaData,
    var message:String,
    var curTime:String
)
