/*
 * Screen model for one schedule view, holding the row list plus the subject filters to show.
 */
package com.dornerio.tbapp.android.selvoLia.schedule

import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilterItemViewType

class SelvoLiaScheduleItemViewType {

    /**
     * Holds SelvoLiaScheduleItem rows and, last, an optional
     * SelvoLiaSchedulePostNoteItem.
     */
    var sectionList : ArrayList<Any> = ArrayList<Any>()
    /**
     * Set true only when the filter source reported filters; filterList stays empty otherwise.
     */
    var isFilterPresent : Boolean = false
    var filterList : ArrayList<SubjectFilterItemViewType> = ArrayList<SubjectFilterItemViewType>()
}
