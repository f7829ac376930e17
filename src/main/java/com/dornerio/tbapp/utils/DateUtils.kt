package com.dornerio.tbapp.utils

import com.dornerio.tbapp.libs.LibsCommon
import java.util.concurrent.TimeUnit

object DateUtils {
    /** A pass's validity comes from the server in nanoseconds; gives the whole days it lasts. */
    @JvmStatic
    fun validityToDays(validity: Long): Int = TimeUnit.NANOSECONDS.toDays(validity).toInt()

    /** A module's duration (nanoseconds, as the server sends it) as minutes and seconds: 90e9 gives "1:30". */
    fun formatDuration(duration: Long): String = com.dornerio.tbapp.general.Common.formatDuration(duration)

    /** True when the server time [time] lies after [other] (or at it, with [orSame]); false when either can't be read. */
    fun isAfter(time: String, other: String, orSame: Boolean = false): Boolean {
        val first = LibsCommon.parseServerTime(time) ?: return false
        val second = LibsCommon.parseServerTime(other) ?: return false
        return if (orSame) !first.before(second) else first.after(second)
    }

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
