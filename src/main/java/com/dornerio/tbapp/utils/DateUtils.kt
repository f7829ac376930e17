package com.dornerio.tbapp.utils

import java.util.concurrent.TimeUnit

object DateUtils {
    /** A pass's validity comes from the server in nanoseconds; gives the whole days it lasts. */
    @JvmStatic
    fun validityToDays(validity: Long): Int = TimeUnit.NANOSECONDS.toDays(validity).toInt()
}
