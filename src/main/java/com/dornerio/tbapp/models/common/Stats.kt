/*
 * Holds student count, popularity and an optional pypCount, which is null unless given.
 */
package com.dornerio.tbapp.models.common

import androidx.annotation.Keep

@Keep
data class Stats(
        val studentCount:Int,
        val popularity:Int,
        val pypCount: PypCount? = null
)
