package com.dornerio.tbapp.models.common

import androidx.annotation.Keep

/**
 * How many previous year papers a target has.
 */
@Keep
data class PypCount(
    val count: Int? = null
)
