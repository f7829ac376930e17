/*
 * Holds a lightning deal window as start and end time strings.
 */
package com.dornerio.tbapp.android.offers.models

data class LightningDeal(
        val endTime: String,
        val startTime: String
)
