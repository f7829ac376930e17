/*
 * Display row for one announcement, holding its text and its already formatted relative date.
 */
package com.dornerio.tbapp.android.selvoLia.announcement

class SelvoLiaAnnouncementItem {
    var announcementTitle:String = ""
    var announcementDate:String = ""
}
