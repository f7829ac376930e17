/*
 * Holds a pass record whose validity depends on comparing the current time with passExpiry.
 */
package com.dornerio.tbapp.models.misc

import androidx.annotation.Keep

import com.dornerio.tbapp.libs.LibsCommon

import java.util.Date

@Keep
data class StudentPass(
    var hasActiveGlobalPass : Boolean?,
    var passExpiry : String?,
    var talneVikExpiry : String?
){
    /**
     * Yields false when passExpiry is null or parseDate returns null; otherwise true while now is
     * at or before the expiry.
     */
    fun isUnderValidity() = passExpiry?.let {
        val current = Date().time
        val expiry = LibsCommon.parseDate(it)?.time
        expiry != null && current <= expiry
    } == true

    fun expired(current: Date) = !isUnderValidity()

}
