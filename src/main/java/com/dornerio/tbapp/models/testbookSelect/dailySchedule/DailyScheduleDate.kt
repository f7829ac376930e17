/*
 * A date in a date strip, carrying selection and source flags. Equality and hashing use only date
 * and isSelected.
 */
package com.dornerio.tbapp.models.testbookSelect.dailySchedule

import androidx.annotation.Keep
import java.util.Date

@Keep
data class DailyScheduleDate(
    var date: Date,
    var isSelected: Boolean = false,
    var fromModuleList: Boolean = false
){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DailyScheduleDate

        // fromModuleList is never compared, so two entries for the same date and selection state
        // are equal even when their sources differ.
        if (date != other.date) return false
        if (isSelected != other.isSelected) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, so equal objects always share a hash.
        var result = date.hashCode()
        result = 31 * result + isSelected.hashCode()

        return result
    }
}
