package com.dornerio.tbapp.utils

import com.dornerio.tbapp.libs.LibsCommon
import java.util.concurrent.TimeUnit

object DateUtils {
    /** A pass's validity comes from the server in nanoseconds; gives the whole days it lasts. */
    @JvmStatic
    fun validityToDays(validity: Long): Int = TimeUnit.NANOSECONDS.toDays(validity).toInt()

    object TimeUtils {
        /** True while the server time curTime lies in [startTime, startTime + duration); duration in nanoseconds. */
        @JvmStatic
        fun isLive(curTime: String?, startTime: String?, duration: Long): Boolean {
            val now = LibsCommon.parseServerTime(curTime) ?: return false
            val start = LibsCommon.parseServerTime(startTime) ?: return false
            return now.time >= start.time && now.time < start.time + TimeUnit.NANOSECONDS.toMillis(duration)
        }
    }
}
