/*
 * Row model for the text shown after the last section.
 */
package com.dornerio.tbapp.android.selvoLia.schedule

class SelvoLiaSchedulePostNoteItem {
    var postNote: String = ""
}
