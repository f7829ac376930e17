/*
 * Schedule item that adds an availability date string, empty until assigned.
 */
package com.dornerio.tbapp.android.selvoLia.schedule

class SelvoLiaScheduleInactiveItem : BaseSelvoLiaScheduleItem() {
    var availableDate: String = ""
}
