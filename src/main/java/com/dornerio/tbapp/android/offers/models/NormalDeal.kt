/*
 * Holds a normal deal window as start and end time strings plus a price.
 */
package com.dornerio.tbapp.android.offers.models

data class NormalDeal(
        val endTime: String,
        val startTime: String,
        val price: Long
)
