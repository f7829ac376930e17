/*
 * Describes a pass whose expiry string is turned into a Date and a day countdown.
 */
package com.dornerio.tbapp.android.offers.models

import com.dornerio.tbapp.libs.LibsCommon as Common

import java.util.Date

data class CurrentPass(
    val _id: String,
    val addedOn : String,
    val expiry: String
) {
    /**
     * Parsed again on each access; daysLeft truncates remaining milliseconds to whole days and
     * adds one, so 36 hours left gives 2.
     */
    val expiryDate: Date
        get() = Common.parseServerTime(expiry)

    // 86400000 ms = one day
    val daysLeft: Int
        get() = ((expiryDate.time - Date().time) / 86400000).toInt() + 1
}
