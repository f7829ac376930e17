/*
 * Wraps a pass-details response and derives expiry facts: exists needs a non-empty expiry that
 * parses to something other than the epoch, and daysLeft reparses both date strings on every read.
 */
package com.dornerio.tbapp.models.events

import android.text.TextUtils

import androidx.annotation.Keep

import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.misc.StudentPass

import java.util.Date

@Keep
data class UserPassDetailsData(
    val curTime: String?,
    val data: StudentPass,
    val message: String,
    val success: Boolean
) {

    fun exists() = !TextUtils.isEmpty(data.passExpiry) && Date(0) != LibsCommon.parseDate(data.passExpiry)

    val daysLeft: Int?
        get() {
            return if (currentDate != null && expiryDate != null) {
                currentDate?.time?.let { currentTime ->
                    val timeDiff: Long? = expiryDate?.let { it.time - currentTime }

                    // Whole days truncate toward zero, then 1 is added: a 36-hour gap gives 2, and
                    // an expiry 12 hours past still gives 1.
                    timeDiff?.let { ((timeDiff) / (86400000)).toInt() + 1 }
                }
            } else {
                null
            }
        }

    val expiryDate: Date?
        get() = LibsCommon.parseDate(data.passExpiry)

    val currentDate: Date?
        get() = LibsCommon.parseDate(curTime)
}
