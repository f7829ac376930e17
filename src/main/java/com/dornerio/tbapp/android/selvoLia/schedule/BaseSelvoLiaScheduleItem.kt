/*
 * Base holding title, section id and index strings, all defaulting to empty.
 */
package com.dornerio.tbapp.android.selvoLia.schedule

open class BaseSelvoLiaScheduleItem {
    var title = ""
    var sectionId = ""
    var index = ""
}
