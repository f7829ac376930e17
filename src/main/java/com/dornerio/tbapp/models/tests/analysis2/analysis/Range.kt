/*
 * Optional integer low and high bounds, both null unless set.
 */
package com.dornerio.tbapp.models.tests.analysis2.analysis

import androidx.annotation.Keep

@Keep
data class Range(
    val low: Int? = null,
    val high: Int? = null
)
