/*
 * Schedule row that tracks how many of a section's items were attempted and holds the bundle
 * passed on when the row is opened.
 */
package com.dornerio.tbapp.android.selvoLia.schedule

import com.dornerio.tbapp.models.selvoLia.schedule.SelvoLiaSectionBundle

open class SelvoLiaScheduleItem: BaseSelvoLiaScheduleItem() {

    var attemptedItems = 0
    var totalItems = 0
    var selvoLiaSectionBundle = SelvoLiaSectionBundle()
    var demoAvailable = false
    var showDivider = true

    var percentage: Int = 0
        get() {
            // Getter ignores the stored value: 3 of 12 attempted gives 25; with totalItems 0 and
            // nothing attempted, 0.0/0.0 is NaN, which toInt turns into 0.
            return ((attemptedItems * 1.0 / (totalItems * 1.0)) * 100).toInt()
        }
}
