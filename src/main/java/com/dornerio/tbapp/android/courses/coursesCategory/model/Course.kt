/*
 * Holds one course as parsed from the server, with its pricing, stock and search fields.
 * setCustomProperties writes a localized days-left label and the given current time into the
 * nested class type. Equality and hashing are written by hand over a chosen subset of fields, not
 * the generated data-class versions.
 */
package com.dornerio.tbapp.android.courses.coursesCategory.model

import android.content.Context
import com.dornerio.tbapp.R
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon

data class Course(
    val _id: String,
    val courseLogo: String,
    val titles: String,
    val classProperties: ClassProperties,
    val isDemoModuleAvail: Boolean = false,
    val quantity: Int = 0,
    val numPurchased: Int = 0,
    val oldCost: Int = 0,
    val availTill: String,
    val cost: Int = 0,
    var searchId: String? = "",
    var searchPage: String? = "",
    var index: Int? = 0
) {
    /**
     * Changes classProperties.classType rather than this object, so every holder of that same
     * ClassProperties object sees the new daysLeft and curTime.
     */
    fun setCustomProperties(context: Context, curTime: String) {
        // The last enrollment date and curTime are both parsed with LibsCommon.parseServerTime, so
        // both must be in the server time format.
        val daysRemaining = DateUtil.Companion.daysBetween(LibsCommon.parseServerTime(classProperties.classType.lastEnrollmentDate), LibsCommon.parseServerTime(curTime))

        //Pass Logic
        classProperties.classType.daysLeft = context.getString(R.string.pass_days_left).replace("{days}",daysRemaining.toString(),false)
        classProperties.classType.curTime = curTime
    }

    // availTill and index are left out of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Course) return false
        if (_id != other._id) return false
        if (courseLogo != other.courseLogo) return false
        if (titles != other.titles) return false
        if (classProperties != other.classProperties) return false
        if (isDemoModuleAvail != other.isDemoModuleAvail) return false
        if (searchId != other.searchId) return false
        if (searchPage != other.searchPage) return false
        if (quantity != other.quantity) return false
        if (numPurchased != other.numPurchased) return false
        if (oldCost != other.oldCost) return false
        // Prices and counts are compared here but not hashed below, which still keeps the hashes
        // of equal courses equal.
        return cost == other.cost
    }

    override fun hashCode(): Int {
        // Combines the fields with the usual multiply-by-31 scheme, and a null searchId or
        // searchPage hashes as 0.
        var result = _id.hashCode()
        result = 31 * result + courseLogo.hashCode()
        result = 31 * result + titles.hashCode()
        result = 31 * result + classProperties.hashCode()
        result = 31 * result + isDemoModuleAvail.hashCode()
        result = 31 * result + (searchId?.hashCode() ?: 0)
        result = 31 * result + (searchPage?.hashCode() ?: 0)
        return result
    }

}
